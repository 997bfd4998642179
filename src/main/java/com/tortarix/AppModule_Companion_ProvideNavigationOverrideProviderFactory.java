/*
 * Supplies a NavigationOverrideProvider that AppModule.Companion builds from a
 * PageForceUpgradeConfig; a null result becomes an immediate exception.
 */
package com.tortarix;

import com.tortarix.magellan.navigation.NavigationOverrideProvider;
import com.tortarix.ui.PageForceUpgradeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideNavigationOverrideProviderFactory implements Factory<NavigationOverrideProvider> {
  private final Provider<PageForceUpgradeConfig> pageForceUpgradeConfigProvider;

  public AppModule_Companion_ProvideNavigationOverrideProviderFactory(
      Provider<PageForceUpgradeConfig> pageForceUpgradeConfigProvider) {
    this.pageForceUpgradeConfigProvider = pageForceUpgradeConfigProvider;
  }

  /**
   * The config is fetched on every call, so each result reflects whatever config the provider
   * returns at that moment rather than one captured when the factory was built.
   */
  @Override
  public NavigationOverrideProvider get() {
    return provideNavigationOverrideProvider(pageForceUpgradeConfigProvider.get());
  }

  /**
   * Returns a new factory wrapping the given config provider.
   */
  public static AppModule_Companion_ProvideNavigationOverrideProviderFactory create(
      Provider<PageForceUpgradeConfig> pageForceUpgradeConfigProvider) {
    return new AppModule_Companion_ProvideNavigationOverrideProviderFactory(pageForceUpgradeConfigProvider);
  }

  public static NavigationOverrideProvider provideNavigationOverrideProvider(
      PageForceUpgradeConfig pageForceUpgradeConfig) {
    // A null from the module method raises NullPointerException with this message here.
    return Preconditions.checkNotNull(AppModule.Companion.provideNavigationOverrideProvider(pageForceUpgradeConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
