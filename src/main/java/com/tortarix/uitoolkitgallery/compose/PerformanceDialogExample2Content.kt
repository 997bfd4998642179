/*
 * Adds nothing of its own: the bottom sheet scope goes unchanged to Dialog5, which supplies the
 * content.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope

@Composable
fun PerformanceDialogExample2Content(scope: BottomSheetDialogScope) {
    Dialog5(scope)
}
