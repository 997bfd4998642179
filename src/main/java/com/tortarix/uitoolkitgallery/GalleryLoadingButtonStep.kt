/*
 * Shows a gallery screen for a loading button. The layout is inflated under the gallery's saved
 * theme, and at construction the step attaches a GalleryScreenHelper to its lifecycle. Each show
 * sets the toolbar title and wires two click handlers. Starting the button's loading state enables
 * the stop control, and stopping it disables that control again.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context

import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.uitoolkitgallery.databinding.GalleryLoadingButtonBinding

import javax.inject.Inject

class GalleryLoadingButtonStep @Inject constructor(
  themer: Themer,
  galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
) : Step<GalleryLoadingButtonBinding>({ inflater ->
  // Inflate the layout under the gallery's saved theme
  galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
    GalleryLoadingButtonBinding.inflate(themedContext.layoutInflater)
  }
}) {
  init {
    // Runs once per step instance, so one helper follows this step's whole lifecycle.
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  // setOnClickListener replaces any earlier listener, so wiring again on a later show does not
  // stack handlers.
  override fun onShow(context: Context, binding: GalleryLoadingButtonBinding) {
    toolbarHelper.setTitle(R.string.gallery_loading_button_title)
    binding.loadingButton.setOnClickListener { loadingButtonClicked(binding) }
    binding.stopLoading.setOnClickListener { stopLoadingButtonClicked(binding) }
  }

  private fun loadingButtonClicked(binding: GalleryLoadingButtonBinding) {
    binding.loadingButton.showLoading()
    binding.stopLoading.isEnabled = true
  }

  // This is the reverse of loadingButtonClicked; disabling stopLoading keeps it usable only while
  // loading is shown.
  private fun stopLoadingButtonClicked(binding: GalleryLoadingButtonBinding) {
    binding.loadingButton.hideLoading()
    binding.stopLoading.isEnabled = false
  }
}
