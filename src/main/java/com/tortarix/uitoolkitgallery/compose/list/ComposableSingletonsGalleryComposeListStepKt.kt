package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import unnamed.TortarixTheme

public object ComposableSingletonsGalleryComposeListStepKt {
  internal val lambda1: @Composable () -> Unit = @Composable {
      GalleryComposeListComposable()
  }

  /**
   * Same content as lambda1; the only difference is the TortarixTheme wrapper around it.
   */
  internal val lambda2: @Composable () -> Unit = @Composable {
    TortarixTheme {
        GalleryComposeListComposable()
    }
  }
}
