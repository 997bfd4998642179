package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum

@Composable
internal fun AvatarProgressRingExampleLambda8() {
  // Counterpart of Lambda9 with progressFraction = 0.6f added. Any other argument changed here
  // should change there too, so only that one differs.
  ToolkitAvatar(
    avatarContent = ToolkitAvatarParams.Content.Name(text = "SB"),
    avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
      avatarContent = ToolkitAvatarParams.Content.Name(text = "S"),
      variant = ToolkitAvatarParams.Variant.DEFAULT,
      themeVariant = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
    ),
    size = ToolkitAvatarParams.Size.LARGE,
    progressFraction = 0.6f
  )
}
