/*
 * Stores one fixed badge variant as the selected option when invoked, so each selectable option
 * needs its own instance.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.ToolkitBadgeParams

internal class ContentBadgeEditorSelectOption(
    private val variant: ToolkitBadgeParams.Variant,
    private val selectedOptionState: MutableState<ToolkitBadgeParams.Variant>,
) : () -> Unit {
    override fun invoke() {
        selectedOptionState.value = variant
    }
}
