/*
 * Dagger Factory for InvestmentPortalImpl. get resolves the Provider on every call and passes the
 * result to newInstance, so each get builds a new portal. create only wraps the provider.
 */
package com.tortarix.investment

import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryJourneyFactory

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class InvestmentPortalImpl_Factory(
  private val taxLevelSummaryJourneyFactory: Provider<TaxLevelSummaryJourneyFactory>,
) : Factory<InvestmentPortalImpl> {
  override fun `get`(): InvestmentPortalImpl =
      newInstance(taxLevelSummaryJourneyFactory.get())

  public companion object {
    // JvmStatic lets Java callers use create and newInstance without going through the companion.
    @JvmStatic
    public fun create(taxLevelSummaryJourneyFactory: Provider<TaxLevelSummaryJourneyFactory>):
        InvestmentPortalImpl_Factory =
        InvestmentPortalImpl_Factory(taxLevelSummaryJourneyFactory)

    @JvmStatic
    public fun newInstance(taxLevelSummaryJourneyFactory: TaxLevelSummaryJourneyFactory):
        InvestmentPortalImpl = InvestmentPortalImpl(taxLevelSummaryJourneyFactory)
  }
}
