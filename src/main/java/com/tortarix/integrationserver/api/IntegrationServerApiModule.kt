/*
 * Dagger module that builds IntegrationServerApiClient from the injected Clock and DefaultApi,
 * marked @Reusable.
 */
package com.tortarix.integrationserver.api

import com.tortarix.api.v1.DefaultApi
import com.tortarix.time.Clock
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
object IntegrationServerApiModule {
  @Provides
  @Reusable
  fun providesApiClient(clock: Clock, httpClient: DefaultApi): IntegrationServerApiClient =
    IntegrationServerApiClient(clock, httpClient)
}
