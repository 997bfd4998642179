package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.theme.SunsetWhiteForestSpearmintForestTheme

internal object ComposableSingletonsGalleryComposeStackComposableKt3 {

    /**
     * content takes lambda_1's value when this object initializes; reassigning lambda_1 afterwards
     * isn't seen here.
     */
    @JvmField
    internal var lambda_2: @Composable () -> Unit = {
        SunsetWhiteForestSpearmintForestTheme(
            isDarkTheme = false,
            content = ComposableSingletonsGalleryComposeStackComposableKt1.lambda_1,
        )
    }

}
