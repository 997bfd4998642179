/*
 * Stores three composable lambdas in object fields, each rendering ToolkitSpinner with only its
 * size set: LARGE, MEDIUM or SMALL.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitSpinner
import com.tortarix.basis.composeui.ToolkitSpinnerParams

internal object `ComposableSingletons$GalleryComposeSpinnerComposableKt` {

    /**
     * As a module-visible var exposed as a plain JVM field, this can be reassigned, and later
     * reads return the new lambda.
     */
    @JvmField
    internal var largeSpinner: @Composable () -> Unit = {
        ToolkitSpinner(
            size = ToolkitSpinnerParams.Size.LARGE,
        )
    }

    @JvmField
    internal var mediumSpinner: @Composable () -> Unit = {
        ToolkitSpinner(
            size = ToolkitSpinnerParams.Size.MEDIUM,
        )
    }

    @JvmField
    internal var smallSpinner: @Composable () -> Unit = {
        ToolkitSpinner(
            size = ToolkitSpinnerParams.Size.SMALL,
        )
    }

}
