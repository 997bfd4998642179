package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import unnamed.TortarixTheme

internal val galleryComposeSkeletonLambda1: @Composable () -> Unit = @Composable {
  GalleryComposeSkeletonComposable()
}

/**
 * Must stay below lambda1: top-level vals initialize in file order, otherwise content is null.
 */
internal val galleryComposeSkeletonLambda2: @Composable () -> Unit = @Composable {
  TortarixTheme(
      content = galleryComposeSkeletonLambda1
  )
}
