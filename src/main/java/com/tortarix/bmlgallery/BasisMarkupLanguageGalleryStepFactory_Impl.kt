/*
 * Implements the assisted factory by passing onResult to the step's Dagger factory, and exposes
 * itself as a Provider.
 */
package com.tortarix.bmlgallery

import dagger.internal.InstanceFactory
import javax.inject.Provider

class BasisMarkupLanguageGalleryStepFactory_Impl(
  private val delegateFactory: BasisMarkupLanguageGalleryStep_Factory,
) : BasisMarkupLanguageGalleryStepFactory {
  override fun create(onResult: (BasisMarkupLanguageGalleryResult) -> Unit): BasisMarkupLanguageGalleryStep =
      delegateFactory.get(onResult)

  companion object {
    // InstanceFactory returns this single implementation on every get.
    @JvmStatic
    fun create(delegateFactory: BasisMarkupLanguageGalleryStep_Factory):
        Provider<BasisMarkupLanguageGalleryStepFactory> =
        InstanceFactory.create(BasisMarkupLanguageGalleryStepFactory_Impl(delegateFactory))
  }
}
