package com.tortarix.apiprovider.coroutine

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
@ContributesTo(AppScope::class)
object SuspendApiModule {
  /**
   * Binds SuspendApi to the Retrofit named SuspendApiRetrofit, not the TortarixHttpClient
   * instance used for DefaultApi.
   */
  @Provides
  fun provideSuspendApi(@Named("SuspendApiRetrofit") retrofit: Retrofit): SuspendApi {
    return retrofit.create(SuspendApi::class.java)
  }
}
