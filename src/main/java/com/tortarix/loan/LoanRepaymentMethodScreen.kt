/*
 * Lets the user choose how to repay a credit line and routes to the screen for that choice. On
 * subscribe it sets the title and loads transfer eligibility, which decides whether the cash
 * account joins bank and liquidation in the stored list the view shows. A chosen row copies the
 * loan context with that method and, in some cases, a preset full amount. It then navigates to
 * bank selection, amount entry, review or a transfer journey.
 */
package com.tortarix.loan

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.TransferEligibility
import com.tortarix.navigation.TransferPortal
import com.tortarix.repository.Repository
import com.tortarix.ui.loan.LoanContext
import com.tortarix.ui.loan.LoanRepaymentMethod
import com.tortarix.ui.loan.LoanRepaymentMethod.BANK
import com.tortarix.ui.loan.LoanRepaymentMethod.CASH_ACCOUNT
import com.tortarix.ui.loan.LoanRepaymentMethod.LIQUIDATION
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers

@Mockable
open class LoanRepaymentMethodScreen @AssistedInject constructor(
  private val repository: Repository,
  private val toolbarHelper: ToolbarHelper,
  private val transferPortal: TransferPortal,
  private val loanAmountScreenFactory: LoanAmountScreenFactory,
  private val loanRepaymentReviewScreenFactory: LoanRepaymentReviewScreenFactory,
  @Assisted private val loanContext: LoanContext
) : RxScreen<LoanRepaymentMethodView>() {
  /**
   * Null until eligibility loads. The order is BANK, LIQUIDATION, then CASH_ACCOUNT only when
   * eligible, so a view row index picks the matching entry directly.
   */
  var loanRepaymentMethods: List<LoanRepaymentMethod>? = null

  override fun createView(context: Context): LoanRepaymentMethodView = LoanRepaymentMethodView(context)

  /**
   * The list must be loaded first, or the non-null assertion throws; an index past its end throws
   * too.
   */
  fun repaymentMethodChosen(index: Int) {
    val loanRepaymentMethod = loanRepaymentMethods!![index]
    val contextBuilder = LoanContext.from(loanContext)
      .startingScreen(this)
      .loanRepaymentMethod(loanRepaymentMethod)
    // Components are taken by position from the credit line summary, so reordering that type's
    // properties silently changes these values.
    val (_, _, _, withdrawableCash, _, _, _, _, _, _, _, _, repaymentAmount, availableCreditBalance) =
      loanContext.creditLineSummary
    // Example: available 500 against withdrawable 300 presets the repayment amount and marks it
    // full. At 300 against 300 nothing is preset, and the values copied from the old context stay.
    if (availableCreditBalance > withdrawableCash) {
      contextBuilder
        .amount(repaymentAmount)
        .isFullAmount(true)
    }
    val context = contextBuilder.build()
    when (loanRepaymentMethod) {
      LoanRepaymentMethod.BANK ->
        navigator.goTo(LoanBankSelectionScreen(context))
      LoanRepaymentMethod.LIQUIDATION -> {
        // A preset full amount skips amount entry and goes straight to review.
        if (context.isFullAmount) {
          navigator.goTo(loanRepaymentReviewScreenFactory.create(context))
        } else {
          navigator.goTo(loanAmountScreenFactory.create(context))
        }
      }
      LoanRepaymentMethod.CASH_ACCOUNT -> {
        // Replaces this screen instead of pushing a new one; the callback goes back.
        navigator.replace(
          transferPortal.getOneTransferJourney(
            AbstractTransferIntentContext.CashToInvestmentTransferIntentContext.with()
              .build(),
            "loan-repayment",
            { navigator.goBack() }
          )
        )
      }
    }
  }

  fun addCashAccountAsRepaymentOptionIfApplicable() {
    // Loading shows when the request is subscribed and hides after either success or error.
    autoDispose(
      repository
        .getTransferEligibilitiesForAccount(loanContext.investmentAccountOverview.accountId)
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { getView()!!.hideLoading() }
        .doOnSubscribe { getView()!!.showLoading() }
        .subscribe(
          { (transferEligibilities) ->
            loanRepaymentMethods =
              if (transferEligibilities.contains(TransferEligibility.CROSS_ACCOUNT_TRANSFER_CASH_TO_INVESTING)) {
                listOf(BANK, LIQUIDATION, CASH_ACCOUNT)
              } else {
                listOf(BANK, LIQUIDATION)
              }
            getView()!!.setLoanRepaymentMethods(loanRepaymentMethods)
          },
          {
            // On failure the cash account is left out, but bank and liquidation are still offered.
            loanRepaymentMethods = listOf(BANK, LIQUIDATION)
            getView()!!.setLoanRepaymentMethods(loanRepaymentMethods)
          }
        )
    )
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(R.string.common_repay_credit)
    addCashAccountAsRepaymentOptionIfApplicable()
  }
}
