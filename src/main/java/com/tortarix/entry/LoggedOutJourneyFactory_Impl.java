/*
 * Puts LoggedOutJourney_Factory behind the LoggedOutJourneyFactory interface. Callers supply only
 * the LoggedOutTransitionArgs known at call time, and every other dependency comes from the
 * wrapped factory's providers.
 */
package com.tortarix.entry;

import com.tortarix.navigation.LoggedOutTransitionArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoggedOutJourneyFactory_Impl implements LoggedOutJourneyFactory {
  private final LoggedOutJourney_Factory delegateFactory;

  LoggedOutJourneyFactory_Impl(LoggedOutJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoggedOutJourney create(LoggedOutTransitionArgs loggedOutTransitionArgs) {
    return delegateFactory.get(loggedOutTransitionArgs);
  }

  public static Provider<LoggedOutJourneyFactory> create(LoggedOutJourney_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper on every get(), so all users share it. Each
    // create(args) call still makes a new journey.
    return InstanceFactory.create(new LoggedOutJourneyFactory_Impl(delegateFactory));
  }
}
