/*
 * Supplies the root Navigator by resolving a LegacyJourney and passing it to the static
 * AppModule.provideRootNavigator.
 */
package com.tortarix;

import com.tortarix.magellan.LegacyJourney;
import com.tortarix.magellan.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRootNavigatorFactory implements Factory<Navigator> {
  private final Provider<LegacyJourney<?>> rootJourneyProvider;

  public AppModule_ProvideRootNavigatorFactory(Provider<LegacyJourney<?>> rootJourneyProvider) {
    this.rootJourneyProvider = rootJourneyProvider;
  }

  /**
   * The journey is resolved before the module runs, so a failure while obtaining it stops this
   * call.
   */
  @Override
  public Navigator get() {
    return provideRootNavigator(rootJourneyProvider.get());
  }

  /**
   * Returns a new factory holding the given journey provider.
   */
  public static AppModule_ProvideRootNavigatorFactory create(
      Provider<LegacyJourney<?>> rootJourneyProvider) {
    return new AppModule_ProvideRootNavigatorFactory(rootJourneyProvider);
  }

  public static Navigator provideRootNavigator(LegacyJourney<?> rootJourney) {
    // A null navigator from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.provideRootNavigator(rootJourney), "Cannot return null from a non-@Nullable @Provides method");
  }
}
