/*
 * Implements the assisted factory by passing each listener to XmlGalleryMenuStep_Factory.get. The
 * static create wraps one fixed instance in an InstanceFactory so that it can be injected as a
 * Provider.
 */
package com.tortarix.uitoolkitgallery

import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class XmlGalleryMenuStepFactory_Impl(
  private val delegateFactory: XmlGalleryMenuStep_Factory,
) : XmlGalleryMenuStepFactory {
  override fun create(listener: GalleryMenuSelectionListener):
      XmlGalleryMenuStep = delegateFactory.get(listener)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: XmlGalleryMenuStep_Factory):
        Provider<XmlGalleryMenuStepFactory> = InstanceFactory.create(XmlGalleryMenuStepFactory_Impl(delegateFactory))
  }
}
