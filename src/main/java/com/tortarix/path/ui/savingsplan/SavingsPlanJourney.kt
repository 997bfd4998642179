/*
 * Shows a savings plan step for one retirement plan and, when that step reports a chosen account,
 * opens the matching account screen on the same navigator. The step gets the two goTo methods as
 * callbacks, so it never needs the injected services itself.
 */
package com.tortarix.path.ui.savingsplan

import android.content.Context
import com.tortarix.account.AccountOverviewNavigator
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.ExternalAccount
import com.tortarix.model.RetirementPlan
import com.tortarix.navigation.LinkingPortal
import com.tortarix.path.PathComponentProvider
import javax.inject.Inject

class SavingsPlanJourney(private var retirementPlan: RetirementPlan) : SimpleLegacyJourney() {
    @Inject lateinit var accountOverviewNavigator: AccountOverviewNavigator
    @Inject lateinit var linkingPortal: LinkingPortal

    override fun onCreate(context: Context) {
        // Injection must happen here, before either callback can fire, because both callbacks read
        // these lateinit fields.
        PathComponentProvider.injector()?.inject(this)
        val step = SavingsPlanStep(retirementPlan, ::goToTortarixAccount, ::goToExternalAccount)
        navigator.goTo(step)
    }

    fun goToTortarixAccount(accountOverview: AbstractAccountOverview) {
        navigator.goTo(accountOverviewNavigator.getScreenToNavigateTo(
                accountOverview, null, navigator
        ))
    }

    fun goToExternalAccount(externalAccount: ExternalAccount, retirementPlan: RetirementPlan) {
        // The trailing lambda goes back on the navigator, popping the external account screen.
        navigator.goTo(linkingPortal.getExternalAccountScreen(externalAccount, retirementPlan) {
            navigator.goBack()
        })
    }
}
