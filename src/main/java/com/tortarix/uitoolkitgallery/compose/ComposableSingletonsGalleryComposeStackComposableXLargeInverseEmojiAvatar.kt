/*
 * Keeps an extra-large, inverse avatar that shows the second example emoji as a reusable
 * composable lambda. The field is a mutable @JvmField, so assigning it swaps the avatar for every
 * later reader.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams

internal object ComposableSingletonsGalleryComposeStackComposableXLargeInverseEmojiAvatar {

    /**
     * Same emoji and variant as mediumInverseEmojiAvatar, differing only in size; index 1 needs two or
     * more emojis.
     */
    @JvmField
    internal var xLargeInverseEmojiAvatar: @Composable () -> Unit = {
        ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(
                emojiText = (AvatarExampleValues.emojis[1]),
            ),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = ToolkitAvatarParams.Variant.INVERSE,
        )
    }

}
