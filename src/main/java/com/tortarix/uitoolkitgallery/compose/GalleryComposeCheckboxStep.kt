/*
 * Shows the checkbox gallery screen as a Compose step. When the step is shown, it sets themed
 * content whose checkbox callbacks all route to showToast. showToast turns the checked flag into a
 * short info toast, for example "Checkbox is true".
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
open class GalleryComposeCheckboxStep
@Inject constructor(
  private val toaster: Toaster,
) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      TortarixTheme {
        GalleryComposeCheckboxComposable(::showToast)
      }
    }
  }

  private fun showToast(isChecked: Boolean) {
    toaster.showShortInfoToast("Checkbox is $isChecked")
  }
}
