/*
 * Renders a gallery screen from a BasisMarkupLanguageGalleryStep.State inside TortarixTheme: a
 * tappable icon at the top that calls exit, then a scrolling column with the state's title and
 * subtitle as headings and its description as text. Each rendering object is passed straight to
 * Bml, so all styling comes from the state. In previews,
 * BasisMarkupLanguageGalleryPreviewDataProvider supplies that state.
 */
package com.tortarix.bmlgallery.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.bml.Bml
import com.tortarix.bmlgallery.BasisMarkupLanguageGalleryStep
import com.tortarix.colorsystem.R
import unnamed.TortarixTheme

/**
 * exit defaults to a no-op, so a caller that omits it gets an icon that does nothing when tapped.
 */
@Composable
fun BasisMarkupLanguageGallery(
  @PreviewParameter(BasisMarkupLanguageGalleryPreviewDataProvider::class)
  state: BasisMarkupLanguageGalleryStep.State,
  modifier: Modifier = Modifier,
  exit: () -> Unit = {},
) {
  TortarixTheme {
    Column(
      modifier = modifier
        .padding(Dimensions.contentPadding)
        .testTag("BasisMarkupLanguageGallery"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
      ) {
      ToolkitIconContainer(
        iconRes = R.drawable.x_singlecolor,
        modifier = Modifier
          .padding(bottom = Dimensions.xLargePadding)
          .clickable(onClick = exit)
          .testTag("backButton")
      )
      // weight(1f) gives this column only the height left below the icon, so the text scrolls
      // while the icon stays in place.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Bml.Heading(state.title)
        Bml.Heading(state.subtitle)
        Bml.Text(state.description)
      }
    }
  }
}
