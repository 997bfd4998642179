/*
 * Implements the step factory by handing each listener to GalleryMenuStep_Factory, which fetches
 * the toolbar factory and builds the step.
 */
package com.tortarix.uitoolkitgallery

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class GalleryMenuStepFactory_Impl(private val delegateFactory: GalleryMenuStep_Factory) :
    GalleryMenuStepFactory {
    override fun create(listener: GalleryMenuSelectionListener): GalleryMenuStep =
        delegateFactory.get(listener)

    public companion object {
        @JvmStatic
        public fun create(delegateFactory: GalleryMenuStep_Factory):
                Provider<GalleryMenuStepFactory> =
            InstanceFactory.create(GalleryMenuStepFactory_Impl(delegateFactory))
    }
}
