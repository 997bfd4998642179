/*
 * Supplies a RudderWrapper for dependency injection by calling provideRudderClient on
 * RudderstackModule.INSTANCE with an Android Context and a ProductEventAlertingMonitor. Both
 * providers are resolved on every get and no result is cached here, so each get runs the module
 * method again.
 */
package com.tortarix.metrics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link RudderWrapper} instances.
 */
@SuppressWarnings("rawtypes")
public final class RudderstackModule_ProvideRudderClientFactory implements Factory<RudderWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<ProductEventAlertingMonitor> productEventAlertingMonitorProvider;

  public RudderstackModule_ProvideRudderClientFactory(Provider<Context> contextProvider,
      Provider<ProductEventAlertingMonitor> productEventAlertingMonitorProvider) {
    this.contextProvider = contextProvider;
    this.productEventAlertingMonitorProvider = productEventAlertingMonitorProvider;
  }

  @Override
  public RudderWrapper get() {
    return provideRudderClient(contextProvider.get(), productEventAlertingMonitorProvider.get());
  }

  public static RudderstackModule_ProvideRudderClientFactory create(
      Provider<Context> contextProvider,
      Provider<ProductEventAlertingMonitor> productEventAlertingMonitorProvider) {
    return new RudderstackModule_ProvideRudderClientFactory(contextProvider, productEventAlertingMonitorProvider);
  }

  public static RudderWrapper provideRudderClient(Context context,
      ProductEventAlertingMonitor productEventAlertingMonitor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null wrapper.
    return Preconditions.checkNotNullFromProvides(RudderstackModule.INSTANCE.provideRudderClient(context, productEventAlertingMonitor));
  }
}
