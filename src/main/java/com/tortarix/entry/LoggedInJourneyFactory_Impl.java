/*
 * Implements LoggedInJourneyFactory by forwarding create to LoggedInJourney_Factory.get, which
 * builds a new LoggedInJourney on each call. The Provider returned by the static create always
 * returns the same wrapper.
 */
package com.tortarix.entry;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoggedInJourneyFactory_Impl implements LoggedInJourneyFactory {
  private final LoggedInJourney_Factory delegateFactory;

  LoggedInJourneyFactory_Impl(LoggedInJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoggedInJourney create() {
    return delegateFactory.get();
  }

  public static Provider<LoggedInJourneyFactory> create(LoggedInJourney_Factory delegateFactory) {
    return InstanceFactory.create(new LoggedInJourneyFactory_Impl(delegateFactory));
  }
}
