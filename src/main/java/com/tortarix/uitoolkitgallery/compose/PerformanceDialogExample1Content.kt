/*
 * Adds nothing of its own: the bottom sheet scope goes unchanged to Dialog2, which supplies the
 * content.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope

@Composable
fun PerformanceDialogExample1Content(scope: BottomSheetDialogScope) {
    Dialog2(scope)
}
