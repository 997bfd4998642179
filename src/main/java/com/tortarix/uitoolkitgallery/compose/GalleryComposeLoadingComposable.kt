/*
 * Draws the loading gallery screen as a centred column holding a title, two buttons and a
 * checkbox, all driven by a GalleryComposeLoadingStep.State. Each user action is forwarded to a
 * callback held in that state, and the composable keeps no state of its own.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitCheckbox
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions

/**
 * The preview annotation lets Compose previews feed in states from
 * GalleryComposeLoadingPreviewProvider.
 */
@Composable
fun GalleryComposeLoadingComposable(
  @PreviewParameter(GalleryComposeLoadingPreviewProvider::class) state: GalleryComposeLoadingStep.State
) {
  // Padding is applied twice: first contentPadding on all sides, then an extra xLargePadding at
  // the top.
  Column(
      modifier = Modifier.fillMaxWidth()
          .fillMaxHeight()
          .padding(Dimensions.contentPadding)
          .padding(top = Dimensions.xLargePadding),
      verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    ToolkitText(state.title)
    // Passes the current state back so the callback can act on it.
    ToolkitButton(text = "Refresh", onClick = { state.onClick(state) })
    ToolkitButton(text = "Show error", onClick = { state.onErrorClicked() })
    ToolkitCheckbox(
      label = "Transparent",
      checked = state.checked,
      onChecked = { isChecked -> state.onCheckedChanged(state, isChecked) }
    )
  }
}
