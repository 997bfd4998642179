/*
 * Supplies the base URL string for dependency injection. get() reads BuildVariants from its
 * provider and lets IntegrationServerModule.provideBaseUrl pick the URL from it, asking again on
 * every call with nothing stored here.
 */
package com.tortarix.integrationserver.api

import com.tortarix.laboratory.BuildVariants
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class IntegrationServerModule_ProvideBaseUrlFactory(
  private val buildVariants: Provider<BuildVariants>
) : Factory<String> {
  override fun get(): String {
    return provideBaseUrl(buildVariants.get())
  }

  companion object {
    @JvmStatic
    fun create(buildVariants: Provider<BuildVariants>): IntegrationServerModule_ProvideBaseUrlFactory {
      return IntegrationServerModule_ProvideBaseUrlFactory(buildVariants)
    }

    @JvmStatic
    fun provideBaseUrl(buildVariants: BuildVariants): String {
      // A null URL fails here with NullPointerException.
      return Preconditions.checkNotNull(
          IntegrationServerModule.provideBaseUrl(buildVariants),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
