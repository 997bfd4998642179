/*
 * Collects the loan amount and routes the flow onward. The context's hasLoanRepaymentMethod flag
 * picks the mode: repaying credit or borrowing cash. It drives the toolbar title, the view setup,
 * the minimum used to validate amounts and the next screen. Both exits build a new context from
 * the stored one, with the amount and a full-amount flag added.
 */
package com.tortarix.loan

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.magellan.Screen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.loan.LoanContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal

@Mockable
open class LoanAmountScreen
    @AssistedInject
    constructor(
        private val moneyFormatter: MoneyFormatter,
        private val inputMethodManager: InputMethodManager,
        private val metricsPublisher: OpsMetricsPublisher,
        private val toolbarHelper: ToolbarHelper,
        private val loanRepaymentReviewScreenFactory: LoanRepaymentReviewScreenFactory,
        @Assisted loanContext: LoanContext,
    ) : Screen<LoanAmountView>() {
  private val loanContext: LoanContext

  // Like the agreement screen, fills in this screen as the starting screen only when none is set
  // yet.
  init {
    this.loanContext =
        if (loanContext.getStartingScreen() == null) {
          LoanContext.from(loanContext).startingScreen(this).build()
        } else {
          loanContext
        }
  }

  override fun createView(context: Context): LoanAmountView {
    return LoanAmountView(context)
  }

  // Skips amount entry: sends the summary's full repayment amount with isFullAmount set to true
  // straight to the review screen.
  fun repayFullBalance() {
    metricsPublisher.publishEvent(this, "FullRepaymentClicked")
    navigator.goTo(
        loanRepaymentReviewScreenFactory.create(
            LoanContext.from(loanContext)
                .amount(loanContext.creditLineSummary.fullRepaymentAmount)
                .isFullAmount(true)
                .build()))
  }

  // Repayment mode goes to the review screen; otherwise a bank has to be chosen first. The
  // full-amount flag is always cleared here.
  fun continueFlow(amount: BigDecimal?) {
    metricsPublisher.publishEvent(this, "ContinueClicked")
    val newLoanContext =
        LoanContext.from(loanContext).amount(amount).isFullAmount(false).build()
    if (loanContext.hasLoanRepaymentMethod()) {
      navigator.goTo(loanRepaymentReviewScreenFactory.create(newLoanContext))
    } else {
      navigator.goTo(LoanBankSelectionScreen(newLoanContext))
    }
  }

  // Returns null when the amount is acceptable, otherwise a message naming the formatted minimum.
  // Repayment mode checks against minimumRepaymentAmount, borrowing mode against
  // minimumLoanAmount. With a loan minimum of 100, 50 gives the "too small" text, while exactly
  // 100 passes because the comparison is >=.
  fun getAmountError(amount: BigDecimal): String? {
    val creditMinimumBalance: BigDecimal = loanContext.creditLineSummary.minimumRepaymentAmount
    val minimumAmount: BigDecimal = loanContext.creditLineSummary.minimumLoanAmount
    return if (loanContext.hasLoanRepaymentMethod()) {
      if (amount >= creditMinimumBalance) null
      else
          activity!!.getString(
              R.string.loan_repay_credit_amount_too_small,
              moneyFormatter.money(creditMinimumBalance))
    } else {
      if (amount >= minimumAmount) null
      else
          activity!!.getString(
              R.string.loan_access_credit_amount_too_small,
              moneyFormatter.money(minimumAmount))
    }
  }

  // Sets the title and account display for the current mode, then opens the keyboard for amount
  // entry.
  override fun onShow(context: Context) {
    toolbarHelper.setTitle(
        if (loanContext.hasLoanRepaymentMethod())
            context.getString(com.tortarix.common.R.string.common_repay_credit)
        else context.getString(com.tortarix.common.R.string.common_borrow_cash))
    if (loanContext.hasLoanRepaymentMethod()) {
      view!!.setAccountForCreditRepayment(loanContext.creditLineSummary)
    } else {
      view!!.setAccountForCreditAccess(loanContext.creditLineSummary)
    }
    view!!.showKeyboard(inputMethodManager)
  }
}
