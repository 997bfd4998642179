/*
 * Renders an extra-large, inverse-variant ToolkitAvatar that shows the name text "VC", wrapped in
 * SunriseTangeloMandarinTerracottaWhiteTheme.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.SunriseTangeloMandarinTerracottaWhiteTheme

@Composable
fun GalleryThemedAvatar() {
  // The avatar sits inside this theme's content lambda, so the theme is applied here rather than
  // left to the caller.
  SunriseTangeloMandarinTerracottaWhiteTheme {
    ToolkitAvatar(
      content = ToolkitAvatarParams.Content.Name("VC"),
      size = ToolkitAvatarParams.Size.XLARGE,
      variant = ToolkitAvatarParams.Variant.INVERSE
    )
  }
}
