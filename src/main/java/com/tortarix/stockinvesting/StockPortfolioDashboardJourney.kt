/*
 * Drives navigation for the stock portfolio dashboard. onCreate injects the dependencies, builds
 * the dashboard step and pushes it as the root screen. Every other method pushes, pops or replaces
 * a screen on the navigator, taking steps from the injected portals or building local steps. Many
 * of them pass this journey's own method references as callbacks, so child screens route back
 * through it. The shared state is rootScreen, which navigateToRootScreen returns to, and
 * wrappedStockPortfolioOverview, which two methods read and which must be assigned first.
 */
package com.tortarix.stockinvesting

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.investment.Asset
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.AssetDetailPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.PreFundedPortal
import com.tortarix.navigation.RewardsPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.account.model.WrappedInvestmentId
import com.tortarix.ui.account.model.getStockPortfolioId
import com.tortarix.ui.disclosure.DisclosureLocation
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditStockPortfolioContext
import javax.inject.Inject

/**
 * Opened with start parameters that identify the portfolio, and a lambda that the exitJourney()
 * function forwards to.
 */
@Mockable
open class StockPortfolioDashboardJourney(
  val startParameters: StockPortfolioDashboardJourneyStartParameters,
  val exitJourney: () -> Unit,
) : SimpleLegacyJourney() {
  @Inject
  lateinit var laboratory: Laboratory
  @Inject
  lateinit var transferPortal: TransferPortal
  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper
  @Inject
  lateinit var assetDetailPortal: AssetDetailPortal
  @Inject
  lateinit var signUpPortal: SignUpPortal
  @Inject
  lateinit var prefundedPortal: PreFundedPortal
  @Inject
  lateinit var investmentPortal: InvestmentPortal
  @Inject
  lateinit var rewardsPortal: RewardsPortal
  @Inject
  lateinit var staticDisclosureStepFactory: StaticDisclosureStepFactory
  @Inject
  lateinit var suspendApi: SuspendApi
  @Inject
  lateinit var toaster: Toaster
  /**
   * This class never assigns it, and it is not injected, so reading it in
   * goToPrefundedAccountScreen or navigateToStockPortfolioAddInvestmentSearch before it is set
   * throws UninitializedPropertyAccessException.
   */
  lateinit var wrappedStockPortfolioOverview: WrappedAbstractStockPortfolioOverview
  /**
   * Stays null until onCreate runs; navigateToRootScreen uses !! and throws if it is called before
   * then.
   */
  var rootScreen: NavigableCompat? = null

  override fun onCreate(context: Context) {
    // If injector() returns null, injection is skipped and every @Inject field stays
    // uninitialized, so the first portal access would throw.
    StockInvestingComponentProvider.injector()?.inject(this)
    // Kept in a field so navigateToRootScreen can pop back to this exact instance.
    rootScreen = StockPortfolioDashboardStep(this, startParameters)
    navigator.goTo(rootScreen!!)
  }

  fun navigateToDashboard() {
    // Leaves this journey and lands on the dashboard's Explore tab, passing null as the tab's
    // argument.
    navigatorWrapper.goBackToDashboardRootWithStartingTab(DashboardPortal.DashboardTabs.Explore(null))
  }

  fun navigateToRootScreen() {
    navigator.goBackTo(rootScreen!!)
  }

  fun navigateToOneTransferForSingleAssetInvest(
    stockPortfolioId: String,
    instrumentId: Long?,
    onOneTransferFlowCompleted: () -> Unit,
  ) {
    navigator.goTo(
      transferPortal.getStockPortfolioAssetInvestOneTransferJourney(
        stockPortfolioId,
        instrumentId,
        onOneTransferFlowCompleted,
      ),
    )
  }

  fun navigateToStockCollection(
    editStockPortfolioContext: EditStockPortfolioContext,
    stockCollectionId: Long,
    analyticsSource: String,
  ) {
    // Routing from the collection step comes back through this journey: to account type selection,
    // asset detail, nested collections (recursion) or the root. The stock-dashboard callback
    // throws instead, because the user is already inside it. The nested-collection lambda applies
    // !! to its context, so a null context throws.
    navigator.goTo(
      assetDetailPortal.getStockCollectionDetailStepForEditStockPortfolio(
        stockCollectionId,
        analyticsSource,
        editStockPortfolioContext,
        ::navigateToAccountTypeSelectionStep,
        ::navigateToAssetDetail,
        { error("Cannot navigate to Stock dashboard from dashboard") },
        { context, id, source -> navigateToStockCollection(context!!, id, source) },
        ::navigateToRootScreen,
      ),
    )
  }

  fun navigateToAssetDetail(
    editStockPortfolioContext: EditStockPortfolioContext?,
    asset: Asset,
    currentAssetAllocation: List<Asset>?,
    analyticsSource: AssetDetailSource,
  ) {
    // A non-null edit context picks the edit-portfolio asset detail, and a null allocation becomes
    // an empty list. A null context falls to the dashboard variant, whose one-transfer invest
    // callback lets the user buy the asset directly.
    val step = editStockPortfolioContext?.let {
      assetDetailPortal.getAssetDetailForEditStockPortfolio(
        asset,
        analyticsSource,
        currentAssetAllocation.orEmpty(),
        it,
        ::navigateToAccountTypeSelectionStep,
        ::navigateToRootScreen,
        ::navigateToStockCollection,
      )
    } ?: assetDetailPortal.getAssetDetailForStockPortfolioDashboard(
      asset,
      analyticsSource,
      ::navigateToAccountTypeSelectionStep,
      ::navigateToRootScreen,
      ::navigateToOneTransferForSingleAssetInvest,
    )

    navigator.goTo(step)
  }

  fun navigateToAccountTypeSelectionStep(
    allowedAccountSubtypes: List<AccountSubtype>,
    managedPortfolioFlavor: ManagedPortfolioFlavor?,
  ) {
    navigator.goTo(
      signUpPortal.getAccountTypeSelectionFlow(allowedAccountSubtypes, managedPortfolioFlavor),
    )
  }

  fun goToStockPortfolioSettings(stockPortfolioId: String) {
    navigator.goTo(StockPortfolioSettingStep(this, stockPortfolioId))
  }

  fun goToPrefundedAccountScreen() {
    // The cast throws ClassCastException unless the overview is the WrappedStockPortfolioOverview
    // subtype.
    navigator.goTo(
      prefundedPortal.getPrefundedAccountScreen(
        (wrappedStockPortfolioOverview as WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview)
          .stockPortfolioAccountOverview,
      ),
    )
  }

  fun goToPrefundedCashAccountScreen(prefundedCashAccountOverview: AbstractAccountOverview.CashAccountOverview) {
    navigator.goTo(
      prefundedPortal.getPrefundedAccountScreen(prefundedCashAccountOverview),
    )
  }

  /**
   * Like the sell and deposit journeys below, the portfolio id comes from startParameters, and on
   * finishing the journey calls goBack, which pops one screen.
   */
  fun goToStockPortfolioWithdrawalOneTransferJourney() {
    navigator.goTo(
      transferPortal.getStockPortfolioWithdrawalOneTransferJourney(
        startParameters.getStockPortfolioId(),
        ::goBack,
      ),
    )
  }

  fun goToStockPortfolioAssetSellOneTransferJourney(instrumentId: Long?) {
    navigator.goTo(
      transferPortal.getStockPortfolioAssetSellOneTransferJourney(
        startParameters.getStockPortfolioId(),
        instrumentId,
        ::goBack,
      ),
    )
  }

  fun goToOneTransferFlow() {
    navigator.goTo(
      transferPortal.getStockPortfolioDepositOneTransferJourney(
        startParameters.getStockPortfolioId(),
        ::goBack,
      ),
    )
  }

  fun goToAccountActivityScreen() {
    // The activity step receives navigateToReferrals so it can open the rewards hub from within
    // this journey.
    navigator.goTo(
      investmentPortal.getInvestmentAccountActivityStep(
        WrappedInvestmentId.StockPortfolioId(startParameters.getStockPortfolioId()),
        ::navigateToReferrals,
      ),
    )
  }

  fun goToOneTransferJourneyForTransferOfResidualCash(accountId: String) {
    // Uses navigator::goBack directly, which has the same effect as this journey's goBack.
    navigator.goTo(transferPortal.moveResidualCashOutOfStockPortfolio(accountId, navigator::goBack))
  }

  fun navigateToReferrals(navSource: ReferralNavSource) {
    navigator.goTo(rewardsPortal.createRewardsHubNavigable(navSource))
  }

  fun navigateToDisclosures() {
    navigator.goTo(staticDisclosureStepFactory.createStaticDisclosureStep(DisclosureLocation.STOCK_ACCOUNT))
  }

  fun navigateToStockPortfolioAddInvestmentSearch() {
    navigator.goTo(StockPortfolioAddInvestmentSearchStep(this, wrappedStockPortfolioOverview))
  }

  fun navigateToStockPortfolioDashboardAfterAssetMoveBetweenPortfolios(
    startParams: StockPortfolioDashboardJourneyStartParameters,
  ) {
    // After an asset moves between portfolios, a new dashboard step built from the new parameters
    // is handed to navigator.replace. It also becomes rootScreen, so later navigateToRootScreen
    // calls target it rather than the old dashboard.
    StockPortfolioDashboardStep(this, startParams).also {
      rootScreen = it
      navigator.replace(it)
    }
  }

  fun goBack() {
    navigator.goBack()
  }

  /**
   * Inside this function the name resolves to the constructor property, so it invokes the lambda
   * rather than recursing.
   */
  fun exitJourney() = exitJourney.invoke()
}
