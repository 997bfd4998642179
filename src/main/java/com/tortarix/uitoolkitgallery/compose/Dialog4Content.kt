/*
 * Renders PerformanceDialogExample2 by passing the given bottom sheet scope straight through to
 * it.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope

@Composable
fun Dialog4Content(scope: BottomSheetDialogScope) {
    PerformanceDialogExample2(scope)
}
