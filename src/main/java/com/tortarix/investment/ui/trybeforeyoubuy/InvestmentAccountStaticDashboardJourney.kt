/*
 * Runs a legacy journey that shows a static investment account dashboard for one AccountRequest
 * and sends the dashboard's actions to other screens. onCreate injects the two lateinit fields and
 * then shows the dashboard step. That step receives this journey so it can call the navigate
 * methods, and those methods rely on the injection having happened first. Editing the portfolio
 * and opening a new account both build a NewAccountContext from the same request.
 */
package com.tortarix.investment.ui.trybeforeyoubuy

import android.content.Context

import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioJourney
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AccountRequest
import com.tortarix.navigation.SignUpPortal
import com.tortarix.ui.disclosure.DisclosureLocation
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.NewAccountPersistContext

import javax.inject.Inject

@Mockable
open class InvestmentAccountStaticDashboardJourney(
    val accountRequest: AccountRequest
) : SimpleLegacyJourney() {

    @Inject
    lateinit var signUpPortal: SignUpPortal

    @Inject
    lateinit var staticDisclosureStepFactory: StaticDisclosureStepFactory

    override fun onCreate(context: Context) {
        // When injector() returns null, inject is skipped and both lateinit fields stay unset.
        // navigateToDisclosures or navigateToNewAccountOpening would then throw
        // UninitializedPropertyAccessException.
        InvestmentComponentProvider.injector()?.inject(this)
        navigator.goTo(InvestmentAccountDashboardStaticStep(this, accountRequest))
    }

    open fun navigateToEditPortfolio() {
        // The local copy is the navigator that the back callback below closes over.
        val navigator = navigator
        navigator.goTo(
                EditManagedPortfolioJourney(EditPortfolioContext.NewAccountRequest(createNewAccountContext(),
                        contextForEventLogging = ExploreContext.ONBOARDING.analyticsValue), {
                    navigator.goBack()
                })
        )
    }

    open fun navigateToDisclosures() {
        navigator.goTo(staticDisclosureStepFactory.createStaticDisclosureStep(DisclosureLocation.INVESTMENT_ACCOUNT))
    }

    open fun navigateToNewAccountOpening() {
        signUpPortal.handleNewAccountOpeningRequirement(createNewAccountContext())
    }

    /**
     * The first argument is passed as null. Each call creates a new NewAccountPersistContext, so
     * the edit-portfolio and account-opening flows never receive the same instance.
     */
    internal fun createNewAccountContext(): NewAccountContext =
            NewAccountContext(
                    null,
                    accountType = accountRequest.subType,
                    accountRequestId = accountRequest.id,
                    riskScore = accountRequest.recommendedRiskScore,
                    accountRequest = accountRequest,
                    newAccountPersistContext = NewAccountPersistContext()
            )
}
