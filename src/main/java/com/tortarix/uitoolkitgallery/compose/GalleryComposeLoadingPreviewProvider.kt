/*
 * Supplies Compose previews with one sample loading state whose callbacks do nothing.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class GalleryComposeLoadingPreviewProvider : PreviewParameterProvider<GalleryComposeLoadingStep.State> {
  override val values: Sequence<GalleryComposeLoadingStep.State>
    get() = sequence {
      yield(GalleryComposeLoadingStep.State(
            title = "Hello World",
            checked = true,
            onClick = {},
            onCheckedChanged = { _, _ -> },
            onErrorClicked = {}
          )
      )
    }
}
