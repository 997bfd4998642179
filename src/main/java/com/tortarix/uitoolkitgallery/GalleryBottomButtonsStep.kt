/*
 * Shows the gallery screen for bottom-button bars. The layout is inflated under GalleryThemer's
 * saved theme, and a GalleryScreenHelper is attached to the step's lifecycle when the step is
 * built. onShow sets the toolbar title and wires click listeners that show a short toast naming
 * the pressed button.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.uitoolkitgallery.databinding.GalleryBottomButtonsBinding
import javax.inject.Inject

class GalleryBottomButtonsStep @Inject constructor(
  themer: Themer,
  galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
  private val toaster: Toaster
) : Step<GalleryBottomButtonsBinding>(
  { inflater ->
    galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
      GalleryBottomButtonsBinding.inflate(themedContext.layoutInflater)
    }
  }
) {
  // themer and galleryThemer are used only here and in the inflation lambda. They are not kept as
  // fields.
  init {
    attachToLifecycle(
      GalleryScreenHelper(
        this,
        themer,
        galleryThemer,
        toolbarHelper
      )
    )
  }

  override fun onShow(context: Context, binding: GalleryBottomButtonsBinding) {
    toolbarHelper.setTitle(R.string.gallery_bottom_buttons_title)

    // The three two-button variants (normal, subtle, disabled) each get both a primary and a
    // secondary listener. The set only serves for iteration.
    setOf(
      binding.bottomButtons,
      binding.bottomButtonsSubtle,
      binding.bottomButtonsDisabled
    ).forEach {
      it.setPrimaryOnClickListener { primaryButtonClicked() }
      it.setSecondaryOnClickListener { secondaryButtonClicked() }
    }

    // The single-button variants get a primary listener only.
    setOf(
      binding.bottomButtonsWithOneButton,
      binding.bottomButtonsWithOneButtonSubtle,
      binding.bottomButtonsWithOneButtonDisabled
    ).forEach {
      it.setPrimaryOnClickListener { primaryButtonClicked() }
    }
  }

  private fun primaryButtonClicked() {
    toaster.showShortInfoToast(R.string.gallery_bottom_buttons_primary)
  }

  private fun secondaryButtonClicked() {
    toaster.showShortInfoToast(R.string.gallery_bottom_buttons_secondary)
  }
}
