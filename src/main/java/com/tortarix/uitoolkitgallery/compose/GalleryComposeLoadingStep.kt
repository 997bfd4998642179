package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable

/**
 * Passes the step's State through unchanged to the loading composable.
 */
internal val galleryComposeLoadingLambda1: @Composable (GalleryComposeLoadingStep.State) -> Unit = @Composable {
  GalleryComposeLoadingComposable(
      it
  )
}
