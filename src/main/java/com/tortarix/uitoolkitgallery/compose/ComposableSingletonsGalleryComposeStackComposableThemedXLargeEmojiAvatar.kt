/*
 * Wraps the extra-large emoji avatar from its sibling object in
 * SunsetWhiteForestSpearmintForestTheme with isDarkTheme false. The avatar therefore composes
 * inside that theme's light mode, and the result is kept as one shared lambda.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.theme.SunsetWhiteForestSpearmintForestTheme

internal object ComposableSingletonsGalleryComposeStackComposableThemedXLargeEmojiAvatar {

    /**
     * content takes xLargeEmojiAvatar's value when this object initializes; reassigning xLargeEmojiAvatar afterwards
     * isn't seen here.
     */
    @JvmField
    internal var themedXLargeEmojiAvatar: @Composable () -> Unit = {
        SunsetWhiteForestSpearmintForestTheme(
            isDarkTheme = false,
            content = ComposableSingletonsGalleryComposeStackComposableXLargeEmojiAvatar.xLargeEmojiAvatar,
        )
    }

}
