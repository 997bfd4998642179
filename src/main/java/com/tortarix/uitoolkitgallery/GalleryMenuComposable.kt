/*
 * Builds a vertically scrolling gallery menu screen and forwards item taps to three
 * caller-supplied callbacks. GalleryMenu lays out a two-style heading, a "Colors" section holding
 * one item and a horizontally scrolling "Components" row holding two items, and wraps each item in
 * a different theme composable. GalleryItem draws a clickable card with a 48 dp image above a
 * centered caption. The preview supplies no-op lambdas, and the only remembered state is the two
 * scroll positions.
 */
package com.tortarix.uitoolkitgallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.CardParams
import com.tortarix.basis.composeui.ToolkitCard
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.appendTextStyle
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.SunriseEggplantLavenderBlurpleWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseMossRosemarySpruceWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseTangeloMandarinTerracottaWhiteTheme
import com.tortarix.basis.composeui.theme.TextStyles

import unnamed.TortarixTheme

/**
 * The callbacks are passed straight to the items and run on tap; the caller owns all navigation.
 */
@Composable
public fun GalleryMenu(
  onChartColorsClicked: () -> Unit,
  onXMLComponentsClicked: () -> Unit,
  onComposeComponentClicked: () -> Unit,
) {
  // The padding comes after verticalScroll, so it belongs to the scrolled content and moves with
  // it; the top edge gets no padding.
  Column(
    modifier =
      Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .background(TortarixTheme.colors.surface)
        .padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.contentPadding,
        ),
    verticalArrangement = Arrangement.spacedBy(Dimensions.xSmallPadding),
  ) {
    // One AnnotatedString lets the serif line and the sans line carry different styles; the "\n"
    // puts them on separate lines.
    ToolkitText(
      AnnotatedString.Builder().apply {
        appendTextStyle("Android\n", TextStyles.displayMediumSerif)
        appendTextStyle("Design Systems", TextStyles.displayLargeSans)
      }.toAnnotatedString(),
    )
    // This Spacer has no content, so its height is just its top padding; the gap before "Colors"
    // is therefore xSmallPadding three times.
    Spacer(modifier = Modifier.padding(top = Dimensions.xSmallPadding))
    ToolkitText(
      "Colors",
      style = TextStyles.subtextBold,
      color = TortarixTheme.colors.contentSecondary,
    )
    SunriseTangeloMandarinTerracottaWhiteTheme {
      GalleryItem(title = "Chart", imageRes = R.drawable.gallery_pie, onChartColorsClicked)
    }
    Spacer(modifier = Modifier.padding(top = Dimensions.xSmallPadding))
    ToolkitText(
      "Components",
      style = TextStyles.subtextBold,
      color = TortarixTheme.colors.contentSecondary,
    )
    // The row scrolls sideways, so items past the screen width stay reachable instead of wrapping;
    // it uses contentPadding as its spacing.
    Row(
      modifier = Modifier.horizontalScroll(state = rememberScrollState()),
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top,
    ) {
      SunriseMossRosemarySpruceWhiteTheme {
        GalleryItem(
          title = "Compose",
          imageRes = R.drawable.gallery_compose_logo,
          onComposeComponentClicked,
        )
      }
      SunriseEggplantLavenderBlurpleWhiteTheme {
        GalleryItem(
          title = "XML",
          imageRes = R.drawable.gallery_xml,
          onClick = onXMLComponentsClicked,
          modifier = Modifier.testTag("XmlGalleryItem"),
        )
      }
    }
  }
}

@Composable
public fun GalleryItem(
  title: String,
  imageRes: Int,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The outer column ignores the caller's modifier; that modifier is applied only to the card
  // below.
  Column(
    modifier = Modifier.wrapContentSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Click handling and the bounded ripple sit on the card, so only the card area reacts to taps,
    // not the caption.
    ToolkitCard(
      modifier =
        modifier.clickable(
          interactionSource = MutableInteractionSource(),
          indication =
            ripple(
              bounded = true,
              color = TortarixTheme.colors.surfaceTrack,
            ),
          onClick = { onClick() },
        ),
      padding = CardParams.Padding.MEDIUM,
    ) {
      // The image is fixed at 48 dp, and FillWidth scales it to that width.
      ToolkitImage(
        imageRes = imageRes,
        modifier = Modifier.size(48.dp),
        contentScale = ContentScale.FillWidth,
      )
    }
    ToolkitText(
      title,
      modifier = Modifier.wrapContentSize(),
      style = TextStyles.subtext,
      textAlign = TextAlign.Center,
    )
  }
}

@Preview
@Composable
public fun GalleryMenuPreview() {
  GalleryMenu({}, {}, {})
}
