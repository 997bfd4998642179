/*
 * Draws the LARGE "User Test" avatar with an INVERSE emoji Avatar modifier plus a progress value,
 * as the partner of the no-progress version.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Pairs with AvatarProgressRingExampleInverseEmojiOnNameNoProgress, which passes the same arguments except
 * progressFraction. Keep the other arguments in step so the two differ only there.
 */
@Composable
internal fun AvatarProgressRingExampleInverseEmojiOnNameWithProgress() {
  // progress is 0.8f, the second highest among these samples after the 1f of
  // nameOnImageWithProgress; emojis[3] throws if AvatarExampleValues.emojis holds fewer than four
  // entries.
  ToolkitAvatar(
    content = ToolkitAvatarParams.Content.Name(name = "User Test"),
    avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
      content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[3]),
      variant = ToolkitAvatarParams.Variant.INVERSE,
      theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
    ),
    size = ToolkitAvatarParams.Size.LARGE,
    progress = 0.8f
  )
}
