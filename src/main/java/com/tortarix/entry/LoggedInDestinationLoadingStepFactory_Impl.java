/*
 * Implements LoggedInDestinationLoadingStepFactory by passing each create call's onFinished
 * callback, which receives a LoggedInDestinationLoadingStep.Result, to
 * LoggedInDestinationLoadingStep_Factory. That factory adds the coroutine scope and the repository
 * manager.
 */
package com.tortarix.entry;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoggedInDestinationLoadingStepFactory_Impl implements LoggedInDestinationLoadingStepFactory {
  private final LoggedInDestinationLoadingStep_Factory delegateFactory;

  LoggedInDestinationLoadingStepFactory_Impl(LoggedInDestinationLoadingStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoggedInDestinationLoadingStep create(
      Function1<? super LoggedInDestinationLoadingStep.Result, Unit> onFinished) {
    return delegateFactory.get(onFinished);
  }

  public static Provider<LoggedInDestinationLoadingStepFactory> create(
      LoggedInDestinationLoadingStep_Factory delegateFactory) {
    // The returned Provider always yields this single wrapper, while each create call on the
    // wrapper builds a new step.
    return InstanceFactory.create(new LoggedInDestinationLoadingStepFactory_Impl(delegateFactory));
  }
}
