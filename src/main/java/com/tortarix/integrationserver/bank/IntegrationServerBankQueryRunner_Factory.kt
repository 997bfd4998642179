/*
 * Supplies IntegrationServerBankQueryRunner instances to Dagger from providers of its two
 * services.
 */
package com.tortarix.integrationserver.bank

import com.tortarix.integrationserver.um.UmService
import dagger.internal.Factory
import javax.inject.Provider

class IntegrationServerBankQueryRunner_Factory(
    private val umService: Provider<UmService>,
    private val bankService: Provider<BankService>,
) : Factory<IntegrationServerBankQueryRunner> {
  /**
   * Each call pulls both services from their providers and builds a new runner, so nothing is
   * cached here.
   */
  override fun `get`(): IntegrationServerBankQueryRunner = newInstance(umService.get(),
      bankService.get())

  companion object {
    @JvmStatic
    fun create(umService: Provider<UmService>, bankService: Provider<BankService>):
        IntegrationServerBankQueryRunner_Factory = IntegrationServerBankQueryRunner_Factory(umService,
        bankService)

    // Builds a runner straight from already-resolved services, with no provider lookup.
    @JvmStatic
    fun newInstance(umService: UmService, bankService: BankService):
        IntegrationServerBankQueryRunner = IntegrationServerBankQueryRunner(umService, bankService)
  }
}
