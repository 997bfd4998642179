/*
 * Draws a LARGE avatar with the initials "SB" and a DEFAULT Avatar modifier showing "S", with
 * progress left unset.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum

/**
 * Uses only literal names, so unlike the emoji samples it has no index into AvatarExampleValues
 * that could run past the end.
 */
@Composable
internal fun AvatarProgressRingExampleNameOnNameNoProgress() {
  // Omits progressFraction, so its default applies. Otherwise identical to AvatarProgressRingExampleNameOnNameWithProgress, which sets
  // 0.6f for the comparison.
  ToolkitAvatar(
    content = ToolkitAvatarParams.Content.Name(name = "SB"),
    avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
      content = ToolkitAvatarParams.Content.Name(name = "S"),
      variant = ToolkitAvatarParams.Variant.DEFAULT,
      theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
    ),
    size = ToolkitAvatarParams.Size.LARGE
  )
}
