/*
 * Dagger Factory that builds GalleryComposeAccordionStep from a Toaster Provider. get() asks the
 * provider for a Toaster on each call and hands it to newInstance, so each get() constructs a new
 * step; create and newInstance are exposed as statics through JvmStatic.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class GalleryComposeAccordionStep_Factory(
    private val toaster: Provider<Toaster>,
) : Factory<GalleryComposeAccordionStep> {

    override fun get(): GalleryComposeAccordionStep = newInstance(toaster.get())

    companion object {
        @JvmStatic
        fun create(toaster: Provider<Toaster>): GalleryComposeAccordionStep_Factory =
            GalleryComposeAccordionStep_Factory(toaster)

        @JvmStatic
        fun newInstance(toaster: Toaster): GalleryComposeAccordionStep = GalleryComposeAccordionStep(toaster)
    }
}
