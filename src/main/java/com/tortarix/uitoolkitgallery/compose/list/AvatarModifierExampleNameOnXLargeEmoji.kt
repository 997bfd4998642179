package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Identical to AvatarModifierExampleNameOnLargeEmoji apart from size XLARGE; keep the two in step so that only
 * the scale differs.
 */
@Composable
fun AvatarModifierExampleNameOnXLargeEmoji() {
    // Index 9 must exist in AvatarExampleValues.emojis.
    ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[9]),
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
            content = ToolkitAvatarParams.Content.Name("S"),
            variant = ToolkitAvatarParams.Variant.DEFAULT,
            theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
        ),
        size = ToolkitAvatarParams.Size.XLARGE
    )
}
