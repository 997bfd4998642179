/*
 * Supplies a BankService for dependency injection by pulling a Retrofit from its provider and
 * handing it to IntegrationServerModule.provideBankService. No result is stored, so each get()
 * call repeats both steps.
 */
package com.tortarix.integrationserver.api

import com.tortarix.integrationserver.bank.BankService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class IntegrationServerModule_ProvideBankServiceFactory(private val retrofit: Provider<Retrofit>) :
    Factory<BankService> {
  override fun get(): BankService {
    return provideBankService(retrofit.get())
  }

  companion object {
    @JvmStatic
    fun create(retrofit: Provider<Retrofit>): IntegrationServerModule_ProvideBankServiceFactory {
      return IntegrationServerModule_ProvideBankServiceFactory(retrofit)
    }

    @JvmStatic
    fun provideBankService(retrofit: Retrofit): BankService {
      // A null from the module throws NullPointerException with this message instead of reaching
      // the caller.
      return Preconditions.checkNotNull(
          IntegrationServerModule.provideBankService(retrofit),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
