/*
 * Provides the progress version of the inverse emoji-on-emoji example. It draws the same
 * extra-small avatar with an inverse emoji modifier and passes 0.7f as progress to ToolkitAvatar,
 * so the ring shows partly filled beside its no-progress twin.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

internal object ComposableSingletonsAvatarProgressRingExampleInverseEmojiOnEmojiWithProgress {
  /**
   * emojis[4] and emojis[3] need at least five entries. inverseEmojiOnEmojiNoProgress is this same avatar without the
   * 0.7f progress.
   */
  @JvmField
  val inverseEmojiOnEmojiWithProgress: @Composable () -> Unit = {
    ToolkitAvatar(
      content = ToolkitAvatarParams.Content.Emoji(
        emojiText = AvatarExampleValues.emojis[4],
      ),
      size = ToolkitAvatarParams.Size.XSMALL,
      avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
        content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[3]),
        variant = ToolkitAvatarParams.Variant.INVERSE,
        theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
      ),
      progress = 0.7f,
    )
  }
}
