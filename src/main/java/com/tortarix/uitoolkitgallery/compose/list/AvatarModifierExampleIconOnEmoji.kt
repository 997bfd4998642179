/*
 * Renders a single avatar that puts an icon badge over emoji content. The badge's drawable comes
 * from the color system's resources, and its container is styled with the DEFAULT variant and the
 * SUNSET_PEBBLE_SPACE_WHITE_SPACE theme.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.colorsystem.R
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * XLARGE Icon modifier over an emoji; AvatarModifierExampleIconOnName shows the same modifier at LARGE
 * over a Name.
 */
@Composable
fun AvatarModifierExampleIconOnEmoji() {
    // Icon, container variant and theme match AvatarModifierExampleIconOnName argument for
    // argument, so edit both to keep the comparison down to content and size.
    ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[2]),
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.external_link_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE
        ),
        size = ToolkitAvatarParams.Size.XLARGE
    )
}
