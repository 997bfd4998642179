package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$GalleryComposeSpinnerStepKt` {

    @JvmField
    internal var lambda_1: @Composable () -> Unit = {
        GalleryComposeSpinnerComposable()
    }

}
