/*
 * Dagger factory for IntegrationServerApiModule.providesApiClient. Each get() pulls a Clock and a
 * DefaultApi from its providers and passes them through the static providesApiClient. If the
 * module returns null, that method throws NullPointerException with the given message.
 */
package com.tortarix.integrationserver.api

import com.tortarix.api.v1.DefaultApi
import com.tortarix.time.Clock
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class IntegrationServerApiModule_ProvidesApiClientFactory(
  private val clock: Provider<Clock>,
  private val httpClient: Provider<DefaultApi>,
) : Factory<IntegrationServerApiClient> {
  override fun get(): IntegrationServerApiClient = providesApiClient(clock.get(), httpClient.get())

  companion object {
    // Builds the factory from the two providers, which are stored as given and resolved only when
    // get() is called.
    @JvmStatic
    fun create(
      clock: Provider<Clock>,
      httpClient: Provider<DefaultApi>,
    ): IntegrationServerApiModule_ProvidesApiClientFactory =
      IntegrationServerApiModule_ProvidesApiClientFactory(clock, httpClient)

    @JvmStatic
    fun providesApiClient(
      clock: Clock,
      httpClient: DefaultApi,
    ): IntegrationServerApiClient =
      Preconditions.checkNotNull(
        IntegrationServerApiModule.providesApiClient(clock, httpClient),
        "Cannot return null from a non-@Nullable @Provides method"
      )
  }
}
