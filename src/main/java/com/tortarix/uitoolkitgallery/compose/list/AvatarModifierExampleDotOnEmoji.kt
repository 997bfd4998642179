/*
 * Shows one LARGE avatar with emoji content and a Dot modifier themed
 * SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

@Composable
fun AvatarModifierExampleDotOnEmoji() {
    // Takes the third entry of AvatarExampleValues.emojis, the same entry the XLARGE icon example
    // uses as its content.
    ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[2]),
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Dot(
            theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
        ),
        size = ToolkitAvatarParams.Size.LARGE
    )
}
