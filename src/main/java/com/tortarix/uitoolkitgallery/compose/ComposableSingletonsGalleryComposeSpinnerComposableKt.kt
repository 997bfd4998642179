package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitSpinner
import com.tortarix.basis.composeui.ToolkitSpinnerParams

/**
 * Each field captures nothing, so the same stored lambda can be handed out repeatedly instead of
 * creating one per composition.
 */
internal object `ComposableSingletons$GalleryComposeSpinnerComposableKt` {

    @JvmField
    internal var lambda_1: @Composable () -> Unit = {
        ToolkitSpinner(
            size = ToolkitSpinnerParams.Size.LARGE,
        )
    }

    @JvmField
    internal var lambda_2: @Composable () -> Unit = {
        ToolkitSpinner(
            size = ToolkitSpinnerParams.Size.MEDIUM,
        )
    }

    @JvmField
    internal var lambda_3: @Composable () -> Unit = {
        ToolkitSpinner(
            size = ToolkitSpinnerParams.Size.SMALL,
        )
    }

}
