/*
 * Stores one composable lambda that renders another object's lambda_8 inside
 * SunriseTangeloMandarinTerracottaWhiteTheme in light mode.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.theme.SunriseTangeloMandarinTerracottaWhiteTheme

internal object ComposableSingletonsGalleryComposeStackComposableKt10 {

    /**
     * lambda_8 is read each time this lambda runs, not when the field is set.
     */
    @JvmField
    internal var lambda_9: @Composable () -> Unit = {
        SunriseTangeloMandarinTerracottaWhiteTheme(
            dark = false,
            content = `ComposableSingletons$GalleryComposeStackComposableKt`.lambda_8,
        )
    }

}
