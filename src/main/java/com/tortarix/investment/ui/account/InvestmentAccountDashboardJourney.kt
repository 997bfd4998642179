/*
 * Drives navigation for one investment account's dashboard. On creation it builds the dashboard
 * screen and pushes it. After that, each public navigateTo method pushes another screen: a step
 * built here, a step from an injected factory, or a screen supplied by a portal for transfers,
 * loans, sign-up, rewards, joint access, asset detail or Passive Plus. The account id, subtype and
 * two launch flags arrive as assisted arguments; the subtype and flags go only to the dashboard
 * step, while the id is reused by the activity, transfer and migration screens. Three screen
 * references are remembered so that later callbacks can unwind to a fixed point, and each is set
 * only by the method that opens its flow.
 */
package com.tortarix.investment.ui.account

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.investment.ui.account.editportfolio.CollegeAccountEditPortfolioStep
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioJourney
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourney
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourneyFactory
import com.tortarix.investment.ui.account.views.PerformanceHubSection
import com.tortarix.investment.ui.account.views.PerformanceHubStepFactory
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountDetails.InvestmentAccountDetails
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AccountComposition
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountTransferPortfolio
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.AssetClass
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TlhStatus
import com.tortarix.model.TransferredAssets
import com.tortarix.model.account.TortarixAccount
import com.tortarix.model.investment.Asset
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.AssetDetailPortal
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.LoanPortal
import com.tortarix.navigation.PassivePlusPortal
import com.tortarix.navigation.RewardsPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.ui.account.model.WrappedInvestmentId
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import com.tortarix.ui.disclosure.DisclosureLocation
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.loan.LoanContext
import com.tortarix.ui.loan.LoanFlowCompletedCallback
import com.tortarix.ui.passiveplus.PassivePlusContext
import com.tortarix.ui.transfer.TransferFundsContext

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class InvestmentAccountDashboardJourney @AssistedInject constructor(
  private val investmentAccountDashboardStepFactory: InvestmentAccountDashboardStepFactory,
  private val rewardsPortal: RewardsPortal,
  private val jointAccessPortal: JointAccessPortal,
  private val transferPortal: TransferPortal,
  private val assetDetailPortal: AssetDetailPortal,
  private val loanPortal: LoanPortal,
  private val signUpPortal: SignUpPortal,
  private val passivePlusPortal: PassivePlusPortal,
  private val softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory,
  private val staticDisclosureStepFactory: StaticDisclosureStepFactory,
  private val bondInterestEarnedStepFactory: BondInterestEarnedStepFactory,
  private val performanceHubStepFactory: PerformanceHubStepFactory,
  private val updateAssetAllocationJourneyFactory: UpdateAssetAllocationJourneyFactory,
  @Assisted private val accountId: String,
  @Assisted private val accountType: AccountSubtype,
  @Assisted("deeplinkToManageAccount") private val deeplinkToManageAccount: Boolean,
  @Assisted("autoScrollToPlocSection") private val autoScrollToPlocSection: Boolean
) : SimpleLegacyJourney(), LoanFlowCompletedCallback {
  /**
   * Set by navigateToAssetDetail(asset, analyticsSource) to the back stack's first entry.
   * navigateToRootScreen returns to it, so calling that before any asset detail was opened throws,
   * because this lateinit is still unset.
   */
  private lateinit var assetDetailsRootScreen: NavigableCompat
  /**
   * The dashboard step created in onCreate. onLoanFlowCompleted pops back to this same instance,
   * so it must be the object that was actually pushed.
   */
  private lateinit var startingScreen: NavigableCompat
  /**
   * Captured when the update asset allocation journey is launched. The exit lambda reads the field
   * only when it runs, so a later launch also changes the target for an earlier journey that is
   * still open.
   */
  private lateinit var updateAssetAllocationRootScreen: NavigableCompat

  /**
   * Builds the dashboard step with this journey as host, so the step can call the navigateTo
   * methods. The step is stored before it is pushed, making it the first screen shown and the
   * target for onLoanFlowCompleted.
   */
  override fun onCreate(context: Context) {
    startingScreen = investmentAccountDashboardStepFactory.create(
      journey = this,
      accountId = accountId,
      accountType = accountType,
      deeplinkToManageAccount = deeplinkToManageAccount,
      autoScrollToPlocSection = autoScrollToPlocSection
    )

    navigator.goTo(startingScreen)
  }

  fun navigateToInvestmentAccountSettings(
    investmentAccountOverview: InvestmentAccountOverview,
    investmentAccountDetails: InvestmentAccountDetails
  ) {
    navigator.goTo(
      InvestmentAccountSettingStep(
        this,
        investmentAccountOverview,
        investmentAccountDetails
      ) as NavigableCompat
    )
  }

  fun navigateToAssetClassScreen(
    assetClass: AssetClass,
    investmentAccountOverview: InvestmentAccountOverview,
    tlhStatus: TlhStatus
  ) {
    // The step receives this journey as host together with the overview and TLH status shown
    // alongside the chosen asset class.
    navigator.goTo(
      AssetClassStep(
        journey = this,
        assetClass = assetClass,
        accountOverview = investmentAccountOverview,
        tlhStatus = tlhStatus
      ) as NavigableCompat
    )
  }

  fun navigateToAssetDetail(
    assetClasses: List<AssetClass>,
    assetClass: AssetClass,
    investmentAccountOverview: InvestmentAccountOverview
  ) {
    navigator.goTo(
      AssetClassDetailsStep(
        assetClasses,
        assetClass,
        investmentAccountOverview
      ) as NavigableCompat
    )
  }

  fun navigateToEditCollegePortfolio(accountComposition: AccountComposition) {
    navigator.goTo(CollegeAccountEditPortfolioStep(accountComposition) as NavigableCompat)
  }

  fun navigateToAccountActivity() {
    // The account id is wrapped as an investment account id. The step also gets a reference to
    // navigateToReferrals, so it can open the rewards hub on this journey's navigator.
    navigator.goTo(
      InvestmentAccountActivityStep(
        wrappedInvestmentId = WrappedInvestmentId.InvestmentAccountId(accountId),
        navigateToReferrals = ::navigateToReferrals
      ) as NavigableCompat
    )
  }

  /**
   * The section index is nullable and is forwarded unchanged to the step, together with this
   * journey as host.
   */
  fun navigateToTaxSavings(
    tlhData: TlhData,
    insertTaxSavingsTooltipTableAfterSectionIndex: Int?
  ) {
    navigator.goTo(
      TlhTaxesSavedStep(
        this,
        tlhData,
        insertTaxSavingsTooltipTableAfterSectionIndex
      ) as NavigableCompat
    )
  }

  fun navigateToPendingTransfers() {
    navigator.goTo(transferPortal.getPendingTransfersScreen())
  }

  fun navigateToSoftAppUpgradeBlocker() {
    navigator.goTo(
      softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null) as NavigableCompat
    )
  }

  fun navigateToDisclosures() {
    navigator.goTo(
      staticDisclosureStepFactory.createStaticDisclosureStep(
        DisclosureLocation.INVESTMENT_ACCOUNT
      ) as NavigableCompat
    )
  }

  fun navigateToPassivePlus(
    investmentAccountOverview: InvestmentAccountOverview,
    investmentAccountDetails: InvestmentAccountDetails
  ) {
    navigator.goTo(
      passivePlusPortal.getPassivePlusTierSelectionScreen(
        PassivePlusContext(
          TortarixAccount(investmentAccountOverview, investmentAccountDetails)
        )
      ) as NavigableCompat
    )
  }

  fun navigateToReferrals(navSource: ReferralNavSource) {
    navigator.goTo(rewardsPortal.createRewardsHubNavigable(navSource))
  }

  fun navigateToJointAccessCoOwnerInvite(
    investmentAccountOverview: InvestmentAccountOverview,
    accountOwners: List<AbstractJointAccessAccountOwner>,
    selectedCoOwner: AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner
  ) {
    // Account id, type, icon, flavor and display name are read from the overview argument, not
    // from this journey's own accountId. The invite journey's exit simply goes back one screen.
    navigator.goTo(
      jointAccessPortal.getJointAccessInviteJourney(
        accountId = investmentAccountOverview.accountId,
        accountType = investmentAccountOverview.accountType,
        iconType = investmentAccountOverview.iconType,
        flavor = investmentAccountOverview.flavor,
        accountDisplayName = investmentAccountOverview.accountDisplayName,
        accountOwners = accountOwners,
        invitee = selectedCoOwner,
        exitJourney = { navigator.goBack() }
      )
    )
  }

  fun navigateToTransferFunds() {
    // The "investment-dashboard-cta" string tags where the transfer menu was opened from, and the
    // account is this journey's own id.
    val context = TransferFundsContext.InvestingAccount(
      accountId = accountId,
      navigatedFromContext = "investment-dashboard-cta"
    ) as TransferFundsContext

    navigator.goTo(transferPortal.getTransferFundsMenuScreen(context) as NavigableCompat)
  }

  fun navigateToAccountTransfers(
    status: AccountTransferStatus,
    investmentAccountOverview: InvestmentAccountOverview
  ) {
    navigator.goTo(
      transferPortal.getAccountTransferScreen(status, investmentAccountOverview) as NavigableCompat
    )
  }

  fun navigateToMigrationHoldings(
    transferredAssets: TransferredAssets,
    accountTransferStatuses: AccountTransferStatuses
  ) {
    // Unlike the other transfer screens, the holdings screen takes this journey's accountId
    // instead of an overview.
    navigator.goTo(
      transferPortal.getAccountMigrationHoldingsScreen(
        transferredAssets = transferredAssets,
        accountTransferStatuses = accountTransferStatuses,
        accountId = accountId
      )
    )
  }

  fun navigateToPostArrivalConversionPlan(
    accountTransferPortfolio: AccountTransferPortfolio,
    investmentAccountOverview: InvestmentAccountOverview
  ) {
    navigator.goTo(
      transferPortal.getAccountTransferPostArrivalConversionPlanScreen(
        accountTransferPortfolio,
        investmentAccountOverview
      ) as NavigableCompat
    )
  }

  fun navigateToLoanIntroduction(loanContext: LoanContext) {
    navigator.goTo(loanPortal.getLoanIntroductionScreen(loanContext))
  }

  fun navigateToLoanAmount(loanContext: LoanContext) {
    navigator.goTo(loanPortal.getLoanAmountScreen(loanContext))
  }

  fun navigateToLoanRepaymentMethod(
    investmentAccountOverview: InvestmentAccountOverview?,
    accountDetails: InvestmentAccountDetails
  ) {
    // Builds a LoanContext that registers this journey as the completion callback, so finishing
    // the loan flow calls onLoanFlowCompleted. The overview may be null and is passed through as
    // given.
    navigator.goTo(
      loanPortal.getLoanRepaymentMethodScreen(
        LoanContext.with()
          .investmentAccountOverview(investmentAccountOverview)
          .investmentAccountDetails(accountDetails)
          .loanFlowCompletedCallback(this)
          .build()
      )
    )
  }

  /**
   * Because goBackTo targets startingScreen, every loan screen pushed above the dashboard is
   * removed in one step, whatever the depth.
   */
  override fun onLoanFlowCompleted() {
    // complete the loan flow and emulate return to the Account Dashboard
    navigator.goBackTo(startingScreen)
  }

  fun navigateToIraConversion(
    investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails
  ) {
    // The IRA conversion flow receives a lambda that goes back one screen as its way out.
    navigator.goTo(
      signUpPortal.createIraConversionNavigable(investmentAccountDetails) { navigator.goBack() }
    )
  }

  fun navigateToRootScreen() {
    // Unwinds to the screen captured in navigateToAssetDetail. It is handed to the asset detail
    // portal as a function reference, so those screens can return without holding that screen
    // themselves.
    navigator.goBackTo(assetDetailsRootScreen)
  }

  fun navigateToManagedPortfolioEdit(
    editPortfolioContext: EditPortfolioContext,
    currentAssets: List<Asset>,
    assetToAdd: Asset?,
    assetsToRemove: List<Asset>?,
    singleTop: Boolean
  ) {
    // The edit journey is constructed directly and given a back-one-screen exit. assetToAdd and
    // assetsToRemove may be null and are forwarded unchanged.
    navigator.goTo(
      EditManagedPortfolioJourney(
        editPortfolioContext = editPortfolioContext,
        exitJourney = { navigator.goBack() },
        currentAssetAllocation = currentAssets,
        assetToAdd = assetToAdd,
        assetsToRemove = assetsToRemove
      ) as NavigableCompat
    )
  }

  fun navigateToAssetDetail(asset: Asset, analyticsSource: AssetDetailSource) {
    // Records the first back-stack entry before pushing, so navigateToRootScreen can later unwind
    // the asset detail screens and any flows opened from them. first() throws if the back stack is
    // empty.
    assetDetailsRootScreen = navigator.backStack.first().navigable
    // Three of this journey's methods are passed as references, so asset detail screens can start
    // account-type selection, return to the root, or open the managed portfolio editor on this
    // navigator.
    navigator.goTo(
      assetDetailPortal.getAssetDetailForManagedPortfolioDashboard(
        asset = asset,
        analyticsSource = analyticsSource,
        navigateToAccountTypeSelectionStep = ::navigateToAccountTypeSelectionStep,
        navigateToRootScreen = ::navigateToRootScreen,
        navigateToManagedPortfolioEdit = ::navigateToManagedPortfolioEdit
      )
    )
  }

  fun navigateToAccountTypeSelectionStep(
    allowedAccountSubtypes: List<AccountSubtype>,
    managedPortfolioFlavor: ManagedPortfolioFlavor?
  ) {
    navigator.goTo(
      signUpPortal.getAccountTypeSelectionFlow(allowedAccountSubtypes, managedPortfolioFlavor)
    )
  }

  fun navigateToUpdateAssetAllocation(
    investmentAccountOverview: InvestmentAccountOverview,
    status: AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus,
    launchScreen: UpdateAssetAllocationJourney.UpdateAssetAllocationLaunchScreen
  ) {
    // Uses the same capture pattern as asset detail: the first back-stack entry is stored before
    // the journey is pushed, and the exit lambda unwinds to it rather than going back one screen.
    updateAssetAllocationRootScreen = navigator.backStack.first().navigable
    navigator.goTo(
      updateAssetAllocationJourneyFactory.create(
        accountOverview = investmentAccountOverview,
        status = status,
        launchScreen = launchScreen,
        exitJourney = {
          navigator.goBackTo(updateAssetAllocationRootScreen)
        }
      ) as NavigableCompat
    )
  }

  fun navigateToInterestEarnedSummary(taxSavingsEstimate: TaxSavingsEstimate) {
    // The step shows interest earned for the single tax savings estimate it is given.
    navigator.goTo(
      bondInterestEarnedStepFactory.create(
        taxSavingsEstimate = taxSavingsEstimate
      ) as NavigableCompat
    )
  }

  fun navigateToAccountPerformanceHub(
    taxSavingsEstimates: TaxSavingsEstimates,
    timeRanges: PeriodRangeList,
    selectedTimeRange: AbstractPeriodRange?,
    initialExpandedSection: PerformanceHubSection?,
    bondPortfolioInterestRate: BondPortfolioInterestRateResponse
  ) {
    // The hub step gets this journey as host, all estimates and time ranges, and an optional
    // preselected range and expanded section, either of which may be null.
    navigator.goTo(
      performanceHubStepFactory.create(
        journey = this,
        taxSavingsEstimates = taxSavingsEstimates,
        timeRanges = timeRanges,
        selectedTimeRange = selectedTimeRange,
        bondPortfolioInterestRate = bondPortfolioInterestRate,
        initialExpandedSection = initialExpandedSection
      ) {
        // The trailing lambda given to the hub factory is its exit and goes back one screen.
        navigator.goBack()
      } as NavigableCompat
    )
  }
}
