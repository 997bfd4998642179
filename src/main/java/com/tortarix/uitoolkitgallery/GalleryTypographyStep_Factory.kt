/*
 * Builds GalleryTypographyStep for Dagger by keeping one provider per constructor argument and
 * delegating construction to newInstance.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider

class GalleryTypographyStep_Factory(
    private val themer: Provider<Themer>,
    private val galleryThemer: Provider<GalleryThemer>,
    private val toolbarHelper: Provider<ToolbarHelper>,
) : Factory<GalleryTypographyStep> {
    /**
     * Calls get on each provider every time, so every call builds a new step from whatever the
     * providers return at that moment.
     */
    override fun get(): GalleryTypographyStep =
        newInstance(themer.get(), galleryThemer.get(), toolbarHelper.get())

    companion object {
        @JvmStatic
        fun create(
            themer: Provider<Themer>,
            galleryThemer: Provider<GalleryThemer>,
            toolbarHelper: Provider<ToolbarHelper>,
        ): GalleryTypographyStep_Factory =
            GalleryTypographyStep_Factory(themer, galleryThemer, toolbarHelper)

        // Skips the providers and passes the three values to the constructor in its own order.
        @JvmStatic
        fun newInstance(
            themer: Themer,
            galleryThemer: GalleryThemer,
            toolbarHelper: ToolbarHelper,
        ): GalleryTypographyStep = GalleryTypographyStep(themer, galleryThemer, toolbarHelper)
    }
}
