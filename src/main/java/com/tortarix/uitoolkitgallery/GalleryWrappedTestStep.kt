/*
 * Shows a step whose layout is inflated under the gallery's saved theme. The primary switch click
 * hands control back through onSwitchRequested, and the secondary click animates the text
 * container with the injected Blend.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.blend.Blend
import com.tortarix.magellan.core.Step
import com.tortarix.uitoolkitgallery.databinding.GalleryWrapTestBinding

class GalleryWrappedTestStep(
  galleryThemer: GalleryThemer,
  private val blend: Blend,
  private val onSwitchRequested: () -> Unit
) : Step<GalleryWrapTestBinding>({ inflater ->
  galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
    GalleryWrapTestBinding.inflate(themedContext.layoutInflater)
  }
}) {

  override fun onShow(context: Context, binding: GalleryWrapTestBinding) {
    binding.galleryWrapTestSwitch.setPrimaryOnClickListener { onSwitchRequested() }
    binding.galleryWrapTestSwitch.setSecondaryOnClickListener {
      // The direction follows the first child's expanded state, so the container must hold at
      // least one child.
      toggleExpandCollapse(binding.textViewContainer, blend)
    }
  }
}
