/*
 * Supplies the demo-mode interceptor through OkHttpBuilderModule's provideDemoApiWriteInterceptor
 * method rather than the interceptor's constructor. The module is reached through its static
 * INSTANCE, so the factory holds only the settings provider.
 */
package com.tortarix.api;

import com.tortarix.demo.DemoModeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpBuilderModule_ProvideDemoApiWriteInterceptorFactory implements Factory<EnforceReadAndAllowListedOnlyForDemoModeInterceptor> {
  private final Provider<DemoModeSettings> demoModeConfigProvider;

  public OkHttpBuilderModule_ProvideDemoApiWriteInterceptorFactory(
      Provider<DemoModeSettings> demoModeConfigProvider) {
    this.demoModeConfigProvider = demoModeConfigProvider;
  }

  @Override
  public EnforceReadAndAllowListedOnlyForDemoModeInterceptor get() {
    return provideDemoApiWriteInterceptor(demoModeConfigProvider.get());
  }

  public static OkHttpBuilderModule_ProvideDemoApiWriteInterceptorFactory create(
      Provider<DemoModeSettings> demoModeConfigProvider) {
    return new OkHttpBuilderModule_ProvideDemoApiWriteInterceptorFactory(demoModeConfigProvider);
  }

  public static EnforceReadAndAllowListedOnlyForDemoModeInterceptor provideDemoApiWriteInterceptor(
      DemoModeSettings demoModeConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // result fails at injection time and not later inside the HTTP stack.
    return Preconditions.checkNotNullFromProvides(OkHttpBuilderModule.INSTANCE.provideDemoApiWriteInterceptor(demoModeConfig));
  }
}
