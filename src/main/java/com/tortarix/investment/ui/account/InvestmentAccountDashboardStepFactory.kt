/*
 * Declares the Dagger assisted factory that builds a dashboard step from runtime values: the
 * journey, the account id and type, and two flags.
 */
package com.tortarix.investment.ui.account

import com.tortarix.model.AccountSubtype

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface InvestmentAccountDashboardStepFactory {
  fun create(
    journey: InvestmentAccountDashboardJourney,
    accountId: String,
    accountType: AccountSubtype,
    @Assisted("deeplinkToManageAccount")
    deeplinkToManageAccount: Boolean,
    @Assisted("autoScrollToPlocSection")
    autoScrollToPlocSection: Boolean
  ): InvestmentAccountDashboardStep
}
