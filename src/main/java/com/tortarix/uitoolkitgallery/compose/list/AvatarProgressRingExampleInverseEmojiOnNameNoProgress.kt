/*
 * Draws a LARGE avatar whose content is the name "User Test", with an INVERSE emoji Avatar
 * modifier and no progress passed.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * emojis[3] needs at least four entries in AvatarExampleValues.emojis; the Name here passes no
 * theme, unlike emojiOnName, which gives its own "User Test" name a theme.
 */
@Composable
internal fun AvatarProgressRingExampleInverseEmojiOnNameNoProgress() {
  // Same as AvatarProgressRingExampleInverseEmojiOnNameWithProgress but without progressFraction, so ToolkitAvatar falls back to that parameter's
  // default value. Edit both together to keep the pair comparable.
  ToolkitAvatar(
    content = ToolkitAvatarParams.Content.Name(name = "User Test"),
    avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
      content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[3]),
      variant = ToolkitAvatarParams.Variant.INVERSE,
      theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
    ),
    size = ToolkitAvatarParams.Size.LARGE
  )
}
