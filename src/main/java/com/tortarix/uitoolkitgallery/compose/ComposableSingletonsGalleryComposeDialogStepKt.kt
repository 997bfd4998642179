/*
 * Holds one shared composable lambda that shows PerformanceDialogExample inside a bottom sheet
 * scope, so callers need not build a new lambda each time.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope

internal object `ComposableSingletons$GalleryComposeDialogStepKt` {
    /**
     * Passes the sheet scope unchanged to PerformanceDialogExample; all callers share this one
     * instance.
     */
    internal val performanceDialogExample: @Composable (BottomSheetDialogScope) -> Unit = 
        {
            PerformanceDialogExample(it)
        }
}
