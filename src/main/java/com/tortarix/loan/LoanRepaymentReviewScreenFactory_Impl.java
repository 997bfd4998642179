/*
 * Implements LoanRepaymentReviewScreenFactory by forwarding each create(loanContext) to the
 * wrapped LoanRepaymentReviewScreen_Factory, which adds its provider-supplied dependencies.
 */
package com.tortarix.loan;

import com.tortarix.ui.loan.LoanContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoanRepaymentReviewScreenFactory_Impl implements LoanRepaymentReviewScreenFactory {
  private final LoanRepaymentReviewScreen_Factory delegateFactory;

  LoanRepaymentReviewScreenFactory_Impl(LoanRepaymentReviewScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoanRepaymentReviewScreen create(LoanContext loanContext) {
    return delegateFactory.get(loanContext);
  }

  public static Provider<LoanRepaymentReviewScreenFactory> create(
      LoanRepaymentReviewScreen_Factory delegateFactory) {
    // InstanceFactory holds this one wrapper, so every lookup of the factory returns the same
    // object.
    return InstanceFactory.create(new LoanRepaymentReviewScreenFactory_Impl(delegateFactory));
  }
}
