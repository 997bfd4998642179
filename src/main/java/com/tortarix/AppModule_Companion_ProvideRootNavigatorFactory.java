/*
 * Supplies the root Navigator from a LegacyJourney, the same type the root-journey factories
 * produce, through AppModule.Companion.provideRootNavigator.
 */
package com.tortarix;

import com.tortarix.magellan.LegacyJourney;
import com.tortarix.magellan.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideRootNavigatorFactory implements Factory<Navigator> {
  private final Provider<LegacyJourney<?>> rootJourneyProvider;

  public AppModule_Companion_ProvideRootNavigatorFactory(
      Provider<LegacyJourney<?>> rootJourneyProvider) {
    this.rootJourneyProvider = rootJourneyProvider;
  }

  /**
   * Unlike the root-journey factory, this resolves its journey eagerly by calling get() before the
   * module method runs, so any failure in building the journey surfaces here.
   */
  @Override
  public Navigator get() {
    return provideRootNavigator(rootJourneyProvider.get());
  }

  public static AppModule_Companion_ProvideRootNavigatorFactory create(
      Provider<LegacyJourney<?>> rootJourneyProvider) {
    return new AppModule_Companion_ProvideRootNavigatorFactory(rootJourneyProvider);
  }

  public static Navigator provideRootNavigator(LegacyJourney<?> rootJourney) {
    // A null navigator from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.Companion.provideRootNavigator(rootJourney), "Cannot return null from a non-@Nullable @Provides method");
  }
}
