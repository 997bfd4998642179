/*
 * Lays out six ToolkitAlert samples in one column so the container and icon flag combinations,
 * with short and multi-line text, can be compared side by side.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.tortarix.basis.composeui.ToolkitAlert
import com.tortarix.basis.composeui.theme.Dimensions

@Composable
fun GalleryComposeAlertComposable() {
  // The two padding calls stack, so the top inset is contentPadding plus xLargePadding while the
  // other sides get contentPadding alone.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding)
  ) {
    // Sets neither container nor icon, so this sample shows ToolkitAlert's defaults for both.
    ToolkitAlert("This is an inline error message with icon in wrapper for emphasis.")
    ToolkitAlert("Single line error")
    // This bottom padding sits inside the alert's bounds and adds to the column's spacedBy gap, so
    // the gap before the next alert is mediumPadding plus mediumPadding.
    ToolkitAlert(
      "This is an inline error message in a wrapper for emphasis.",
      modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
      icon = false
    )
    ToolkitAlert("This is an inline error message.", container = false, icon = false)
    ToolkitAlert("This is an inline error message with icon.", container = false)
    // The long text is there to show how the container-less variant wraps across several lines.
    ToolkitAlert(
      "This is an inline error message with icon with multiple lines of content.",
      container = false
    )
  }
}
