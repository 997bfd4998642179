/*
 * Declares an assisted factory: callers supply the account id, subtype and two flags, and Dagger
 * injects the journey's remaining dependencies.
 */
package com.tortarix.investment.ui.account

import com.tortarix.model.AccountSubtype
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface InvestmentAccountDashboardJourneyFactory {
  fun create(
    accountId: String,
    accountType: AccountSubtype,
    @Assisted("deeplinkToManageAccount") deeplinkToManageAccount: Boolean,
    @Assisted("autoScrollToPlocSection") autoScrollToPlocSection: Boolean,
  ): InvestmentAccountDashboardJourney
}
