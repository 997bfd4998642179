/*
 * Implements the assisted factory by forwarding every argument unchanged to
 * InvestmentAccountDashboardJourney_Factory.get, which adds the injected dependencies. The
 * companion wraps a single implementation in an InstanceFactory, so the graph receives a Provider
 * that returns that same object on every get().
 */
package com.tortarix.investment.ui.account

import com.tortarix.model.AccountSubtype
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class InvestmentAccountDashboardJourneyFactory_Impl(
    private val delegateFactory: InvestmentAccountDashboardJourney_Factory,
) : InvestmentAccountDashboardJourneyFactory {
    /**
     * The two Boolean flags are matched by position, not by type. Passing them in a different
     * order would silently swap deeplink and auto-scroll behaviour.
     */
    override fun create(
        accountId: String,
        accountType: AccountSubtype,
        deeplinkToManageAccount: Boolean,
        autoScrollToPlocSection: Boolean,
    ): InvestmentAccountDashboardJourney =
        delegateFactory.get(accountId, accountType, deeplinkToManageAccount, autoScrollToPlocSection)

    companion object {
        // One impl is created per call, and the delegate factory is shared with it, not copied.
        @JvmStatic
        fun create(delegateFactory: InvestmentAccountDashboardJourney_Factory):
                Provider<InvestmentAccountDashboardJourneyFactory> = InstanceFactory.create(
                InvestmentAccountDashboardJourneyFactory_Impl(delegateFactory))
    }
}
