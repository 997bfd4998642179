/*
 * Lays out a plain dialog body: a large sans title above a summary string, stacked in a padded
 * column. It takes no parameters and keeps no state.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.uitoolkitgallery.R

/**
 * A dialog body that needs no sheet scope: the dialog's title and summary, with nothing that opens
 * another sheet.
 */
@Composable
fun GalleryComposeDialogContent() {
  // Children are spaced by smallPadding and inset by contentPadding, with alignment to the start
  // edge.
  Column(
    modifier = Modifier.padding(Dimensions.contentPadding),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
  ) {
    // The title is a hard-coded string while the summary comes from resources, so only the summary
    // follows the device language.
    ToolkitText(
      text = "Dialog",
      style = TextStyles.displayMediumSans,
    )
    ToolkitText(
      textRes = R.string.gallery_compose_dialog_bottomsheet_summary,
    )
  }
}
