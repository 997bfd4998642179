/*
 * Builds GallerySkeletonStep objects for Dagger injection by holding one Provider per constructor
 * dependency. Each get() call asks every provider for a value and passes the three values, in
 * constructor order, to newInstance. The static create wraps the providers into a factory, and
 * newInstance builds the step from dependencies that are already resolved.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class GallerySkeletonStep_Factory(
    private val galleryThemer: Provider<GalleryThemer>,
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val themer: Provider<Themer>,
) : Factory<GallerySkeletonStep> {
    public override fun `get`(): GallerySkeletonStep = newInstance(galleryThemer.`get`(),
        toolbarHelper.`get`(), themer.`get`())

    public companion object {
        @JvmStatic
        public fun create(
            galleryThemer: Provider<GalleryThemer>,
            toolbarHelper: Provider<ToolbarHelper>,
            themer: Provider<Themer>,
        ): GallerySkeletonStep_Factory = GallerySkeletonStep_Factory(galleryThemer, toolbarHelper,
            themer)

        @JvmStatic
        public fun newInstance(
            galleryThemer: GalleryThemer,
            toolbarHelper: ToolbarHelper,
            themer: Themer,
        ): GallerySkeletonStep = GallerySkeletonStep(galleryThemer, toolbarHelper, themer)
    }
}
