/*
 * Stores a SMALL avatar sample whose content is emojis[9] and whose DEFAULT Avatar modifier shows
 * "S", with progress set to 0.4f.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Holds one fixed avatar sample. Because it is a val in an object, the lambda is created once and
 * reused wherever it is referenced.
 */
internal object ComposableSingletonsAvatarProgressRingExampleNameOnSmallEmojiWithProgress {
  @JvmField
  val nameOnSmallEmojiWithProgress: @Composable () -> Unit = {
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
      progress = 0.4f,
    )
  }
}
