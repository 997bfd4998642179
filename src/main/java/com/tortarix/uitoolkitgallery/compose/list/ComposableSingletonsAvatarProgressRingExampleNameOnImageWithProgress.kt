/*
 * Defines one composable lambda that draws an extra-large photo avatar with a name-initial
 * modifier and progress set to 1f. The image comes from the gallery module's own R, whereas the
 * emoji examples read their content from AvatarExampleValues.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.R

/**
 * The modifier's content is Name with a one-letter string, unlike the Emoji content used by the
 * other modifier examples.
 */
internal object ComposableSingletonsAvatarProgressRingExampleNameOnImageWithProgress {
  /**
   * 1f is the largest progress passed by any sample here. nameOnImageNoProgress repeats this avatar without
   * progress for comparison.
   */
  @JvmField
  val nameOnImageWithProgress: @Composable () -> Unit = {
    ToolkitAvatar(
      content = ToolkitAvatarParams.Content.Image(
        src = R.drawable.gallery_investing_coastline_sunset,
      ),
      size = ToolkitAvatarParams.Size.XLARGE,
      avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
        content = ToolkitAvatarParams.Content.Name("S"),
        variant = ToolkitAvatarParams.Variant.DEFAULT,
        theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
      ),
      progress = 1f,
    )
  }
}
