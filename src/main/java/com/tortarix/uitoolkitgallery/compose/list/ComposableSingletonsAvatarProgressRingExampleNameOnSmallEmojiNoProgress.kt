package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Same avatar as nameOnSmallEmojiWithProgress in ComposableSingletonsAvatarProgressRingExampleNameOnSmallEmojiWithProgress, but with no
 * progress argument, so ToolkitAvatar's own default applies.
 */
internal object ComposableSingletonsAvatarProgressRingExampleNameOnSmallEmojiNoProgress {
  /**
   * Keep emojis[9] and the modifier in step with nameOnSmallEmojiWithProgress so the pair differs only by progress.
   */
  @JvmField
  val nameOnSmallEmojiNoProgress: @Composable () -> Unit = {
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
