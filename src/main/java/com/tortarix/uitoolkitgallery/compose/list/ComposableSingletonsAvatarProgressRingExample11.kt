package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Same avatar as lambda-18 in ComposableSingletonsAvatarProgressRingExample10, but with no
 * progress argument, so ToolkitAvatar's own default applies.
 */
internal object ComposableSingletonsAvatarProgressRingExample11 {
  /**
   * Keep emojis[9] and the modifier in step with lambda-18 so the pair differs only by progress.
   */
  @JvmField
  val `lambda-19`: @Composable () -> Unit = {
    ToolkitAvatar(
      content = ToolkitAvatarParams.Content.Emoji(
        emojiText = AvatarExampleValues.emojis[9],
      ),
      size = ToolkitAvatarParams.Size.SMALL,
      avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
        content = ToolkitAvatarParams.Content.Name("S"),
        variant = ToolkitAvatarParams.Variant.DEFAULT,
        theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
      ),
    )
  }
}
