package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import unnamed.TortarixTheme

internal val galleryComposePageNavBarLambda1: @Composable () -> Unit = @Composable {
  GalleryComposePageNavBarComposable()
}

/**
 * Must stay below lambda1: top-level vals initialize in file order, otherwise content is null.
 */
internal val galleryComposePageNavBarLambda2: @Composable () -> Unit = @Composable {
  TortarixTheme(
      content = galleryComposePageNavBarLambda1
  )
}
