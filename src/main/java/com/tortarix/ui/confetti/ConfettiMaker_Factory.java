/*
 * Dagger factory that builds a ConfettiMaker from a random source and the app's global config,
 * each taken from its own provider.
 */
package com.tortarix.ui.confetti;

import com.tortarix.api.AppGlobalConfig;
import com.tortarix.random.Random;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfettiMaker_Factory implements Factory<ConfettiMaker> {
  private final Provider<Random> randomProvider;

  private final Provider<AppGlobalConfig> appGlobalConfigProvider;

  public ConfettiMaker_Factory(Provider<Random> randomProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider) {
    this.randomProvider = randomProvider;
    this.appGlobalConfigProvider = appGlobalConfigProvider;
  }

  @Override
  public ConfettiMaker get() {
    // Queries both providers on every call and builds a new ConfettiMaker from the results;
    // whether those values are shared depends on the providers' bindings.
    return newInstance(randomProvider.get(), appGlobalConfigProvider.get());
  }

  public static ConfettiMaker_Factory create(Provider<Random> randomProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider) {
    return new ConfettiMaker_Factory(randomProvider, appGlobalConfigProvider);
  }

  /**
   * Static route that skips the providers, for callers that already hold both dependencies.
   */
  public static ConfettiMaker newInstance(Random random, AppGlobalConfig appGlobalConfig) {
    return new ConfettiMaker(random, appGlobalConfig);
  }
}
