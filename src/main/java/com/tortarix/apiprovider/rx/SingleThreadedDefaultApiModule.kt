/*
 * Binds a @SingleThreaded DefaultApi created from the @SingleThreaded Retrofit.
 */
package com.tortarix.apiprovider.rx

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.api.SingleThreaded
import com.tortarix.api.v1.DefaultApi
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
@ContributesTo(AppScope::class)
object SingleThreadedDefaultApiModule {

  /**
   * Without the qualifier on this method, the binding would clash with the unqualified DefaultApi
   * from DefaultApiModule.
   */
  @Provides
  @SingleThreaded
  fun provideDefaultApi(@SingleThreaded retrofit: Retrofit): DefaultApi {
    return retrofit.create(DefaultApi::class.java)
  }
}
