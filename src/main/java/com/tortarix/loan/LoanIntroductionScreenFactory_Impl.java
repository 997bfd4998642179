/*
 * Implements LoanIntroductionScreenFactory by passing the runtime LoanContext to a
 * LoanIntroductionScreen_Factory, which supplies every other constructor argument.
 */
package com.tortarix.loan;

import com.tortarix.ui.loan.LoanContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoanIntroductionScreenFactory_Impl implements LoanIntroductionScreenFactory {
  private final LoanIntroductionScreen_Factory delegateFactory;

  LoanIntroductionScreenFactory_Impl(LoanIntroductionScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoanIntroductionScreen create(LoanContext loanContext) {
    // Each call builds a new screen for the given context, with its other dependencies drawn from
    // the delegate's providers.
    return delegateFactory.get(loanContext);
  }

  public static Provider<LoanIntroductionScreenFactory> create(
      LoanIntroductionScreen_Factory delegateFactory) {
    // The factory is wrapped in a fixed-instance Provider, so everyone who asks for it gets this
    // same object.
    return InstanceFactory.create(new LoanIntroductionScreenFactory_Impl(delegateFactory));
  }
}
