/*
 * Holds ready-made composable lambdas, each drawing one ToolkitAvatar. Every avatar pairs a base
 * content, either an Emoji or a drawable Image, with a modifier. The modifier is either an Avatar
 * carrying its own Emoji or Name content, a variant and a theme, or a Dot carrying only a theme.
 * Being a Kotlin object, all vals are built together on first access, and each caller then gets
 * the same lambda instance. The lambdas share no state beyond reading AvatarExampleValues.emojis,
 * which happens each time one is composed. Entries vary by size (SMALL, MEDIUM, LARGE, XLARGE),
 * content kind, modifier kind and variant, and several pass identical arguments.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams.AvatarModifier.Avatar
import com.tortarix.basis.composeui.ToolkitAvatarParams.AvatarModifier.Dot
import com.tortarix.basis.composeui.ToolkitAvatarParams.Content.Emoji
import com.tortarix.basis.composeui.ToolkitAvatarParams.Content.Image
import com.tortarix.basis.composeui.ToolkitAvatarParams.Content.Name
import com.tortarix.basis.composeui.ToolkitAvatarParams.Size
import com.tortarix.basis.composeui.ToolkitAvatarParams.Variant
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.models.R
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Every member is internal, so only code in the same module can reach these lambdas.
 */
object `ComposableSingletons$AvatarModifierExampleKt` {
	/**
	 * The base uses emojis[3] and the modifier uses emojis[2], so two different entries of the
	 * list are drawn, with the modifier in the DEFAULT variant.
	 */
	internal val `lambda-1`: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.XLARGE,
			content = Emoji(AvatarExampleValues.emojis[3]),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[2]),
				variant = Variant.DEFAULT,
				theme = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE,
			),
		)
	}

	/**
	 * Arguments match lambda-1 exactly, so it renders the same avatar from a separate lambda
	 * instance.
	 */
	internal val `lambda-2`: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.XLARGE,
			content = Emoji(AvatarExampleValues.emojis[3]),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[2]),
				variant = Variant.DEFAULT,
				theme = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE,
			),
		)
	}

	/**
	 * Differs from lambda-1 only in Variant.INVERSE.
	 */
	internal val `lambda-3`: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.XLARGE,
			content = Emoji(AvatarExampleValues.emojis[3]),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[2]),
				variant = Variant.INVERSE,
				theme = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE,
			),
		)
	}

	/**
	 * Arguments match lambda-1 and lambda-2 exactly.
	 */
	internal val `lambda-4`: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.XLARGE,
			content = Emoji(AvatarExampleValues.emojis[3]),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[2]),
				variant = Variant.DEFAULT,
				theme = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE,
			),
		)
	}

	/**
	 * Arguments match lambda-3 exactly: XLARGE, INVERSE, the same two emoji entries and the same
	 * theme.
	 */
	internal val `lambda-5`: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.XLARGE,
			content = Emoji(AvatarExampleValues.emojis[3]),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[2]),
				variant = Variant.INVERSE,
				theme = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE,
			),
		)
	}

	/**
	 * MEDIUM form of the pairing that lambda-9 and lambda-13 show at SMALL: base emojis[4],
	 * modifier emojis[3], INVERSE, under SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE instead of the
	 * SUNSET theme used at XLARGE.
	 */
	internal val inverseEmojiOnMediumEmoji: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.MEDIUM,
			content = Emoji(AvatarExampleValues.emojis[4]),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[3]),
				variant = Variant.INVERSE,
				theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
			),
		)
	}

	/**
	 * emojis[10] is the highest index read anywhere in this object, and only this lambda and
	 * emojiOnSmallEmoji read it.
	 */
	internal val emojiOnMediumEmoji: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.MEDIUM,
			content = Emoji(AvatarExampleValues.emojis[10]),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[9]),
				variant = Variant.DEFAULT,
				theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
			),
		)
	}

	/**
	 * A Dot modifier takes only a theme, with no content or variant, so its look here depends on
	 * SUNSET_PEBBLE_SPACE_WHITE_SPACE alone.
	 */
	internal val dotOnMediumEmoji: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.MEDIUM,
			content = Emoji(AvatarExampleValues.emojis[3]),
			avatarModifier = Dot(
				theme = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE,
			),
		)
	}

	/**
	 * Same as inverseEmojiOnMediumEmoji except for SMALL size. lambda-13 repeats this exactly.
	 */
	internal val `lambda-9`: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.SMALL,
			content = Emoji(AvatarExampleValues.emojis[4]),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[3]),
				variant = Variant.INVERSE,
				theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
			),
		)
	}

	/**
	 * SMALL form of emojiOnMediumEmoji, with the same base and modifier emojis (10 and 9), variant
	 * and theme.
	 */
	internal val emojiOnSmallEmoji: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.SMALL,
			content = Emoji(AvatarExampleValues.emojis[10]),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[9]),
				variant = Variant.DEFAULT,
				theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
			),
		)
	}

	/**
	 * SMALL Dot over emojis[2]; lambda-15 passes the same arguments.
	 */
	internal val `lambda-11`: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.SMALL,
			content = Emoji(AvatarExampleValues.emojis[2]),
			avatarModifier = Dot(
				theme = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE,
			),
		)
	}

	/**
	 * The base is a drawable resource id from com.tortarix.models.R instead of an emoji; lambda-16
	 * repeats these arguments exactly.
	 */
	internal val `lambda-12`: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.LARGE,
			content = Image(
				R.drawable.models_bank_logo_optionshouse_multicolor,
			),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[3]),
				variant = Variant.INVERSE,
				theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
			),
		)
	}

	internal val `lambda-13`: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.SMALL,
			content = Emoji(AvatarExampleValues.emojis[4]),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[3]),
				variant = Variant.INVERSE,
				theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
			),
		)
	}

	/**
	 * Name("S") gives the modifier a one-letter text label instead of an emoji, shown over an
	 * emojis[9] base.
	 */
	internal val nameOnSmallEmoji: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.SMALL,
			content = Emoji(AvatarExampleValues.emojis[9]),
			avatarModifier = Avatar(
				content = Name("S"),
				variant = Variant.DEFAULT,
				theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
			),
		)
	}

	/**
	 * Same arguments as lambda-11.
	 */
	internal val `lambda-15`: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.SMALL,
			content = Emoji(AvatarExampleValues.emojis[2]),
			avatarModifier = Dot(
				theme = TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE,
			),
		)
	}

	/**
	 * Same arguments as lambda-12: a LARGE Image base with an INVERSE Emoji modifier.
	 */
	internal val `lambda-16`: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.LARGE,
			content = Image(
				R.drawable.models_bank_logo_optionshouse_multicolor,
			),
			avatarModifier = Avatar(
				content = Emoji(AvatarExampleValues.emojis[3]),
				variant = Variant.INVERSE,
				theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
			),
		)
	}

	/**
	 * An Image paired with a Name modifier. nameOnSmallImage shows the same pairing at SMALL size with a
	 * mono logo.
	 */
	internal val nameOnLargeImage: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.LARGE,
			content = Image(
				R.drawable.models_bank_logo_synchrony_multicolor,
			),
			avatarModifier = Avatar(
				content = Name("S"),
				variant = Variant.DEFAULT,
				theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
			),
		)
	}

	/**
	 * The base here is a mono drawable, where nameOnLargeImage uses a multicolor one, and the
	 * modifier keeps the same Name("S"), variant and theme.
	 */
	internal val nameOnSmallImage: @Composable () -> Unit = {
		ToolkitAvatar(
			size = Size.SMALL,
			content = Image(R.drawable.models_bank_logo_batca_mono),
			avatarModifier = Avatar(
				content = Name("S"),
				variant = Variant.DEFAULT,
				theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
			),
		)
	}
}
