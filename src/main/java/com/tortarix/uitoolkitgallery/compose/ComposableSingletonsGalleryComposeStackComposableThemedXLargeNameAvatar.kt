/*
 * Places the extra-large name avatar from its sibling object inside
 * SunriseQuartzPebbleStormWhiteTheme with isDarkTheme false. The result is stored as a shared
 * composable lambda for the gallery.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.theme.SunriseQuartzPebbleStormWhiteTheme

internal object ComposableSingletonsGalleryComposeStackComposableThemedXLargeNameAvatar {

    /**
     * xLargeNameAvatar is read when this object initializes; reassigning it later does not update this
     * theme.
     */
    @JvmField
    internal var themedXLargeNameAvatar: @Composable () -> Unit = {
        SunriseQuartzPebbleStormWhiteTheme(
            isDarkTheme = false,
            content = ComposableSingletonsGalleryComposeStackComposableXLargeNameAvatar.xLargeNameAvatar,
        )
    }

}
