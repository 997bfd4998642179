/*
 * Holds a single composable lambda that renders an extra-small emoji avatar topped by an inverse
 * emoji avatar, with no progress argument. Callers run it inside a composition, and the object
 * keeps one instance of it.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Twin of inverseEmojiOnEmojiWithProgress without progress. Mirror any change to content, size or modifier there so the
 * two stay comparable.
 */
internal object ComposableSingletonsAvatarProgressRingExampleInverseEmojiOnEmojiNoProgress {
  /**
   * The outer emoji passes no theme, so its default applies, while only the inner modifier emoji
   * is given the forest theme and the INVERSE variant.
   */
  @JvmField
  val inverseEmojiOnEmojiNoProgress: @Composable () -> Unit = {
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
    )
  }
}
