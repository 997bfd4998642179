/*
 * Lays out a grid of ToolkitAvatar samples that all carry the same lock-icon AvatarModifier.Icon,
 * so the modifier can be compared across content kinds, sizes and theme wrappers. A full-width
 * Column stacks six Rows. Each Row fixes one content and size pair and shows it four times: first
 * with no wrapper, then inside SunriseSevilleClementineTerracottaWhiteTheme,
 * SunriseQuartzPebbleStormWhiteTheme and SunriseTangeloMandarinTerracottaWhiteTheme, in that
 * order. Nothing is remembered or shared between calls, and every argument is a literal or a
 * constant, so each recomposition builds the same tree.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.SunriseQuartzPebbleStormWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseSevilleClementineTerracottaWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseTangeloMandarinTerracottaWhiteTheme
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.models.R as ModelsR
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Takes no parameters and returns nothing, so a caller only has to place it; it fills the full
 * width it is offered.
 */
@Composable
fun AvatarModifierExample() {
  // Rows are separated vertically by Dimensions.mediumPadding and each row is centred
  // horizontally. A row narrower than the available width, such as the SMALL one, therefore sits
  // in the middle rather than at the start edge.
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // First row: Name content at XLARGE, repeated four times. Avatars in a row are spaced by
    // Dimensions.contentPadding and aligned to the top, so their upper edges still line up if the
    // wrapped copies end up with different heights.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top
    ) {
      // In every row the first avatar has no wrapper and renders under whatever the caller's
      // composition already provides; it is the baseline for the three wrapped copies beside it.
      // The third argument to AvatarModifier.Icon follows two named arguments, and Kotlin accepts
      // that only when it fills the declared third parameter. It is the same enum constant in all
      // twenty-four avatars.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name("Test"),
        size = ToolkitAvatarParams.Size.XLARGE,
        avatarModifier =
          ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = ColorSystemR.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
          )
      )

      // Second avatar: identical arguments inside SunriseSevilleClementineTerracottaWhiteTheme.
      // Only the wrapper differs from the baseline, so any visual change comes from what that
      // wrapper supplies to its content.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.XLARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // Third avatar: the same call inside SunriseQuartzPebbleStormWhiteTheme.
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.XLARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // Fourth avatar: SunriseTangeloMandarinTerracottaWhiteTheme. Every row uses the same wrapper
      // order, so each column shows one wrapper all the way down the grid. Reordering the wrappers
      // in one row would break that column alignment.
      SunriseTangeloMandarinTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.XLARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }
    }

    // Second row: Emoji content replaces Name("Test") at the same XLARGE size, so the first two
    // rows differ only in content type.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top
    ) {
      // emojis[7] reads the eighth entry. If emojis is a list or array, it needs at least eight
      // items, or composing this row throws an index error. The second, fourth and fifth rows use
      // the same index, so all three show one emoji.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
        size = ToolkitAvatarParams.Size.XLARGE,
        avatarModifier =
          ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = ColorSystemR.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
          )
      )

      // Same emoji avatar under the Seville wrapper, the second column.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.XLARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // Same emoji avatar under the Quartz wrapper, the third column.
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.XLARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // Same emoji avatar under the Tangelo wrapper, which closes the XLARGE emoji row.
      SunriseTangeloMandarinTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.XLARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }
    }

    // Third row: Name content again, now at LARGE. Set against the first row, it isolates the step
    // from XLARGE to LARGE while the icon, container variant and enum stay fixed.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top
    ) {
      // Unwrapped LARGE name avatar; the text is the same "Test" literal as in the first row, so
      // only the size differs between the two baselines.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name("Test"),
        size = ToolkitAvatarParams.Size.LARGE,
        avatarModifier =
          ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = ColorSystemR.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
          )
      )

      // LARGE name avatar under the Seville wrapper.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // LARGE name avatar under the Quartz wrapper.
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // LARGE name avatar under the Tangelo wrapper, the last entry of the third row.
      SunriseTangeloMandarinTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }
    }

    // Fourth row: Emoji at LARGE. It pairs with the second row the same way the third row pairs
    // with the first, giving both content types at both of the larger sizes.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top
    ) {
      // Unwrapped LARGE emoji avatar, using the same emojis[7] entry as the XLARGE emoji row.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
        size = ToolkitAvatarParams.Size.LARGE,
        avatarModifier =
          ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = ColorSystemR.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
          )
      )

      // LARGE emoji avatar under the Seville wrapper.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // LARGE emoji avatar under the Quartz wrapper.
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // LARGE emoji avatar under the Tangelo wrapper.
      SunriseTangeloMandarinTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }
    }

    // Fifth row: Emoji at SMALL. No Name row uses SMALL, so the grid shows this size only with
    // emoji content. The row is narrower than the others and is centred by the Column's horizontal
    // alignment.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top
    ) {
      // Unwrapped SMALL emoji avatar. The lock icon and DEFAULT container variant are unchanged,
      // so this row shows how the same modifier arguments render at the smallest size on display.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
        size = ToolkitAvatarParams.Size.SMALL,
        avatarModifier =
          ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = ColorSystemR.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
          )
      )

      // SMALL emoji avatar under the Seville wrapper.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.SMALL,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // SMALL emoji avatar under the Quartz wrapper.
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.SMALL,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // SMALL emoji avatar under the Tangelo wrapper.
      SunriseTangeloMandarinTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.SMALL,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }
    }

    // Sixth row: Image content at LARGE. Image content appears only at this size in the grid, so
    // there is no XLARGE or SMALL image to compare against.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top
    ) {
      // The image comes from the models module's R class through the ModelsR alias, while the lock
      // icon comes from ColorSystemR. The aliases keep the two generated R classes apart in one
      // file.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Image(src = ModelsR.drawable.models_asset_icon_placeholder_multicolor),
        size = ToolkitAvatarParams.Size.LARGE,
        avatarModifier =
          ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = ColorSystemR.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
          )
      )

      // LARGE image avatar under the Seville wrapper.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Image(src = ModelsR.drawable.models_asset_icon_placeholder_multicolor),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // LARGE image avatar under the Quartz wrapper.
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Image(src = ModelsR.drawable.models_asset_icon_placeholder_multicolor),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }

      // LARGE image avatar under the Tangelo wrapper, the last of the twenty-four cells. Anything
      // added after this row lands below it with the same mediumPadding gap.
      SunriseTangeloMandarinTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Image(src = ModelsR.drawable.models_asset_icon_placeholder_multicolor),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier =
            ToolkitAvatarParams.AvatarModifier.Icon(
              iconId = ColorSystemR.drawable.lock_singlecolor,
              iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
              TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
            )
        )
      }
    }
  }
}
