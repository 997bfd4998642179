/*
 * Shows a review of the pending loan held in LoanContext and, once the session is escalated,
 * submits it as a loan origination request. submit() asks the auth portal to escalate the session.
 * Only on success does it disable the button and call initiateLoanOrigination, which builds the
 * request from the context's account, bank and amount. The response is handled on the main thread.
 * Success moves to the success screen, a failed trust account is offered the web flow in a dialog,
 * and any other failure or error shows a message and re-enables submit.
 */
package com.tortarix.loan

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.Authenticator
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateLoanOriginationRequest
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.toaster.Toaster
import com.tortarix.ui.loan.LoanContext
import com.tortarix.views.Dialogs
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
class LoanOriginationReviewScreen(private val loanContext: LoanContext) : RxScreen<LoanOriginationReviewView>() {

  @Inject lateinit var api: DefaultApi
  @Inject lateinit var authenticator: Authenticator
  @Inject lateinit var metricsPublisher: OpsMetricsPublisher
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var authPortal: AuthPortal

  /**
   * Injection runs only when injector() returns non-null, but the view is built either way because
   * let is called on the nullable result rather than with ?.
   */
  override fun createView(context: Context) = LoanComponentProvider.injector()?.inject(this).let { LoanOriginationReviewView(context) }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(com.tortarix.common.R.string.common_borrow_cash)
    view!!.setLoanContext(loanContext)
  }

  fun submit() {
    // Only onAuthenticationSucceeded is implemented, so nothing is submitted unless escalation
    // succeeds.
    authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(null, object : SessionEscalationCallback {
      override fun onAuthenticationSucceeded() {
        // Submit stays disabled from here until a non-success response or a network error
        // re-enables it. A success leaves it disabled because the screen navigates away.
        view!!.disableSubmit()
        initiateLoanOrigination()
      }
    })
  }

  private fun initiateLoanOrigination() {
    val loanOriginationRequest =
      CreateLoanOriginationRequest.with()
        .accountId(loanContext.investmentAccountOverview.accountId)
        .achRelationshipId(loanContext.bank.achRelationshipId)
        .externalAccountId(loanContext.bank.externalAccountId)
        .amount(loanContext.amount)
        .build()
    // Results are observed on the main thread because every branch below touches the view or the
    // navigator.
    autoDispose(api.createLoanOrigination(loanOriginationRequest)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // The debug event is published for every response, successful or not, before the branch
          // below, and carries the request's ids, its amount and the success flag.
          metricsPublisher.publishEventWithPayload(this, "DEBUGLoanOrigination", LoanOriginationDebugPayload(
              loanOriginationRequest.accountId!!,
              loanOriginationRequest.achRelationshipId,
              loanOriginationRequest.externalAccountId,
              loanOriginationRequest.amount!!,
              it.success))

          if (it.success) {
            metricsPublisher.publishEventWithPayload(this, "LoanOriginationSuccess", LoanOriginationPayload(loanOriginationRequest.amount!!))
            navigator.goTo(LoanOriginationSuccessScreen(loanContext))
          } else if (loanContext.investmentAccountOverview.accountType == AccountSubtype.TRUST) {
            // Trust accounts are sent to the web flow to finish origination
            showRedirectToWebDialog(loanOriginationRequest.accountId)
            // The dialog does not navigate away, so submit is re-enabled and the user can retry
            // from this screen.
            view!!.enableSubmit()
          } else {
            toaster.showShortInfoToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
            view!!.enableSubmit()
          }
        }, {
          // Errors from the call itself, as opposed to a response with success false, show the
          // view's network error state instead of a toast.
          view!!.showNetworkErrorState(it)
          view!!.enableSubmit()
        }))
  }

  /**
   * The message names the account's type display name. In the dialog, the positive button opens
   * the logged-in web flow with this accountId appended to the constant URL, and the negative
   * button only dismisses.
   */
  fun showRedirectToWebDialog(accountId: String?) {
    val message = view!!.context.getString(R.string.loan_dialog_need_info_description, loanContext.investmentAccountOverview.accountTypeDisplayName)
    showDialog { _ ->
      Dialogs.okDialogWith(activity)
        .setTitle(R.string.loan_dialog_need_info_header)
        .setMessage(message)
        .setPositiveButton(R.string.loan_dialog_continue_to_web, { _, _ -> linkLauncher.launchLinkToLoggedInWebExperience(PLOC_ORIGINATION_URL + accountId) })
        .setNegativeButton(R.string.loan_dialog_go_back, { _, _ -> })
        .create()
    }
  }

  companion object {
    private const val PLOC_ORIGINATION_URL = "https://www.app.example/loans/origination/trust-information?accountId="
  }
}
