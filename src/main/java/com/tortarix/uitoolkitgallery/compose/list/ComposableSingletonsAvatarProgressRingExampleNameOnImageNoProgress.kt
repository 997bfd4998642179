/*
 * Stores an XLARGE avatar sample whose content is a gallery image and whose DEFAULT Avatar
 * modifier shows "S", with progress left unset.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.R

/**
 * Counterpart of nameOnImageWithProgress with progress left to ToolkitAvatar's default.
 * gallery_investing_coastline_sunset must exist in the gallery's R or the build fails.
 */
internal object ComposableSingletonsAvatarProgressRingExampleNameOnImageNoProgress {
  @JvmField
  val nameOnImageNoProgress: @Composable () -> Unit = {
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
    )
  }
}
