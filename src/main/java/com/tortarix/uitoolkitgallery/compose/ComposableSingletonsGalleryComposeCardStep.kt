package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import unnamed.TortarixTheme

object `ComposableSingletons$GalleryComposeCardStepKt` {
    internal val lambda_1: @Composable () -> Unit = { ->
        GalleryComposeCardComposable()
    }
    /**
     * Renders the card inside TortarixTheme, passing the shared lambda_1 instance as content.
     */
    internal val lambda_2: @Composable () -> Unit = { ->
        TortarixTheme(
            content = lambda_1,
        )
    }
}
