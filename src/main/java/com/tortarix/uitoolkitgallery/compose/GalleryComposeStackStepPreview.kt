/*
 * Calls GalleryComposeStackComposable unchanged, adding no parameters, theme or state.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable

@Composable
fun GalleryComposeStackStepPreview() {
  GalleryComposeStackComposable()
}
