/*
 * Dagger factory that builds EnforceReadAndAllowListedOnlyForDemoModeInterceptor from a provider
 * of DemoModeSettings. The framework keeps one factory from create(), and each get() builds a new
 * interceptor around the settings the provider returns at that moment. newInstance lets callers
 * that already hold the settings skip the provider.
 */
package com.tortarix.api;

import com.tortarix.demo.DemoModeSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnforceReadAndAllowListedOnlyForDemoModeInterceptor_Factory implements Factory<EnforceReadAndAllowListedOnlyForDemoModeInterceptor> {
  private final Provider<DemoModeSettings> demoModeConfigProvider;

  public EnforceReadAndAllowListedOnlyForDemoModeInterceptor_Factory(Provider<DemoModeSettings> demoModeConfigProvider) {
    this.demoModeConfigProvider = demoModeConfigProvider;
  }

  @Override
  public EnforceReadAndAllowListedOnlyForDemoModeInterceptor get() {
    // The provider is read on every call and not cached, so two get() calls can wrap different
    // settings objects if the provider is not scoped.
    return newInstance(demoModeConfigProvider.get());
  }

  public static EnforceReadAndAllowListedOnlyForDemoModeInterceptor_Factory create(
      Provider<DemoModeSettings> demoModeConfigProvider) {
    return new EnforceReadAndAllowListedOnlyForDemoModeInterceptor_Factory(demoModeConfigProvider);
  }

  public static EnforceReadAndAllowListedOnlyForDemoModeInterceptor newInstance(
      DemoModeSettings demoModeConfig) {
    return new EnforceReadAndAllowListedOnlyForDemoModeInterceptor(demoModeConfig);
  }
}
