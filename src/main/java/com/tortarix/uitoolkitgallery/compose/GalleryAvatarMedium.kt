/*
 * Renders one fixed avatar sample: a medium-size, inverse-variant ToolkitAvatar that shows the
 * name text "A".
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams

@Composable
fun GalleryAvatarMedium() {
  ToolkitAvatar(
    content = ToolkitAvatarParams.Content.Name("A"),
    size = ToolkitAvatarParams.Size.MEDIUM,
    variant = ToolkitAvatarParams.Variant.INVERSE
  )
}
