/*
 * Holds one stored avatar sample, emojiOnName, as a composable lambda: an XLARGE avatar with a
 * themed "User Test" name as content and a DEFAULT emoji Avatar modifier, with no progress passed.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams.AvatarModifier.Avatar
import com.tortarix.basis.composeui.ToolkitAvatarParams.Content.Emoji
import com.tortarix.basis.composeui.ToolkitAvatarParams.Content.Name
import com.tortarix.basis.composeui.ToolkitAvatarParams.Size
import com.tortarix.basis.composeui.ToolkitAvatarParams.Variant
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * The nested-class imports let Name, Emoji, Avatar, Size and Variant stand for ToolkitAvatarParams
 * members; the object itself is public but its only val is internal, so just this module can use
 * the lambda.
 */
object `ComposableSingletons$AvatarProgressRingExampleKt` {
	/**
	 * The main Name carries its own theme color, separate from the color given to the Avatar
	 * modifier. Index 3 requires AvatarExampleValues.emojis to hold at least four entries.
	 */
	internal val emojiOnName: @Composable () -> Unit = {
		ToolkitAvatar(
			content = Name("User Test", TortarixThemeEnum.SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE),
			size = Size.XLARGE,
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[3]),
				variant = Variant.DEFAULT,
				theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
			),
		)
	}
}
