/*
 * Chooses the screen or journey to open for a customer account overview, and the step to open when
 * the customer asks to close that account. Routing first checks for a stock portfolio with a
 * requested portfolio id. After that it branches on the account state, and only for FUNDED
 * accounts on the concrete overview subtype. Each branch hands off to one injected factory or
 * portal, which builds the NavigableCompat; the class keeps no state beyond those dependencies.
 * The Navigator-based entry point wraps navigator.goBack() in a lambda and delegates to the
 * lambda-based one, which holds all the routing.
 */
package com.tortarix.investment.ui.account

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.Mockable
import com.tortarix.account.AccountOverviewNavigator
import com.tortarix.di.AppScope
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountDashboardJourneyFactory
import com.tortarix.investment.ui.account.bondladders.BondLadderDashboardJourney
import com.tortarix.laboratory.BuildVariants
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.Navigator
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.CustomerAccountState
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.PreFundedPortal
import com.tortarix.navigation.StockInvestingPortal
import com.tortarix.ui.account.AccountNotFundedStepFactory
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import dagger.Reusable
import javax.inject.Inject

/**
 * Bound as the AccountOverviewNavigator in AppScope through Anvil. The routing delegates to each
 * constructor dependency, except buildVariants, which only supplies the staging-server flag passed
 * to prefunded screens.
 */
@ContributesBinding(AppScope::class)
@Mockable
@Reusable
open class AccountOverviewNavigatorImpl @Inject constructor(
    private val investmentAccountDashboardJourneyFactory: InvestmentAccountDashboardJourneyFactory,
    private val cashPortal: CashPortal,
    private val prefundedPortal: PreFundedPortal,
    private val accountNotFundedStepFactory: AccountNotFundedStepFactory,
    private val buildVariants: BuildVariants,
    private val stockInvestingPortal: StockInvestingPortal,
    private val bondLadderAccountDashboardJourneyFactory: BondLadderAccountDashboardJourneyFactory,
) : AccountOverviewNavigator {
    /**
     * Turns the Navigator into a goBack callback and never deep links to account management. It
     * omits autoScrollToActivitySection, so that flag takes its default.
     */
    override fun getScreenToNavigateTo(
        accountOverview: AbstractAccountOverview,
        stockPortfolioId: String?,
        navigator: Navigator,
        autoScrollToPlocSection: Boolean
    ): NavigableCompat {
        return getScreenToNavigateTo(
            accountOverview = accountOverview,
            stockPortfolioId = stockPortfolioId,
            goBack = { navigator.goBack() },
            deeplinkToManageAccount = false,
            autoScrollToPlocSection = autoScrollToPlocSection
        )
    }

    override fun getScreenToNavigateTo(
        accountOverview: AbstractAccountOverview,
        stockPortfolioId: String?,
        goBack: () -> Unit,
        deeplinkToManageAccount: Boolean,
        autoScrollToActivitySection: Boolean,
        autoScrollToPlocSection: Boolean,
    ): NavigableCompat {
        // A stock portfolio overview with a non-null portfolio id skips the state check entirely.
        // For example, a CLOSED stock portfolio account asked for id p1 still opens the stock
        // dashboard rather than the not-funded step.
        return if (stockPortfolioId != null && accountOverview is AbstractAccountOverview.StockPortfolioAccountOverview) {
            navigateToStockPortfolio(accountOverview, stockPortfolioId, goBack)
        } else {
            // Otherwise the state decides. FUNDED routes by overview subtype; CLOSING, CLOSED and
            // ENUM_DEFAULT_VALUE all get the not-funded step; INCOMPLETE, PENDING and OPENED get
            // the prefunded screen, whatever their subtype.
            when (accountOverview.state) {
                // This when has no else branch and is used as a value, so it must cover every
                // subtype; adding a subtype forces a new branch here and in the closure routing.
                CustomerAccountState.FUNDED -> when (accountOverview) {
                    is AbstractAccountOverview.InvestmentAccountOverview -> investmentAccountDashboardJourneyFactory.create(
                        accountId = accountOverview.accountId,
                        accountType = accountOverview.accountType,
                        deeplinkToManageAccount = deeplinkToManageAccount,
                        autoScrollToPlocSection = autoScrollToPlocSection,
                    )
                    is AbstractAccountOverview.BondLadderAccountOverview -> bondLadderAccountDashboardJourneyFactory.create(
                        bondLadderAccountOverview = accountOverview,
                        entryState = when {
                            // Deep linking takes priority: if both flags are true, the entry state
                            // is ManageAccountDeeplink and the activity auto-scroll is dropped.
                            deeplinkToManageAccount -> BondLadderDashboardJourney.EntryState.ManageAccountDeeplink
                            autoScrollToActivitySection -> BondLadderDashboardJourney.EntryState.AutoScrollToActivitySection
                            else -> BondLadderDashboardJourney.EntryState.Dashboard
                        },
                        exit = goBack,
                    )
                    is AbstractAccountOverview.CashAccountOverview -> cashPortal.getCashAccountDetailScreen(
                        accountOverview.accountId
                    )
                    is AbstractAccountOverview.StockPortfolioAccountOverview -> navigateToStockPortfolio(
                        accountOverview,
                        stockPortfolioId,
                        goBack
                    )
                    is AbstractAccountOverview.DefaultEmptyAbstractAccountOverview -> accountNotFundedStepFactory.createAccountNotFundedStep(
                        accountOverview
                    )
                }
                CustomerAccountState.CLOSING, CustomerAccountState.CLOSED, CustomerAccountState.ENUM_DEFAULT_VALUE ->
                    accountNotFundedStepFactory.createAccountNotFundedStep(accountOverview)
                // The staging-server flag is read again on every call and handed to the prefunded
                // screen builder.
                CustomerAccountState.INCOMPLETE, CustomerAccountState.PENDING, CustomerAccountState.OPENED ->
                    prefundedPortal.getPrefundedAccountScreen(accountOverview, buildVariants.isStagingServerTestFlavor)
            }
        }
    }

    override fun getAccountClosureStepToNavigateTo(
        accountOverview: AbstractAccountOverview,
        goBack: () -> Unit
    ): NavigableCompat {
        // Uses the same state grouping as getScreenToNavigateTo. Only a FUNDED cash account
        // reaches a real closure step, which receives the account id, the account type and goBack.
        return when (accountOverview.state) {
            CustomerAccountState.FUNDED -> {
                when (accountOverview) {
                    is AbstractAccountOverview.CashAccountOverview -> cashPortal.getCashAccountClosureStep(
                        accountOverview.accountId,
                        accountOverview.accountType,
                        goBack
                    )
                    // Closure flow not implemented for investment, bondladder and stock portfolio accounts
                    is AbstractAccountOverview.InvestmentAccountOverview,
                    is AbstractAccountOverview.BondLadderAccountOverview,
                    is AbstractAccountOverview.StockPortfolioAccountOverview -> throw NotImplementedError()
                    is AbstractAccountOverview.DefaultEmptyAbstractAccountOverview -> accountNotFundedStepFactory.createAccountNotFundedStep(
                        accountOverview
                    )
                }
            }
            CustomerAccountState.CLOSING, CustomerAccountState.CLOSED, CustomerAccountState.ENUM_DEFAULT_VALUE ->
                accountNotFundedStepFactory.createAccountNotFundedStep(accountOverview)
            CustomerAccountState.INCOMPLETE, CustomerAccountState.PENDING, CustomerAccountState.OPENED ->
                prefundedPortal.getPrefundedAccountScreen(
                    accountOverview,
                    buildVariants.isStagingServerTestFlavor
                )
        }
    }

    private fun navigateToStockPortfolio(
        stockPortfolioAccountOverview: AbstractAccountOverview.StockPortfolioAccountOverview,
        stockPortfolioId: String?,
        navigator: Navigator
    ) =
        navigateToStockPortfolio(
            stockPortfolioAccountOverview = stockPortfolioAccountOverview,
            stockPortfolioId = stockPortfolioId,
            goBack = { navigator.goBack() }
        )

    /**
     * Wraps the chosen portfolio together with its whole account overview as the journey's start
     * parameters, and uses goBack as the journey's exit.
     */
    private fun navigateToStockPortfolio(
        stockPortfolioAccountOverview: AbstractAccountOverview.StockPortfolioAccountOverview,
        stockPortfolioId: String?,
        goBack: () -> Unit
    ) =
        stockInvestingPortal.getStockPortfolioDashboardJourney(
            startParameters =
                StockPortfolioDashboardJourneyStartParameters.WrappedOverview(
                    WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview(
                        stockPortfolioAccountOverview.stockPortfolios.firstOrNull {
                            // Picks the portfolio whose id equals stockPortfolioId, else falls
                            // back to the first one, so the list must hold at least one portfolio.
                            // With a null id, only a portfolio whose own id is null matches; so a
                            // FUNDED stock account opened without an id, with portfolios [a, b],
                            // opens a.
                            it.stockPortfolioId == stockPortfolioId
                        }
                            ?: stockPortfolioAccountOverview.stockPortfolios[0],
                        stockPortfolioAccountOverview
                    )
                ),
            exitJourney = goBack,
        )
}
