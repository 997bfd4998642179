/*
 * Supplies RootJourneyPortalImpl to Dagger by wrapping a LegacyJourney with an unknown type
 * argument. get() resolves that journey from its provider and passes it to the constructor through
 * newInstance.
 */
package com.tortarix;

import com.tortarix.magellan.LegacyJourney;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootJourneyPortalImpl_Factory implements Factory<RootJourneyPortalImpl> {
  /**
   * The wildcard type lets a LegacyJourney of any type argument serve as the root.
   */
  private final Provider<LegacyJourney<?>> rootJourneyProvider;

  public RootJourneyPortalImpl_Factory(Provider<LegacyJourney<?>> rootJourneyProvider) {
    this.rootJourneyProvider = rootJourneyProvider;
  }

  @Override
  public RootJourneyPortalImpl get() {
    return newInstance(rootJourneyProvider.get());
  }

  public static RootJourneyPortalImpl_Factory create(
      Provider<LegacyJourney<?>> rootJourneyProvider) {
    return new RootJourneyPortalImpl_Factory(rootJourneyProvider);
  }

  public static RootJourneyPortalImpl newInstance(LegacyJourney<?> rootJourney) {
    return new RootJourneyPortalImpl(rootJourney);
  }
}
