/*
 * Supplies the root LegacyJourney by handing a RootJourney provider to
 * AppModule.Companion.provideRootJourney and rejecting a null result.
 */
package com.tortarix;

import com.tortarix.entry.RootJourney;
import com.tortarix.magellan.LegacyJourney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideRootJourneyFactory implements Factory<LegacyJourney<?>> {
  private final Provider<RootJourney> rootJourneyProvider;

  public AppModule_Companion_ProvideRootJourneyFactory(
      Provider<RootJourney> rootJourneyProvider) {
    this.rootJourneyProvider = rootJourneyProvider;
  }

  /**
   * Passes the provider itself, not its value, so no RootJourney is resolved in this call. The
   * module method decides when, or whether, to obtain one.
   */
  @Override
  public LegacyJourney<?> get() {
    return provideRootJourney(rootJourneyProvider);
  }

  /**
   * Returns a new factory holding the given provider.
   */
  public static AppModule_Companion_ProvideRootJourneyFactory create(
      Provider<RootJourney> rootJourneyProvider) {
    return new AppModule_Companion_ProvideRootJourneyFactory(rootJourneyProvider);
  }

  public static LegacyJourney<?> provideRootJourney(
      Provider<RootJourney> rootJourneyProvider) {
    // A null journey from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.Companion.provideRootJourney(rootJourneyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
