package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import unnamed.TortarixTheme

internal val galleryComposeImageLambda1: @Composable () -> Unit = @Composable {
  GalleryComposeImageComposable()
}

/**
 * Must stay below lambda1: top-level vals initialize in file order, otherwise content is null.
 */
internal val galleryComposeImageLambda2: @Composable () -> Unit = @Composable {
  TortarixTheme(
      content = galleryComposeImageLambda1
  )
}
