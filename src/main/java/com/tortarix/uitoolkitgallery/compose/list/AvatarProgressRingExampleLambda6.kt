package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Pairs with AvatarProgressRingExampleLambda7, which passes the same arguments except
 * progressFraction. Keep the other arguments in step so the two differ only there.
 */
@Composable
internal fun AvatarProgressRingExampleLambda6() {
  ToolkitAvatar(
    avatarContent = ToolkitAvatarParams.Content.Name(text = "User Test"),
    avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
      avatarContent = ToolkitAvatarParams.Content.Emoji(emoji = AvatarExampleValues.emojis[3]),
      variant = ToolkitAvatarParams.Variant.INVERSE,
      themeVariant = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
    ),
    size = ToolkitAvatarParams.Size.LARGE,
    progressFraction = 0.8f
  )
}
