/*
 * Android view for the investment account dashboard. It inflates one binding, has its services
 * injected during construction, and exposes setup and render methods that the dashboard step calls
 * with data. These methods set section visibility, fill list adapters with
 * ToolkitListItemViewModel rows, and attach click listeners that route back to the step; the step
 * also supplies the analytics object that the dividends module logs through. Visibility is set
 * explicitly in each call, so a section that one call hides stays hidden until another method
 * shows it. The dividends module re-renders its header, legend and Dec/Jan notice through shared
 * update methods whenever a bar is selected or deselected.
 */
package com.tortarix.investment.ui.account.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.composeui.ToolkitNotice
import com.tortarix.basis.composeui.ToolkitNoticeParams
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.toolbar.Action
import com.tortarix.blend.Blend
import com.tortarix.booleans.isTrue
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.common.R as CommonR
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentAccountDashboardBinding
import com.tortarix.investment.ui.account.InvestmentAccountDashboardStep
import com.tortarix.investment.ui.account.toInvestmentDashboardPendingTransferListItem
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryChartView
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.toAbbreviatedMonthAndYear
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AccountComposition
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.AccountTransferStatusState
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.AccountTransferStepState
import com.tortarix.model.AssetClass
import com.tortarix.model.BondPortfolioDividendHistoryDataPoint
import com.tortarix.model.BondPortfolioDividendHistoryResponse
import com.tortarix.model.CreditLineState
import com.tortarix.model.CreditLineSummary
import com.tortarix.model.CustomerAccountIconType
import com.tortarix.model.JointAccessAccountOwnersIcon
import com.tortarix.model.JointAccessAccountOwnersLabel
import com.tortarix.model.PassivePlusTierInfo
import com.tortarix.model.PendingTransferView
import com.tortarix.model.SaaModel
import com.tortarix.model.TransferredAssets
import com.tortarix.model.path.toYearMonth
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.ui.account.InvestmentAccountIconUtils
import com.tortarix.ui.investment.toAnalyticsKey
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.toolkit.R as ToolkitR
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.utils.CustomPortfolioFeatureGateUtil
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import java.math.BigDecimal
import javax.inject.Inject
import unnamed.TortarixTheme

/**
 * Size of the dividend chart window: the module needs at least this many data points and shows
 * exactly this many.
 */
const val NUM_DATA_POINTS_1_YEAR = 12

@Mockable
open class InvestmentAccountDashboardView(
  context: Context,
  val screen: InvestmentAccountDashboardStep,
) : FrameLayout(context), LoadableView<LoadingLayout> {

  /**
   * Inflated with attachToParent set to true, so the layout is added to this FrameLayout during
   * construction, before the init blocks run.
   */
  val binding: InvestmentAccountDashboardBinding = InvestmentAccountDashboardBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Starts as the chart inside the binding. showBondPortfolioDividendHistoryModule configures
   * whatever chart this property refers to when it is called.
   */
  var dividendsModule: BondPortfolioDividendHistoryChartView = binding.dividendHistoryChart

  init {
    // Uses the component's injector when one is available and calls fakeInject otherwise. The
    // lateinit fields below must be filled before any method reads them; reading an unset one
    // throws UninitializedPropertyAccessException.
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject internal lateinit var themer: Themer
  @Inject internal lateinit var moneyFormatter: MoneyFormatter
  @Inject internal lateinit var blend: JavaBlend
  @Inject internal lateinit var animator: Blend
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var clock: Clock
  @Inject internal lateinit var customPortfolioFeatureGateUtil: CustomPortfolioFeatureGateUtil
  @Inject lateinit var laboratory: Laboratory

  /**
   * Read through the binding on every access rather than cached.
   */
  val performanceChart: PerformanceOverTimeChart
    get() = binding.performanceChart

  override fun getLoadingLayout(): LoadingLayout =
    binding.loadingLayout

  lateinit var editPortfolioButton: ToolkitButtonView

  /**
   * This second init block runs after binding is initialized, because Kotlin runs property
   * initializers and init blocks in declaration order.
   */
  init {
    editPortfolioButton = binding.editPortfolioButton
  }

  fun setToolbarTitle(title: String?) {
    binding.pageNavBar.title = title
  }

  fun setToolbarActions(actions: List<Action>) {
    binding.pageNavBar.setActions(actions)
  }

  /**
   * Sets only these two listeners. Every other listener is attached by the section-specific
   * methods.
   */
  fun setUpViews() {
    binding.transferFunds.setOnClickListener { screen.transferFunds() }
    binding.disclosureButton.setOnClickListener { screen.goToDisclosureScreen() }
  }

  /**
   * Clears the container before adding the view, so repeated calls replace the merch view instead
   * of stacking views.
   */
  fun setUpMerchAboveContent(view: View) {
    binding.merchAboveContent.visibility = VISIBLE
    binding.merchAboveContent.removeAllViews()
    binding.merchAboveContent.addView(view)
  }

  fun setUpMerchBelowContent(view: View) {
    binding.merchBelowContent.visibility = VISIBLE
    binding.merchBelowContent.removeAllViews()
    binding.merchBelowContent.addView(view)
  }

  /**
   * These five helpers each set a fixed combination of visibility for the returns row, the
   * contributions line and the balance details. displayNetDepositsAtTime does not touch
   * balanceDetails, so it keeps whatever visibility an earlier helper set.
   */
  fun displayBalanceDetails() {
    binding.todaysReturnContainer.visibility = GONE
    binding.todaysReturn.visibility = GONE
    binding.todaysReturnPostfix.visibility = GONE
    binding.contributionsToDate.visibility = GONE
    binding.balanceDetails.visibility = VISIBLE
    binding.balanceDetails.setOnClickListener {
      screen.showBalanceDetailsBottomSheet()
    }
  }

  fun hideBalanceDetails() {
    binding.todaysReturnContainer.visibility = GONE
    binding.todaysReturn.visibility = GONE
    binding.todaysReturnPostfix.visibility = GONE
    binding.contributionsToDate.visibility = GONE
    binding.balanceDetails.visibility = GONE
  }

  fun hideBalanceDetailsForCollegeAccount() {
    binding.todaysReturnContainer.visibility = VISIBLE
    binding.todaysReturn.visibility = GONE
    binding.todaysReturnPostfix.visibility = GONE
    binding.contributionsToDate.visibility = VISIBLE
    binding.balanceDetails.visibility = GONE
  }

  fun displayTodaysReturn() {
    binding.todaysReturnContainer.visibility = VISIBLE
    binding.todaysReturn.visibility = VISIBLE
    binding.todaysReturnPostfix.visibility = VISIBLE
    binding.contributionsToDate.visibility = GONE
    binding.balanceDetails.visibility = GONE
  }

  fun displayNetDepositsAtTime() {
    binding.todaysReturnContainer.visibility = VISIBLE
    binding.todaysReturn.visibility = GONE
    binding.todaysReturnPostfix.visibility = GONE
    binding.contributionsToDate.visibility = VISIBLE
  }

  fun setAccountIcon(
    accountSubtype: AccountSubtype,
    iconType: CustomerAccountIconType?,
  ) {
    // The icon resource is looked up from the subtype and the optional icon type, then wrapped in
    // a multicolor drawable.
    binding.accountIcon.imageDrawable = (
      MulticolorDrawable(
        InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(
          accountSubtype,
          iconType,
        ).iconId,
      )
    )
  }

  fun setUpAssetCompositionListView(
    accountComposition: AccountComposition,
    selectedTimeRange: AbstractPeriodRange?,
    showPerformanceData: Boolean,
    assetClassClickListener: (AssetClass) -> Unit,
  ) {
    binding.assetCompositionListView.setUp(
      accountComposition,
      selectedTimeRange,
      showPerformanceData,
      assetClassClickListener,
    )
  }

  fun setUpAssetAllocationDeviation(accountComposition: AccountComposition) {
    if (accountComposition.showStillRebalancingMessage.isTrue()) {
      binding.assetAllocationDeviationButton.visibility = VISIBLE
      binding.assetAllocationDeviationButton.setOnClickListener {
        screen.showAssetAllocationDeviationBottomSheet()
      }
    } else {
      binding.assetAllocationDeviationButton.visibility = GONE
    }
  }

  /**
   * Checks run in this order. Any of the three bond SAA models hides the button. Otherwise, a
   * subtype that supports custom portfolios gets Edit for the primary owner or View for anyone
   * else, wired to startEditPortfolio. Otherwise, a college account shows the button with its
   * existing text, wired to the college editor. Every other subtype hides the button.
   */
  fun setUpEditPortfolioButton(accountType: AccountSubtype, isCurrentUserPrimary: Boolean, currentSaaModel: SaaModel) {
    if (currentSaaModel != SaaModel.SAA202301_BOND_HIGH &&
      currentSaaModel != SaaModel.SAA202301_BOND_MEDIUM &&
      currentSaaModel != SaaModel.SAA202301_BOND_LOW) {
      if (customPortfolioFeatureGateUtil.isSupportCustomPortfolio(accountType)) {
        val title = if (isCurrentUserPrimary) {
          context.getString(R.string.investment_edit_portfolio)
        } else {
          context.getString(R.string.investment_view_portfolio)
        }
        editPortfolioButton.text = title
        editPortfolioButton.visibility = View.VISIBLE
        editPortfolioButton.setOnClickListener { screen.startEditPortfolio() }
      } else if (accountType == AccountSubtype.COLLEGE) {
        editPortfolioButton.visibility = View.VISIBLE
        editPortfolioButton.setOnClickListener { screen.editPortfolioForCollegeAccount() }
      } else {
        editPortfolioButton.visibility = View.GONE
      }
    } else {
      editPortfolioButton.visibility = View.GONE
    }
  }

  fun setUpListView(statuses: AccountTransferStatuses, transferredAssets: TransferredAssets) {
    val items = createACATTransferSectionList(statuses, transferredAssets)
    binding.acatListView.adapter.replaceAll(items)
  }

  /**
   * Returns an empty list, and therefore no header, only when there are no incomplete transfers,
   * no escrowed portfolio and no migrated positions. Otherwise it returns a header, then the
   * transferred rows, then one row per incomplete transfer.
   */
  fun createACATTransferSectionList(statuses: AccountTransferStatuses, transferredAssets: TransferredAssets): List<ToolkitListItemViewModel> {
    // Any state other than COMPLETE counts as incomplete.
    val incompleteStatuses = statuses.statuses.filter { it.state != AccountTransferStatusState.COMPLETE }

    if (incompleteStatuses.isEmpty() && transferredAssets.escrowedAccountTransferPortfolio == null && transferredAssets.migrationPortfolio.positions.isEmpty()) {
      return emptyList()
    }

    return ToolkitListItemViewModel.SectionHeader(
      primaryContent = context.getString(R.string.investment_dashboard_section_header_transferred_investments),
    ) + createTransferredACATList(transferredAssets) + createPendingACATTransferList(incompleteStatuses)
  }

  /**
   * The subtitle is the message of the first step that is not complete. If every step is complete,
   * or there are no steps, it falls back to the generic transfer-complete string.
   */
  fun createPendingACATTransferList(incompleteStatuses: List<AccountTransferStatus>): List<ToolkitListItemViewModel.ListItem> {
    return incompleteStatuses.map { status ->
      ToolkitListItemViewModel.ListItem(
        primaryContent = status.clientFacingTitle,
        secondaryContent = status.steps.firstOrNull { it.state != AccountTransferStepState.COMPLETE }?.clientMessage ?: context.getString(ToolkitR.string.ui_toolkit_account_transfer_complete),
        onClick = { screen.goToAccountTransferScreen(status) },
      )
    }
  }

  fun createTransferredACATList(transferredAssets: TransferredAssets): List<ToolkitListItemViewModel> {
    val list = mutableListOf<ToolkitListItemViewModel>()

    // Both values are summed to give the denominator for the progress bar below.
    val totalPortfolioValue = transferredAssets.migrationPortfolio.migratedValue + transferredAssets.migrationPortfolio.remainingValue

    list.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(R.string.investment_dashboard_transfer_converted, moneyFormatter.money(transferredAssets.migrationPortfolio.migratedValue)),
        secondaryContent = context.getString(R.string.investment_dashboard_transfer_remaining, moneyFormatter.money(transferredAssets.migrationPortfolio.remainingValue)),
        tertiaryContent = (transferredAssets.migrationPortfolio.migratedValue.toFloat() / totalPortfolioValue.toFloat() * 100).toInt()
          .let { progress -> ListItemTertiaryContent.ProgressBar(progress, themer.getColor(ColorSystemR.attr.colorToolkitContentInteractiveDefault, this), themer.getColor(ColorSystemR.attr.colorToolkitSurfaceNoticeInfo, this)) },
        onClick = {
          if (transferredAssets.migrationPortfolio.positions.isNotEmpty()) {
            screen.goToMigrationHoldingsScreen()
          }
        },
      ),
    )

    // The conversion-plan notice is appended only when an escrowed portfolio exists.
    transferredAssets.escrowedAccountTransferPortfolio?.let {
      list.add(
        ToolkitListItemViewModel.Notice(
          text = context.getString(R.string.investment_dashboard_transfer_confirm_conversion_plan),
          action = ToolkitNoticeView.Action(
            context.getString(R.string.investment_dashboard_transfer_review_plan),
            onClick = { screen.goToPostArrivalConversionPlanScreen() },
          ),
        ),
      )
    }

    return list
  }

  /**
   * Shows the view-based card and hides the Compose container, so only one of the two card
   * variants is visible at a time.
   */
  fun showAssetAllocationUpdateCard() {
    val actions = listOf(
      ToolkitAction(
        context.getString(R.string.investment_asset_allocation_update_card_cta),
        ButtonEmphasis.DEFAULT,
        null,
        {
          // The confirm event is logged before the confirmation action starts.
          screen.eventTrackingForConfirmCard()
          screen.confirmAssetAllocationUpdate()
        },
      ),
    )

    binding.assetAllocationUpdateCardNewContainer.visibility = GONE
    binding.assetAllocationUpdateCard.visibility = VISIBLE
    binding.assetAllocationUpdateCardContent.actions = actions
    // Dismissing logs first, then asks for confirmation in a bottom sheet instead of hiding the
    // card directly.
    binding.assetAllocationUpdateCardContent.onDismissHandler = {
      screen.eventTrackingForDismissCard()
      screen.showDismissConfirmationBottomSheet()
    }
  }

  /**
   * Hides the view-based card and rebuilds the Compose notice on every call; removeAllViews first
   * means repeated calls replace the notice rather than add another.
   */
  fun showAssetAllocationUpdateCardNew(title: String, content: String) {
    binding.assetAllocationUpdateCard.visibility = GONE
    binding.assetAllocationUpdateCardNewContainer.apply {
      removeAllViews()
      addView(
        ComposeView(context).apply {
          // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
          // the view detaches from the window.
          setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
          setContent {
            TortarixTheme {
              ToolkitNotice(
                modifier = Modifier.testTag("assetAllocationUpdateCardNew"),
                title = title,
                content = content,
                leadingAccessoryIconRes = ColorSystemR.drawable.view_stock_page_singlecolor,
                action = ToolkitNoticeParams.Action.Text(
                  text = stringResource(R.string.investment_asset_allocation_update_card_cta_new),
                  onClickLambda = {
                    screen.eventTrackingForConfirmCard()
                    screen.confirmAssetAllocationUpdate()
                  },
                ),
              )
            }
          }
        },
      )
      visibility = VISIBLE
    }
  }

  /**
   * Collapses the view-based card and sets it to GONE in the animation's finish callback, so it no
   * longer takes layout space.
   */
  fun collapseCard() {
    blend.animate(binding.assetAllocationUpdateCard)
      .collapse()
      .doOnFinishedEvenIfInterrupted {
        binding.assetAllocationUpdateCard.visibility = GONE
      }
      .start()
  }

  fun setTotalBalance(
    investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails,
    displayedTotal: BigDecimal,
  ) {
    // The balance is always formatted with cents.
    binding.totalBalance.text = moneyFormatter.moneyWithCents(displayedTotal)

    // The info icon and the breakdown listener are added only when there is more than one
    // breakdown entry. This branch has no else, so a later call with one entry keeps any icon and
    // listener set earlier.
    if (investmentAccountDetails.accountValueSummary.breakdown.size > 1) {
      binding.totalBalance.trailingIcon = SingleColorDrawable(ToolkitR.drawable.ui_toolkit_info_icon_subtext_inline_singlecolor)
      binding.totalBalance.setOnClickListener { screen.showBreakdownBalance(investmentAccountDetails) }
    }
  }

  fun setTodayReturn(returnValue: BigDecimal) {
    binding.todaysReturn.setReturn(returnValue, true)
  }

  fun setJointOwnersInfo(owners: JointAccessAccountOwnersLabel?) {
    if (owners != null) {
      binding.jointAccessAccountOwners.text = owners.formattedAccountOwners
      // JOINT_OWNERS and the enum default both get the pair icon. Any other icon value keeps
      // whatever drawable was already there.
      when (owners.accountOwnersIcon) {
        JointAccessAccountOwnersIcon.JOINT_OWNERS, JointAccessAccountOwnersIcon.ENUM_DEFAULT_VALUE ->
          binding.jointAccessAccountOwnersIcon.imageDrawable = (
            SingleColorDrawable(ColorSystemR.drawable.profile_pair_singlecolor)
          )
        else -> Unit
      }
      binding.jointAccessAccountOwnersRow.visibility = VISIBLE
    } else {
      binding.jointAccessAccountOwnersRow.visibility = GONE
    }
  }

  /**
   * With a summary, the borrow button is always shown but is enabled, and given a listener, only
   * when canWithdraw holds. The repay button appears only for CLAIMED credit lines and is likewise
   * enabled only when canRepay holds. A null summary hides the whole section.
   */
  fun renderLineOfCreditSection(creditLineSummary: CreditLineSummary?, accountDetails: AbstractAccountDetails.InvestmentAccountDetails) {
    if (creditLineSummary != null) {
      binding.plocSection.visibility = View.VISIBLE
      binding.plocInfoList.adapter.replaceAll(getCreditLineInfoItemList(creditLineSummary))
      renderPendingWithdrawNotice(creditLineSummary.hasPendingWithdrawal, creditLineSummary.pendingLoanWithdrawalAmount)
      binding.borrowCashButton.visibility = View.VISIBLE
      binding.borrowCashButton.isEnabled = creditLineSummary.canWithdraw
      if (creditLineSummary.canWithdraw) {
        binding.borrowCashButton.setOnClickListener { screen.creditLineBorrow(accountDetails) }
      }

      if (creditLineSummary.state == CreditLineState.CLAIMED) {
        binding.repayButton.visibility = View.VISIBLE
        binding.repayButton.isEnabled = creditLineSummary.canRepay
        if (creditLineSummary.canRepay) {
          binding.repayButton.setOnClickListener { screen.creditLineRepay(accountDetails) }
        }
      } else {
        binding.repayButton.visibility = View.GONE
      }
    } else {
      binding.plocSection.visibility = View.GONE
    }
  }

  fun renderPendingWithdrawNotice(hasPendingWithdraw: Boolean, pendingWithdrawAmount: BigDecimal) {
    if (hasPendingWithdraw) {
      binding.plocNotice.visibility = View.VISIBLE
      val action = ToolkitNoticeView.Action(
        text = context.getString(CommonR.string.common_credit_line_go_to_transactions),
        onClick = { screen.goToPendingTransfersScreen() },
      )
      // The money amount appears only when it is strictly positive; zero or a negative amount uses
      // the message without an amount.
      val noticeText = if (pendingWithdrawAmount.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
        context.getString(
          CommonR.string.common_credit_line_pending_withdraw_notice_with_money,
          moneyFormatter.money(pendingWithdrawAmount),
        )
      } else {
        context.getString(CommonR.string.common_credit_line_pending_withdraw_notice)
      }
      binding.plocNotice.setTextAndAction(noticeText, null, action)
    } else {
      binding.plocNotice.visibility = View.GONE
    }
  }

  /**
   * Rows, in order: header, total credit, outstanding balance, available to borrow, and the
   * interest rate row that opens a bottom sheet.
   */
  fun getCreditLineInfoItemList(creditLineSummary: CreditLineSummary): List<ToolkitListItemViewModel> {
    val list = mutableListOf<ToolkitListItemViewModel>()
    list.add(
      ToolkitListItemViewModel.SectionHeader(
        primaryContent = context.getString(CommonR.string.common_credit_line_title),
      ),
    )
    list.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(CommonR.string.common_credit_line_total),
        primaryValue = ToolkitListItemView.Value.Money(creditLineSummary.totalCreditAmount, false),
      ),
    )

    // The outstanding-balance row is added only when the balance is above zero. Its subtitle with
    // estimated interest appears only when accrued interest is above zero; otherwise the subtitle
    // is null.
    if (creditLineSummary.currentBalanceAmount.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
      list.add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(CommonR.string.common_credit_line_outstanding_balance),
          secondaryContent = if (creditLineSummary.accruedInterestAmount.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
            context.getString(
              CommonR.string.common_credit_line_esitmated_interest_for_current_moneth,
              moneyFormatter.money(creditLineSummary.accruedInterestAmount),
            )
          } else {
            null
          },
          primaryValue = ToolkitListItemView.Value.Money(creditLineSummary.currentBalanceAmount, false),
        ),
      )
    }

    list.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(CommonR.string.common_credit_line_available_to_borrow),
        primaryValue = ToolkitListItemView.Value.Money(creditLineSummary.creditRemaining, false),
      ),
    )
    list.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(CommonR.string.common_credit_line_annual_interest_rate),
        primaryContentTrailingIcon = SingleColorDrawable(ToolkitR.drawable.ui_toolkit_info_icon_subtext_inline_singlecolor),
        primaryContentTrailingIconTint = themer.getColor(ColorSystemR.attr.colorToolkitContentSecondary, this),
        primaryValue = ToolkitListItemView.Value.Percentage(
          creditLineSummary.currentInterestRatePercentage,
        ),
        onClick = { screen.showAnnualInterestRateBottomSheet(creditLineSummary.currentInterestRatePercentage) },
      ),
    )
    return list
  }

  fun renderAccountActivitySection(accountActivities: List<ToolkitListItemViewModel>) {
    // Shows at most three activities under a header. With 5 activities, 3 rows appear and the
    // see-more button is visible; with exactly 3, the button is GONE.
    val activitiesToShow = accountActivities.take(3)
    if (activitiesToShow.isNotEmpty()) {
      binding.recentAccountActivities.adapter.replaceAll(
        ToolkitListItemViewModel.SectionHeader(
          primaryContent = context.getString(CommonR.string.common_activity),
        ) + activitiesToShow,
      )

      binding.seeMoreActivityButton.visibility = if (accountActivities.size > 3) VISIBLE else GONE
      binding.seeMoreActivityButton.setOnClickListener { screen.goToAccountActivityScreen() }
    } else {
      // An empty list hides the whole activity section, not just the list.
      binding.accountActivitySection.visibility = GONE
    }
  }

  fun renderPendingTransferSection(pendingTransfer: List<PendingTransferView>, showBottomSheet: (String?, String?) -> Unit) {
    // Transfers that map to null are dropped, so the section can be hidden even when the input
    // list is not empty.
    val listItems = pendingTransfer.mapNotNull { transfer -> transfer.toInvestmentDashboardPendingTransferListItem(context, opsMetricsPublisher, showBottomSheet) }
    if (listItems.isEmpty()) {
      binding.pendingTransferList.visibility = GONE
    } else {
      binding.pendingTransferList.visibility = VISIBLE
      binding.pendingTransferList.adapter.replaceAll(
        listOf(
          ToolkitListItemViewModel.SectionHeader(
            primaryContent = context.getString(ToolkitR.string.ui_toolkit_investment_dashboard_pending_section_pending),
          ),
        ) + listItems,
      )
    }
  }

  fun showPassivePlusSection(passivePlusTierInfo: PassivePlusTierInfo) {
    binding.passivePlusContainer.visibility = VISIBLE
    // An anonymous object implements the edit-strategy callback, which sends the click to the
    // step.
    binding.passivePlusSection.setAccountData(passivePlusTierInfo, object : PassivePlusHighlightSectionView.OnClickEditStrategy {
      override fun editStrategyClicked() {
        screen.passivePlusEditButtonClicked()
      }
    })
  }

  fun hidePassivePlusSection() {
    binding.passivePlusContainer.visibility = GONE
  }

  fun scrollToPlocSection() {
    // requestChildFocus asks the scroll view to bring the credit line section into view.
    binding.scrollView.requestChildFocus(binding.plocSection, binding.plocSection)
  }

  fun showBondPortfolioDividendHistoryModule(
    bondPortfolioDividendHistory: BondPortfolioDividendHistoryResponse,
    shouldShowDecJanNoticeInStaticState: Boolean,
  ) {
    // Fewer than 12 points is reported as a soft error, and the module is hidden instead of drawn.
    if (bondPortfolioDividendHistory.dataPoints.size < NUM_DATA_POINTS_1_YEAR) {
      val msg = "Expecting at least 12 dividend history data points"
      errorReporter.reportSoftError(IllegalStateException(msg), "BondPortfolioDividendHistoryModule:InvalidData")
      hideBondPortfolioDividendHistoryModule()
      return
    }

    // With the shifting experiment on, the window is the 12 months that end with next month. If
    // next month is not found, indexOfFirst returns -1 and the first 12 points are used. The first
    // 12 are also used when next month lies at an index below 12. Example: next month at index 15
    // gives subList(4, 16), which is points 4 through 15.
    val dataPoints = if (laboratory.isTrialEnabled(Experiment.ABP_DIVIDENDS_MODULE_SHIFTING)) {
      // Show the 12 months ending with next month, if it is far enough into the data
      val currentMonth = clock.now().toLocalDate().toYearMonth().plusMonths(1)
      val startIndex = bondPortfolioDividendHistory.dataPoints.indexOfFirst {
        it.yearMonth.year == currentMonth.year && it.yearMonth.month == currentMonth.monthOfYear
      }

      if (startIndex < NUM_DATA_POINTS_1_YEAR) {
        bondPortfolioDividendHistory.dataPoints.take(NUM_DATA_POINTS_1_YEAR)
      } else {
        // The end of subList is exclusive, so startIndex + 1 keeps next month in the window;
        // startIndex came from the list, so that end never exceeds the list size.
        bondPortfolioDividendHistory.dataPoints.subList(startIndex - 11, startIndex + 1)
      }
    } else {
      bondPortfolioDividendHistory.dataPoints.take(NUM_DATA_POINTS_1_YEAR)
    }

    // The first render is the static state: no month selected, and the header shows total earned
    // dividends.
    updateDividendsModuleHeaderAndLegend(selectedMonth = null, totalDividends = bondPortfolioDividendHistory.totalDividendsEarned)
    updateDecJanSpecialCaseNotice(selectedMonth = null, shouldShowDecJanNoticeInStaticState)

    // Selecting a bar logs the month, then re-renders the header, legend and notice for it.
    // Deselecting restores the static totals and the static-state notice rule.
    val viewModel = BondPortfolioDividendHistoryChartView.ViewModel(
      dataPoints = dataPoints,
      onBarSelected = { selectedMonth ->
        screen.investmentAccountDashboardAnalytics.trackBondPortfolioDividendHistoryChartMonthSelected(
          selectedMonth = selectedMonth,
          recommendedTaxLevel = screen.investmentAccountOverview?.recommendedTaxBracketCategoryCode?.toAnalyticsKey(),
        )
        updateDividendsModuleHeaderAndLegend(selectedMonth, null)
        updateDecJanSpecialCaseNotice(selectedMonth = selectedMonth, shouldShowDecJanNoticeInStaticState)
      },
      onBarDeselected = {
        updateDividendsModuleHeaderAndLegend(
          selectedMonth = null,
          totalDividends = bondPortfolioDividendHistory.totalDividendsEarned,
        )
        updateDecJanSpecialCaseNotice(selectedMonth = null, shouldShowDecJanNoticeInStaticState)
      },
    )

    dividendsModule.setUpView(viewModel)
    binding.dividendsModuleContainer.visibility = VISIBLE
  }

  fun updateDividendsModuleHeaderAndLegend(
    selectedMonth: BondPortfolioDividendHistoryDataPoint?,
    totalDividends: BigDecimal?,
  ) {
    val hasDividendInfo = selectedMonth?.dividendInfo != null
    val hasExDateMessage = selectedMonth?.exDateMessage != null
    val selectedMonthDividendsPending: BigDecimal? = selectedMonth?.dividendInfo?.dividendsPending
    val selectedMonthDividendsReceived: BigDecimal? = selectedMonth?.dividendInfo?.dividendsReceived
    val selectedMonthTotalDividends: BigDecimal? = selectedMonth?.dividendInfo?.dividendsEarned
    val formattedSelectedMonth: String? = selectedMonth?.yearMonth?.toAbbreviatedMonthAndYear()

    binding.dividendModuleHeaderTitle.text = if (selectedMonth == null) {
      context.getString(R.string.investment_dashboard_dividend_module_static_title)
    } else {
      context.getString(
        R.string.investment_dashboard_dividend_module_selected_title_dividends,
        formattedSelectedMonth,
      )
    }

    // In the static state, totalDividends must be non-null, because !! throws otherwise. A
    // selected month without dividendInfo shows an empty value. Otherwise the month's earned
    // amount is shown, and it must also be non-null.
    binding.dividendModuleHeaderValue.text = if (selectedMonth == null) {
      moneyFormatter.moneyWithCents(totalDividends!!)
    } else if (!hasDividendInfo) {
      ""
    } else {
      moneyFormatter.moneyWithCents(selectedMonthTotalDividends!!)
    }

    binding.headerTooltip.visibility = VISIBLE
    // The listener is set again on every render. A click logs the tooltip event and opens the
    // performance hub at the dividends section.
    binding.dividendModuleHeaderContainer.setOnClickListener {
      screen.investmentAccountDashboardAnalytics.trackBondPortfolioDividendModuleTooltipClicked(
        recommendedTaxLevel = screen.investmentAccountOverview?.recommendedTaxBracketCategoryCode?.toAnalyticsKey(),
      )
      screen.navigateToAccountPerformanceHub(PerformanceHubSection.DIVIDENDS)
    }

    // Checks run in this order. An ex-date message replaces the legend with a subtitle. Otherwise,
    // a strictly positive pending amount shows the legend with values, and received is treated as
    // zero when null. Otherwise the legend shows labels without amounts, which also covers the
    // static state.
    if (selectedMonth != null && hasExDateMessage) {
      binding.dividendModuleSubtitle.text = selectedMonth.exDateMessage
      binding.dividendModuleSubtitle.visibility = VISIBLE
      binding.dividendModuleLegend.visibility = GONE
    } else if (selectedMonth != null && selectedMonthDividendsPending?.isGreaterThanIgnoringScale(BigDecimal.ZERO) == true) {
      binding.dividendsReceivedLegendValue.text = context.getString(
        R.string.investment_dashboard_dividend_module_selected_legend_dividends_received_with_value,
        moneyFormatter.moneyWithCents(selectedMonthDividendsReceived ?: BigDecimal.ZERO),
      )
      binding.dividendsPendingLegendValue.text = context.getString(
        R.string.investment_dashboard_dividend_module_selected_legend_dividends_pending_with_value,
        moneyFormatter.moneyWithCents(selectedMonthDividendsPending),
      )
      binding.dividendModuleLegend.visibility = VISIBLE
      binding.dividendModuleSubtitle.visibility = GONE
    } else {
      binding.dividendsReceivedLegendValue.text = context.getString(
        R.string.investment_dashboard_dividend_module_selected_legend_dividends_received,
      )
      binding.dividendsPendingLegendValue.text = context.getString(
        R.string.investment_dashboard_dividend_module_selected_legend_dividends_pending,
      )
      binding.dividendModuleLegend.visibility = VISIBLE
      binding.dividendModuleSubtitle.visibility = GONE
    }
  }

  fun updateDecJanSpecialCaseNotice(
    selectedMonth: BondPortfolioDividendHistoryDataPoint?,
    shouldShowDecJanNoticeInStaticState: Boolean,
  ) {
    binding.decJanSpecialCaseNotice.setOnClickListener {
      screen.showDecemberJanuarySpecialCaseBottomSheet()
    }

    // Visible when a selected month carries its own Dec/Jan flag, or in the static state when the
    // caller asked for the notice. A selected month without the flag hides the notice even if the
    // static-state flag is true.
    binding.decJanSpecialCaseNotice.visibility = when {
      selectedMonth != null && selectedMonth.shouldShowBondPortfolioInterestDecJanSpecialCaseNotice -> VISIBLE
      selectedMonth == null && shouldShowDecJanNoticeInStaticState -> VISIBLE
      else -> GONE
    }
  }

  fun hideBondPortfolioDividendHistoryModule() {
    binding.dividendsModuleContainer.visibility = GONE
  }
}
