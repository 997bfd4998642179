/*
 * Supplies a LinkService for dependency injection by taking a Retrofit from its provider and
 * passing it to IntegrationServerModule.provideLinkService. The provider and the module are both
 * called again on every get().
 */
package com.tortarix.integrationserver.api

import com.tortarix.integrationserver.link.LinkService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class IntegrationServerModule_ProvideLinkServiceFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<LinkService> {
  override fun get(): LinkService {
    return provideLinkService(retrofit.get())
  }

  companion object {
    @JvmStatic
    fun create(retrofit: Provider<Retrofit>): IntegrationServerModule_ProvideLinkServiceFactory {
      return IntegrationServerModule_ProvideLinkServiceFactory(retrofit)
    }

    @JvmStatic
    fun provideLinkService(retrofit: Retrofit): LinkService {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(
          IntegrationServerModule.provideLinkService(retrofit),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
