/*
 * Sets GalleryComposNoticeComposable as the step's Compose content inside TortarixTheme when
 * onShow runs. The step passes its Toaster's showShortInfoToast, so strings from the composable
 * appear as short toasts.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject
import unnamed.TortarixTheme

@Reusable
@Mockable
open class GalleryNoticeStep @Inject constructor(internal val toaster: Toaster) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      TortarixTheme {
        // Because this is a bound reference, it calls the toaster held by this step instance.
        GalleryComposNoticeComposable(toaster::showShortInfoToast)
      }
    }
  }
}
