/*
 * Draws a single LARGE avatar with the initials "SB" as content and an external-link icon as its
 * modifier, set in an icon container with the DEFAULT container variant and the
 * SUNSET_PEBBLE_SPACE_WHITE_SPACE theme.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.colorsystem.R

/**
 * Internal and parameterless, so only this module can call it and it draws the same avatar on
 * every recomposition.
 */
@Composable
internal fun AvatarProgressRingExampleIconOnNameNoProgress() {
  // Same content, icon and theme as AvatarProgressRingExampleIconOnNameWithProgress but without progressFraction, so the default applies.
  // The icon comes from com.tortarix.colorsystem.R, not the gallery's R.
  ToolkitAvatar(
    content = ToolkitAvatarParams.Content.Name(name = "SB"),
    avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
      iconId = R.drawable.external_link_singlecolor,
      iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
      iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE
    ),
    size = ToolkitAvatarParams.Size.LARGE
  )
}
