package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.colorsystem.R
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * R comes from colorsystem, so external_link_singlecolor must live there. Gallery drawables would
 * need a qualified reference in this file.
 */
internal object ComposableSingletonsAvatarProgressRingExampleIconOnEmojiWithProgress {
  /**
   * The emoji sets its own bgColor, and the modifier is an Icon rather than an Avatar. emojis[6]
   * needs seven entries. iconOnEmojiNoProgress is the same avatar without the 0.5f progress.
   */
  @JvmField
  val iconOnEmojiWithProgress: @Composable () -> Unit = {
    ToolkitAvatar(
      content = ToolkitAvatarParams.Content.Emoji(
        AvatarExampleValues.emojis[6],
        TortarixThemeEnum.SUNRISE_BARK_LEMON_TURMERIC_WHITE,
      ),
      size = ToolkitAvatarParams.Size.XLARGE,
      avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
        iconId = R.drawable.external_link_singlecolor,
        iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
        iconContainerThemeEnum = TortarixThemeEnum.SUNRISE_PLUM_LILAC_BLURPLE_WHITE,
      ),
      variant = ToolkitAvatarParams.Variant.DEFAULT,
      progress = 0.5f,
    )
  }
}
