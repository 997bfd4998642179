/*
 * Implements LoanAgreementScreenFactory by forwarding each create(loanContext) call to
 * LoanAgreementScreen_Factory, which pairs the caller's LoanContext with the injected
 * dependencies.
 */
package com.tortarix.loan;

import com.tortarix.ui.loan.LoanContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoanAgreementScreenFactory_Impl implements LoanAgreementScreenFactory {
  private final LoanAgreementScreen_Factory delegateFactory;

  LoanAgreementScreenFactory_Impl(LoanAgreementScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoanAgreementScreen create(LoanContext loanContext) {
    return delegateFactory.get(loanContext);
  }

  /**
   * InstanceFactory returns this one wrapper on every get(), so all users share it.
   */
  public static Provider<LoanAgreementScreenFactory> create(LoanAgreementScreen_Factory delegateFactory) {
    return InstanceFactory.create(new LoanAgreementScreenFactory_Impl(delegateFactory));
  }
}
