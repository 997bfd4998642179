/*
 * When invoked, gives the UI a fixed call-to-action labelled "Edit", then closes the dialog; it
 * reads no user input.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.list.Content

internal class ContentItemsEditAction(
    private val updateUi: (@Composable () -> Unit) -> Unit,
    private val updateDialogState: (ContentDialogState) -> Unit,
) : () -> Unit {
    override fun invoke() {
        updateUi(Content.CallToAction("Edit").toComposable())
        updateDialogState(ContentDialogState.None)
    }
}
