package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams

internal object ComposableSingletonsGalleryComposeStackComposableKt2 {

    /**
     * Index 1 needs at least two emojis; the lookup runs at composition, so a shorter list fails
     * only when displayed.
     */
    @JvmField
    internal var lambda_10: @Composable () -> Unit = {
        ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(
                emojiText = (AvatarExampleValues.emojis[1]),
            ),
            size = ToolkitAvatarParams.Size.MEDIUM,
            variant = ToolkitAvatarParams.Variant.INVERSE,
        )
    }

}
