/*
 * Supplies a NavigationOverrideProvider by passing the current PageForceUpgradeConfig to the
 * static AppModule.provideNavigationOverrideProvider and rejecting a null result.
 */
package com.tortarix;

import com.tortarix.magellan.navigation.NavigationOverrideProvider;
import com.tortarix.ui.PageForceUpgradeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNavigationOverrideProviderFactory implements Factory<NavigationOverrideProvider> {
  private final Provider<PageForceUpgradeConfig> pageForceUpgradeConfigProvider;

  public AppModule_ProvideNavigationOverrideProviderFactory(
      Provider<PageForceUpgradeConfig> pageForceUpgradeConfigProvider) {
    this.pageForceUpgradeConfigProvider = pageForceUpgradeConfigProvider;
  }

  /**
   * The config provider is asked on each call, so every override provider is built from the config
   * available at that time.
   */
  @Override
  public NavigationOverrideProvider get() {
    return provideNavigationOverrideProvider(pageForceUpgradeConfigProvider.get());
  }

  /**
   * Returns a new factory wrapping the given config provider.
   */
  public static AppModule_ProvideNavigationOverrideProviderFactory create(
      Provider<PageForceUpgradeConfig> pageForceUpgradeConfigProvider) {
    return new AppModule_ProvideNavigationOverrideProviderFactory(pageForceUpgradeConfigProvider);
  }

  public static NavigationOverrideProvider provideNavigationOverrideProvider(
      PageForceUpgradeConfig pageForceUpgradeConfig) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.provideNavigationOverrideProvider(pageForceUpgradeConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
