/*
 * Stores one composable lambda that renders GalleryComposeSpinnerComposable with no arguments.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$GalleryComposeSpinnerStepKt` {

    @JvmField
    internal var galleryComposeSpinner: @Composable () -> Unit = {
        GalleryComposeSpinnerComposable()
    }

}
