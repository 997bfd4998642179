/*
 * Adapts a GalleryComposeLoadingStep_Factory to the GalleryComposeLoadingStepFactory interface by
 * forwarding each create call to its get.
 */
package com.tortarix.uitoolkitgallery.compose

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class GalleryComposeLoadingStepFactory_Impl(
  private val delegateFactory: GalleryComposeLoadingStep_Factory,
) : GalleryComposeLoadingStepFactory {
  public override fun create(): GalleryComposeLoadingStep = delegateFactory.get()

  public companion object {
    // The returned Provider always hands back the one wrapper instance built in this call.
    @JvmStatic
    public fun create(delegateFactory: GalleryComposeLoadingStep_Factory):
        Provider<GalleryComposeLoadingStepFactory> =
        InstanceFactory.create(GalleryComposeLoadingStepFactory_Impl(delegateFactory))
  }
}
