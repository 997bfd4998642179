/*
 * Creates EventsGrouper for Dagger. The factory keeps a Clock provider, and get resolves it and
 * passes the Clock to newInstance, which calls the constructor.
 */
package com.tortarix.ui.transactions;

import com.tortarix.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EventsGrouper from its @Inject constructor; each get() constructs a new instance.
 */
public final class EventsGrouper_Factory implements Factory<EventsGrouper> {
  private final Provider<Clock> clockProvider;

  public EventsGrouper_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public EventsGrouper get() {
    // The provider is read on every get, so each EventsGrouper receives whatever Clock the
    // provider yields at that moment.
    return newInstance(clockProvider.get());
  }

  public static EventsGrouper_Factory create(Provider<Clock> clockProvider) {
    return new EventsGrouper_Factory(clockProvider);
  }

  public static EventsGrouper newInstance(Clock clock) {
    return new EventsGrouper(clock);
  }
}
