/*
 * Shows the unwrapped variant of the wrap test under the gallery's saved theme, where the switch
 * either hands control back to its owner or toggles the text container.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.blend.Blend
import com.tortarix.magellan.core.Step
import com.tortarix.uitoolkitgallery.databinding.GalleryWrapTestUnwrappedBinding

class GalleryUnwrappedTestStep(
    galleryThemer: GalleryThemer,
    private val blend: Blend,
    private val onSwitchRequested: () -> Unit,
) : Step<GalleryWrapTestUnwrappedBinding>(
        { inflater ->
            galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
                GalleryWrapTestUnwrappedBinding.inflate(themedContext.layoutInflater)
            }
        },
    ) {
    override fun onShow(
        context: Context,
        binding: GalleryWrapTestUnwrappedBinding,
    ) {
        // Both listeners are set in onShow, so they are attached again on each show. The primary
        // click only calls the owner's callback, and the owner decides what replaces this step.
        binding.galleryWrapTestSwitch.setPrimaryOnClickListener {
            onSwitchRequested()
        }
        binding.galleryWrapTestSwitch.setSecondaryOnClickListener {
            toggleExpandCollapse(binding.textViewContainer, blend)
        }
    }
}
