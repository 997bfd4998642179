package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams

internal object ComposableSingletonsGalleryComposeStackComposableKt4 {

    /**
     * Same emoji and variant as lambda_10 in Kt2, differing only in size; index 1 needs two or
     * more emojis.
     */
    @JvmField
    internal var lambda_3: @Composable () -> Unit = {
        ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(
                emojiText = (AvatarExampleValues.emojis[1]),
            ),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = ToolkitAvatarParams.Variant.INVERSE,
        )
    }

}
