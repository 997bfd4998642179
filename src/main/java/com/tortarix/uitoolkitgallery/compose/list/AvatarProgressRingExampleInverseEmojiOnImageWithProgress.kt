/*
 * Draws the MEDIUM image avatar with an INVERSE emoji modifier, matching its no-progress twin in
 * every argument except progress.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.R
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * progress is 0.4f, the same value nameOnSmallEmojiWithProgress passes, so the two show equal
 * progress on different sizes and contents; emojis[3] requires AvatarExampleValues.emojis to hold
 * at least four entries.
 */
@Composable
internal fun AvatarProgressRingExampleInverseEmojiOnImageWithProgress() {
  // Pairs with AvatarProgressRingExampleInverseEmojiOnImageNoProgress, which omits progressFraction. Both use MEDIUM rather than LARGE. The
  // image comes from com.tortarix.uitoolkitgallery.R, not the colorsystem R.
  ToolkitAvatar(
    content = ToolkitAvatarParams.Content.Image(src = R.drawable.gallery_investing_coastline_sunset),
    avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
      content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[3]),
      variant = ToolkitAvatarParams.Variant.INVERSE,
      theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
    ),
    size = ToolkitAvatarParams.Size.MEDIUM,
    progress = 0.4f
  )
}
