/*
 * Implements LoggedOutBondLadderIntroStepFactory by passing each caller's callback to a
 * LoggedOutBondLadderIntroStep_Factory, which supplies the analytics dependency and builds the
 * step.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoggedOutBondLadderIntroStepFactory_Impl implements LoggedOutBondLadderIntroStepFactory {
  private final LoggedOutBondLadderIntroStep_Factory delegateFactory;

  LoggedOutBondLadderIntroStepFactory_Impl(LoggedOutBondLadderIntroStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoggedOutBondLadderIntroStep create(
      Function1<? super LoggedOutBondLadderIntroResult, Unit> callback) {
    return delegateFactory.get(callback);
  }

  public static Provider<LoggedOutBondLadderIntroStepFactory> create(
      LoggedOutBondLadderIntroStep_Factory delegateFactory) {
    // The Dagger provider returned here always yields this same wrapper, so every injection site
    // shares one delegate.
    return InstanceFactory.create(new LoggedOutBondLadderIntroStepFactory_Impl(delegateFactory));
  }
}
