/*
 * Shows GalleryComposeStepComposable with the listener supplied at creation. Assisted injection
 * means callers pass that listener through a factory instead of the Dagger graph.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class GalleryComposeStep @AssistedInject constructor(
  @Assisted private val listener: ComposeGalleryListener
) : ComposeStep() {
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      GalleryComposeStepComposable(listener)
    }
  }
}
