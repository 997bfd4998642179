/*
 * Builds AccountQuizPortalImpl instances. The class holds a provider of the journey factory and
 * resolves it on every get call; the static create wraps such a provider, and newInstance builds
 * directly from an already resolved factory.
 */
package com.tortarix.accountquiz

import dagger.internal.Factory
import javax.inject.Provider

class AccountQuizPortalImpl_Factory(
  private val cashToInvestingQuizJourneyFactory: Provider<CashToInvestingQuizJourneyFactory>,
) : Factory<AccountQuizPortalImpl> {
  override fun `get`(): AccountQuizPortalImpl =
      newInstance(cashToInvestingQuizJourneyFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(cashToInvestingQuizJourneyFactory: Provider<CashToInvestingQuizJourneyFactory>):
        AccountQuizPortalImpl_Factory =
        AccountQuizPortalImpl_Factory(cashToInvestingQuizJourneyFactory)

    @JvmStatic
    public fun newInstance(cashToInvestingQuizJourneyFactory: CashToInvestingQuizJourneyFactory):
        AccountQuizPortalImpl = AccountQuizPortalImpl(cashToInvestingQuizJourneyFactory)
  }
}
