/*
 * Renders one LARGE avatar with the initials "SB" as its content and a smaller DEFAULT-variant
 * Avatar modifier showing "S" in the SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE theme; it takes no
 * arguments and holds no state.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum

/**
 * Both content and modifier use Name and no emoji, so this file needs no AvatarExampleValues.
 */
@Composable
fun AvatarModifierExampleNameOnName() {
    // No progress is passed, so ToolkitAvatar's own default applies.
    ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name("SB"),
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
            content = ToolkitAvatarParams.Content.Name("S"),
            variant = ToolkitAvatarParams.Variant.DEFAULT,
            theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
        ),
        size = ToolkitAvatarParams.Size.LARGE
    )
}
