/*
 * Renders one large gallery avatar whose own emoji and whose modifier avatar's emoji both come
 * from AvatarExampleValues.emojis, with only the modifier taking the INVERSE variant and the
 * forest theme.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Emoji over emoji with the INVERSE variant; AvatarModifierExampleInverseEmojiOnName repeats this modifier over a
 * Name.
 */
@Composable
fun AvatarModifierExampleInverseEmojiOnEmoji() {
    // Index 4 (fifth entry) fills the outer avatar and index 3 (fourth) the modifier, so emojis
    // needs at least five entries or this throws when composed.
    ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[4]),
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
            content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[3]),
            variant = ToolkitAvatarParams.Variant.INVERSE,
            theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
        ),
        size = ToolkitAvatarParams.Size.LARGE
    )
}
