/*
 * Builds four fixed credit-line summaries through the model's fluent builder and exposes them as
 * public static constants, for code that needs a ready-made line in a known state. Each summary is
 * built once when the class loads and is then shared by every caller. The amounts are plain
 * BigDecimal values whose totals can be checked by hand against each other.
 */
package com.tortarix.fakedata;

import com.tortarix.model.CreditLineState;
import com.tortarix.model.CreditLineSummary;

import java.math.BigDecimal;

import static com.tortarix.model.CreditLineState.CLAIMED;
import static com.tortarix.model.CreditLineState.ELIGIBLE;
import static com.tortarix.model.CreditLineSummary.with;
import static java.math.BigDecimal.ZERO;

public final class FakeCreditLineData {

  /**
   * An untouched line: nothing is owed, so balance, interest, principal and repayment amounts are
   * zero, and creditRemaining equals totalCreditAmount at 25600. Withdrawing is allowed and
   * repaying is not. The rate is built from the string "0.055", so it keeps exactly three decimal
   * places.
   */
  public static final CreditLineSummary ELIGIBLE_CREDIT_LINE_SUMMARY =
      with().accruedInterestAmount(ZERO)
          .canRepay(false)
          .canWithdraw(true)
          .cancelableLoanWithdrawalAmount(ZERO)
          .creditRemaining(new BigDecimal(25600))
          .currentBalanceAmount(ZERO)
          .currentInterestRatePercentage(new BigDecimal("0.055"))
          .fullRepaymentAmount(ZERO)
          .hasLoanRequestPendingAchRelationshipConfirmation(false)
          .hasPendingRepayment(false)
          .hasPendingWithdrawal(false)
          .loanDisbursementBusinessDaysMax(3)
          .loanDisbursementBusinessDaysMin(1)
          .minimumLoanAmount(new BigDecimal(250))
          .minimumRepaymentAmount(new BigDecimal(100))
          .pendingLoanWithdrawalAmount(ZERO)
          .principalAmount(ZERO)
          .state(ELIGIBLE)
          .totalCreditAmount(new BigDecimal(25600))
          .build();

  /**
   * A drawn line whose numbers add up: a balance of 10000 plus 50 of interest gives the
   * fullRepaymentAmount of 10050, and the 25000 limit less the 10000 balance leaves
   * creditRemaining at 15000. BigDecimal.valueOf(0.05) goes through the double's shortest decimal
   * string, so the rate is 0.05 rather than the long binary expansion that new BigDecimal(0.05)
   * would give.
   */
  public static final CreditLineSummary CLAIMED_CREDIT_LINE_SUMMARY =
      with().currentBalanceAmount(BigDecimal.valueOf(10000))
          .accruedInterestAmount(BigDecimal.valueOf(50))
          .creditRemaining(BigDecimal.valueOf(15000))
          .fullRepaymentAmount(BigDecimal.valueOf(10050))
          .minimumLoanAmount(BigDecimal.valueOf(100))
          .minimumRepaymentAmount(BigDecimal.valueOf(100))
          .loanDisbursementBusinessDaysMax(3)
          .loanDisbursementBusinessDaysMin(1)
          .totalCreditAmount(BigDecimal.valueOf(25000))
          .minimumLoanAmount(BigDecimal.valueOf(100))
          .minimumRepaymentAmount(BigDecimal.valueOf(100))
          .currentInterestRatePercentage(BigDecimal.valueOf(0.05))
          .pendingLoanWithdrawalAmount(ZERO)
          .principalAmount(ZERO)
          .hasPendingRepayment(false)
          .hasPendingWithdrawal(false)
          .canWithdraw(true)
          .canRepay(true)
          .state(CLAIMED)
          .loanDisbursementBusinessDaysMax(3)
          .loanDisbursementBusinessDaysMin(1)
          .build();

  /**
   * Same balance, interest, limit and minimums as the claimed line, but with both pending flags
   * set, 1000 awaiting withdrawal, and a rate of 0.0365.
   */
  public static final CreditLineSummary CREDIT_LINE_SUMMARY_WITH_PENDING_WITHDRAW =
      with().currentBalanceAmount(BigDecimal.valueOf(10000))
          .accruedInterestAmount(BigDecimal.valueOf(50))
          .creditRemaining(BigDecimal.valueOf(15000))
          .fullRepaymentAmount(BigDecimal.valueOf(10050))
          .minimumLoanAmount(BigDecimal.valueOf(100))
          .minimumRepaymentAmount(BigDecimal.valueOf(100))
          .loanDisbursementBusinessDaysMax(3)
          .loanDisbursementBusinessDaysMin(1)
          .totalCreditAmount(BigDecimal.valueOf(25000))
          .minimumLoanAmount(BigDecimal.valueOf(100))
          .minimumRepaymentAmount(BigDecimal.valueOf(100))
          .currentInterestRatePercentage(BigDecimal.valueOf(0.0365))
          .principalAmount(ZERO)
          .hasPendingRepayment(true)
          .hasPendingWithdrawal(true)
          .pendingLoanWithdrawalAmount(BigDecimal.valueOf(1000))
          .canWithdraw(true)
          .canRepay(true)
          .state(CLAIMED)
          .loanDisbursementBusinessDaysMax(3)
          .loanDisbursementBusinessDaysMin(1)
          .build();

  /**
   * A claimed line whose balance is only 50, below both the 100 minimum loan and the 100 minimum
   * repayment. Its creditRemaining and fullRepaymentAmount repeat the claimed line's 15000 and
   * 10050.
   */
  public static final CreditLineSummary SMALL_BALANCE_CLAIMED_CREDIT_LINE_SUMMARY =
      with().currentBalanceAmount(BigDecimal.valueOf(50))
          .accruedInterestAmount(BigDecimal.valueOf(50))
          .creditRemaining(BigDecimal.valueOf(15000))
          .fullRepaymentAmount(BigDecimal.valueOf(10050))
          .totalCreditAmount(BigDecimal.valueOf(25000))
          .loanDisbursementBusinessDaysMax(3)
          .loanDisbursementBusinessDaysMin(1)
          .minimumLoanAmount(BigDecimal.valueOf(100))
          .minimumRepaymentAmount(BigDecimal.valueOf(100))
          .currentInterestRatePercentage(BigDecimal.valueOf(0.05))
          .hasPendingRepayment(false)
          .hasPendingWithdrawal(false)
          .canWithdraw(true)
          .canRepay(true)
          .principalAmount(ZERO)
          .pendingLoanWithdrawalAmount(ZERO)
          .state(CLAIMED)
          .principalAmount(BigDecimal.valueOf(100000))
          .pendingLoanWithdrawalAmount(ZERO)
          .loanDisbursementBusinessDaysMax(3)
          .loanDisbursementBusinessDaysMin(1)
          .build();

  /**
   * Private so the class cannot be instantiated; callers read the static fields directly.
   */
  private FakeCreditLineData() {
  }
}
