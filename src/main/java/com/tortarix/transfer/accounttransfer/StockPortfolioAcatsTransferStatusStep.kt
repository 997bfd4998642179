/*
 * A step that shows the status of one stock portfolio transfer. onCreate injects the services.
 * Each onShow publishes a page view, chooses between the issue card and the progress card based on
 * the first unfinished step, rebuilds the step rows and wires up the cancel button. Cancelling
 * runs in the shown scope, calls the suspend cancel endpoint with a fixed reason and exits the
 * journey on success.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountTransferCancellationReason
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.AccountTransferStepState
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferStockPortfolioAcatsTransferStatusBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.joda.time.Days

/**
 * Status of an account transfer into a stock portfolio: an issue card or a progress card above one
 * row per transfer step, with a cancel button while the transfer can still be cancelled.
 */
class StockPortfolioAcatsTransferStatusStep(
  private val transferStatus: AccountTransferStatus,
  private val exitJourney: () -> Unit,
) : Step<TransferStockPortfolioAcatsTransferStatusBinding>(TransferStockPortfolioAcatsTransferStatusBinding::inflate) {

  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject lateinit var clock: Clock
  @Inject lateinit var api: SuspendApi
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  override fun onCreate(context: Context) {
    // Injection runs in onCreate so the lateinit fields are set before onShow reads them.
    TransferComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: TransferStockPortfolioAcatsTransferStatusBinding) {
    toolbarHelper.setTitle(R.string.transfer_stock_portfolio_acats_transfer_status_title)
    productMetricsPublisherFactory.create(PageCategory("transfers"), PageName("stock-portfolio-acats-transfer-status"))
      .publishPageView(mapOf("transfer_id" to transferStatus.accountTransferId))

    // Only the first unfinished step is checked for a reported issue.
    val errorStep = transferStatus.steps.firstOrNull { it.state != AccountTransferStepState.COMPLETE }
    // The issue card appears only when that step has a contra-reported issue. If every step is
    // complete, errorStep is null and the progress card is shown.
    if (errorStep?.contraReportedIssue != null) {
      binding.progressContainer.root.visibility = View.GONE
      binding.contraErrorContainer.contraErrorHeadline.text = errorStep.clientMessage
      binding.contraErrorContainer.contraErrorDescription.text = errorStep.clientSubMessage
      binding.contraErrorContainer.root.visibility = View.VISIBLE
    } else {
      binding.contraErrorContainer.root.visibility = View.GONE
      showProgress(binding)
    }

    // Clearing first means each onShow leaves exactly one row per step, in the order of
    // transferStatus.steps.
    binding.taskListContainer.removeAllViews()
    transferStatus.steps.forEach { step ->
      binding.taskListContainer.addView(AccountTransferStepRowView(context).apply { setStep(step) })
    }

    // The click listener is set even when the button is hidden; only the visibility depends on
    // cancelable.
    binding.cancel.visibility = if (transferStatus.cancelable) View.VISIBLE else View.GONE
    binding.cancel.setOnClickListener { cancelTransfer() }
  }

  private fun showProgress(binding: TransferStockPortfolioAcatsTransferStatusBinding) {
    val requested = transferStatus.requestedDate
    val expected = transferStatus.expectedCompletionDate
    val progress = binding.progressContainer
    progress.progressFromAccountIcon.imageDrawable = transferStatus.institutionLogoIdentifier.getLogoDrawable()
    progress.progressFromAccountName.text = transferStatus.institutionDisplayName
    progress.progressToAccountName.text = transferStatus.clientFacingTitle
    val today = clock.now().toLocalDate()
    progress.progressDate.text = progress.root.context.getString(
      R.string.transfer_account_today,
      today.toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT)
    )
    // Without both dates, the bar and the label position keep their layout defaults. The
    // institution, the names and today's date are still filled in.
    if (requested != null && expected != null) {
      // Example: 10 days expected, 3 elapsed: the bar is at 3 of 10 and the date label at 0.3.
      val totalDays = Days.daysBetween(requested, expected).days
      val daysSoFar = Days.daysBetween(requested, today).days
      progress.progressBar.max = totalDays
      progress.progressBar.progress = daysSoFar
      (progress.progressDate.layoutParams as? ConstraintLayout.LayoutParams)?.let {
        // When requested and expected fall on the same day, totalDays is 0. The bias is then set
        // to 1f rather than dividing by zero, which places the date label at the end.
        it.horizontalBias = if (totalDays > 0) daysSoFar.toFloat() / totalDays else 1f
      }
    }
    progress.root.visibility = View.VISIBLE
  }

  private fun cancelTransfer() {
    // The launch is tied to shownScope. The loading layout is read through viewBinding with safe
    // calls, so nothing is drawn if the view is no longer bound when the request returns.
    shownScope.launch {
      viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
      // The reason is always CLIENT_OTHER, because this step does not ask the user for one.
      val reason = AccountTransferCancellationReason.CLIENT_OTHER
      val result = api.cancelAccountTransfer(transferStatus.accountTransferId, reason, reason)
      viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
      // Success needs both a successful API result and a true success flag in its data. Any other
      // outcome shows the error toast and keeps the step open.
      if (result is ApiResult.Success && result.data.success) {
        toaster.showShortInfoToast(R.string.transfer_account_cancel_success)
        exitJourney()
      } else {
        toaster.showShortErrorToast(R.string.transfer_account_cancel_error)
      }
    }
  }
}
