/*
 * Shows one image avatar in every variant, first under the caller's theme and then under eleven
 * named color themes, so each theme can be compared against the same baseline. AvatarImageExample
 * builds a single full-width Column, and each child of that Column is a Row. Each Row loops over
 * AvatarExampleValues.variants and draws one extra-large ToolkitAvatar per variant, always with
 * the same account drawable. Each theme block wraps only its own Row, so that theme shapes one row
 * and does not carry into the rows below it. Rows appear top to bottom in source order.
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
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.SunriseBarkLemonTurmericWhiteTheme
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
import com.tortarix.ui.toolkit.R

/**
 * Takes no parameters and keeps no state. Every value comes from AvatarExampleValues, Dimensions
 * or the drawable resource, so each call draws the same panel.
 */
@Composable
internal fun AvatarImageExample() {
  // The mediumPadding spacing separates the rows vertically. Centering keeps rows of different
  // total width on a shared axis.
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // This is the baseline row. It sits outside every theme block, so it uses whatever theme the
    // caller of AvatarImageExample supplies. Its explicit Alignment.Top is the same as the Row
    // default that the themed rows rely on.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top
    ) {
      // Draws one avatar per entry of variants, in list order. With three variants, for example,
      // the row holds three avatars with two contentPadding gaps between them. An empty list gives
      // an empty row.
      AvatarExampleValues.variants.forEach { curAvatarVariant ->
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
          size = ToolkitAvatarParams.Size.XLARGE,
          variant = curAvatarVariant
        )
      }
    }
    // The same avatar row, repeated under each color theme
    SunriseBarkLemonTurmericWhiteTheme {
      // Content, size and drawable are repeated in every themed row. A change to the avatar must
      // be copied into each block, or the rows stop being comparable.
      Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)) {
        // Every row reads the same variants list, so adding a variant adds one avatar to all
        // twelve rows at once.
        AvatarExampleValues.variants.forEach { curAvatarVariant ->
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = curAvatarVariant
          )
        }
      }
    }
    SunriseEggplantLavenderBlurpleWhiteTheme {
      Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)) {
        AvatarExampleValues.variants.forEach { curAvatarVariant ->
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = curAvatarVariant
          )
        }
      }
    }
    SunriseForestEucalyptusSpruceWhiteTheme {
      Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)) {
        AvatarExampleValues.variants.forEach { curAvatarVariant ->
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = curAvatarVariant
          )
        }
      }
    }
    // This Sunset theme sits among the Sunrise ones. The block order decides only where its row
    // appears on screen.
    SunsetPebbleSpaceWhiteSpaceTheme {
      Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)) {
        AvatarExampleValues.variants.forEach { curAvatarVariant ->
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = curAvatarVariant
          )
        }
      }
    }
    SunriseQuartzPebbleStormWhiteTheme {
      Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)) {
        AvatarExampleValues.variants.forEach { curAvatarVariant ->
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = curAvatarVariant
          )
        }
      }
    }
    SunrisePlumLilacBlurpleWhiteTheme {
      Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)) {
        AvatarExampleValues.variants.forEach { curAvatarVariant ->
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = curAvatarVariant
          )
        }
      }
    }
    // The row content is passed as the trailing lambda, so only this Row is drawn inside the theme
    // call.
    SunsetPebbleEggplantWhiteEggplantTheme {
      Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)) {
        AvatarExampleValues.variants.forEach { curAvatarVariant ->
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = curAvatarVariant
          )
        }
      }
    }
    SunriseSpaceBoulderStormWhiteTheme {
      Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)) {
        AvatarExampleValues.variants.forEach { curAvatarVariant ->
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = curAvatarVariant
          )
        }
      }
    }
    SunsetWhiteForestSpearmintForestTheme {
      Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)) {
        AvatarExampleValues.variants.forEach { curAvatarVariant ->
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = curAvatarVariant
          )
        }
      }
    }
    // A theme added or removed needs only its own block. No other row depends on its position.
    SunriseSevilleClementineTerracottaWhiteTheme {
      Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)) {
        AvatarExampleValues.variants.forEach { curAvatarVariant ->
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = curAvatarVariant
          )
        }
      }
    }
    // This is the last row. A theme block added below it becomes the bottom row of the panel.
    SunriseTangeloMandarinTerracottaWhiteTheme {
      Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)) {
        AvatarExampleValues.variants.forEach { curAvatarVariant ->
          ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Image(R.drawable.ui_toolkit_account_icon_ira_multicolor),
            size = ToolkitAvatarParams.Size.XLARGE,
            variant = curAvatarVariant
          )
        }
      }
    }
  }
}
