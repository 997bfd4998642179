/*
 * Supplies the single-threaded DefaultApi: get() takes a Retrofit from its Provider and passes it
 * to SingleThreadedDefaultApiModule.provideDefaultApi, failing on a null result.
 */
package com.tortarix.apiprovider.rx

import com.tortarix.api.v1.DefaultApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * The Provider itself carries no qualifier, so callers of create() decide which Retrofit backs
 * this API.
 */
class SingleThreadedDefaultApiModule_ProvideDefaultApiFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<DefaultApi> {
  override fun `get`(): DefaultApi = provideDefaultApi(retrofit.get())

  companion object {
    @JvmStatic
    fun create(retrofit: Provider<Retrofit>): SingleThreadedDefaultApiModule_ProvideDefaultApiFactory
        = SingleThreadedDefaultApiModule_ProvideDefaultApiFactory(retrofit)

    @JvmStatic
    fun provideDefaultApi(retrofit: Retrofit): DefaultApi =
        Preconditions.checkNotNull(SingleThreadedDefaultApiModule.provideDefaultApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
