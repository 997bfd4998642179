/*
 * Builds a gallery screen that shows the Spinner in three forms: plain, with a secondary
 * description, and with primary and secondary floating labels. Each form gets its own row, and
 * each row repeats the same spinner once per theme in themePalettes, with each copy wrapped in
 * ThemeMapper.ThemedContent. The column stacks the rows with contentPadding gaps and centres them.
 * Every spinner starts on "Option 1", and its selection callback does nothing.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.ThemeMapper
import com.tortarix.basis.composeui.theme.TortarixThemeEnum

@Composable
fun GalleryComposeSpinnerComposable() {
  // The first padding insets all sides by contentPadding, and the second adds xLargePadding on
  // top, so the top inset is the sum of both.
  val modifier = Modifier
    .fillMaxWidth()
    .fillMaxHeight()
    .padding(Dimensions.contentPadding)
    .padding(top = Dimensions.xLargePadding)
  // This order sets the left-to-right column order in all three rows; adding an entry adds a
  // spinner to every row.
  val themePalettes = listOf(
    TortarixThemeEnum.DEFAULT_THEME,
    TortarixThemeEnum.SUNRISE_MOSS_ROSEMARY_SPRUCE_WHITE,
    TortarixThemeEnum.SUNRISE_TRAIL_POMELO_TURMERIC_WHITE,
    TortarixThemeEnum.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE,
  )
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Top alignment keeps spinners of different heights lined up along their top edges.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
      verticalAlignment = Alignment.Top
    ) {
      // map is used here only to emit one themed spinner per palette; the returned list is
      // discarded.
      themePalettes.map { theme ->
        ThemeMapper.ThemedContent(theme) {
          Spinner(
            text = "Text",
            options = listOf("Option 1", "Option 2", "Option 3"),
            selectedOption = "Option 1",
            contentDescription = "Spinner Description",
            onOptionSelected = {}
          )
        }
      }
    }
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
      verticalAlignment = Alignment.Top
    ) {
      // Same as the first row, plus a secondary description line under each spinner.
      themePalettes.map { theme ->
        ThemeMapper.ThemedContent(theme) {
          Spinner(
            text = "Text",
            description = "This is the secondary description text",
            options = listOf("Option 1", "Option 2", "Option 3"),
            selectedOption = "Option 1",
            contentDescription = "Spinner Description",
            onOptionSelected = {}
          )
        }
      }
    }
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
      verticalAlignment = Alignment.Top
    ) {
      // Floating labels replace the description here, and the content description changes to
      // "Spinner Label".
      themePalettes.map { theme ->
        ThemeMapper.ThemedContent(theme) {
          Spinner(
            text = "Text",
            floatingLabel = "This is the primary floating label text",
            secondaryFloatingLabel = "This is the secondary floating label text",
            options = listOf("Option 1", "Option 2", "Option 3"),
            selectedOption = "Option 1",
            contentDescription = "Spinner Label",
            onOptionSelected = {}
          )
        }
      }
    }
  }
}
