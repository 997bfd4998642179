/*
 * Draws the LARGE "SB" avatar with an "S" Avatar modifier, adding a progress value so it can be
 * set beside its no-progress twin.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum

/**
 * 0.6f lies between the 0.4f of the image and small-emoji samples and the 0.8f of the "User Test"
 * sample.
 */
@Composable
internal fun AvatarProgressRingExampleNameOnNameWithProgress() {
  // Counterpart of AvatarProgressRingExampleNameOnNameNoProgress with progressFraction = 0.6f added. Any other argument changed here
  // should change there too, so only that one differs.
  ToolkitAvatar(
    content = ToolkitAvatarParams.Content.Name(name = "SB"),
    avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
      content = ToolkitAvatarParams.Content.Name(name = "S"),
      variant = ToolkitAvatarParams.Variant.DEFAULT,
      theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
    ),
    size = ToolkitAvatarParams.Size.LARGE,
    progress = 0.6f
  )
}
