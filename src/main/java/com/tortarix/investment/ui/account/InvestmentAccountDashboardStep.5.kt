package com.tortarix.investment.ui.account

import android.view.LayoutInflater
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourney
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.investment.ui.extension.SecYieldDetailsRowPromoActions
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.CallOutType
import com.tortarix.repository.CalloutsRepository
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.views.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import com.tortarix.api.R as ApiR
import com.tortarix.common.R as CommonR

@Mockable
open class InvestmentAccountDashboardStep(
  private val toaster: Toaster,
  internal val suspendApi: SuspendApi,
  private val api: DefaultApi,
  private val networkErrorToaster: NetworkErrorToaster,
  internal val opsMetricsPublisher: OpsMetricsPublisher,
  private val linkLauncher: LinkLauncher,
  private val errorReporter: ErrorReporter,
  private val calloutsRepository: CalloutsRepository,
  private val laboratory: Laboratory,
  internal val journey: InvestmentAccountDashboardJourney,
  internal val accountId: String,
) :
  LegacyStep<InvestmentAccountDashboardView>(),
  ChartDataSource,
  SecYieldDetailsRowActions,
  SecYieldDetailsRowPromoActions {
  /**
   * Stays null until something outside this class assigns it; the navigation and dismiss methods
   * below use !! and throw if it is still unset.
   */
  var investmentAccountOverview: AbstractAccountOverview.InvestmentAccountOverview? = null

  fun showAssetAllocationDeviationBottomSheet() {
    opsMetricsPublisher.publishEventWithPayload(
      namespace = "investment-dashboard",
      entity = "account-composition",
      payload = mapOf("action" to "tap-rebalance-timing-explanation"),
    )
    showDialog(
      BottomSheet.with()
        .title(R.string.investment_dashboard_asset_allocation_deviation_alert_title)
        .description(R.string.investment_dashboard_asset_allocation_deviation_alert_message)
        .customViewBelowDescription { activity ->
          LayoutInflater.from(activity)
            .inflate(
              R.layout.investment_view_left_aligned_button,
              view!!,
              false,
            )
            .apply {
              setOnClickListener {
                linkLauncher.launchLink(
                  "https://help.example/hc/en-us/articles/360059547231",
                )
                // The sheet is dismissed after the help link is launched, so tapping the button
                // both opens the link and closes the explanation.
                dismissDialogIfShowing()
              }
            }
        }
        .build(),
    )
  }

  fun goToAccountTransferScreen(status: AccountTransferStatus) {
    opsMetricsPublisher
      .publishEventWithPayload(
      namespace = "investment-dashboard",
      entity = "account-transfer",
      payload =
      mapOf(
        "action" to "view-transfer-status",
        "accountTransferId" to status.accountTransferId,
      ),
    )
    // Requires the account overview to be loaded; otherwise this throws.
    journey.navigateToAccountTransfers(status, investmentAccountOverview!!)
  }

  fun goToMigrationHoldingsScreen() {
    opsMetricsPublisher
      .publishEventWithPayload(
      namespace = "investment-dashboard",
      entity = "account-transfer",
      payload = mapOf("action" to "view-migration-progress"),
    )
    journey.navigateToMigrationHoldings(transferredAssets, accountTransferStatuses)
  }

  fun goToPostArrivalConversionPlanScreen() {
    opsMetricsPublisher
      .publishEventWithPayload(
      namespace = "investment-dashboard",
      entity = "account-transfer",
      payload = mapOf("action" to "review-conversion-plan"),
    )
    // Both the escrowed portfolio and the overview must be present, or this throws.
    journey.navigateToPostArrivalConversionPlan(
      transferredAssets.escrowedAccountTransferPortfolio!!,
      investmentAccountOverview!!,
    )
  }

  fun maybeShowRecommendedAssetAllocationUpdateMerchCard() {
    shownScope.launch {
      val calloutsResult = suspendApi.getCallOutsForAccount(accountId)

      // Failed callout requests are dropped without a toast, since this card is optional.
      if (calloutsResult is ApiResult.Success) {
        val out =
          when (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
            true ->
              calloutsRepository.getAssetAllocationCallOut2024(calloutsResult.data)
                ?: return@launch
            false -> calloutsRepository.getAssetAllocationCallOut(calloutsResult.data) ?: return@launch
          }

        if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
          // This cast relies on the same trial check above having chosen
          // getAssetAllocationCallOut2024, so both checks must stay on the same experiment.
          val notNullOut = out as AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut
          // The new card needs both texts; if either is missing, nothing is shown. The !! below
          // are needed because the properties are not smart-cast after the null checks.
          if (notNullOut.title != null && notNullOut.body != null) {
            view!!
              .showAssetAllocationUpdateCardNew(
                notNullOut.title!!,
                notNullOut.body!!,
              )
          }
        } else {
          view!!.showAssetAllocationUpdateCard()
        }
      }
    }
  }

  fun confirmAssetAllocationUpdate() {
    // Touch is blocked before the request starts so repeated taps cannot launch overlapping
    // requests.
    view!!.loadingLayout.disableTouchEventsAndShowLoading()
    shownScope.launch {
      when (
        val recommendedAssetAllocationUpdateStatusResult =
          suspendApi.getUpdatedRecommendedAssetAllocation(
            accountId,
            null,
          )
      ) {
        is ApiResult.Success -> {
          when (
            val recommendedAssetAllocationUpdateStatus =
              recommendedAssetAllocationUpdateStatusResult.data
          ) {
            is AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus ->
              journey.navigateToUpdateAssetAllocation(
                investmentAccountOverview!!,
                recommendedAssetAllocationUpdateStatus,
                UpdateAssetAllocationJourney.UpdateAssetAllocationLaunchScreen.ACCOUNT_DASHBOARD,
              )

            else -> {
              // Any status other than needs-review is logged as a soft error, and the user is told
              // the allocation is already updated instead of being navigated.
              errorReporter.reportSoftError(
                IllegalStateException(
                  "only expect NeedsReviewRecommendedAssetAllocationUpdateStatus but get $recommendedAssetAllocationUpdateStatus",
                ),
                "AccountAllocationsScreen",
              )
              toaster.showShortInfoToast(R.string.investment_asset_allocation_already_updated)
            }
          }
        }
        else ->
          networkErrorToaster.showErrorMessage(
            recommendedAssetAllocationUpdateStatusResult.networkErrorThrowable!!,
            null,
          )
      }
    }
  }

  fun showDismissConfirmationBottomSheet() {
    showDismissConfirmationBottomSheet {
      // The subscription is handed to autoDisposer; the sheet closes only after the dismiss call
      // succeeds, and stays open on error.
      autoDisposer
        .autoDispose(dismissUpdateAssetAllocationCallOut { dismissDialogIfShowing() })
    }
  }

  /**
   * The caller decides what "Got it" does; the no-argument overload uses it to dismiss the callout
   * on the server.
   */
  fun showDismissConfirmationBottomSheet(confirmAction: () -> Unit) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.investment_dismiss_asset_allocation_update_bottom_sheet_title)
        .description(R.string.investment_dismiss_asset_allocation_update_bottom_sheet_description)
        .actions(
          ToolkitAction(
            view!!.context.getString(CommonR.string.common_got_it),
            ButtonEmphasis.DEFAULT,
            null,
            confirmAction,
          ),
        )
        .build(),
    )
  }

  /**
   * observeOn moves both callbacks to the main thread, so onSuccess and the error toast can touch
   * UI. Errors fall back to the api_unable_to_dismiss_callout message.
   */
  fun dismissUpdateAssetAllocationCallOut(onSuccess: (() -> Unit)? = null): Disposable =
    api
      .setDismissCallOutForAccount(
        investmentAccountOverview!!.accountId,
        CallOutType.INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION,
      )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { onSuccess?.invoke() },
        { e: Throwable ->
          networkErrorToaster.showErrorMessage(
            e,
            ApiR.string.api_unable_to_dismiss_callout,
          )
        },
      )

}
