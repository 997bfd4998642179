/*
 * Shows a merchandising bottom sheet for the first PLOC full-screen takeover callout. When its
 * button is tapped, it fetches the account's overview and details and opens the loan introduction
 * screen. The impression is logged and the callout dismissed before the sheet appears. The sheet's
 * tap handler runs both fetches and then either navigates or shows an error toast.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.api.ApiResult
import com.tortarix.api.combine
import com.tortarix.api.networkErrorThrowable
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.CallOutType
import com.tortarix.ui.callout.BottomSheetCalloutView
import com.tortarix.ui.loan.LoanContext
import com.tortarix.views.BottomSheet
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

public suspend fun DashboardStep.plocMerchCalloutRoutine(calloutsV2: AbstractCallOuts) {
  val out =
    calloutsV2.callOuts
      .filterIsInstance<AbstractCallOut.PlocMerchandisingCallOut>()
      .firstOrNull {
        // Only the full-screen takeover variant counts; if there is none, the routine returns
        // before logging or showing anything.
        it.callOutType == CallOutType.PLOC_MERCHANDISING_FULL_SCREEN_TAKEOVER
      } ?: return

  productEventPublisher.publishComponentImpressions(
    "global-dashboard-merchandising-impression",
    mapOf("callout_type" to CallOutType.PLOC_MERCHANDISING_FULL_SCREEN_TAKEOVER.name)
  )
  // The dismissal happens when the sheet is shown, not on tap, so it takes effect even if the
  // button is never pressed.
  calloutsRepositoryV2.dismissCallout(CallOutType.PLOC_MERCHANDISING_FULL_SCREEN_TAKEOVER)

  dialogComponent.showDialog(
    BottomSheet.with()
      .customViewBelowDescription { context ->
        val bottomSheetCalloutView =
          BottomSheetCalloutView(context).apply {
            setUp(
              out.title,
              out.subtitle,
              com.tortarix.common.R.drawable.common_ploc_merch_logo_multicolor
            ) { _ ->
              productEventPublisher.publishClick(
                "global-dashboard-merchandising",
                "other-cta",
                "",
                mapOf("callout_type" to CallOutType.PLOC_MERCHANDISING_FULL_SCREEN_TAKEOVER.name)
              )
              // The loading state stays visible until the Success, NetworkError or Failure branch
              // below hides it.
              this@apply.showLoading()

              shown.launch {
                // Both requests start at once inside the launched coroutine, and the two awaits
                // below wait for each result before combine merges them.
                val accountOverviewsDeferred = async { PlocAccountOverviewsFetcher(this@plocMerchCalloutRoutine).fetch() }
                val accountDetailsDeferred = async { PlocAccountDetailsFetcher(this@plocMerchCalloutRoutine, out).fetch() }

                when (val result = combine(accountOverviewsDeferred.await(), accountDetailsDeferred.await())) {
                  is ApiResult.Success -> {
                    val (overviews, details) = result.data
                    // The overview list must contain the callout's accountId as an investment
                    // account, or the !! or the cast throws.
                    val clickedOverview =
                      overviews.overviews.firstOrNull { it.accountId == out.accountId }!!
                        as AbstractAccountOverview.InvestmentAccountOverview
                    val loanContext =
                      LoanContext.with()
                        .investmentAccountOverview(clickedOverview)
                        .investmentAccountDetails(details as AbstractAccountDetails.InvestmentAccountDetails)
                        .build()

                    // The sheet is closed before navigating, so it does not remain over the loan
                    // screen.
                    dialogComponent.dialog?.dismiss()
                    this@apply.hideLoading()
                    navigator.goTo(loanPortal.getLoanIntroductionScreen(loanContext))
                  }
                  is ApiResult.NetworkError -> {
                    this@apply.hideLoading()
                    networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
                  }
                  is ApiResult.Failure -> {
                    this@apply.hideLoading()
                    networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
                  }
                  else -> Unit
                }
              }
            }
          }
        bottomSheetCalloutView
      }
      .build()
  )
}
