/*
 * On a keyboard action, builds a badge from the current text and selected variant, passes its
 * composable to the UI, then closes the dialog.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.ToolkitBadgeParams
import com.tortarix.basis.composeui.list.Content

internal class ContentBadgeEditorSubmit(
    private val updateUi: (@Composable () -> Unit) -> Unit,
    private val updateDialogState: (ContentDialogState) -> Unit,
    private val textState: MutableState<String>,
    private val selectedOptionState: MutableState<ToolkitBadgeParams.Variant>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Both states are read when the action fires, so the badge reflects the latest edits
        // rather than values from construction.
        updateUi(
            Content.Badge(
                textState.value,
                selectedOptionState.value,
            ).toComposable()
        )
        updateDialogState(ContentDialogState.None)
    }
}
