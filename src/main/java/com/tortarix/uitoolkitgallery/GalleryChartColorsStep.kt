/*
 * Shows a scrolling gallery page of the chart colors from the current theme palette, and falls
 * back to the light chart colors when the palette has none. onShow sets up a toolbar with a back
 * icon and composes themed content. It builds a name-sorted list of single-series colors and
 * passes that list and the multi-series color sets to two private composables. Those composables
 * draw a colored swatch next to each label.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.Spacer8dp
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams
import com.tortarix.basis.composeui.theme.LightChartSpecificColors
import com.tortarix.basis.composeui.theme.LocalTortarixTheme
import com.tortarix.basis.composeui.theme.OverrideTortarixTheme
import com.tortarix.basis.composeui.theme.ThemedContent
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toolbar.ToolbarStateFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import javax.inject.Inject

class GalleryChartColorsStep @Inject constructor(
  private val toolbarStateFactory: ToolbarStateFactory
) : ComposeStep() {

  /**
   * The toolbar title is read from resources through the context passed in here.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    this.setContentWithToolbar(
      toolbarState = toolbarStateFactory.createToolbarStateWithBackNavigation(
        navBarIcon = ToolkitPageNavigationBarParams.NavigationIconStyle.BACK,
        title = context.getString(R.string.gallery__chart_color_title)
      )
    ) {
      ThemedContent {
        Column(
          modifier = Modifier
            .verticalScroll(rememberScrollState())
        ) {
          Spacer8dp()

          // A null chartSpecificColors in the palette falls back to LightChartSpecificColors, so
          // there is always a set of chart colors to draw.
          val chartColorTheme =
            LocalTortarixTheme.current.palette.chartSpecificColors ?: LightChartSpecificColors
          // The list is sorted by name, so rows appear alphabetically (advice, blue, error, green,
          // ...) instead of in the order written here.
          val allSingleDataColors = listOf(
            PaletteColor("error", chartColorTheme.chartError),
            PaletteColor("advice", chartColorTheme.chartAdvice),
            PaletteColor("blue", chartColorTheme.chartBlue),
            PaletteColor("green", chartColorTheme.chartGreen),
            PaletteColor("negative", chartColorTheme.chartNegative),
            PaletteColor("neutral", chartColorTheme.chartNeutral),
            PaletteColor("positive", chartColorTheme.chartPositive),
            PaletteColor("robo", chartColorTheme.chartRobo),
          ).sortedBy { it.name }

          ChartSingleDataColors(allSingleDataColors)

          Spacer8dp()

          ChartMultipleColorSets(chartColorTheme.multipleDataColorSets)

          Spacer8dp()
        }
      }
    }
  }
}

@Composable
private fun ChartSingleDataColors(allSingleDataColors: List<PaletteColor>) {
  Column {
    allSingleDataColors.forEach { paletteColor ->
      Row(
        modifier = Modifier.Companion.fillMaxWidth(),
        verticalAlignment = Alignment.Companion.CenterVertically
      ) {
        // This empty Box is sized only by its 16dp padding on each side, which makes a 32dp by
        // 32dp swatch. Background is applied before padding, so the color fills the whole square.
        Box(
          modifier = Modifier
            .background(paletteColor.color)
            .padding(16.dp)
        )

        Text(
          text = paletteColor.name,
          style = (LocalTortarixTheme.current as OverrideTortarixTheme).fonts.title,
          color = Color(LocalTortarixTheme.current.palette.textHigh),
          modifier = Modifier.Companion.padding(start = 8.dp)
        )
      }
    }
  }
}

@Composable
private fun ChartMultipleColorSets(multipleDataColorSets: List<List<Color>>) {
  // Titles use the zero-based index, so the first set is labeled "Set 0".
  multipleDataColorSets.forEachIndexed { index, colorList ->
    Text(
      modifier = Modifier.Companion.padding(horizontal = 16.dp),
      text = "Set $index",
      style = (LocalTortarixTheme.current as OverrideTortarixTheme).fonts.title,
      color = Color(LocalTortarixTheme.current.palette.textHigh)
    )

    Row(
      modifier = Modifier.Companion.fillMaxWidth()
        .padding(horizontal = 8.dp, vertical = 8.dp),
      horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Companion.CenterHorizontally),
      verticalAlignment = Alignment.Companion.CenterVertically
    ) {
      // Each swatch has weight 1, so a set's colors split the row width equally. With four colors,
      // each gets a quarter of the width left after three 4dp gaps. The 48dp top padding alone
      // sets the swatch height.
      colorList.forEach { color ->
        Box(
          modifier = Modifier
            .weight(1f, fill = true)
            .background(color)
            .padding(top = 48.dp)
        )
      }
    }
  }
}

/**
 * Pairs a display name with its color for the single-series rows.
 */
private data class PaletteColor(
  val name: String,
  val color: Color
)
