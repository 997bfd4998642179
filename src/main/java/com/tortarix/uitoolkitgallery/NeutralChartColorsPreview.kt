/*
 * Draws a sample bar chart in the theme's neutral chart colors so the palette can be seen in use.
 * One Row lays out the bars left to right with a fixed gap. The first child is a wider track
 * holding two overlaid bars. The other eleven are plain 12dp primary-color bars of varied heights.
 * No state is kept, so every recomposition draws the same layout.
 */
package com.tortarix.uitoolkitgallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.theme.Dimensions

import unnamed.TortarixTheme

/**
 * Bottom alignment gives every bar a shared baseline, so differing heights read as values, and the
 * tallest 100dp bars set the row's height.
 */
internal val NeutralChartColorsPreview: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.xSmallPadding),
      verticalAlignment = Alignment.Bottom,
    ) {
      // The track is 70dp by 20dp in the quinary color. With BottomCenter alignment, the 12dp bars
      // inside leave a 4dp margin on each side ((20 - 12) / 2) and 10dp of track above the 60dp
      // bar. RoundedCornerShape(16) takes a percent of the shorter side, so the corners round by
      // 3.2dp here and by 1.92dp on the 12dp bars.
      Box(
        modifier =
          Modifier.height(70.dp)
            .width(20.dp)
            .background(
              color = TortarixTheme.colors.chartNeutralQuinary,
              shape = RoundedCornerShape(16),
            ),
        contentAlignment = Alignment.BottomCenter,
      ) {
        // Layered bars inside the wider track
        Box(
          Modifier.height(60.dp)
            .width(12.dp)
            .background(
              color = TortarixTheme.colors.chartNeutralTertiary,
              shape = RoundedCornerShape(16),
            )
        )
        // Children of a Box draw in order, so this 40dp primary bar paints over the lower part of
        // the 60dp tertiary bar and leaves 20dp of tertiary showing. Placing it first would hide
        // it behind the taller bar.
        Box(
          Modifier.height(40.dp)
            .width(12.dp)
            .background(
              color = TortarixTheme.colors.chartNeutralPrimary,
              shape = RoundedCornerShape(16),
            )
        )
      }
      // Normal bars with neutral colors
      Box(
        Modifier.height(50.dp)
          .width(12.dp)
          .background(
            color = TortarixTheme.colors.chartNeutralPrimary,
            shape = RoundedCornerShape(16),
          )
      )
      Box(
        Modifier.height(20.dp)
          .width(12.dp)
          .background(
            color = TortarixTheme.colors.chartNeutralPrimary,
            shape = RoundedCornerShape(16),
          )
      )
      Box(
        Modifier.height(10.dp)
          .width(12.dp)
          .background(
            color = TortarixTheme.colors.chartNeutralPrimary,
            shape = RoundedCornerShape(16),
          )
      )
      // From here the heights cycle 50, 100, 14 and end on a 100dp bar.
      Box(
        Modifier.height(50.dp)
          .width(12.dp)
          .background(
            color = TortarixTheme.colors.chartNeutralPrimary,
            shape = RoundedCornerShape(16),
          )
      )
      Box(
        Modifier.height(100.dp)
          .width(12.dp)
          .background(
            color = TortarixTheme.colors.chartNeutralPrimary,
            shape = RoundedCornerShape(16),
          )
      )
      Box(
        Modifier.height(14.dp)
          .width(12.dp)
          .background(
            color = TortarixTheme.colors.chartNeutralPrimary,
            shape = RoundedCornerShape(16),
          )
      )
      Box(
        Modifier.height(50.dp)
          .width(12.dp)
          .background(
            color = TortarixTheme.colors.chartNeutralPrimary,
            shape = RoundedCornerShape(16),
          )
      )
      Box(
        Modifier.height(100.dp)
          .width(12.dp)
          .background(
            color = TortarixTheme.colors.chartNeutralPrimary,
            shape = RoundedCornerShape(16),
          )
      )
      Box(
        Modifier.height(14.dp)
          .width(12.dp)
          .background(
            color = TortarixTheme.colors.chartNeutralPrimary,
            shape = RoundedCornerShape(16),
          )
      )
      Box(
        Modifier.height(50.dp)
          .width(12.dp)
          .background(
            color = TortarixTheme.colors.chartNeutralPrimary,
            shape = RoundedCornerShape(16),
          )
      )
      Box(
        Modifier.height(100.dp)
          .width(12.dp)
          .background(
            color = TortarixTheme.colors.chartNeutralPrimary,
            shape = RoundedCornerShape(16),
          )
      )
    }
}
