package com.tortarix.apiprovider.rx

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.api.v1.DefaultApi
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
@ContributesTo(AppScope::class)
object DefaultApiModule {
  /**
   * Uses the Retrofit qualified TortarixHttpClient; changing the name binds another client's
   * configuration.
   */
  @Provides
  fun provideDefaultApi(@Named("TortarixHttpClient") retrofit: Retrofit): DefaultApi {
    return retrofit.create(DefaultApi::class.java)
  }
}
