/*
 * Builds a scrolling gallery screen that demonstrates icon containers at the default and small
 * sizes, followed by one illustration. The main composable stacks headings, a row of tinted icons,
 * and three IconRowDemo calls per size, one for each background shape choice: none, circle and
 * rounded square. IconRowDemo draws three fixed drawables across the DEFAULT, INTERACTIVE and
 * INVERSE variants for the size and shape it is given. The only state is the column's remembered
 * scroll position.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.basis.composeui.theme.SunriseTrailPomeloTurmericWhiteTheme
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R
import com.tortarix.common.R as CommonR
import unnamed.TortarixTheme

/**
 * The padding modifiers come before verticalScroll, so the insets sit outside the scrolling area
 * and the content scrolls inside them. The test tag is applied to the whole column.
 */
@Composable
internal fun GalleryComposeImageComposable() =
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding)
      .verticalScroll(rememberScrollState())
      .testTag("GalleryComposeImage"),
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
    horizontalAlignment = Alignment.Start
  ) {
    ToolkitText(text = "Icons", style = TextStyles.displayLargeSans)
    // A Spacer with only padding has no content, so it measures twice smallPadding tall. This adds
    // to the column's own smallPadding gaps on either side.
    Spacer(modifier = Modifier.padding(Dimensions.smallPadding))

    ToolkitText(
      text = "Default Icons",
      style = TextStyles.displaySmallSans
    )
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
      verticalAlignment = Alignment.Top
    ) {
      ToolkitIconContainer(
        iconRes = R.drawable.blog_singlecolor
      )
      // Only the tint changes between these icons, so each one shows a different theme colour on
      // the same default-size container.
      ToolkitIconContainer(
        iconRes = R.drawable.star_singlecolor,
        tint = TortarixTheme.colors.contentInteractiveDestructive
      )
      ToolkitIconContainer(
        iconRes = R.drawable.health_singlecolor,
        tint = TortarixTheme.colors.contentDivider
      )
    }
    // The null shape is passed straight through as the backgroundShape argument, giving a row that
    // sets no shape next to the two rows that do.
    IconRowDemo(IconSize.Default, null)
    IconRowDemo(IconSize.Default, ToolkitIconContainerParams.BackgroundShape.CIRCLE)
    IconRowDemo(IconSize.Default, ToolkitIconContainerParams.BackgroundShape.ROUNDED_SQUARE)
    Spacer(modifier = Modifier.padding(Dimensions.smallPadding))
    ToolkitText(
      text = "Small Icons",
      style = TextStyles.displaySmallSans
    )
    // This row mirrors the default row above, with each call also passing IconSize.Small.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
      verticalAlignment = Alignment.Top
    ) {
      ToolkitIconContainer(
        iconRes = R.drawable.blog_singlecolor,
        size = IconSize.Small
      )
      ToolkitIconContainer(
        iconRes = R.drawable.star_singlecolor,
        tint = TortarixTheme.colors.contentInteractiveDestructive,
        size = IconSize.Small
      )
      ToolkitIconContainer(
        iconRes = R.drawable.health_singlecolor,
        tint = TortarixTheme.colors.contentDivider,
        size = IconSize.Small
      )
    }
    IconRowDemo(IconSize.Small, null)
    IconRowDemo(IconSize.Small, ToolkitIconContainerParams.BackgroundShape.CIRCLE)
    IconRowDemo(IconSize.Small, ToolkitIconContainerParams.BackgroundShape.ROUNDED_SQUARE)
    Spacer(modifier = Modifier.padding(Dimensions.smallPadding))
    ToolkitText(
      text = "Images",
      style = TextStyles.displaySmallSans
    )
    // The image comes from the common module's resources through the CommonR alias, while every
    // icon comes from the colorsystem R.
    ToolkitImage(imageRes = CommonR.drawable.common_illustration_invite_multicolor, modifier = Modifier.fillMaxSize())
  }

@Composable
fun IconRowDemo(
  size: IconSize,
  background: ToolkitIconContainerParams.BackgroundShape?
) {
  // The row is wrapped in this theme, so these variant icons resolve their styling under it and
  // not under whatever theme encloses the gallery.
  SunriseTrailPomeloTurmericWhiteTheme {
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
      verticalAlignment = Alignment.Top
    ) {
      // The three calls differ only in drawable and variant, and size and shape are forwarded
      // unchanged. This way each demo row compares the variants under one configuration.
      ToolkitIconContainer(
        iconRes = R.drawable.future_expense_singlecolor,
        size = size,
        variant = ToolkitIconContainerParams.Variant.DEFAULT,
        backgroundShape = background
      )
      ToolkitIconContainer(
        iconRes = R.drawable.settings_singlecolor,
        size = size,
        variant = ToolkitIconContainerParams.Variant.INTERACTIVE,
        backgroundShape = background
      )
      ToolkitIconContainer(
        iconRes = R.drawable.chart_singlecolor,
        size = size,
        variant = ToolkitIconContainerParams.Variant.INVERSE,
        backgroundShape = background
      )
    }
  }
}
