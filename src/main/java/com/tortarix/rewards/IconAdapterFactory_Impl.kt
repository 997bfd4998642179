/*
 * Forwards each create() to IconAdapter_Factory, so every call builds a new IconAdapter.
 */
package com.tortarix.rewards

import dagger.internal.InstanceFactory
import javax.inject.Provider

internal class IconAdapterFactory_Impl(private val delegateFactory: IconAdapter_Factory) :
  IconAdapterFactory {
  override fun create(): IconAdapter = delegateFactory.get()

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: IconAdapter_Factory): Provider<IconAdapterFactory> =
      InstanceFactory.create(IconAdapterFactory_Impl(delegateFactory))
  }
}
