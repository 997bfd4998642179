/*
 * Lists the ways a loan can be repaid. Each constant is tied to Android string resource ids for
 * its label, an optional explanation and an optional full-balance warning, and a value of 0 means
 * the text is absent.
 */
package com.tortarix.ui.loan;

import com.tortarix.models.R;

/**
 * Repayment methods for a loan.
 */
public enum LoanRepaymentMethod {
  BANK(R.string.models_repay_credit_method_bank, 0, 0),
  LIQUIDATION(R.string.models_repay_credit_method_liquidation,
      R.string.models_repay_credit_method_liquidation_explanation,
      R.string.models_repay_credit_method_liquidation_full_balance_warning),
  CASH_ACCOUNT(R.string.models_repay_credit_method_cash_account, 0, 0);

  private final int methodResId;
  private final int explanationResId;
  private final int fullBalanceWarningResId;

  LoanRepaymentMethod(
      final int methodResId,
      final int explanationResId,
      final int fullBalanceWarningResId) {
    this.methodResId = methodResId;
    this.explanationResId = explanationResId;
    this.fullBalanceWarningResId = fullBalanceWarningResId;
  }

  public int getMethodResId() {
    return methodResId;
  }

  public int getExplanationResId() {
    return explanationResId;
  }

  public int getFullBalanceWarningResId() {
    return fullBalanceWarningResId;
  }

  /**
   * BANK and CASH_ACCOUNT pass 0 in both optional slots, so this check and hasFullBalanceWarning()
   * return false for them; LIQUIDATION is the only constant that supplies explanation and warning
   * resources.
   */
  public boolean hasExplanation() {
    return getExplanationResId() != 0;
  }

  public boolean hasFullBalanceWarning() {
    return getFullBalanceWarningResId() != 0;
  }
}
