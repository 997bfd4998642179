/*
 * Dagger factory that builds a new MoneyFormatterImpl on each get, first resolving its single
 * DemoModeRandomizer dependency from the stored provider.
 */
package com.tortarix.text;

import com.tortarix.demo.DemoModeRandomizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyFormatterImpl_Factory implements Factory<MoneyFormatterImpl> {
  private final Provider<DemoModeRandomizer> demoModeRandomizerProvider;

  public MoneyFormatterImpl_Factory(Provider<DemoModeRandomizer> demoModeRandomizerProvider) {
    this.demoModeRandomizerProvider = demoModeRandomizerProvider;
  }

  @Override
  public MoneyFormatterImpl get() {
    return newInstance(demoModeRandomizerProvider.get());
  }

  public static MoneyFormatterImpl_Factory create(
      Provider<DemoModeRandomizer> demoModeRandomizerProvider) {
    return new MoneyFormatterImpl_Factory(demoModeRandomizerProvider);
  }

  /**
   * Direct construction path for an already resolved randomizer; get goes through here as well, so
   * both paths construct the same way.
   */
  public static MoneyFormatterImpl newInstance(DemoModeRandomizer demoModeRandomizer) {
    return new MoneyFormatterImpl(demoModeRandomizer);
  }
}
