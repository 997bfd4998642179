/*
 * Implements LoggedOutBondLadderIntroFaqStepFactory by forwarding each caller's callback to a
 * LoggedOutBondLadderIntroFaqStep_Factory, which adds the FAQ analytics object and constructs the
 * step.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoggedOutBondLadderIntroFaqStepFactory_Impl implements LoggedOutBondLadderIntroFaqStepFactory {
  private final LoggedOutBondLadderIntroFaqStep_Factory delegateFactory;

  LoggedOutBondLadderIntroFaqStepFactory_Impl(LoggedOutBondLadderIntroFaqStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoggedOutBondLadderIntroFaqStep create(
      Function1<? super LoggedOutBondLadderIntroFaqResult, Unit> callback) {
    // Nothing is kept per call, and each create returns a new step bound to the given callback.
    return delegateFactory.get(callback);
  }

  public static Provider<LoggedOutBondLadderIntroFaqStepFactory> create(
      LoggedOutBondLadderIntroFaqStep_Factory delegateFactory) {
    // The Dagger provider returned here yields this same wrapper on every get.
    return InstanceFactory.create(new LoggedOutBondLadderIntroFaqStepFactory_Impl(delegateFactory));
  }
}
