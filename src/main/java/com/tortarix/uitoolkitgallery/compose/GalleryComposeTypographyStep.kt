/*
 * Sets GalleryComposeTypographyComposable as the step's Compose content inside TortarixTheme when
 * onShow runs. The composable gets a callback, and each string it passes there becomes a short
 * info toast.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject
import unnamed.TortarixTheme

@Reusable
class GalleryComposeTypographyStep @Inject constructor(private val toaster: Toaster) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      TortarixTheme {
        // A bound reference to the private showToast lets the composable raise toasts without
        // getting the Toaster itself.
        GalleryComposeTypographyComposable(this::showToast)
      }
    }
  }

  private fun showToast(string: String) {
    toaster.showShortInfoToast(string)
  }
}
