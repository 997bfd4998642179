/*
 * Draws the same LARGE "SB" avatar with an external-link icon modifier as its no-progress twin,
 * and adds a progress value to the call.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.colorsystem.R

/**
 * progress is 0.1f, the lowest value any of these avatar samples passes; nameOnImageWithProgress
 * sits at the other end with 1f, so the two bracket the range the samples show.
 */
@Composable
internal fun AvatarProgressRingExampleIconOnNameWithProgress() {
  // Pairs with AvatarProgressRingExampleIconOnNameNoProgress, which matches it argument for argument but leaves out progressFraction.
  // The Icon modifier takes ToolkitIconContainerParams.Variant, not ToolkitAvatarParams.Variant.
  ToolkitAvatar(
    content = ToolkitAvatarParams.Content.Name(name = "SB"),
    avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
      iconId = R.drawable.external_link_singlecolor,
      iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
      iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE
    ),
    size = ToolkitAvatarParams.Size.LARGE,
    progress = 0.1f
  )
}
