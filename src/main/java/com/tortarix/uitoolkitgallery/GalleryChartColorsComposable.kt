/*
 * Builds gallery screens that show chart color swatches, each one a plain Box filled with a color
 * read from TortarixTheme.colors. The screen functions lay out a scrolling Column and call the row
 * helpers several times, first bare and then inside different Sunrise theme wrappers, so the same
 * color slots can be compared side by side across themes. ChartExample draws a small sample legend
 * whose swatches read their colors inside Sunrise wrappers, while its text keeps the enclosing
 * theme's colors. Only GalleryChartColors sets a TortarixTheme itself.
 */
package com.tortarix.uitoolkitgallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitCard
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfo
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.SunriseBarkLemonTurmericWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseForestEucalyptusSpruceWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseMossRosemarySpruceWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseTangeloMandarinTerracottaWhiteTheme
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.GridBox
import unnamed.TortarixTheme

@Composable
fun GalleryChartColors() {
  // Wraps the sample so its colors come from this theme whatever the caller provides.
  TortarixTheme {
    ChartExample()
  }
}

@Composable
fun NeutralColors() {
  // verticalScroll comes before padding, so the content padding sits inside the scrolled area and
  // scrolls with the content.
  Column(
    modifier = Modifier
      .verticalScroll(rememberScrollState())
      .padding(Dimensions.contentPadding),
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding)
  ) {
    ToolkitText(
      text = "Neutral Chart Colors",
      style = TextStyles.displayMediumSans
    )
    // The first row uses the caller's theme, and the next two repeat the same six slots under
    // Sunrise themes for comparison.
    NeutralColorsRow()
    SunriseTangeloMandarinTerracottaWhiteTheme {
      NeutralColorsRow()
    }
    SunriseMossRosemarySpruceWhiteTheme {
      NeutralColorsRow()
    }
    // These are read here, outside any Sunrise wrapper, so the caption uses the enclosing theme's
    // style and color.
    val textStyle = TextStyles.subtext
    val textColor = TortarixTheme.colors.contentSecondary
    ToolkitText(
      text = "Grid Box Example",
      style = textStyle,
      color = textColor,
      modifier = Modifier
        .padding(
          top = Dimensions.contentPadding,
          bottom = Dimensions.xxSmallPadding
        )
    )
    // Ten columns, each one or two 1dp spacers wide, sit with no gaps between them. Only column
    // 2's second spacer and column 3's first spacer are painted graphiteGray20, so they meet as
    // one 2dp gray line after the first numColumns (3) columns. At 2dp per column, that line runs
    // from 5dp to 7dp.
    GridBox(Modifier, 10.dp) {
      val tableWidth = 10
      val numColumns = 3
      Row(
        modifier = Modifier.fillMaxWidth()
      ) {
        repeat(tableWidth) { col ->
          Column {
            Spacer(
              modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(if (col == numColumns) TortarixTheme.colors.graphiteGray20 else Color.Transparent)
            )
            // The last column (col 9) gets only one spacer, so the row is 9 × 2dp + 1dp = 19dp of
            // spacers.
            if (col != tableWidth - 1) {
              Spacer(
                modifier = Modifier
                  .width(1.dp)
                  .fillMaxHeight()
                  .background(if (col == numColumns - 1) TortarixTheme.colors.graphiteGray20 else Color.Transparent)
              )
            }
          }
        }
      }
    }
  }
}

@Composable
fun QuantitativeChartColors() {
  Column(
    modifier = Modifier
      .verticalScroll(rememberScrollState())
      .padding(Dimensions.contentPadding),
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding)
  ) {
    ToolkitText(
      text = "Quantitative Chart Colors",
      style = TextStyles.displayMediumSans
    )
    // There are four rows: the caller's theme, then three Sunrise themes, each resolving the same
    // six quantitative slots.
    QuantitativeColorsRow()
    SunriseTangeloMandarinTerracottaWhiteTheme {
      QuantitativeColorsRow()
    }
    SunriseMossRosemarySpruceWhiteTheme {
      QuantitativeColorsRow()
    }
    SunriseBarkLemonTurmericWhiteTheme {
      QuantitativeColorsRow()
    }
    // The padding is applied on all sides of an empty Spacer, which gives a 48dp-tall gap plus the
    // Column's spacing on each side.
    Spacer(modifier = Modifier.padding(24.dp))
    ToolkitCard {
      // This screen sets no TortarixTheme itself, unlike GalleryChartColors, so it relies on
      // the caller's theme.
      ChartExample()
    }
  }
}

@Composable
fun FixedColors() {
  Column(
    modifier = Modifier
      .verticalScroll(rememberScrollState())
      .padding(Dimensions.contentPadding),
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding)
  ) {
    ToolkitText(
      text = "Categorical Chart Colors",
      style = TextStyles.displayMediumSans
    )
    // Only the caller's theme is shown here, because no Sunrise wrapper surrounds this row.
    ToolkitText(text = "Fixed Chart Colors")
    FixedColorsRow()
  }
}

@Composable
fun NeutralColorsRow() {
  // Draws six 48dp squares in fixed slot order, primary to senary, each filled with the current
  // theme's neutral chart color, so the result depends on which theme wraps the call.
  Row(
    horizontalArrangement = Arrangement.spacedBy(Dimensions.xxSmallPadding),
    verticalAlignment = Alignment.Top
  ) {
    listOf(
      TortarixTheme.colors.chartNeutralPrimary,
      TortarixTheme.colors.chartNeutralSecondary,
      TortarixTheme.colors.chartNeutralTertiary,
      TortarixTheme.colors.chartNeutralQuaternary,
      TortarixTheme.colors.chartNeutralQuinary,
      TortarixTheme.colors.chartNeutralSenary
    ).forEach { color ->
      Box(
        modifier = Modifier
          .size(48.dp)
          .background(color)
      )
    }
  }
}

@Composable
fun QuantitativeColorsRow() {
  // Same layout as NeutralColorsRow, but it uses the six quantitative chart slots.
  Row(
    horizontalArrangement = Arrangement.spacedBy(Dimensions.xxSmallPadding),
    verticalAlignment = Alignment.Top
  ) {
    listOf(
      TortarixTheme.colors.chartQuantitativePrimary,
      TortarixTheme.colors.chartQuantitativeSecondary,
      TortarixTheme.colors.chartQuantitativeTertiary,
      TortarixTheme.colors.chartQuantitativeQuaternary,
      TortarixTheme.colors.chartQuantitativeQuinary,
      TortarixTheme.colors.chartQuantitativeSenary
    ).forEach { color ->
      Box(
        modifier = Modifier
          .size(48.dp)
          .background(color)
      )
    }
  }
}

@Composable
fun ChartExample() {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(Dimensions.xxSmallPadding)
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top
    ) {
      ToolkitText(
        text = "Total dividends earned",
        style = TextStyles.subtextBold
      )
      // The amount is shown through ToolkitMoreInfo with an empty onClick, so tapping it does
      // nothing here.
      ToolkitMoreInfo(
        text = "$140.93",
        onClick = { },
        style = TextStyles.subtextBold
      )
    }
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Only the swatch is wrapped, so its color resolves inside the Moss theme while the text
      // beside it keeps the enclosing theme's colors.
      SunriseMossRosemarySpruceWhiteTheme {
        Box(
          modifier = Modifier
            .size(Dimensions.progressJellyBeanSize)
            .background(TortarixTheme.colors.chartQuantitativePrimary)
        )
      }
      val textColor = TortarixTheme.colors.contentSecondary
      val textStyle = TextStyles.subtext
      ToolkitText(
        text = "$11.00 received",
        style = textStyle,
        color = textColor
      )
    }
    // This swatch sits directly in the Column, outside any Row, and takes its senary color from
    // the Forest theme wrapper.
    SunriseForestEucalyptusSpruceWhiteTheme {
      Box(
        modifier = Modifier
          .size(Dimensions.progressJellyBeanSize)
          .background(TortarixTheme.colors.chartQuantitativeSenary)
      )
    }
  }
}

@Composable
fun FixedColorsRow() {
  Row(
    horizontalArrangement = Arrangement.spacedBy(Dimensions.xxSmallPadding),
    verticalAlignment = Alignment.Top
  ) {
    // The ten categorical slots, 0 through 9, are drawn at 24dp, half the size used by the other
    // rows, so the squares take 240dp plus nine gaps.
    listOf(
      TortarixTheme.colors.chartCategorical0,
      TortarixTheme.colors.chartCategorical1,
      TortarixTheme.colors.chartCategorical2,
      TortarixTheme.colors.chartCategorical3,
      TortarixTheme.colors.chartCategorical4,
      TortarixTheme.colors.chartCategorical5,
      TortarixTheme.colors.chartCategorical6,
      TortarixTheme.colors.chartCategorical7,
      TortarixTheme.colors.chartCategorical8,
      TortarixTheme.colors.chartCategorical9
    ).forEach { color ->
      Box(
        modifier = Modifier
          .size(24.dp)
          .background(color)
      )
    }
  }
}
