package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import unnamed.TortarixTheme

public object ComposableSingletonsGalleryComposeListStepKt {
  internal val galleryComposeList: @Composable () -> Unit = @Composable {
      GalleryComposeListComposable()
  }

  /**
   * Same content as galleryComposeList; the only difference is the TortarixTheme wrapper around it.
   */
  internal val themedGalleryComposeList: @Composable () -> Unit = @Composable {
    TortarixTheme {
        GalleryComposeListComposable()
    }
  }
}
