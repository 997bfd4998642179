/*
 * Turns each dashboard tab result into one navigation step on a Navigator. Both route overloads
 * end in one when over the result type. Each branch calls a private Navigator extension that asks
 * an injected portal or navigator for a screen or journey and opens it with goTo. Most branches
 * pass an exit lambda that calls navigator.goBack, so the opened screen can return to the
 * dashboard. The class keeps no state of its own beyond the injected portals, so calls need no
 * particular order.
 */
package com.tortarix.dashboard

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.account.AccountOverviewNavigator
import com.tortarix.di.AppScope
import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.goBackToRootIfNotAtRoot
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.ExternalAccount
import com.tortarix.model.RetirementPlan
import com.tortarix.navigation.CashMerchandisingPortal
import com.tortarix.navigation.CashMerchandisingResult
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.CoworkerReferralPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.AccountOverviewClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.CashCategoryClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.CashGhostCardClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.CreateCashCategoryClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.ExternalAccountClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.ExternalTortarixAccountClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.ManualExternalAccountClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.MortgageClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.PendingJointAccessClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.RealEstateClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.StockPortfolioAcatsItemClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.StockPortfolioClicked
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.StockPortfolioOpenedAndViewed
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult.VerifyWorkEmailClicked
import com.tortarix.navigation.DashboardResultRouter
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.StockInvestingPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import javax.inject.Inject

/**
 * Anvil binds this class as the DashboardResultRouter implementation in AppScope, so code that
 * asks for the interface gets this router.
 */
@ContributesBinding(scope = AppScope::class)
class DashboardResultRouterImpl
/**
 * Every dependency comes in through the constructor, and each one supplies the destinations for
 * one area of the app.
 */
@Inject
constructor(
  private val coworkerReferralPortal: CoworkerReferralPortal,
  private val cashPortal: CashPortal,
  private val cashMerchandisingPortal: CashMerchandisingPortal,
  private val signUpPortal: SignUpPortal,
  private val transferPortal: TransferPortal,
  private val accountOverviewNavigator: AccountOverviewNavigator,
  private val stockInvestingPortal: StockInvestingPortal,
  private val jointAccessPortal: JointAccessPortal,
  private val linkingPortal: LinkingPortal
) : DashboardResultRouter {

  // Routes through the journey's own navigator, so callers need not pass one in.
  override fun route(
    journey: LegacyJourney<*>,
    result: DashboardPortal.DashboardTabsResult,
  ) {
    route(journey.navigator, result)
  }

  // The work is done here, whichever overload is called.
  override fun route(navigator: Navigator, result: DashboardPortal.DashboardTabsResult) {
    // Most branches give the destination a goBack exit. StockPortfolioOpenedAndViewed opens
    // nothing and only returns to the root if the navigator is not already there. The external
    // Tortarix, manual, mortgage and real estate branches pass no exit callback. Inside the
    // CashGhostCardClicked lambda, result means the CashMerchandisingResult, not the dashboard
    // result.
    when (result) {
      is VerifyWorkEmailClicked ->
          navigator.goToVerifyWorkEmail { navigator.goBack() }
      is StockPortfolioOpenedAndViewed ->
          navigator.goBackToRootIfNotAtRoot()
      is CashCategoryClicked ->
          navigator.goToCashCategory(result.accountId, result.accountName) { navigator.goBack() }
      is CreateCashCategoryClicked ->
          navigator.goToCreateCashCategory(result.cashAccount) { navigator.goBack() }
      is CashGhostCardClicked ->
        navigator.goToCashMerchandising(result.cashAccountCallOut) { result ->
          when (result) {
            is CashMerchandisingResult.Dismiss -> navigator.goBack()
            is CashMerchandisingResult.AddCashAccount -> navigator.goToSignUpForCash()
          }
        }
      is StockPortfolioClicked ->
        navigator.goToStockPortfolio(result.wrappedStockPortfolioOverview) { navigator.goBack() }
      is StockPortfolioAcatsItemClicked ->
        navigator.goToStockPortfolioAcatsTransferStatus(result.transferStatus) { navigator.goBack() }
      is AccountOverviewClicked ->
          navigator.goToAccountOverview(
            result.accountOverview,
            result.autoScrollToPlocSection
          ) { navigator.goBack() }
      is PendingJointAccessClicked ->
          navigator.goToPendingJointAccessInvite(result.accountOverview) { navigator.goBack() }
      is ExternalAccountClicked ->
        navigator.goToExternalAccount(
          externalAccount = result.externalAccount,
          retirementPlan = result.retirementPlan
        ) { navigator.goBack() }
      is ExternalTortarixAccountClicked ->
        navigator.goToExternalTortarixAccount(result.externalAccount)
      is ManualExternalAccountClicked ->
        navigator.goToManualExternalAccount(result.externalAccount)
      is MortgageClicked ->
        navigator.goToMortgage(result.mortgage, result.externalAccounts)
      is RealEstateClicked ->
        navigator.goToRealEstate(result.realEstate, result.externalAccounts)
    }
  }

  // Wraps the coworker referral portal's employer verification step.
  private fun Navigator.goToVerifyWorkEmail(exit: () -> Unit) {
    // The cast throws ClassCastException if the portal returns a navigable that is not a
    // NavigableCompat.
    goTo(coworkerReferralPortal.createEmployerVerificationNavigable(exit) as NavigableCompat)
  }

  private fun Navigator.goToCashCategory(
    accountId: String,
    accountName: String,
    exit: () -> Unit
  ) {
    // Both accountId and accountName go through unchanged, and the portal gets the exit callback
    // to call when the category screen closes.
    val nav = cashPortal.getCategoryDetailScreen(accountId, accountName, exit)
    goTo(nav)
  }

  // Opens the category creation screen for the given cash account overview.
  private fun Navigator.goToCreateCashCategory(
    cashAccount: AbstractAccountOverview.CashAccountOverview,
    exit: () -> Unit
  ) {
    val nav = cashPortal.getCategoryCreationScreen(cashAccount, exit)
    goTo(nav)
  }

  // The callout may be null and is passed to the merchandising portal as it is.
  private fun Navigator.goToCashMerchandising(
    callout: AbstractCallOut.CashAccountCallOut?,
    onResult: (CashMerchandisingResult) -> Unit
  ) {
    // onResult is handed to the portal, which reports Dismiss or AddCashAccount through it. In
    // route, Dismiss goes back, while AddCashAccount opens sign-up without calling goBack first.
    val nav = cashMerchandisingPortal.getCashAccountMerchandisingStep(callout, onResult)
    goTo(nav)
  }

  // Opens the sign-up portal's account type selection flow for cash. It takes no exit callback.
  private fun Navigator.goToSignUpForCash() {
    goTo(signUpPortal.getAccountTypeSelectionFlowForCash())
  }

  // The exit lambda is passed under the exitJourney name, so the ACATS transfer status journey
  // ends through it.
  private fun Navigator.goToStockPortfolioAcatsTransferStatus(
    transferStatus: AccountTransferStatus,
    exit: () -> Unit
  ) {
    goTo(
      transferPortal.getStockPortfolioAcatsTransferStatusJourney(
        transferStatus = transferStatus,
        exitJourney = exit
      )
    )
  }

  // Opens the account overview navigator's screen for this overview.
  private fun Navigator.goToAccountOverview(
    accountOverview: AbstractAccountOverview,
    autoScrollToPlocSection: Boolean,
    exit: () -> Unit
  ) {
    // The second positional argument is always null here. autoScrollToPlocSection is taken from
    // the clicked result and passed on unchanged.
    goTo(
      accountOverviewNavigator.getScreenToNavigateTo(
        accountOverview,
        null,
        exit,
        autoScrollToPlocSection = autoScrollToPlocSection
      )
    )
  }

  // Opens the stock portfolio dashboard journey.
  private fun Navigator.goToStockPortfolio(
    wrappedStockPortfolioOverview: WrappedAbstractStockPortfolioOverview,
    exit: () -> Unit
  ) {
    // The wrapped overview is put into the WrappedOverview start-parameter variant before the
    // journey is built.
    goTo(
      stockInvestingPortal.getStockPortfolioDashboardJourney(
        StockPortfolioDashboardJourneyStartParameters.WrappedOverview(wrappedStockPortfolioOverview),
        exit
      )
    )
  }

  // Navigates only when the overview carries a pending invitation token.
  private fun Navigator.goToPendingJointAccessInvite(
    accountOverview: AbstractAccountOverview,
    exit: () -> Unit
  ) {
    // If pendingJointAccessOverviewDetails or its invitationToken is null, the chain ends, goTo is
    // never called and exit goes unused. Otherwise the accept journey always reports EXISTING_USER
    // as its invite accept type.
    accountOverview.pendingJointAccessOverviewDetails
      ?.invitationToken
      ?.let { token ->
        goTo(
          jointAccessPortal.getJointAccessAcceptJourney(
            invitationToken = token,
            jointAccessInviteAcceptTypeForAmplitudeMetric = JointAccessInviteAcceptTypeForAmplitudeMetric.EXISTING_USER,
            exitJourney = exit
          )
        )
      }
  }

  // retirementPlan may be null and is passed on unchanged.
  private fun Navigator.goToExternalAccount(
    externalAccount: ExternalAccount,
    retirementPlan: RetirementPlan?,
    exit: () -> Unit
  ) {
    // The exit lambda becomes handleLinkRemoval, so the goBack from route runs when the linking
    // portal calls that handler.
    goTo(
      linkingPortal.getExternalAccountScreen(
        externalAccount = externalAccount,
        retirementPlan = retirementPlan,
        handleLinkRemoval = exit
      )
    )
  }

  // Opens the linking portal's screen for an external Tortarix account and gives it no exit
  // callback.
  private fun Navigator.goToExternalTortarixAccount(externalAccount: ExternalAccount) {
    goTo(linkingPortal.getExternalTortarixAccountScreen(externalAccount))
  }

  // Opens the linking portal's manual detail screen for the account.
  private fun Navigator.goToManualExternalAccount(externalAccount: ExternalAccount) {
    goTo(linkingPortal.getManualDetailScreen(externalAccount))
  }

  // Along with the selected mortgage, the full external account list is passed to the detail
  // screen.
  private fun Navigator.goToMortgage(
    mortgage: ExternalAccount,
    externalAccounts: List<ExternalAccount>
  ) {
    goTo(
      linkingPortal.getMortgageDetailScreen(
        mortgage = mortgage,
        externalAccounts = externalAccounts
      )
    )
  }

  // Like goToMortgage, this sends the selected real estate entry together with the whole external
  // account list, and it gives no exit callback.
  private fun Navigator.goToRealEstate(
    realEstate: ExternalAccount,
    externalAccounts: List<ExternalAccount>
  ) {
    goTo(
      linkingPortal.getRealEstateDetailScreen(
        realEstate = realEstate,
        externalAccounts = externalAccounts
      )
    )
  }
}
