/*
 * Renders one LARGE avatar whose content is the text SB, with the external-link icon as its
 * modifier, shown in a DEFAULT container themed SUNSET_PEBBLE_SPACE_WHITE_SPACE.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.colorsystem.R

/**
 * LARGE counterpart of AvatarModifierExampleIconOnEmoji, with Name content instead of an emoji.
 */
@Composable
fun AvatarModifierExampleIconOnName() {
    // The Name text goes to the toolkit as written; ToolkitAvatar decides how it is laid out
    // inside the avatar.
    ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name("SB"),
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.external_link_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE
        ),
        size = ToolkitAvatarParams.Size.LARGE
    )
}
