/*
 * A screen for one account transfer. It injects its services when the view is created and shows
 * the given status on subscribe. Reviewing goes to the conversion plan screen. Cancelling asks for
 * a reason in a dialog, publishes an ops event, calls the cancel endpoint and leaves the screen on
 * success.
 */
package com.tortarix.transfer

import android.app.AlertDialog
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.tortarix.api.v1.DefaultApi
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountTransferCancellationReason
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.BooleanResponse
import com.tortarix.model.transfer.accountTransferCancellationReasons
import com.tortarix.model.transfer.descriptionRes
import com.tortarix.repository.Repository
import com.tortarix.toaster.Toaster

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Shows the progress of one incoming account transfer, and lets the user cancel it or review its
 * conversion plan.
 */
open class AccountTransferScreen(
  val status: AccountTransferStatus,
  val account: AbstractAccountOverview
) : RxScreen<AccountTransferView>() {

  @Inject lateinit var toaster: Toaster
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var repository: Repository
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  override fun createView(context: Context): AccountTransferView {
    // Injection happens here so the lateinit fields are set before onSubscribe uses them.
    TransferComponentProvider.injector()?.inject(this)
    return AccountTransferView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(R.string.transfer_account_title)
    view?.setAccountTransferStatus(status, account)
  }

  open fun reviewConversionPlan() {
    // status.portfolio is asserted non-null, so this throws NullPointerException for a transfer
    // that carries no portfolio.
    navigator.goTo(AccountTransferConversionPlanScreen(status.portfolio!!, account, status))
  }

  /**
   * Asks for a cancellation reason; the positive button cancels with the chosen reason.
   */
  open fun showCancelDialog() {
    // The DialogCreator lambda receives the activity the dialog is built for, so the spinner and
    // the other views use that activity's context.
    showDialog(DialogCreator { activity ->
      val reasons = accountTransferCancellationReasons
      // Spinner rows are the reasons' description strings in the same order as reasons, so the
      // selected position indexes straight back into reasons.
      val spinner = Spinner(activity).apply {
        adapter = ArrayAdapter(
          activity,
          android.R.layout.simple_spinner_dropdown_item,
          reasons.map { activity.getString(it.descriptionRes) }
        )
      }
      val content = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(activity).apply { setText(R.string.transfer_account_cancel_spinner_title) })
        addView(spinner)
      }
      // The negative button has no listener and only closes the dialog. The positive button reads
      // the spinner position when it is tapped; for example, position 2 cancels with reasons[2].
      AlertDialog.Builder(activity)
        .setTitle(R.string.transfer_account_cancel)
        .setMessage(R.string.transfer_account_cancel_dialog_message)
        .setView(content)
        .setNegativeButton(R.string.transfer_account_cancel_never_mind, null)
        .setPositiveButton(R.string.transfer_account_cancel_dialog_positive) { _, _ ->
          cancelTransfer(reasons[spinner.selectedItemPosition])
        }
        .create()
    })
  }

  open fun cancelTransfer(reason: AccountTransferCancellationReason) {
    // Touch is turned off before the request and back on in the result handler, so a second cancel
    // cannot start while one is in flight. Errors are turned into a failed response, so the
    // handler also runs on failure and re-enables touch.
    view?.disableTouchEvents()
    opsMetricsPublisher.publishEventWithPayload(
      "account-page",
      "cancel-account-transfer",
      mapOf("transferId" to status.accountTransferId, "reason" to reason.name)
    )
    // autoDispose ties the request to the screen's lifetime. Results are observed on the main
    // thread because the handler touches the view, the toaster and the navigator.
    autoDispose(
      api.cancelAccountTransfer(status.accountTransferId, reason, reason)
        .observeOn(AndroidSchedulers.mainThread())
        // A failed request is reported as an unsuccessful cancellation.
        .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
        .subscribe {
          view?.enableTouchEvents()
          if (it.success) {
            toaster.showShortInfoToast(R.string.transfer_account_cancel_success)
            // Only a success response leaves the screen. A false result or a failed request keeps
            // the user here and shows an error toast.
            navigator.goBack()
          } else {
            toaster.showShortErrorToast(R.string.transfer_account_cancel_error)
          }
        }
    )
  }
}
