/*
 * Supplies the root LegacyJourney by giving a RootJourney provider to the static
 * AppModule.provideRootJourney and rejecting a null result.
 */
package com.tortarix;

import com.tortarix.entry.RootJourney;
import com.tortarix.magellan.LegacyJourney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRootJourneyFactory implements Factory<LegacyJourney<?>> {
  private final Provider<RootJourney> rootJourneyProvider;

  public AppModule_ProvideRootJourneyFactory(Provider<RootJourney> rootJourneyProvider) {
    this.rootJourneyProvider = rootJourneyProvider;
  }

  /**
   * Hands over the provider unresolved, so creating the RootJourney, if it happens at all, is left
   * to the module method.
   */
  @Override
  public LegacyJourney<?> get() {
    return provideRootJourney(rootJourneyProvider);
  }

  /**
   * Returns a new factory holding the given provider.
   */
  public static AppModule_ProvideRootJourneyFactory create(
      Provider<RootJourney> rootJourneyProvider) {
    return new AppModule_ProvideRootJourneyFactory(rootJourneyProvider);
  }

  public static LegacyJourney<?> provideRootJourney(Provider<RootJourney> rootJourneyProvider) {
    // A null journey from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.provideRootJourney(rootJourneyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
