/*
 * Builds a gallery screen that shows one emoji avatar, at extra-large size and half opacity, in
 * every variant from AvatarExampleValues. It first draws one row under whatever theme surrounds
 * the caller, then repeats the identical row inside a series of theme wrappers, giving twelve rows
 * in total. Because every row passes the same content, size, variant list and alpha, any visual
 * difference between rows comes only from the wrapper around it. The composable keeps no state and
 * takes no input, so it renders the same tree on each recomposition.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.SunriseEggplantLavenderBlurpleWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseForestEucalyptusSpruceWhiteTheme
import com.tortarix.basis.composeui.theme.SunrisePlumLilacBlurpleWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseQuartzPebbleStormWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseSevilleClementineTerracottaWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseSpaceBoulderStormWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseTangeloMandarinTerracottaWhiteTheme
import com.tortarix.basis.composeui.theme.SunsetPebbleEggplantWhiteEggplantTheme
import com.tortarix.basis.composeui.theme.SunsetPebbleSpaceWhiteSpaceTheme
import com.tortarix.basis.composeui.theme.SunsetWhiteForestSpearmintForestTheme
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Reads AvatarExampleValues.emojis[7] in every row, so the emoji list must have at least eight
 * entries or composition throws an IndexOutOfBoundsException; an empty variants list still
 * composes, but every row is empty.
 */
@Composable
fun AvatarEmojiExample() {
  // Fills the width and centres each row horizontally; spacedBy puts the mediumPadding gap only
  // between rows, never before the first or after the last.
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Baseline row under the caller's theme, for comparison with the themed rows below;
    // Alignment.Top matches Row's default, so the themed rows line up the same way without setting
    // it.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top,
    ) {
      // Emits one avatar per entry in the order the variants list holds, so the column order
      // matches across all rows; a variants list of four gives four avatars and three
      // contentPadding gaps.
      for (variant in AvatarExampleValues.variants) {
        // Modifier.alpha(0.5f) draws the whole avatar at half opacity, so the colours behind it
        // show through.
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.XLARGE,
          variant = variant,
          modifier = Modifier.alpha(0.5f),
        )
      }
    }

    // The same avatar row rendered under each theme
    SunriseEggplantLavenderBlurpleWhiteTheme {
      // Without fillMaxWidth this row is only as wide as its avatars, and the parent Column
      // centres it.
      Row(
        horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      ) {
        // Same loop and arguments as the baseline row; a change to one avatar must be copied into
        // every themed block to keep the rows comparable.
        for (variant in AvatarExampleValues.variants) {
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = variant,
            modifier = Modifier.alpha(0.5f),
          )
        }
      }
    }
    // The content inside this wrapper matches the block above, so these two rows render the same.
    SunriseEggplantLavenderBlurpleWhiteTheme {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      ) {
        for (variant in AvatarExampleValues.variants) {
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = variant,
            modifier = Modifier.alpha(0.5f),
          )
        }
      }
    }
    // Each following block changes only the theme wrapper around the row.
    SunriseForestEucalyptusSpruceWhiteTheme {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      ) {
        for (variant in AvatarExampleValues.variants) {
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = variant,
            modifier = Modifier.alpha(0.5f),
          )
        }
      }
    }
    // The rows appear top to bottom in the order the wrappers are written here, each one
    // mediumPadding below the last.
    SunsetPebbleSpaceWhiteSpaceTheme {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      ) {
        for (variant in AvatarExampleValues.variants) {
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = variant,
            modifier = Modifier.alpha(0.5f),
          )
        }
      }
    }
    SunriseQuartzPebbleStormWhiteTheme {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      ) {
        for (variant in AvatarExampleValues.variants) {
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = variant,
            modifier = Modifier.alpha(0.5f),
          )
        }
      }
    }
    // Emoji index 7 is hard-coded in every block, so switching the sample emoji means editing each
    // of the twelve rows.
    SunrisePlumLilacBlurpleWhiteTheme {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      ) {
        for (variant in AvatarExampleValues.variants) {
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = variant,
            modifier = Modifier.alpha(0.5f),
          )
        }
      }
    }
    SunsetPebbleEggplantWhiteEggplantTheme {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      ) {
        for (variant in AvatarExampleValues.variants) {
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = variant,
            modifier = Modifier.alpha(0.5f),
          )
        }
      }
    }
    // The themed rows have no modifier of their own, so their width and centring come from the
    // parent Column.
    SunriseSpaceBoulderStormWhiteTheme {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      ) {
        for (variant in AvatarExampleValues.variants) {
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = variant,
            modifier = Modifier.alpha(0.5f),
          )
        }
      }
    }
    SunsetWhiteForestSpearmintForestTheme {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      ) {
        for (variant in AvatarExampleValues.variants) {
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = variant,
            modifier = Modifier.alpha(0.5f),
          )
        }
      }
    }
    SunriseSevilleClementineTerracottaWhiteTheme {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      ) {
        for (variant in AvatarExampleValues.variants) {
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = variant,
            modifier = Modifier.alpha(0.5f),
          )
        }
      }
    }
    // Last row in the column; the Column adds no spacing after it.
    SunriseTangeloMandarinTerracottaWhiteTheme {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      ) {
        for (variant in AvatarExampleValues.variants) {
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[7]),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = variant,
            modifier = Modifier.alpha(0.5f),
          )
        }
      }
    }
  }
}
