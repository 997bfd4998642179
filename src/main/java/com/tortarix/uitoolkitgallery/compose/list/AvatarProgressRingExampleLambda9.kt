package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum

@Composable
internal fun AvatarProgressRingExampleLambda9() {
  // Omits progressFraction, so its default applies. Otherwise identical to Lambda8, which sets
  // 0.6f for the comparison.
  ToolkitAvatar(
    avatarContent = ToolkitAvatarParams.Content.Name(text = "SB"),
    avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
      avatarContent = ToolkitAvatarParams.Content.Name(text = "S"),
      variant = ToolkitAvatarParams.Variant.DEFAULT,
      themeVariant = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
    ),
    size = ToolkitAvatarParams.Size.LARGE
  )
}
