/*
 * Runs the review step of a withdrawal or an investing-to-cash transfer. On subscribe it fetches a
 * withdrawal review for the current context, shows it, and folds it back into the context. Later,
 * submitTransfer picks one of two API submissions based on the transfer type. The
 * withdrawalSubmitInProgress flag is set when a submission starts and cleared when it ends; it
 * drives the menu item, back handling and whether the review result may hide loading. Success
 * hands the context to withdrawalFlow, while a request error shows a blocking dialog that ends the
 * flow.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.IraWithdrawalTaxWithholdingInformation
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.repository.Repository
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.WithdrawFundsContext
import com.tortarix.transfer.WithdrawalTarget
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.views.BottomSheet
import com.tortarix.views.Dialogs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@Mockable
class WithdrawFundsReviewScreen(
  private val withdrawalFlow: RiskAwareWithdrawFundsFlow,
  private var withdrawalContext: WithdrawFundsContext
) : RxScreen<WithdrawFundsReviewView>() {
  @Inject
  lateinit var toolbarHelper: ToolbarHelper
  @Inject
  lateinit var api: DefaultApi
  @Inject
  lateinit var repository: Repository
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject
  lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer
  @Inject
  lateinit var errorReporter: ErrorReporter
  @Inject
  lateinit var onErrorVerifier: OnErrorVerifier

  /**
   * Read by the menu lambda, the review callback and handleBack, so all three follow the in-flight
   * state of a submission.
   */
  var withdrawalSubmitInProgress: Boolean = false

  override fun createView(context: Context): WithdrawFundsReviewView {
    // Injection happens here so the lateinit fields are set before onSubscribe reads them. If
    // injector() returns null, the first field access throws UninitializedPropertyAccessException.
    TransferComponentProvider.injector()?.inject(this)
    return WithdrawFundsReviewView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(com.tortarix.common.R.string.common_transfer_money)
    // This lambda runs each time the menu is rebuilt. The submit helpers call
    // invalidateOptionsMenu so it reads the current flag, and while a submission is in flight the
    // pending-transfers item stays visible but is disabled.
    toolbarHelper.setToolbarConfig(ToolbarConfig(menuUpdate = { menu ->
      val item = menu.findItem(com.tortarix.common.R.id.pendingTransfers)
      item.isVisible = true

      if (withdrawalSubmitInProgress) {
        item.isEnabled = !withdrawalSubmitInProgress
      }
    }))

    // The opaque loader covers the screen until the review arrives or the network error state
    // replaces it.
    view!!.showOpaqueLoading()

    view!!.setWithdrawFundsContext(withdrawalContext)

    val request = withdrawalContext.toCreateWithdrawalRequest()

    autoDispose(
      api.getWithdrawalReview(request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            view!!.setWithdrawalReview(it)
            // The context is rebuilt with the review, so later submissions and
            // withdrawalFlow.withdrawalSuccess receive a context that carries it.
            withdrawalContext = WithdrawFundsContext.from(withdrawalContext)
              .withdrawalReview(it)
              .build()
            // If a submission started before the review returned, its transparent loader stays up
            // until enableBackAndHideLoading clears it.
            if (!withdrawalSubmitInProgress) {
              view!!.hideLoadingAndErrorStates()
            }
          },
          { view!!.showNetworkErrorState(it) }
        )
    )
  }

  fun submitTransfer() {
    val transferType = withdrawalContext.transferType
    // Only WITHDRAW_FUNDS and INVESTING_TO_CASH are accepted; every other listed funding context
    // throws IllegalStateException.
    when (transferType) {
      UserFundingInfoContext.WITHDRAW_FUNDS -> submitWithdrawal()
      UserFundingInfoContext.INVESTING_TO_CASH -> submitCrossAccountTransfer()

      UserFundingInfoContext.CASH_TO_CASH,
      UserFundingInfoContext.CASH_TO_INVESTING,
      UserFundingInfoContext.CASH_TO_INVESTING_WITH_PLOC,
      UserFundingInfoContext.ADD_FUNDS,
      UserFundingInfoContext.PLOC,
      UserFundingInfoContext.ROTH_CONVERSION,
      UserFundingInfoContext.WIRE_WITHDRAWAL,
      UserFundingInfoContext.CASH_TO_IRA,
      UserFundingInfoContext.ENUM_DEFAULT_VALUE -> throw IllegalStateException("Withdrawal flow does not satisfy specified funding context")
    }
  }

  private fun submitWithdrawal(): Disposable {
    val accountId = withdrawalContext.withdrawalAccount!!.accountId
    val amount = withdrawalContext.displayWithdrawalAmount
    // The payload uses the display amount and is used only for metrics events.
    val payload = WithdrawPayload(accountId, amount)
    // doOnSubscribe and doOnTerminate bracket the request, so the flag and loader are set before
    // the call and reset when it succeeds or fails.
    return api.createWithdrawal(withdrawalContext.toCreateWithdrawalRequest())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { disableBackAndShowLoading() }
      .doOnTerminate { enableBackAndHideLoading() }
      .subscribe(
        {
          // A response with success false is not a stream error. It only shows a toast and keeps
          // the user on this screen, so they can submit again.
          if (it.success) {
            opsMetricsPublisher.publishEventWithPayload(this, "WithdrawalSubmitted", payload)
            withdrawalFlow.withdrawalSuccess(withdrawalContext)
          } else {
            opsMetricsPublisher.publishEventWithPayload(this, "WithdrawalSubmissionFailed", payload)
            toaster.showShortInfoToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
          }
        },
        {
          opsMetricsPublisher.publishEventWithPayload(this, "CreateWithdrawalException", WithdrawExceptionPayload(it.message))
          // Stream errors end the flow through the dialog instead of leaving the user on the
          // review.
          guideUserAwayFromWithdrawal()
        }
      )
  }

  private fun submitCrossAccountTransfer(): Disposable {
    // Throws ClassCastException unless the target is a TortarixAccount.
    val targetAccountId = (withdrawalContext.targetAccount as WithdrawalTarget.TortarixAccount).internalAccount.accountId
    // withdrawalAccount must be non-null here, or the !! throws before any request is made.
    val withdrawalAccountId = withdrawalContext.withdrawalAccount!!.accountId
    val amount = withdrawalContext.displayWithdrawalAmount
    val payload = CrossAccountTransferPayload(withdrawalAccountId, targetAccountId, amount)
    return api.requestCrossAccountTransfer(
      withdrawalContext.withdrawalAccount!!.accountId,
      targetAccountId,
      withdrawalContext.crossAccountTransferRequestAmount,
      null,
      null,
      null,
      null,
      null,
      null
    )
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { disableBackAndShowLoading() }
      .doOnTerminate { enableBackAndHideLoading() }
      .subscribe(
        {
          if (it.success) {
            opsMetricsPublisher.publishEventWithPayload(this, "CrossAccountTransferSubmitted", payload)
            withdrawalFlow.withdrawalSuccess(withdrawalContext)
          } else {
            opsMetricsPublisher.publishEventWithPayload(this, "CrossAccountTransferSubmissionFailed", payload)
            toaster.showShortInfoToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
          }
        },
        {
          // The throwable is checked before the metrics event is published and before the dialog
          // is shown.
          onErrorVerifier.checkThrowableIsClassifiedNetworkException(it)
          opsMetricsPublisher.publishEventWithPayload(this, "CreateCrossAccountTransferException", WithdrawExceptionPayload(it.message))
          guideUserAwayFromWithdrawal()
        }
      )
  }

  private fun guideUserAwayFromWithdrawal() {
    showDialog {
      // The dialog is not cancelable, so the only way out is OK, which calls
      // withdrawalFlow.done().
      Dialogs.okDialogWith(it!!)
        .setCancelable(false)
        .setMessage(com.tortarix.transfer.R.string.transfer_withdrawal_error_network)
        .setPositiveButton(com.tortarix.ui.toolkit.R.string.ui_toolkit_ok) { _, _ -> withdrawalFlow.done() }
        .create()
    }
  }

  private fun disableBackAndShowLoading() {
    withdrawalSubmitInProgress = true
    view?.showTransparentLoading()
    activity?.invalidateOptionsMenu()
  }

  private fun enableBackAndHideLoading() {
    withdrawalSubmitInProgress = false
    view?.hideLoadingAndErrorStates()
    activity?.invalidateOptionsMenu()
  }

  fun goToDisclosure(url: String) {
    navigator.goTo(WebDisclosureStep(url, false))
  }

  // Back presses are swallowed while a submission is in flight.
  public override fun handleBack(): Boolean {
    // Returning true while a submission runs consumes the back press. Once doOnTerminate clears
    // the flag, back works normally again.
    return withdrawalSubmitInProgress
  }

  fun showTaxesWithheldBottomSheet(withheldInfo: IraWithdrawalTaxWithholdingInformation) {
    showDialog(BottomSheet.with()
      .customViewBelowDescription {
        // The sheet's custom view is built with the context the builder supplies, then filled with
        // the withholding details.
        TaxesWithheldBottomSheetView(it).apply { setDetails(withheldInfo) }
      }
      .build()
    )
  }
}
