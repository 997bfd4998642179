/*
 * Builds LoanAmountScreen directly with a real money formatter and input method service, and with
 * failing fakes for the collaborators the amount check never touches. It then checks the
 * minimum-amount rule for borrowing and for repaying. Both screens share one account and credit
 * line. Only the LoanContext differs, and a repayment method is what turns a screen into a repay
 * screen. Each screen is created on a live activity before getAmountError is asked.
 */
package com.tortarix.loan

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountValueSummary
import com.tortarix.model.CreditLineSummary
import com.tortarix.model.CustomerAccountState
import com.tortarix.text.MoneyFormatterImpl
import com.tortarix.ui.loan.LoanContext
import com.tortarix.ui.loan.LoanRepaymentMethod
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Line of credit: a loan must reach the credit line's minimum loan amount, and a
 * repayment its minimum repayment amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoanAmountScreenTest {

  @Test
  fun amountsBelowTheMinimumAreRefused() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val money = MoneyFormatterImpl()
    // Only minimumLoanAmount (100) and minimumRepaymentAmount (10) matter below. The other figures
    // just keep the summary consistent, e.g. 800 used plus 5000 remaining gives the 5800 total.
    val summary = CreditLineSummary(
      accruedInterestAmount = BigDecimal.ZERO, creditRemaining = BigDecimal("5000"), currentBalanceAmount = BigDecimal("800"),
      currentInterestRatePercentage = BigDecimal("3.5"), principalAmount = BigDecimal("800"), totalCreditAmount = BigDecimal("5800"),
      hasPendingWithdrawal = false, hasPendingRepayment = false, canWithdraw = true, canRepay = true,
      fullRepaymentAmount = BigDecimal("800"), minimumRepaymentAmount = BigDecimal("10"), minimumLoanAmount = BigDecimal("100"),
      pendingLoanWithdrawalAmount = BigDecimal.ZERO, loanDisbursementBusinessDaysMin = 1, loanDisbursementBusinessDaysMax = 3,
    )
    val account = InvestmentAccountOverview(
      accountId = "acct-1", state = CustomerAccountState.OPENED, accountType = AccountSubtype.PERSONAL,
      accountTypeDisplayName = "Investing", accountDisplayName = "Investing",
      accountValueSummary = AccountValueSummary(totalValue = BigDecimal("20000"), formattedTotalValue = "$20,000"),
      creditLineSummary = summary,
    )
    // Local factory so both screens get the same collaborators. create(activity) runs inside it,
    // so no check can reach a screen that hasn't been created.
    fun screen(context: LoanContext) = LoanAmountScreen(
      money,
      activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager,
      fake(OpsMetricsPublisher::class.java),
      fake(ToolbarHelper::class.java),
      fake(LoanRepaymentReviewScreenFactory::class.java),
      context,
    ).also { it.create(activity) }
    val borrow = screen(LoanContext.with().investmentAccountOverview(account).build())
    // Adding LoanRepaymentMethod.BANK is the only difference from the borrow screen, and it
    // switches validation to the repayment minimum.
    val repay = screen(LoanContext.with().investmentAccountOverview(account).loanRepaymentMethod(LoanRepaymentMethod.BANK).build())

    // The minimum itself passes and one cent below fails, so the bound is inclusive. For example,
    // 100 gives null, while 99.99 gives the too-small text with 100 formatted by the same
    // formatter.
    assertNull(borrow.getAmountError(BigDecimal("100")))
    assertEquals(activity.getString(R.string.loan_access_credit_amount_too_small, money.money(BigDecimal("100"))), borrow.getAmountError(BigDecimal("99.99")))
    assertNull(repay.getAmountError(BigDecimal("10")))
    assertEquals(activity.getString(R.string.loan_repay_credit_amount_too_small, money.money(BigDecimal("10"))), repay.getAmountError(BigDecimal("9.99")))
  }

  /**
   * A dynamic proxy implementing the given interface whose every call fails the test, naming the
   * method, which proves the amount checks never use these collaborators. Proxy can only implement
   * interfaces, so this works only for interface types.
   */
  private fun <T> fake(type: Class<T>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("unexpected ${method.name}") })
}
