/*
 * Implements EntryJourneyFactory by delegating every create call to EntryJourney_Factory.get, so
 * each call yields a newly constructed EntryJourney. The Provider returned by the static create
 * always returns this one wrapper instance.
 */
package com.tortarix.entry;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EntryJourneyFactory_Impl implements EntryJourneyFactory {
  private final EntryJourney_Factory delegateFactory;

  EntryJourneyFactory_Impl(EntryJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EntryJourney create() {
    return delegateFactory.get();
  }

  public static Provider<EntryJourneyFactory> create(EntryJourney_Factory delegateFactory) {
    return InstanceFactory.create(new EntryJourneyFactory_Impl(delegateFactory));
  }
}
