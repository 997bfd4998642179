/*
 * Implements LoanAmountScreenFactory by passing each create(loanContext) call to
 * LoanAmountScreen_Factory, which pairs that context with freshly resolved dependencies.
 */
package com.tortarix.loan;

import com.tortarix.ui.loan.LoanContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoanAmountScreenFactory_Impl implements LoanAmountScreenFactory {
  private final LoanAmountScreen_Factory delegateFactory;

  LoanAmountScreenFactory_Impl(LoanAmountScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoanAmountScreen create(LoanContext loanContext) {
    return delegateFactory.get(loanContext);
  }

  /**
   * The returned Provider gives back this same wrapper instance on every get().
   */
  public static Provider<LoanAmountScreenFactory> create(LoanAmountScreen_Factory delegateFactory) {
    return InstanceFactory.create(new LoanAmountScreenFactory_Impl(delegateFactory));
  }
}
