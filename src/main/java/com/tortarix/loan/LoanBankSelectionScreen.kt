/*
 * Runs the step where the user picks a bank account for a loan, either to borrow or to repay.
 * createView injects dependencies, and onSubscribe sets the title and header, then loads the banks
 * for the loan's investment account. The view then calls bankChosen or addBank. For a repayment, a
 * bank with no ACH relationship first goes through session escalation and an API call that creates
 * one. It then rejoins the path used by a bank that already has one. Each step builds a new
 * LoanContext from the current one, adding the chosen bank.
 */
package com.tortarix.loan

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.repository.Repository
import com.tortarix.ui.loan.LoanContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
class LoanBankSelectionScreen(var loanContext: LoanContext) : RxScreen<LoanBankSelectionView>() {

  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var authPortal: AuthPortal
  @Inject lateinit var repository: Repository
  @Inject lateinit var metricsPublisher: OpsMetricsPublisher
  @Inject lateinit var linkingPortal: LinkingPortal
  @Inject lateinit var loanAmountScreenFactory: LoanAmountScreenFactory
  @Inject lateinit var loanRepaymentReviewScreenFactory: LoanRepaymentReviewScreenFactory

  override fun createView(context: Context): LoanBankSelectionView {
    // Injection must run here, before onSubscribe reads the lateinit fields; if no component has
    // been set, the call is skipped.
    LoanComponentProvider.injector()?.inject(this)
    return LoanBankSelectionView(context)
  }

  fun addBank() {
    metricsPublisher.publishEvent(this, "LoanBankSelectionAddNewBank")
    linkingPortal.startAndBlockForAchEligibleAccount(
        false,
        null,
        LinkingPortal.LinkingFlowEntrySource.PLOC,
        StitchedOnboardingIntention.NONE)
  }

  fun bankChosen(bank: AchSchedulableFundingSource) {
    // Repaying needs an ACH relationship, while borrowing goes straight to origination review with
    // the bank added to a copy of the context.
    if (loanContext.hasLoanRepaymentMethod()) {
      if (bank.achRelationshipId == null) {
        createAchRelationshipFromExternalAccount(bank)
      } else {
        repayLoanWithBankWithAchRelationship(bank)
      }
    } else {
      navigator.goTo(
          LoanOriginationReviewScreen(
              LoanContext.from(loanContext)
                  .bank(bank)
                  .build()
          )
      )
    }
  }

  fun repayLoanWithBankWithAchRelationship(bank: AchSchedulableFundingSource) {
    val nextLoanContext = LoanContext.from(loanContext).bank(bank).build()
    // A full-amount repayment skips the amount screen and goes directly to review; otherwise the
    // user chooses an amount next.
    if (nextLoanContext.isFullAmount()) {
      navigator.goTo(loanRepaymentReviewScreenFactory.create(nextLoanContext))
    } else {
      navigator.goTo(loanAmountScreenFactory.create(nextLoanContext))
    }
  }

  private fun createAchRelationshipFromExternalAccount(bank: AchSchedulableFundingSource)
      = authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(null, object : SessionEscalationCallback {
    override fun onAuthenticationSucceeded() {
      getReEnterPasswordScreenCallback(bank).onAuthenticationSucceeded()
    }
  })

  fun getReEnterPasswordScreenCallback(bank: AchSchedulableFundingSource) = object : SessionEscalationCallback {
    override fun onAuthenticationSucceeded() {
      api.createAchRelationshipFromExternalAccount(
          bank.externalAccountId!!,
          loanContext.investmentAccountOverview.accountId)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            // Pops the current screen before the next one is pushed.
            navigator.goBack()
            // The copied bank now carries the new achRelationshipId, so the amount or review
            // screen gets the same shape as a bank that was already linked.
            repayLoanWithBankWithAchRelationship(
                AchSchedulableFundingSource.with(bank).achRelationshipId(it.achRelationshipId).build())
          }, { error ->
            networkErrorToaster.showErrorMessage(error,
                com.tortarix.common.R.string.common_unable_to_create_ach_relationship)
          })
    }
  }

  override fun onSubscribe(context: Context) {
    // Title and header follow the same repay-or-borrow test that bankChosen uses.
    toolbarHelper.setTitle(if (loanContext.hasLoanRepaymentMethod())
      context.getString(com.tortarix.common.R.string.common_repay_credit)
    else context.getString(com.tortarix.common.R.string.common_borrow_cash))
    (view as LoanBankSelectionView).setHeader(
        if (loanContext.hasLoanRepaymentMethod())
          R.string.loan_repay_credit_bank_selection_header
        else R.string.loan_access_credit_bank_selection_header)
    // Loading stays visible until a matching account arrives; if no account matches, firstElement
    // completes empty and hideLoading is never called.
    view!!.showLoading()

    // Each emitted list of accounts is flattened in order and filtered to the loan's investment
    // account, and only the first match sets the bank list.
    autoDispose(
        repository.userAchFundingInfoForLoanOrigination
            .concatMap { Observable.fromIterable(it.accountsAchFundingInfo) }
            .filter { it.accountDetails.accountId == loanContext.investmentAccountOverview.accountId }
            .firstElement()
            .subscribe {
              (view as LoanBankSelectionView).setBanks(it.achFundingSources)
              view!!.hideLoading()
            }
    )
  }
}
