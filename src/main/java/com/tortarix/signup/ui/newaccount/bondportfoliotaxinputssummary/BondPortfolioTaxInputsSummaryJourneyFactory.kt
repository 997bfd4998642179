/*
 * Dagger assisted factory for the journey: the caller passes the account context, the summary
 * requirement and the exit callback, and Dagger supplies the other constructor dependencies.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary

import com.tortarix.model.AccountRequestRequirement
import com.tortarix.ui.newaccount.NewAccountContext
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondPortfolioTaxInputsSummaryJourneyFactory {
  fun create(
    newAccountContext: NewAccountContext,
    taxInputSummaryAccountRequestRequirement:
    AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement,
    onExit: () -> Unit
  ): BondPortfolioTaxInputsSummaryJourney
}
