package com.tortarix.investment.ui.account

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.getNetworkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.investment.ui.extension.SecYieldDetailsRowPromoActions
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AssetClass
import com.tortarix.model.AssetClassType
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.TlhStatus
import com.tortarix.model.utils.AssetClassUtil
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.utils.CustomPortfolioFeatureGateUtil
import com.tortarix.views.BottomSheet
import java.math.BigDecimal

@Mockable
open class InvestmentAccountDashboardStep(
  val suspendApi: SuspendApi,
  internal val opsMetricsPublisher: OpsMetricsPublisher,
  private val customPortfolioFeatureGateUtil: CustomPortfolioFeatureGateUtil,
  private val appGlobalConfig: AppGlobalConfig,
  internal val investmentAccountDashboardEventLogging:
    InvestmentAccountDashboardEventLogging,
  internal val journey: InvestmentAccountDashboardJourney,
  internal val accountId: String,
  internal val accountType: AccountSubtype,
) :
  LegacyStep<InvestmentAccountDashboardView>(),
  ChartDataSource,
  SecYieldDetailsRowActions,
  SecYieldDetailsRowPromoActions {

  /**
   * Stays null until it is assigned, and callers that use !! on the matching getters throw while
   * it is null.
   */
  private var investmentAccountOverview: AbstractAccountOverview.InvestmentAccountOverview? = null
  private var investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails? = null

  private var tlhStatus: TlhStatus? = null

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException, so
   * setEventLoggingBaseProperties must not run before the allocation status is set.
   */
  private lateinit var recommendedAssetAllocationUpdateStatus:
    AbstractRecommendedAssetAllocationUpdateStatus

  private suspend fun callForBondYield() {
    val bondPortfolioInterestRateResult =
      suspendApi.getBondPortfolioInterestRateForAccountId(accountId)
    // Failure and NetworkError are handled the same way, showing the network error state with the
    // generic unknown-error text. Only Success stores the rate.
    when (bondPortfolioInterestRateResult) {
      is ApiResult.Success -> {
        setBondPortfolioInterestRate(bondPortfolioInterestRateResult.data)
      }
      is ApiResult.Failure ->
        getView()!!
          .loadingLayout
          .showNetworkErrorState(
            bondPortfolioInterestRateResult.getNetworkErrorThrowable(),
            com.tortarix.interfaces.R.string.interfaces_unknown_error,
          )
      is ApiResult.NetworkError ->
        getView()!!
          .loadingLayout
          .showNetworkErrorState(
            bondPortfolioInterestRateResult.getNetworkErrorThrowable(),
            com.tortarix.interfaces.R.string.interfaces_unknown_error,
          )
    }
  }

  /**
   * Needs a non-null account overview, because each !! throws otherwise.
   */
  private fun setEventLoggingBaseProperties() {
    investmentAccountDashboardEventLogging.setAccountSubtype(accountType)
    investmentAccountDashboardEventLogging.setAccountName(
      getInvestmentAccountOverview()!!.getAccountDisplayName()
    )
    investmentAccountDashboardEventLogging.setSaaModel(
      recommendedAssetAllocationUpdateStatus.getCurrentSaaModel()
    )
    investmentAccountDashboardEventLogging.setMarketValue(
      getInvestmentAccountOverview()!!.getAccountValueSummary().getTotalValue()
    )
    investmentAccountDashboardEventLogging.setAccountId(
      getInvestmentAccountOverview()!!.getAccountId()
    )
  }

  private fun setupPassivePlusSection(
    accountType: AccountSubtype,
    investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails,
  ) {
    if (shouldShowPassivePlusSection(accountType, investmentAccountDetails)) {
      getView()!!
        .showPassivePlusSection(
          investmentAccountDetails.getPassivePlusTierInfo(),
        )
    } else {
      getView()!!.hidePassivePlusSection()
    }
  }

  /**
   * All three must hold: the account is CORPORATE_TAXABLE, the tiers offer more than a lone OFF
   * option, and the state is neither ETF_LEVEL_RISK_PARITY nor RISK_PARITY_ONLY.
   */
  public fun shouldShowPassivePlusSection(
    accountType: AccountSubtype,
    investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails,
  ) =
    accountType == AccountSubtype.CORPORATE_TAXABLE &&
      haveMoreThanRiskParityOffOptions(investmentAccountDetails) &&
      isStateSupportPassivePlusSelection(
        investmentAccountDetails.getPassivePlusTierInfo().getState()
      )

  public fun showBreakdownBalance(
    accountDetails: AbstractAccountDetails.InvestmentAccountDetails
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      service = "investment-dashboard",
      event = "value-breakdown",
      payload = mapOf("action" to "tap"),
    )

    // Builds one row per breakdown metric plus a final Total row. The total comes from the
    // summary, not from adding up the rows, so two metrics give three rows.
    val view =
      ToolkitListView(context = getView()!!.context).apply {
        getAdapter().replaceAll(
          accountDetails
            .getAccountValueSummary()
            .getBreakdown()
            .map { metric ->
              ToolkitListItemViewModel.ListItem(
                value = metric.getLabel(),
                info = ToolkitListItemView.Value.Money(metric.getValue(), false),
              )
            }
            .plus(
              ToolkitListItemViewModel.ListItem(
                value = getView()!!.context.getString(
                  com.tortarix.investment.R.string.investment_asset_detail_total
                ),
                info = ToolkitListItemView.Value.Money(
                  accountDetails.getAccountValueSummary().getTotalValue(),
                  false,
                ),
              )
            )
        )
      }

    showDialog(
      BottomSheet.with().customViewBelowDescription(view.bottomSheetBuilder()).build(),
    )
  }

  public fun assetClassClicked(assetClass: AssetClass) {
    eventLoggingForAssetDetails(assetClass)

    // Cash opens an in-place sheet. Other asset classes navigate, and the screen they go to
    // depends on whether custom portfolios are supported for this account subtype.
    if (AssetClassUtil.getAssetClassType(assetClass) == AssetClassType.CASH) {
      showCashAssetClassBottomSheet(assetClass.getMarketValue())
    } else {
      if (customPortfolioFeatureGateUtil.isSupportCustomPortfolio(accountType)) {
        // This path also requires a non-null TLH status, or the !! throws.
        journey.navigateToAssetClassScreen(assetClass, getInvestmentAccountOverview()!!, getTlhStatus()!!)
      } else {
        journey.navigateToAssetDetail(getAccountComposition().getAssetClasses(), assetClass,
          getInvestmentAccountOverview()!!)
      }
    }
  }

  public fun showCashAssetClassBottomSheet(cashAmount: BigDecimal) {
    // Closes any open dialog first, so the cash sheet never stacks on another one.
    dismissDialogIfShowing()
    showDialog(
      BottomSheet.with()
        .bottomSheetStartState(3)
        .customViewBelowDescription(cashAmount.cashAssetClassBottomSheetBuilder(this))
        .build()
    )
  }

  /**
   * Needs a non-null overview and TLH status. The account details may be null here, and then the
   * user type passes as null.
   */
  public fun startEditPortfolio() {
    if (appGlobalConfig.isCustomPortfolioSupported()) {
      eventTrackingForEditPortfolio()
      productMetricsPublisher.publishClick(
        area = "edit-portfolio",
        group = "other-cta",
        message = "Edit portfolio",
        payload = investmentAccountDashboardEventLogging.getBaseProperties,
      )
      journey.navigateToManagedPortfolioEdit(
        EditPortfolioContext.FundedAccount(
          getInvestmentAccountOverview()!!,
          getTlhStatus()!!,
          getInvestmentAccountDetails()?.getCurrentUserType(),
          null,
          null,
          ExploreContext.ACCOUNT.analyticsValue,
        ),
        emptyList(),
        null,
        null,
        false,
      )
    } else {
      eventTrackingForEditPortfolioNeedUpdate()
      journey.navigateToSoftAppUpgradeBlocker()
    }
  }

  public fun editPortfolioForCollegeAccount() {
    // This logs before the support check, so it is recorded even when the user ends up at the
    // upgrade blocker.
    eventLoggingForEditPortfolio()
    if (appGlobalConfig.isCustomPortfolioSupported()) {
      eventTrackingForEditPortfolio()
      journey.navigateToEditCollegePortfolio(getAccountComposition())
    } else {
      eventTrackingForEditPortfolioNeedUpdate()
      journey.navigateToSoftAppUpgradeBlocker()
    }
  }

  public fun transferFunds() {
    eventLoggingForTransfer()
    journey.navigateToTransferFunds()
  }

  public fun goToAccountActivityScreen() {
    eventLoggingForActivity()
    journey.navigateToAccountActivity()
  }

  public fun goToPendingTransfersScreen() {
    opsMetricsPublisher.publishEventWithPayload(
      service = "investment-dashboard",
      event = "line-of-credit",
      payload = mapOf("action" to "view-transactions"),
    )
    journey.navigateToPendingTransfers()
  }

  fun goToDisclosureScreen() {
    opsMetricsPublisher.publishEventWithPayload(
      service = "investment-dashboard",
      event = "disclosures",
      payload = mapOf("action" to "tap"),
    )
    journey.navigateToDisclosures()
  }

  /**
   * True only when there is a real choice: tiers [] gives false, a single tier with intent OFF
   * gives false, and a single non-OFF tier or two or more tiers give true.
   */
  fun haveMoreThanRiskParityOffOptions(accountDetails: AbstractAccountDetails.InvestmentAccountDetails) =
    accountDetails.getPassivePlusTierInfo().getTiers().isNotEmpty() &&
      (accountDetails.getPassivePlusTierInfo().getTiers().size != 1 ||
        accountDetails.getPassivePlusTierInfo().getTiers()[0].getIntent() !=
          PassivePlusFeatureState.OFF)

  fun isStateSupportPassivePlusSelection(state: PassivePlusFeatureState) =
    (state != PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY &&
      state != PassivePlusFeatureState.RISK_PARITY_ONLY)

  /**
   * Both the account details and the overview must be non-null, because each !! throws otherwise.
   */
  fun passivePlusEditButtonClicked() {
    opsMetricsPublisher.publishEventWithPayload(
      service = "investment-dashboard",
      event = "legacy-strategy-selection",
      payload = mapOf("currentTier" to getInvestmentAccountDetails()!!.getPassivePlusTierInfo().getState())
    )
    // Navigate to Passive Plus
    journey.navigateToPassivePlus(getInvestmentAccountOverview()!!, getInvestmentAccountDetails()!!)
  }
}
