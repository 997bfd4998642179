/*
 * Lays out four sample checkboxes in a scrolling, padded column for the gallery. Every checkbox is
 * wired to the same showToast callback, so toggling any of them reports its new checked state to
 * the caller. The samples show both ways to pass text, literal strings and string resources, with
 * and without helper content.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.tortarix.basis.composeui.ToolkitCheckbox
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.uitoolkitgallery.R

@Composable
fun GalleryComposeCheckboxComposable(
  showToast: (isChecked: Boolean) -> Unit,
) {
  // Scrolling is applied first, so the whole padded, full-size area scrolls. The two padding calls
  // stack, so the top edge gets contentPadding plus xLargePadding.
  val modifier = Modifier
    .verticalScroll(rememberScrollState())
    .fillMaxWidth()
    .fillMaxHeight()
    .padding(Dimensions.contentPadding)
    .padding(top = Dimensions.xLargePadding)
    .testTag("GalleryComposeCheckBox")

  Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding), horizontalAlignment = Alignment.Start) {
    ToolkitCheckbox(label = "This is checkbox 1", checked = false, onChecked = showToast)

    // Resource-based form with helper text, starting out checked.
    ToolkitCheckbox(
      labelRes = R.string.gallery_checkbox_example1,
      checked = true,
      helperContentRes = R.string.gallery_checkbox_helper1,
      onChecked = showToast,
    )

    ToolkitCheckbox(labelRes = R.string.gallery_checkbox_example2, checked = false, onChecked = showToast)

    ToolkitCheckbox(label = "This is a checkbox label", checked = true, helperContent = "You can use String resource or String values", onChecked = showToast)
  }
}
