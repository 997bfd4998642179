/*
 * Implements LoanRepaymentMethodScreenFactory: the caller supplies only the LoanContext, and each
 * create call forwards it to the wrapped LoanRepaymentMethodScreen_Factory, which adds the other
 * dependencies.
 */
package com.tortarix.loan;

import com.tortarix.ui.loan.LoanContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoanRepaymentMethodScreenFactory_Impl implements LoanRepaymentMethodScreenFactory {
  private final LoanRepaymentMethodScreen_Factory delegateFactory;

  LoanRepaymentMethodScreenFactory_Impl(LoanRepaymentMethodScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoanRepaymentMethodScreen create(LoanContext loanContext) {
    return delegateFactory.get(loanContext);
  }

  /**
   * InstanceFactory holds this one wrapper, so every lookup of the factory returns the same
   * object.
   */
  public static Provider<LoanRepaymentMethodScreenFactory> create(
      LoanRepaymentMethodScreen_Factory delegateFactory) {
    return InstanceFactory.create(new LoanRepaymentMethodScreenFactory_Impl(delegateFactory));
  }
}
