/*
 * Dagger factory that builds a new PageForceUpgradeConfig on each get(). The
 * UpdateRequiredScreenFactory is resolved from its provider at that moment. The SuspendApi
 * provider is passed through unresolved, so the config receives the provider itself and decides
 * when to call get() on it.
 */
package com.tortarix.ui;

import com.tortarix.api.v1.SuspendApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageForceUpgradeConfig_Factory implements Factory<PageForceUpgradeConfig> {
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider;

  public PageForceUpgradeConfig_Factory(Provider<SuspendApi> suspendApiProvider,
      Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.updateRequiredScreenFactoryProvider = updateRequiredScreenFactoryProvider;
  }

  @Override
  public PageForceUpgradeConfig get() {
    // Only the second provider is resolved here; the first goes in as a Provider to match the
    // constructor.
    return newInstance(suspendApiProvider, updateRequiredScreenFactoryProvider.get());
  }

  public static PageForceUpgradeConfig_Factory create(Provider<SuspendApi> suspendApiProvider,
      Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider) {
    return new PageForceUpgradeConfig_Factory(suspendApiProvider, updateRequiredScreenFactoryProvider);
  }

  public static PageForceUpgradeConfig newInstance(Provider<SuspendApi> suspendApiProvider,
      UpdateRequiredScreenFactory updateRequiredScreenFactory) {
    return new PageForceUpgradeConfig(suspendApiProvider, updateRequiredScreenFactory);
  }
}
