/*
 * Supplies SuspendApi through a Provider<Retrofit>: get() takes a Retrofit and passes it to
 * SuspendApiModule.provideSuspendApi, wrapped in a non-null check.
 */
package com.tortarix.apiprovider.coroutine

import com.tortarix.api.v1.SuspendApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class SuspendApiModule_ProvideSuspendApiFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<SuspendApi> {
  /**
   * Nothing is cached here: every get() reads the Provider and calls the module's create() again.
   */
  override fun `get`(): SuspendApi = provideSuspendApi(retrofit.get())

  companion object {
    @JvmStatic
    fun create(retrofit: Provider<Retrofit>): SuspendApiModule_ProvideSuspendApiFactory =
        SuspendApiModule_ProvideSuspendApiFactory(retrofit)

    @JvmStatic
    fun provideSuspendApi(retrofit: Retrofit): SuspendApi =
        Preconditions.checkNotNull(SuspendApiModule.provideSuspendApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
