/*
 * Draws a MEDIUM avatar whose content is a gallery image and whose Avatar modifier shows an emoji
 * in the INVERSE variant, with progress left unset.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.R
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * emojis[3] throws an index-out-of-bounds error if AvatarExampleValues.emojis holds fewer than
 * four entries, and gallery_investing_coastline_sunset must exist among the gallery's drawables
 * for the build to succeed.
 */
@Composable
internal fun AvatarProgressRingExampleInverseEmojiOnImageNoProgress() {
  // Without progressFraction the parameter default applies. Every other argument matches AvatarProgressRingExampleInverseEmojiOnImageWithProgress,
  // so edit both together to keep the pair differing only in progress.
  ToolkitAvatar(
    content = ToolkitAvatarParams.Content.Image(src = R.drawable.gallery_investing_coastline_sunset),
    avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
      content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[3]),
      variant = ToolkitAvatarParams.Variant.INVERSE,
      theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
    ),
    size = ToolkitAvatarParams.Size.MEDIUM
  )
}
