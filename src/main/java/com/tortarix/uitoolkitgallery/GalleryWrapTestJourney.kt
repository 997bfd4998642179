/*
 * Runs the wrap test, which opens on the wrapped step and then alternates between the wrapped and
 * unwrapped steps each time the shown step asks to switch.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.blend.Blend
import com.tortarix.magellan.core.SimpleJourney
import javax.inject.Inject

class GalleryWrapTestJourney @Inject constructor(
    private val galleryThemer: GalleryThemer,
    private val blend: Blend,
) : SimpleJourney() {
    override fun onCreate(context: Context) {
        navigator.goTo(GalleryWrappedTestStep(galleryThemer, blend, ::replaceWithUnwrapped))
    }

    /**
     * Each new step receives the other method as its callback, so the two variants keep swapping
     * back and forth.
     */
    private fun replaceWithUnwrapped() {
        navigator.replace(GalleryUnwrappedTestStep(galleryThemer, blend, ::replaceWithWrapped))
    }

    private fun replaceWithWrapped() {
        navigator.replace(GalleryWrappedTestStep(galleryThemer, blend, ::replaceWithUnwrapped))
    }
}
