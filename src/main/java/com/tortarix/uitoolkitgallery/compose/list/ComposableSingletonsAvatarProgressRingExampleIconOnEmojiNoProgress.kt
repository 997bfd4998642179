/*
 * Holds one composable lambda that draws an extra-large emoji avatar with an icon modifier and no
 * progress argument. The object builds the lambda once on first access, and callers invoke that
 * same instance inside a composition.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.colorsystem.R
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Same as iconOnEmojiWithProgress without progress, so the pair shows the icon modifier with and without it. Keep
 * their other arguments identical.
 */
internal object ComposableSingletonsAvatarProgressRingExampleIconOnEmojiNoProgress {
  /**
   * The icon drawable comes from the colorsystem R, not the gallery's own R, and reading emojis[6]
   * throws unless the list holds seven or more items.
   */
  @JvmField
  val iconOnEmojiNoProgress: @Composable () -> Unit = {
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
    )
  }
}
