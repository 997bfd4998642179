package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.theme.SunriseQuartzPebbleStormWhiteTheme

internal object ComposableSingletonsGalleryComposeStackComposableKt6 {

    /**
     * lambda_4 is read when this object initializes; reassigning it later does not update this
     * theme.
     */
    @JvmField
    internal var lambda_5: @Composable () -> Unit = {
        SunriseQuartzPebbleStormWhiteTheme(
            isDarkTheme = false,
            content = ComposableSingletonsGalleryComposeStackComposableKt5.lambda_4,
        )
    }

}
