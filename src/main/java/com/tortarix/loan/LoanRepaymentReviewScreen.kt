/*
 * Shows a review of the chosen repayment and submits it. On subscribe, a liquidation repayment
 * first fetches a review preview built from the same account, amount and full-repayment flag that
 * submit later sends; other methods just receive the loan context. Submit sends either a bank
 * deposit or a liquidation repayment request and turns errors into an unsuccessful response.
 * Success records a metric and moves to the success screen; failure shows an error toast and
 * re-enables submit.
 */
package com.tortarix.loan

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.common.R
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.CreateOneTimeTransferResponse
import com.tortarix.repository.Repository
import com.tortarix.toaster.Toaster
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.loan.LoanContext
import com.tortarix.ui.loan.LoanRepaymentMethod.BANK
import com.tortarix.ui.loan.LoanRepaymentMethod.LIQUIDATION
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

@Mockable
open class LoanRepaymentReviewScreen @AssistedInject constructor(
  private val repository: Repository,
  private val api: DefaultApi,
  private val toaster: Toaster,
  private val metricsPublisher: OpsMetricsPublisher,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val loanContext: LoanContext
) : RxScreen<LoanRepaymentReviewView>() {

  override fun createView(context: Context): LoanRepaymentReviewView =
    LoanRepaymentReviewView(context)

  /**
   * The URL must be non-null, or the assertion throws.
   */
  fun disclosureClicked(url: String?) {
    navigator.goTo(WebDisclosureStep(url!!, false))
  }

  fun submit() {
    // Submit is disabled before any request so repeated taps cannot send a second repayment; only
    // a failed response enables it again.
    getView()!!.disableSubmit()
    // The chosen bank must carry an ACH relationship id here, or the assertion throws before any
    // request is made.
    if (loanContext.loanRepaymentMethod == BANK) {
      val method = api.depositCashOneTime(
        loanContext.investmentAccountOverview.accountId,
        loanContext.bank.achRelationshipId!!,
        loanContext.amount,
        null,
        null,
        null,
        true
      )
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Observable.just(CreateOneTimeTransferResponse.with().success(false).build()))
      // Errors were replaced upstream by a response whose success is false, so this single handler
      // covers both outcomes.
      autoDispose(
        method
          .subscribe { depositCashResponse ->
            if (depositCashResponse.success) {
              // The repaid amount goes into the payload so the success event carries how much was
              // repaid.
              metricsPublisher.publishEventWithPayload(
                this,
                "LoanRepaymentSuccessWithBank",
                LoanRepaymentPayload(loanContext.amount)
              )
              navigator.goTo(LoanRepaymentSuccessScreen(loanContext))
            } else {
              toaster.showShortInfoToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
              getView()!!.enableSubmit()
            }
          }
      )
    } else {
      // Only bank and liquidation send a request from this screen.
      if (loanContext.loanRepaymentMethod == LIQUIDATION) {
        val method = api.createLiquidationLoanRepayment(
          CreateLiquidationLoanRepaymentRequest.with()
            .accountId(loanContext.investmentAccountOverview.accountId)
            .amount(loanContext.amount)
            .isFullRepayment(loanContext.isFullAmount)
            .build()
        ).observeOn(AndroidSchedulers.mainThread())
          .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
        // Follows the same pattern as the bank branch: a failed request arrives as an unsuccessful
        // response and re-enables submit.
        autoDispose(
          method
            .subscribe { booleanResponse ->
              if (booleanResponse.success) {
                metricsPublisher.publishEventWithPayload(
                  this,
                  "LoanRepaymentSuccessWithLiquidation",
                  LoanRepaymentPayload(loanContext.amount)
                )
                navigator.goTo(LoanRepaymentSuccessScreen(loanContext))
              } else {
                toaster.showShortInfoToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
                getView()!!.enableSubmit()
              }
            }
        )
      }
    }
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(R.string.common_repay_credit)
    getView()!!.showLoading()
    // Only liquidation needs a preview; the view receives the review before the loan context.
    if (loanContext.loanRepaymentMethod == LIQUIDATION) {
      autoDispose(
        repository.getLiquidationLoanRepaymentReview(
          CreateLiquidationLoanRepaymentRequest.with()
            .accountId(loanContext.investmentAccountOverview.accountId)
            .amount(loanContext.amount)
            .isFullRepayment(loanContext.isFullAmount)
            .build()
        )
          .subscribe {
            getView()!!.setLoanLiquidationRepaymentReview(it)
            getView()!!.setLoanContext(loanContext)
          }
      )
    } else {
      // Other methods need nothing loaded, so the view gets the context at once.
      getView()!!.setLoanContext(loanContext)
    }
  }
}
