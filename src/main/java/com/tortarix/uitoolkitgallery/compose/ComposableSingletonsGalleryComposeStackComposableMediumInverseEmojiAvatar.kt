/*
 * Keeps a medium, inverse avatar that shows the second example emoji as a reusable composable
 * lambda. The field is a @JvmField var, so code can replace it, and any later read sees the
 * replacement.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams

internal object ComposableSingletonsGalleryComposeStackComposableMediumInverseEmojiAvatar {

    /**
     * Index 1 needs at least two emojis; the lookup runs at composition, so a shorter list fails
     * only when displayed.
     */
    @JvmField
    internal var mediumInverseEmojiAvatar: @Composable () -> Unit = {
        ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(
                emojiText = (AvatarExampleValues.emojis[1]),
            ),
            size = ToolkitAvatarParams.Size.MEDIUM,
            variant = ToolkitAvatarParams.Variant.INVERSE,
        )
    }

}
