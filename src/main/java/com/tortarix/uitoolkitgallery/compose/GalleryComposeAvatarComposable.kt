/*
 * Builds the Avatar gallery screen: GalleryComposeAvatarComposable hands SegmentedControlTab five
 * pairs, each a composable example lambda with its tab label, and tags the control
 * "GalleryComposeAvatar" for UI tests. AvatarTextExample backs the "Name" tab. It first draws one
 * row with a randomly picked name repeated across every avatar variant at XLARGE size. It then
 * stacks eleven themed blocks, each a label and two default avatars, one for a name and one for an
 * emoji. The other four examples come from the list package.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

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
import com.tortarix.uitoolkitgallery.compose.list.AvatarEmojiExample
import com.tortarix.uitoolkitgallery.compose.list.AvatarImageExample
import com.tortarix.uitoolkitgallery.compose.list.AvatarModifierExample
import com.tortarix.uitoolkitgallery.compose.list.AvatarProgressRingExample

/**
 * The Box only pins the segmented control to the top-start corner; it adds no other layout.
 */
@Composable
fun GalleryComposeAvatarComposable() {
  Box(contentAlignment = Alignment.TopStart) {
    // Pair order sets tab order, so "Name" is the first entry, and each label is tied to the
    // example lambda on its left.
    SegmentedControlTab(
      tabs = listOf(
        @Composable { AvatarTextExample() } to "Name",
        @Composable { AvatarEmojiExample() } to "Emoji",
        @Composable { AvatarImageExample() } to "Image",
        @Composable { AvatarModifierExample() } to "Modifier",
        @Composable { AvatarProgressRingExample() } to "Progress Ring"
      ),
      modifier = Modifier.testTag("GalleryComposeAvatar")
    )
  }
}

@Composable
fun AvatarTextExample() {
  // The outer Column fills the width and centres its children, with mediumPadding between the
  // variant row and each themed block.
  Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding), horizontalAlignment = Alignment.CenterHorizontally) {
    // Avatars in this row are top-aligned and spaced by contentPadding, so variants of different
    // heights line up at their top edges.
    Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding), verticalAlignment = Alignment.Top) {
      // Not wrapped in remember, so a new name can be picked whenever this Row recomposes. One
      // name is shared by every variant in a single pass. random() throws if the names collection
      // is empty.
      val randomName = AvatarExampleValues.names.random()
      // Draws one XLARGE avatar per entry in variants, in list order, so the row grows with that
      // list and is empty if it has none.
      AvatarExampleValues.variants.forEach { variant ->
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name(randomName),
          size = ToolkitAvatarParams.Size.XLARGE,
          variant = variant
        )
      }
    }
    // The theme wraps its matching background, so the background, label and avatars are all
    // composed under that theme. The same nesting is repeated for every block below.
    SunriseBarkLemonTurmericWhiteTheme {
      // isHeader is false in every block here.
      SunriseBarkLemonTurmericWhiteBackground(isHeader = false) {
        // The padding keeps the label and avatars off the edges of the themed background.
        Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
        Text(text = "SunriseBarkLemonTurmeric")
          // Centred vertically, unlike the top-aligned variant row above, so the two avatars share
          // a centre line.
          Row(verticalAlignment = Alignment.CenterVertically) {
            // Only content is passed, so size and variant fall back to ToolkitAvatar's defaults.
            // Every block uses the same fixed name.
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Name(name = "Bill Murray"))
            // The same emoji is used in every themed block, so only the theme differs between
            // them.
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Emoji(emojiText = "\uD83D\uDC33"))
          }
        }
      }
    }

    // Same label-and-two-avatar layout as the first block, with only theme, background and label
    // text changed. A layout change has to be copied into all eleven blocks.
    SunriseEggplantLavenderBlurpleWhiteTheme {
      SunriseEggplantLavenderBlurpleWhiteBackground(isHeader = false) {
        Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
        Text(text = "SunriseEggplantLavenderBlurple")
          Row(verticalAlignment = Alignment.CenterVertically) {
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Name(name = "Bill Murray"))
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Emoji(emojiText = "\uD83D\uDC33"))
          }
        }
      }
    }

    SunriseForestEucalyptusSpruceWhiteTheme {
      SunriseForestEucalyptusSpruceWhiteBackground(isHeader = false) {
        Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
        Text(text = "SunriseForestEucalyptusSpruce")
          Row(verticalAlignment = Alignment.CenterVertically) {
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Name(name = "Bill Murray"))
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Emoji(emojiText = "\uD83D\uDC33"))
          }
        }
      }
    }

    // Label strings are free text and do not always match the theme name in full, so tests that
    // find blocks by label must use these exact strings.
    SunsetPebbleSpaceWhiteSpaceTheme {
      SunsetPebbleSpaceWhiteSpaceBackground(isHeader = false) {
        Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
        Text(text = "SunsetPebbleSpaceWhiteSpace")
          Row(verticalAlignment = Alignment.CenterVertically) {
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Name(name = "Bill Murray"))
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Emoji(emojiText = "\uD83D\uDC33"))
          }
        }
      }
    }

    SunriseQuartzPebbleStormWhiteTheme {
      SunriseQuartzPebbleStormWhiteBackground(isHeader = false) {
        Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
        Text(text = "SunriseQuartzPebbleStormWhite")
          Row(verticalAlignment = Alignment.CenterVertically) {
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Name(name = "Bill Murray"))
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Emoji(emojiText = "\uD83D\uDC33"))
          }
        }
      }
    }

    SunrisePlumLilacBlurpleWhiteTheme {
      SunrisePlumLilacBlurpleWhiteBackground(isHeader = false) {
        Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
        Text(text = "SunrisePlumLilacBlurpleWhite")
          Row(verticalAlignment = Alignment.CenterVertically) {
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Name(name = "Bill Murray"))
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Emoji(emojiText = "\uD83D\uDC33"))
          }
        }
      }
    }

    SunsetPebbleEggplantWhiteEggplantTheme {
      SunsetPebbleEggplantWhiteEggplantBackground(isHeader = false) {
        Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
        Text(text = "SunsetPebbleEggplantWhiteEggplant")
          Row(verticalAlignment = Alignment.CenterVertically) {
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Name(name = "Bill Murray"))
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Emoji(emojiText = "\uD83D\uDC33"))
          }
        }
      }
    }

    SunriseSpaceBoulderStormWhiteTheme {
      SunriseSpaceBoulderStormWhiteBackground(isHeader = false) {
        Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
        Text(text = "SunriseSpaceBoulderStormWhite")
          Row(verticalAlignment = Alignment.CenterVertically) {
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Name(name = "Bill Murray"))
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Emoji(emojiText = "\uD83D\uDC33"))
          }
        }
      }
    }

    SunsetWhiteForestSpearmintForestTheme {
      SunsetWhiteForestSpearmintForestBackground(isHeader = false) {
        Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
        Text(text = "SunsetWhiteForestSpearmintForest")
          Row(verticalAlignment = Alignment.CenterVertically) {
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Name(name = "Bill Murray"))
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Emoji(emojiText = "\uD83D\uDC33"))
          }
        }
      }
    }

    SunriseSevilleClementineTerracottaWhiteTheme {
      SunriseSevilleClementineTerracottaWhiteBackground(isHeader = false) {
        Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
        Text(text = "SunriseSevilleClementineTerracottaWhite")
          Row(verticalAlignment = Alignment.CenterVertically) {
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Name(name = "Bill Murray"))
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Emoji(emojiText = "\uD83D\uDC33"))
          }
        }
      }
    }

    // Last of the eleven themed blocks; anything added after it in this Column is drawn below it.
    SunriseTangeloMandarinTerracottaWhiteTheme {
      SunriseTangeloMandarinTerracottaWhiteBackground(isHeader = false) {
        Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
        Text(text = "SunriseTangeloMandarinTerracottaWhite")
          Row(verticalAlignment = Alignment.CenterVertically) {
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Name(name = "Bill Murray"))
            ToolkitAvatar(content = ToolkitAvatarParams.Content.Emoji(emojiText = "\uD83D\uDC33"))
          }
        }
      }
    }
  }
}
