/*
 * Single no-argument hook that a LoanContext carries through the loan flow to signal its
 * completion.
 */
package com.tortarix.ui.loan;

public interface LoanFlowCompletedCallback {

  void onLoanFlowCompleted();

}
