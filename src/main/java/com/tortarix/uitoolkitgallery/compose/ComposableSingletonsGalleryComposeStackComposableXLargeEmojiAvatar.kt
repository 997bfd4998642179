/*
 * Stores an extra-large avatar showing the first example emoji, in the default variant, as a
 * shared composable lambda. The themed emoji object reads this field as its content.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams

internal object ComposableSingletonsGalleryComposeStackComposableXLargeEmojiAvatar {

    /**
     * emojis[0] is read each time this composes, not at object init; an empty list fails with an
     * index error then.
     */
    @JvmField
    internal var xLargeEmojiAvatar: @Composable () -> Unit = {
        ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(
                emojiText = (AvatarExampleValues.emojis[0]),
            ),
            size = ToolkitAvatarParams.Size.XLARGE,
        )
    }

}
