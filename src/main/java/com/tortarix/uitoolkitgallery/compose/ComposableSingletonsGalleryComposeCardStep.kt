package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import unnamed.TortarixTheme

object `ComposableSingletons$GalleryComposeCardStepKt` {
    internal val galleryComposeCard: @Composable () -> Unit = { ->
        GalleryComposeCardComposable()
    }
    /**
     * Renders the card inside TortarixTheme, passing the shared galleryComposeCard instance as content.
     */
    internal val themedGalleryComposeCard: @Composable () -> Unit = { ->
        TortarixTheme(
            content = galleryComposeCard,
        )
    }
}
