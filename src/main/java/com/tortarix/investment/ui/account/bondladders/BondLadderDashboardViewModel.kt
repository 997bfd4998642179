/*
 * Backs the bond ladder account dashboard. On show it fetches the dashboard overview, account
 * details, allocation configuration, activities and transfer statuses in parallel. It then builds
 * one BondLadderDashboardUiState and publishes it through uiState, which moves from Loading to
 * Loaded or Error. The callbacks inside that state lead back into the show methods here; each
 * view-based sheet dismisses the current dialog before showing its own through the injected
 * showDialog, while the composable sheets go through showComposableDialog. As the ChartDataSource,
 * the class also loads performance history and period ranges on request and mirrors chart
 * selection into selectedDataPoint, reading bondLadderDashboardOverview, which only a successful
 * onShow sets.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.investment.ui.account.bondladders.composable.BondLadderDashboardYieldForAdditionalDepositsBottomSheet
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderDashboardHowAreTheseYieldsCalculatedBottomSheet
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderDashboardTaxEquivalentYieldBottomSheet
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.tortarix.Mockable
import com.tortarix.api.ApiResult.Failure
import com.tortarix.api.ApiResult.NetworkError
import com.tortarix.api.ApiResult.Success
import com.tortarix.api.combine
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.throwable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListContent
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.SectionHeader
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.Loadable.Error
import com.tortarix.composeui.Loadable.Loaded
import com.tortarix.investment.R
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.coroutines.ShownLifecycleScope
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview.BondLadderAccountOverview
import com.tortarix.model.AbstractBondLadderInterestBreakdown
import com.tortarix.model.AbstractBondLadderInterestBreakdown.BondLadderInterestBreakdown
import com.tortarix.model.AbstractBondLadderInterestBreakdown.DefaultEmptyAbstractBondLadderInterestBreakdown
import com.tortarix.model.AbstractBondLadderInterestBreakdown.IncalculableBondLadderInterestBreakdown
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AbstractTieredAllocationConfiguration
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.Activities
import com.tortarix.model.ActivityType
import com.tortarix.model.BondLadderDashboardOverview
import com.tortarix.model.BondLadderFeeWavierNotice
import com.tortarix.model.BondLadderHolding
import com.tortarix.model.BondLadderHoldingRungGroup
import com.tortarix.model.BondLadderMarketValueBreakdown
import com.tortarix.model.DayHistory
import com.tortarix.model.FilingStatus
import com.tortarix.model.PeriodRangeCode
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getQuantityText
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.ui.investment.bondladder.bondLadderRungColors
import com.tortarix.ui.investment.bondladder.cashPositionColor
import com.tortarix.ui.investment.bondladder.emptyRungGroupColor
import com.tortarix.ui.investment.bondladder.formatBondLadderRungGroupMaturityRange
import com.tortarix.ui.investment.bondladder.longestRungMonthsToSingleMeasurementFormattedString
import com.tortarix.ui.investment.bondladder.composable.toBondLadderVisualizationRungGroup
import com.tortarix.ui.investment.chart.AssetDataPoint
import com.tortarix.ui.investment.chart.ChartDataPoint
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.chart.InvestmentAccountDataPoint
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.investment.chart.PortfolioDataPoint
import com.tortarix.views.BottomSheet
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.tortarix.common.R as CommonR

/**
 * Built for one account, with navigation and dialog callbacks supplied by the host. showDialog,
 * showComposableDialog and dismissDialog are vars and can be reassigned after construction; the
 * current values are the ones used when a sheet opens. shouldScrollToActivityFeed is passed
 * unchanged into the built UI state.
 */
@Mockable
open class BondLadderDashboardViewModel @Inject constructor(
  internal val suspendApi: SuspendApi,
  internal val moneyFormatter: MoneyFormatter,
  internal val linkLauncher: LinkLauncher,
  private val clock: Clock,
  private val laboratory: Laboratory,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  internal val accountOverview: BondLadderAccountOverview,
  private val dispatcher: CoroutineDispatcher,
  internal val bondLadderDashboardAnalytics: BondLadderDashboardAnalytics,
  private val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
  internal val onAccountValueSummaryTooltipClicked: () -> Unit,
  private val onDisclosuresClicked: () -> Unit,
  private val onAccountTransferStatusClicked: (
    AccountTransferStatus,
    BondLadderAccountOverview,
  ) -> Unit,
  private val onTransferClicked: () -> Unit,
  private val onSeeMoreActivityClicked: () -> Unit,
  private val navigateToReferrals: (ReferralNavSource) -> Unit,
  private val navigateToBondHoldings: (List<BondLadderHoldingRungGroup>, BondLadderHoldingRungGroup, String) -> Unit,
  private val onNavigateBack: () -> Unit,
  private val onNavigateToManageAccount: () -> Unit,
  internal var showDialog: (DialogCreator) -> Unit,
  internal var showComposableDialog: (ToolkitBottomSheetParams.BottomSheet) -> Unit,
  private var dismissDialog: () -> Unit,
  internal val markupText: MarkupText,
  private val shouldScrollToActivityFeed: Boolean = false,
) : LifecycleAwareComponent(), ChartDataSource {
  // Set only inside the Success branch of onShow, so it stays null if that load failed or has not
  // finished yet; onNewPerformanceDataRequested reads it to find the interest earned for the chart
  // header.
  var bondLadderDashboardOverview: BondLadderDashboardOverview? = null

  // Every load in this class launches in this scope, whose lifetime attachFieldToLifecycle ties to
  // the component's shown lifecycle.
  val shownScope: CoroutineScope by attachFieldToLifecycle(ShownLifecycleScope())

  // Starts as Loading and is replaced by onShow with Loaded or Error. The chart callbacks can
  // later overwrite it with Error if their own requests fail, even after a successful dashboard
  // load.
  val uiState: MutableState<Loadable<BondLadderDashboardUiState>> =
    mutableStateOf(Loadable.Loading())

  // Day history of the chart point being highlighted, or null when nothing is selected. The same
  // MutableState instance is handed into the UI state, so writes from onValueSelected and
  // onChartUnhighlighted reach whatever reads it there.
  val selectedDataPoint: MutableState<DayHistory?> = mutableStateOf(null)

  // Runs on each show. It sets the logging properties synchronously, then launches one coroutine
  // on the injected dispatcher that starts five fetches at once and waits for all of them before
  // combining.
  override fun onShow(context: Context) {
    // Done before the launch, so the logging properties are set even when every fetch later fails.
    setEventLoggingBaseProperties()

    shownScope.launch(dispatcher) {
      // Each async block starts right away as a child of the launched coroutine, so awaiting them
      // one after another below does not serialize the requests.
      val getBondLadderDashboardOverviewDeferred = async {
        suspendApi.getBondLadderDashboardOverview(accountOverview.accountId)
      }
      val getInvestmentAccountDetailsDeferred = async {
        fetchInvestmentAccountDetails(this@BondLadderDashboardViewModel)
      }
      val allocationConfigurationDeferred = async {
        fetchAllocationConfiguration(this@BondLadderDashboardViewModel)
      }
      // ActivitiesDeferredFetch is built with this view model and then invoked with the current
      // coroutine scope.
      val activitiesDeferred = async { ActivitiesDeferredFetch(this@BondLadderDashboardViewModel)(this) }
      val transferStatusesDeferred = async {
        fetchTransferStatuses(this@BondLadderDashboardViewModel)
      }
      // combine merges the five results. Only in the Success case are all five values available,
      // and they are destructured in the same order as the arguments.
      when (
        val result = combine(
          getBondLadderDashboardOverviewDeferred.await(),
          getInvestmentAccountDetailsDeferred.await(),
          allocationConfigurationDeferred.await(),
          activitiesDeferred.await(),
          transferStatusesDeferred.await(),
        )
      ) {
        is Success -> {
          // The page view gets the average yield at purchase and the largest maxMonthsInRange
          // among the rung groups; that second value is null when there are no groups.
          result.data.let { (
            bondLadderOverview,
            investmentAccountDetails,
            allocationConfiguration,
            activities,
            accountTransferStatuses,
          ) ->
            bondLadderDashboardAnalytics.sendPageView(
              bondLadderOverview.averageYieldAtPurchase,
              bondLadderOverview.holdingRungGroups.maxByOrNull { it.maxMonthsInRange }?.maxMonthsInRange,
            )
            // Stored before the UI state is built, so later chart callbacks can read the interest
            // breakdown from it.
            bondLadderDashboardOverview = bondLadderOverview
            // Tax-equivalent yield support depends only on whether the overview carries a TEY
            // value. The flag drives both the displayed TEY and which sheet the average-yield
            // tooltip opens.
            val isTeyAvailable =
              bondLadderOverview.taxEquivalentYieldInfo?.taxEquivalentYield != null

            // Values are pre-formatted into strings, and actions become lambdas that capture this
            // overview and this context for use at click time.
            val dashboardUiState = BondLadderDashboardUiState(
              shouldScrollToActivityFeed = shouldScrollToActivityFeed,
              preinvestedView = bondLadderOverview.preinvestedView,
              accountTransferStatuses = transferAccountStatusesToUiState(accountTransferStatuses.statuses),
              bondAccountDisplayName = accountOverview.accountDisplayName,
              jointAccessAccountOwners = if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVITATION)) {
                // The owners label is shown only when the joint access experiment is enabled;
                // otherwise the field is null.
                investmentAccountDetails.accountOwnersLabel?.formattedAccountOwners
              } else {
                null
              },
              totalAccountValue = accountOverview.accountValueSummary.formattedTotalValue,
              totalNumberOfRungs = totalRungs(bondLadderOverview.holdingRungGroups),
              averageYield = bondLadderOverview.averageYieldAtPurchase?.let {
                // A missing average yield falls back to the dash-dash string, the same fallback
                // this screen uses for every missing percentage.
                moneyFormatter.percentWithForcedTwoDecimal(it)
              } ?: context.getString(CommonR.string.common_dash_dash),
              lastHeldBondMaturityDate = bondLadderOverview.principalAndInterestValues?.lastHeldBondMaturityDate?.toString(
                DateFormat.SHORT_MONTH_NAME_YEAR_FORMAT,
              ),
              showAccountValueSummaryTooltip = accountOverview.accountValueSummary.breakdown.size > 1,
              showInterestEarned = shouldShowInterestEarned(bondLadderOverview.marketValueBreakdown?.interestBreakdown),
              bondLadderRungGroups = holdingRungGroupsToListItems(
                bondLadderOverview.holdingRungGroups,
                bondLadderOverview.cashBalance,
                context,
                navigateToBondHoldings,
              ),
              maxMaturityExceededHoldings = bondLadderOverview.maxMaturityExceededHoldingsSection?.let {
                // The additional-bonds list exists only when the overview has a
                // max-maturity-exceeded section. The label below is built in every case, with a
                // count of 0 when the section or its holdings are missing.
                maxMaturityExceededHoldingsToListItems(context, it.holdings)
              },
              additionalBondsLabel = getAdditionalBondsLabel(context, bondLadderOverview.maxMaturityExceededHoldingsSection?.holdings?.size ?: 0),
              maxMaturityExceededHoldingsAverageYTM = bondLadderOverview.maxMaturityExceededHoldingsSection
                ?.averageYieldAtPurchase
                ?.let { moneyFormatter.percentUpToTwoDecimals(it) },
              taxEquivalentYield = bondLadderOverview.taxEquivalentYieldInfo?.taxEquivalentYield?.let {
                // The formatted TEY is null when absent, and displayTaxEquivalentYield repeats the
                // same presence check as a boolean.
                moneyFormatter.percentWithForcedTwoDecimal(
                  it,
                )
              },
              displayTaxEquivalentYield = isTeyAvailable,
              accountActivities = activityToListItems(activities, context),
              onAccountValueSummaryTooltipClicked = {
                onAccountValueSummaryTooltipClicked()
              },
              onMarketValueTooltipClicked = {
                showMarketValueExplanationBottomSheet(bondLadderOverview.marketValueBreakdown)
              },
              onAverageYieldTooltipClicked = {
                val taxEquivalentYieldInfo = bondLadderOverview.taxEquivalentYieldInfo
                val averageYield = bondLadderOverview.averageYieldAtPurchase?.let {
                  // The average yield string is computed again at click time from the captured
                  // overview, with the same dash fallback.
                  moneyFormatter.percentWithForcedTwoDecimal(it)
                } ?: context.getString(CommonR.string.common_dash_dash)
                if (isTeyAvailable && taxEquivalentYieldInfo != null) {
                  // With TEY available, the composable TEY sheet opens. The state and federal
                  // rates are passed as raw BigDecimal values and formatted inside
                  // taxEquivalentYieldBottomSheet. A missing filing status or state falls back to
                  // its enum default value.
                  showComposableDialog(
                    taxEquivalentYieldBottomSheet(
                      averageYield = averageYield,
                      averageYieldForAdditionalDeposits = moneyFormatter.percentUpToTwoDecimalsOrUnknown(
                        bondLadderOverview.averageYieldToMaturity,
                      ),
                      taxEquivalentYield = taxEquivalentYieldInfo.taxEquivalentYield?.let {
                        moneyFormatter.percentWithForcedTwoDecimal(it)
                      } ?: context.getString(CommonR.string.common_dash_dash),
                      advisoryFee = moneyFormatter.percentUpToTwoDecimals(taxEquivalentYieldInfo.advisoryFee),
                      stateTaxRate = taxEquivalentYieldInfo.supportedBondLadderTaxBracket.stateTaxRate,
                      federalTaxRate = taxEquivalentYieldInfo.supportedBondLadderTaxBracket.federalTaxRate,
                      filingStatus = taxEquivalentYieldInfo.supportedBondLadderTaxBracket.filingStatus
                        ?: FilingStatus.ENUM_DEFAULT_VALUE,
                      stateOfResidence = taxEquivalentYieldInfo.supportedBondLadderTaxBracket.stateAbbreviation
                        ?: StateAbbreviation.ENUM_DEFAULT_VALUE,
                      annualIncome = taxEquivalentYieldInfo.supportedBondLadderTaxBracket.pretaxAnnualIncome,
                      launchWhitePaperLink = {
                        linkLauncher.launchLink(
                          context.getString(R.string.investment_bond_ladder_tax_equivalent_yield_white_paper_link),
                        )
                      },
                    ),
                  )
                } else {
                  // Without TEY, the view-based sheet opens with the fee waiver notice, the yield
                  // at purchase and the yield to maturity, each already formatted with the dash
                  // fallback.
                  showAverageYieldBottomSheet(
                    bondLadderOverview.feeWavierNotice,
                    averageYield,
                    bondLadderOverview.averageYieldToMaturity?.let {
                      moneyFormatter.percentWithForcedTwoDecimal(it)
                    } ?: context.getString(CommonR.string.common_dash_dash),
                  )
                }
              },
              onAdditionalBondsTooltipClicked = {
                showAdditionalBondsBottomSheet(
                  context,
                  (allocationConfiguration as? AbstractTieredAllocationConfiguration.BondLadderAllocationConfiguration)
                    ?.maxMaturityMonths,
                )
              },
              onDisclosuresClicked = onDisclosuresClicked,
              onTransferClicked = onTransferClicked,
              onSeeMoreActivityClicked = onSeeMoreActivityClicked,
              onNavigateBack = onNavigateBack,
              onManageAccountClicked = onNavigateToManageAccount,
              onInterestEarnedClicked = {
                showInterestEarnedBottomSheet(bondLadderOverview.marketValueBreakdown)
              },
              bondLadderRungGroupForChart = bondLadderOverview.holdingRungGroups.map {
                // The chart gets the raw rung groups converted to its own model, built separately
                // from the list rows.
                it.toBondLadderVisualizationRungGroup()
              }.toPersistentList(),
              moneyFormatter = moneyFormatter,
              clock = clock,
              chartDataSource = this@BondLadderDashboardViewModel,
              selectedDataPoint = selectedDataPoint,
            )
            // Published only after every field is built, so the screen never sees a partially
            // filled state; until then uiState stays Loading.
            uiState.value = Loaded(dashboardUiState)
          }
        }

        else -> {
          // Only NetworkError and Failure are mapped to Error here; any other non-success result
          // leaves uiState unchanged.
          if (result is NetworkError) {
            uiState.value = Error(result.networkErrorThrowable)
          } else if (result is Failure) {
            uiState.value = Error(result.throwable)
          }
        }
      }
    }
  }

  // Counts single rungs across all groups, not the groups. For example, groups with 2, 3 and 1
  // rungs give "6", and an empty list gives "0".
  private fun totalRungs(holdingRungGroups: List<BondLadderHoldingRungGroup>) =
    holdingRungGroups.sumOf { it.rungs.size }.toString()

  // Puts the plural quantity phrase for bondsCount into the additional-bonds label. bondsCount is
  // 0 when the overview has no max-maturity section.
  private fun getAdditionalBondsLabel(context: Context, bondsCount: Int) =
    context.getString(
      R.string.investment_bond_ladder_dashboard_additional_bonds,
      context.getQuantityText(
        R.plurals.investment_bond_ladder_dashboard_additional_bonds_quantity,
        bondsCount,
      ).toString(),
    )

  // Builds one row per holding past the max maturity. Every row has the same US Treasury title. It
  // has a subtitle only when both maturity date and yield at purchase are present, and a money
  // value only when market value is present. Tapping a row opens that holding's detail sheet.
  private fun maxMaturityExceededHoldingsToListItems(
    context: Context,
    maxMaturityExceededHoldings: List<BondLadderHolding>,
  ): PersistentList<ListItemViewModel> = maxMaturityExceededHoldings.map { holding ->
    ListItemViewModel(
      primaryContent = Content.Text(
        context.getString(R.string.investment_bond_ladder_dashboard_additional_bonds_us_treasury),
      ),
      secondaryContent = holding.maturityDate?.let { maturityDate ->
        holding.yieldAtPurchase?.let { yieldAtPurchase ->
          Content.Text(
            context.getString(
              R.string.investment_bond_ladder_dashboard_additional_bonds_maturity_date_and_yield,
              maturityDate.toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT),
              moneyFormatter.percentWithForcedTwoDecimal(yieldAtPurchase),
            ),
          )
        }
      },
      primaryValue = holding.marketValue?.let {
        Content.Money(it)
      },
      onClick = {
        showMaxMaturityExceededHoldingBottomSheet(holding)
      },
    )
  }.toPersistentList()

  // Replaces any open dialog with a view-based sheet whose custom view is a
  // BondLadderHoldingsBottomSheet filled from this holding.
  fun showMaxMaturityExceededHoldingBottomSheet(holding: BondLadderHolding) {
    // Dismiss comes before show, as in each view-based show method in this class.
    dismissDialog()
    showDialog(
      BottomSheet.with()
        .customViewBelowDescription {
          BondLadderHoldingsBottomSheet(moneyFormatter, it).apply {
            setUpView(holding)
          }
        }.build(),
    )
  }

  // Builds the ladder list: one row per rung group in input order, then a cash row that is always
  // appended last, even when cashBalance is null.
  private fun holdingRungGroupsToListItems(
    holdingRungGroups: List<BondLadderHoldingRungGroup>,
    cashBalance: BigDecimal?,
    context: Context,
    navigateToBondHoldings: (List<BondLadderHoldingRungGroup>, BondLadderHoldingRungGroup, String) -> Unit,
  ): List<ListItemViewModel> {
    // The longest maxMonthsInRange across all groups is shared by every row, so each range is
    // formatted against the same value. It is -1 when the list is empty, but then no group rows
    // are built.
    val longestRungLengthMonths =
      holdingRungGroups.maxByOrNull { it.maxMonthsInRange }?.maxMonthsInRange ?: -1

    // Each row's click passes the full group list, the tapped group and that row's formatted range
    // to navigation.
    val holdingsListItems = holdingRungGroups.mapIndexed { index, holdingRungGroup ->
      holdingRungGroup.toListItem(context, longestRungLengthMonths, index) { rungGroupRange ->
        navigateToBondHoldings(holdingRungGroups, holdingRungGroup, rungGroupRange)
      }
    }
    // A null cash balance is shown as zero and is passed to the cash sheet as zero.
    val cashValue = cashBalance ?: BigDecimal.ZERO
    val cashBalanceListItem = ListItemViewModel(
      primaryContent = Content.Text(
        context.getString(CommonR.string.common_cash),
        TextStyles.bodyBold,
      ),
      primaryValue = Content.Text(moneyFormatter.moneyWithCents(cashValue)),
      leftAccessory = VisualAccessory.Icon(
        iconRes = CommonR.drawable.common_bond_ladder_rung_group_circle_singlecolor,
        size = IconSize.Default,
        tint = Color(context.resources.getColor(cashPositionColor)),
      ),
      onClick = {
        showCashBottomSheet(cashValue, accountOverview.accountType)
      },
    )
    // The cash row goes after the groups, so the result always has holdingRungGroups.size + 1
    // items.
    return holdingsListItems + cashBalanceListItem
  }

  // Formats one rung group row: the maturity range as title, the rung count with net-of-fees yield
  // as subtitle, the market value, and a colored dot.
  private fun BondLadderHoldingRungGroup.toListItem(
    context: Context,
    longestRungLengthMonths: Int,
    groupIndex: Int,
    onClick: (String) -> Unit,
  ): ListItemViewModel {
    // The same formatted range string is used in the title and passed to onClick, so navigation
    // receives exactly the text that was shown.
    val formattedRungGroupRangeString = formatBondLadderRungGroupMaturityRange(
      longestRungLengthMonths,
      clock,
      earliestMaturityMonth,
      latestMaturityMonth,
      context,
    )
    // Yield net of fees, or dash-dash when absent. It is also passed to the plural lookup, along
    // with the rung count used as both quantity and argument.
    val formattedYield = yieldAtPurchaseNetOfFees?.let {
      moneyFormatter.percentWithForcedTwoDecimal(
        it,
      )
    } ?: context.getString(CommonR.string.common_dash_dash)
    return ListItemViewModel(
      primaryContent = Content.Text(
        value = context.getString(
          R.string.investment_bond_ladder_dashboard_holding_maturity_yield_string,
          formattedRungGroupRangeString,
        ),
        textStyle = TextStyles.bodyBold,
      ),
      secondaryContent = Content.Text(
        value = context.getQuantityText(
          R.plurals.investment_bond_ladder_dashboard_rung_details_list_item_subtitle_ytm,
          rungs.size,
          rungs.size,
          formattedYield,
        ).toString(),
      ),
      primaryValue = Content.Text(moneyFormatter.moneyWithCents(marketValue)),
      leftAccessory = VisualAccessory.Icon(
        iconRes = CommonR.drawable.common_bond_ladder_rung_group_circle_singlecolor,
        size = IconSize.Default,
        tint = if (marketValue.isEqualToIgnoringScale(BigDecimal.ZERO)) {
          // Groups whose market value is zero at any scale, with 0 and 0.00 alike, get the empty
          // color instead of a palette color.
          Color(context.resources.getColor(emptyRungGroupColor))
        } else {
          // The palette color cycles by group index. With a four-color palette, groups 0 to 5 take
          // colors 0, 1, 2, 3, 0 and 1.
          Color(
            context.resources.getColor(
              bondLadderRungColors[groupIndex % bondLadderRungColors.size],
            ),
          )
        },
      ),
      onClick = { onClick(formattedRungGroupRangeString) },
    )
  }

  // Maps each transfer status to a row whose tap logs analytics with the status title and then
  // calls the host callback. An empty list yields null rather than an empty wrapper.
  private fun transferAccountStatusesToUiState(accountTransferStatuses: List<AccountTransferStatus>): AccountTransferStatusesUiState? =
    accountTransferStatuses.map { accountTransferStatus ->
      AccountTransferStatusUiState(
        accountTransferTitle = accountTransferStatus.clientFacingTitle,
        expectedArrivalDate = accountTransferStatus.expectedCompletionDate
          ?.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT),
        onTransferStatusClicked = {
          bondLadderDashboardAnalytics.trackAccountTransferStatusClicked(
            accountTransferStatus.clientFacingTitle,
          )
          onAccountTransferStatusClicked(accountTransferStatus, accountOverview)
        },
      )
    }.takeIf { it.isNotEmpty() }?.let {
      AccountTransferStatusesUiState(
        statuses = it,
      )
    }

  // Keeps only activities for this account and drops the invite-funded and invite-signup types. If
  // none remain it returns an empty list, so no section header is shown either.
  private fun activityToListItems(activities: Activities, context: Context): List<ListContent> {
    val supportedActivities = activities.activities.filter { it.accountId == accountOverview.accountId }
      .filter { it.type != ActivityType.INVITE_FUNDED && it.type != ActivityType.INVITE_SIGNUP }
    if (supportedActivities.isEmpty()) return emptyList()
    val listItems = mutableListOf<ListContent>()
    // The uppercased header goes first, using Locale.US so casing does not depend on the device
    // locale; one row per kept activity follows, in input order.
    listItems.add(
      SectionHeader(
        primaryContent = Content.Text(
          value = context.getString(CommonR.string.common_activity).uppercase(Locale.US),
          textStyle = TextStyles.caption,
          color = Color(
            context.getColorFromAttrRes(
              com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary,
            ),
          ),
        ),
      ),
    )
    // Each activity is converted by the shared list mapper, which receives this screen's link
    // launcher, clock, metrics publishers, referral navigation and dialog callbacks, with an empty
    // map and three nulls for the remaining parameters.
    val currentActivityList = supportedActivities.map { activity ->
      activity.mapToComposeListItem(
        linkLauncher,
        clock,
        opsMetricsPublisher,
        bondLadderDashboardAnalytics.productMetricsPublisher,
        emptyMap(),
        navigateToReferrals,
        showDialog,
        dismissDialog,
        null,
        null,
        null,
      )
    }
    listItems.addAll(currentActivityList)
    return listItems
  }

  // Logs the tooltip impression, then replaces any open dialog with a sheet built by
  // MarketValueBottomSheetFactory. The factory receives this view model and a breakdown that may
  // be null.
  fun showMarketValueExplanationBottomSheet(marketValueBreakdown: BondLadderMarketValueBreakdown?) {
    bondLadderDashboardAnalytics.trackMarketValueTooltipModalImpression()
    dismissDialog()
    showDialog(
      BottomSheet.with()
        .bottomSheetStartState(3)
        .customViewBelowDescription(
          MarketValueBottomSheetFactory(marketValueBreakdown, this),
        )
        .build(),
    )
  }

  // Same flow as the market value sheet but without an impression event; the factory also receives
  // a breakdown that may be null.
  fun showInterestEarnedBottomSheet(marketValueBreakdown: BondLadderMarketValueBreakdown?) {
    dismissDialog()
    showDialog(
      BottomSheet.with()
        .bottomSheetStartState(3)
        .customViewBelowDescription(InterestEarnedBottomSheetFactory(marketValueBreakdown))
        .build(),
    )
  }

  // The yield tooltip used when TEY is unavailable. Both yield arguments arrive already formatted,
  // so this method only logs the impression and shows the sheet.
  fun showAverageYieldBottomSheet(
    feeWavierNotice: BondLadderFeeWavierNotice?,
    averageYield: String,
    averageYieldToMaturity: String,
  ) {
    bondLadderDashboardAnalytics.trackAverageYieldToMaturityTooltipModalImpression()
    dismissDialog()
    showDialog(
      BottomSheet.with()
        .bottomSheetStartState(3)
        .customViewBelowDescription {
          BondLadderAverageYieldBottomSheet(averageYield, it).apply {
            setupViewForDashboard(markupText, feeWavierNotice, averageYieldToMaturity)
          }
        }
        .build(),
    )
  }

  // Does nothing when the allocation configuration is not a BondLadderAllocationConfiguration or
  // has no max maturity, because the title needs that value.
  fun showAdditionalBondsBottomSheet(context: Context, maxMaturityMonths: Int?) {
    maxMaturityMonths ?: return
    val formattedMaxMaturity = maxMaturityMonths.longestRungMonthsToSingleMeasurementFormattedString(
      context,
    )
    dismissDialog()
    showDialog(
      BottomSheet.with()
        .title(
          R.string.investment_bond_ladder_dashboard_additional_bonds_tooltip_title,
          formattedMaxMaturity,
        )
        .description(R.string.investment_bond_ladder_dashboard_additional_bonds_tooltip_description)
        .build(),
    )
  }

  // Shows the cash sheet with the amount from the cash row, which is zero if the balance was null,
  // and the account subtype.
  fun showCashBottomSheet(cashAmount: BigDecimal, accountType: AccountSubtype) {
    bondLadderDashboardAnalytics.trackCashPositionTooltipModalImpression()
    dismissDialog()
    showDialog(
      BottomSheet.with()
        .bottomSheetStartState(3)
        .customViewBelowDescription(CashBottomSheetFactory(cashAmount, accountType))
        .build(),
    )
  }

  // Builds the sheet but does not show it; callers pass it to showComposableDialog. Here the rates
  // arrive as strings that are already formatted.
  fun howAreTheseYieldsCalculatedBottomSheet(
    averageYield: String,
    taxEquivalentYield: String,
    advisoryFee: String,
    stateTaxRate: String,
    federalTaxRate: String,
    filingStatus: FilingStatus,
    stateOfResidence: StateAbbreviation,
    annualIncome: BigDecimal?,
    launchWhitePaperLink: () -> Unit,
  ) = ToolkitBottomSheetParams.BottomSheet {
    BondLadderDashboardHowAreTheseYieldsCalculatedBottomSheet(
      averageYield = averageYield,
      taxEquivalentYield = taxEquivalentYield,
      advisoryFee = advisoryFee,
      stateTaxRate = stateTaxRate,
      federalTaxRate = federalTaxRate,
      filingStatus = filingStatus,
      stateOfResidence = stateOfResidence,
      annualIncome = annualIncome,
      launchWhitePaperLink = launchWhitePaperLink,
      moneyFormatter = moneyFormatter,
    )
  }

  // Builds the additional-deposits yield sheet from two preformatted strings; it is opened from
  // the TEY sheet.
  fun averageYieldForAdditionalDepositsBottomSheet(
    averageYield: String,
    advisoryFee: String,
  ) = ToolkitBottomSheetParams.BottomSheet {
    BondLadderDashboardYieldForAdditionalDepositsBottomSheet(
      averageYield,
      advisoryFee,
    )
  }

  // Builds the TEY composable sheet. Its two links open the other composable sheets through
  // showComposableDialog without calling dismissDialog first.
  fun taxEquivalentYieldBottomSheet(
    averageYield: String,
    averageYieldForAdditionalDeposits: String,
    taxEquivalentYield: String,
    advisoryFee: String,
    stateTaxRate: BigDecimal?,
    federalTaxRate: BigDecimal?,
    filingStatus: FilingStatus,
    stateOfResidence: StateAbbreviation,
    annualIncome: BigDecimal?,
    launchWhitePaperLink: () -> Unit,
  ) = ToolkitBottomSheetParams.BottomSheet {
    // For this sheet the rates are formatted with the OrUnknown variant. For the calculation sheet
    // below they use percentUpToTwoDecimals instead, and a null rate becomes an empty string.
    BondLadderDashboardTaxEquivalentYieldBottomSheet(
      averageYield = averageYield,
      taxEquivalentYield = taxEquivalentYield,
      advisoryFee = advisoryFee,
      stateTaxRate = moneyFormatter.percentUpToTwoDecimalsOrUnknown(stateTaxRate),
      federalTaxRate = moneyFormatter.percentUpToTwoDecimalsOrUnknown(federalTaxRate),
      filingStatus = filingStatus,
      stateOfResidence = stateOfResidence,
      annualIncome = annualIncome,
      launchWhitePaperLink = launchWhitePaperLink,
      moneyFormatter = moneyFormatter,
      onAverageYieldForAdditionalDepositsClicked = {
        showComposableDialog(
          averageYieldForAdditionalDepositsBottomSheet(averageYieldForAdditionalDeposits, advisoryFee),
        )
      },
      onHowAreTheseYieldsCalculatedClicked = {
        showComposableDialog(
          howAreTheseYieldsCalculatedBottomSheet(
            averageYield,
            taxEquivalentYield,
            advisoryFee,
            stateTaxRate?.let { moneyFormatter.percentUpToTwoDecimals(it) }.orEmpty(),
            federalTaxRate?.let { moneyFormatter.percentUpToTwoDecimals(it) }.orEmpty(),
            filingStatus,
            stateOfResidence,
            annualIncome,
            launchWhitePaperLink,
          ),
        )
      },
    )
  }

  // Returns true only for a concrete BondLadderInterestBreakdown. The default-empty, incalculable
  // and null cases hide the interest earned entry.
  private fun shouldShowInterestEarned(abstractBondLadderInterestBreakdown: AbstractBondLadderInterestBreakdown?): Boolean {
    return when (abstractBondLadderInterestBreakdown) {
      is BondLadderInterestBreakdown -> {
        true
      }

      is DefaultEmptyAbstractBondLadderInterestBreakdown,
      is IncalculableBondLadderInterestBreakdown,
      null,
      -> {
        false
      }
    }
  }

  // Copies the account subtype, name, total value and id onto the shared logging object, so later
  // events from this screen carry them.
  private fun setEventLoggingBaseProperties() {
    investmentAccountDashboardEventLogging.apply {
      accountSubtype = accountOverview.accountType
      accountName = accountOverview.accountDisplayName
      marketValue = accountOverview.accountValueSummary.totalValue
      accountId = accountOverview.accountId
    }
  }

  // Fetches account performance for the chosen range. On success it updates the header's interest
  // earned and sends the history points to the chart. On failure it replaces the whole dashboard
  // uiState with Error.
  override fun onNewPerformanceDataRequested(
    timeRange: AbstractPeriodRange,
    performanceOverTimeChart: PerformanceOverTimeChart,
  ) {
    // Launched without the injected dispatcher, so this runs on the scope's own context, unlike
    // the load in onShow.
    shownScope.launch {
      when (
        val accountPerformanceApiResult =
          suspendApi.getAccountPerformance(accountOverview.accountId, null, null, timeRange.identifier)
      ) {
        is Failure -> {
          uiState.value = Error(accountPerformanceApiResult.throwable)
        }

        is NetworkError -> {
          uiState.value = Error(accountPerformanceApiResult.networkErrorThrowable)
        }

        is Success -> {
          // Interest earned comes from the overview stored by onShow. It is null if that load has
          // not succeeded, or if the breakdown is missing, empty or incalculable.
          val interestEarned = bondLadderDashboardOverview?.marketValueBreakdown
            ?.interestBreakdown
            ?.let {
              when (it) {
                is BondLadderInterestBreakdown -> it.totalInterestEarned
                is DefaultEmptyAbstractBondLadderInterestBreakdown,
                is IncalculableBondLadderInterestBreakdown,
                -> null
              }
            }
          performanceOverTimeChart.chartHeader?.updateInterestEarned(interestEarned)
          performanceOverTimeChart.updatePerformanceChart(
            accountPerformanceApiResult.data.historyList.map {
              InvestmentAccountDataPoint(it)
            },
            timeRange,
            null,
            null,
          )
        }
      }
    }
  }

  // Loads the selectable time ranges for this account and preselects ALL. A failure here also
  // replaces uiState with Error.
  override fun onPerformanceTimeRangesRequested(performanceOverTimeChart: PerformanceOverTimeChart) {
    shownScope.launch {
      when (val periodRangesResult = suspendApi.getPeriodRangesForAccount(accountOverview.accountId)) {
        is Failure -> {
          uiState.value = Error(periodRangesResult.throwable)
        }

        is NetworkError -> {
          uiState.value = Error(periodRangesResult.networkErrorThrowable)
        }

        is Success -> {
          performanceOverTimeChart.setTimeRangeList(
            periodRangesResult.data.periodRanges,
            PeriodRangeCode.ALL,
          )
        }
      }
    }
  }

  // Only investment account points carry a DayHistory; asset and portfolio points clear the
  // selection instead.
  override fun onValueSelected(dataPoint: ChartDataPoint) {
    selectedDataPoint.value = when (dataPoint) {
      is AssetDataPoint,
      is PortfolioDataPoint,
      -> null
      is InvestmentAccountDataPoint -> dataPoint.backingDataPoint()
    }
  }

  // Resets the shared selection, so readers of selectedDataPoint see no point highlighted.
  override fun onChartUnhighlighted() {
    selectedDataPoint.value = null
  }
}
