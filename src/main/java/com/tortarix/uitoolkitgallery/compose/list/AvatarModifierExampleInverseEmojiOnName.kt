/*
 * Renders a LARGE avatar for the Name User Test and nests a second avatar as its modifier, so the
 * badge carries its own content, variant and theme.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Same INVERSE emoji modifier as AvatarModifierExampleInverseEmojiOnEmoji, but over Name content instead of an
 * emoji.
 */
@Composable
fun AvatarModifierExampleInverseEmojiOnName() {
    // The nested Emoji reads index 3 of AvatarExampleValues.emojis, one slot past the index the
    // emoji-content examples use for their main content.
    ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name("User Test"),
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
            content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[3]),
            variant = ToolkitAvatarParams.Variant.INVERSE,
            theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
        ),
        size = ToolkitAvatarParams.Size.LARGE
    )
}
