/*
 * Shows the loan agreement web page and signs the required agreements on request. onSubscribe sets
 * the title, shows the loading state and loads the agreement URL. signAgreement sends one sign
 * request per call and then either moves on to the amount screen or reports an error and allows
 * another try. Both steps use the loan context fixed at construction.
 */
package com.tortarix.loan

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.Agreement
import com.tortarix.model.BooleanResponse
import com.tortarix.model.SignAgreementRequest
import com.tortarix.model.account.needsToSignMarginAgreement
import com.tortarix.toaster.Toaster
import com.tortarix.ui.loan.LoanContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Collections

@Mockable
open class LoanAgreementScreen
    @AssistedInject
    constructor(
        private val api: DefaultApi,
        private val toaster: Toaster,
        private val toolbarHelper: ToolbarHelper,
        private val loanAmountScreenFactory: LoanAmountScreenFactory,
        @Assisted loanContext: LoanContext,
    ) : RxScreen<LoanAgreementView>() {
  private val loanContext: LoanContext

  // Records this screen as the flow's starting screen when the incoming context has none, and
  // keeps any existing one.
  init {
    this.loanContext =
        if (loanContext.getStartingScreen() == null) {
          LoanContext.from(loanContext).startingScreen(this).build()
        } else {
          loanContext
        }
  }

  override fun createView(context: Context): LoanAgreementView {
    return LoanAgreementView(context)
  }

  fun signAgreement() {
    // Blocks repeated taps while the request is in flight; only the failure branch below turns
    // signing back on.
    view!!.disableSignAgreement()
    val request =
        SignAgreementRequest.with()
            .accountId(loanContext.investmentAccountOverview.accountId)
            .agreements(AGREEMENTS_TO_SIGN)
            .build()
    autoDispose(
        api.signAgreements(request)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
            .subscribe { response ->
              if (response.success) {
                // Passes the same context forward, so the starting screen recorded here carries
                // into the amount step.
                navigator.goTo(loanAmountScreenFactory.create(loanContext))
              } else {
                showErrorToast()
                view!!.enableSignAgreement()
              }
            })
  }

  fun showErrorToast() {
    toaster.showShortInfoToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(com.tortarix.common.R.string.common_borrow_cash)
    view!!.initializeLoadingToOpaqueVisible()
    val investmentAccountDetails = loanContext.getInvestmentAccountDetails()
    // %b fills the margin query parameter with the account's flag, giving for example
    // "...icl-agreements?margin=true".
    val loanUrl =
        String.format(
            LOAN_AGREEMENT_URL, investmentAccountDetails.needsToSignMarginAgreement)
    view!!.loadUrl(loanUrl)
  }

  companion object {
    const val LOAN_AGREEMENT_URL =
        "https://www.acmeinvest.example/mobile/android/legal/icl-agreements?margin=%b"
    /**
     * Every sign request submits both the margin and the omni conversion agreements together.
     */
    private val AGREEMENTS_TO_SIGN: List<Agreement> =
        Collections.unmodifiableList(listOf(Agreement.MARGIN, Agreement.OMNI_CONVERSION))
  }
}
