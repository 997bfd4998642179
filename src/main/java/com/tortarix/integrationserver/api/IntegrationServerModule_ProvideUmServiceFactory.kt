/*
 * Supplies a UmService for dependency injection by taking a Retrofit from its provider and passing
 * it to IntegrationServerModule.provideUmService. Nothing is stored between get() calls.
 */
package com.tortarix.integrationserver.api

import com.tortarix.integrationserver.um.UmService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class IntegrationServerModule_ProvideUmServiceFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<UmService> {
  override fun get(): UmService {
    return provideUmService(retrofit.get())
  }

  companion object {
    @JvmStatic
    fun create(retrofit: Provider<Retrofit>): IntegrationServerModule_ProvideUmServiceFactory {
      return IntegrationServerModule_ProvideUmServiceFactory(retrofit)
    }

    @JvmStatic
    fun provideUmService(retrofit: Retrofit): UmService {
      // If the module returns null, this throws NullPointerException with the message below
      // instead of returning it.
      return Preconditions.checkNotNull(
          IntegrationServerModule.provideUmService(retrofit),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
