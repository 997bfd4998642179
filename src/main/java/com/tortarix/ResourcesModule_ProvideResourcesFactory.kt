/*
 * Dagger factory that supplies Resources by taking a Context from its provider on each get call
 * and passing it to ResourcesModule.provideResources.
 */
package com.tortarix

import android.content.Context
import android.content.res.Resources
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ResourcesModule_ProvideResourcesFactory(context: Provider<Context>) : Factory<Resources> {
  private val context: Provider<Context>

  init {
    this.context = context
  }

  override fun get(): Resources {
    return provideResources(context.get())
  }

  companion object {
    /**
     * Static entry points let generated component code build the factory or call the provision
     * directly.
     */
    @JvmStatic
    fun create(
        context: Provider<Context>): ResourcesModule_ProvideResourcesFactory = ResourcesModule_ProvideResourcesFactory(context)

    @JvmStatic
    fun provideResources(context: Context): Resources {
      // A null from the module method throws here instead of being injected.
      return Preconditions.checkNotNull(ResourcesModule.provideResources(context), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
