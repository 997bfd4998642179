/*
 * Dagger factory for AppThemeMetricsPublisher, whose constructor takes four dependencies: an ops
 * metrics publisher, an authenticator, a Themer and an AppThemeApplier. The factory stores one
 * provider per dependency, and get resolves all four in that fixed order before building a new
 * publisher through newInstance.
 */
package com.tortarix.theme;

import com.tortarix.authentication.Authenticator;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppThemeMetricsPublisher_Factory implements Factory<AppThemeMetricsPublisher> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<AppThemeApplier> appThemeApplierProvider;

  /**
   * Providers are stored unresolved, so nothing is created until get is called.
   */
  public AppThemeMetricsPublisher_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Authenticator> authenticatorProvider, Provider<Themer> themerProvider,
      Provider<AppThemeApplier> appThemeApplierProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.themerProvider = themerProvider;
    this.appThemeApplierProvider = appThemeApplierProvider;
  }

  @Override
  public AppThemeMetricsPublisher get() {
    // Each get calls all four providers and passes the results by position, so the order here must
    // match the parameter order of newInstance and the constructor.
    return newInstance(opsMetricsPublisherProvider.get(), authenticatorProvider.get(), themerProvider.get(), appThemeApplierProvider.get());
  }

  public static AppThemeMetricsPublisher_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Authenticator> authenticatorProvider, Provider<Themer> themerProvider,
      Provider<AppThemeApplier> appThemeApplierProvider) {
    return new AppThemeMetricsPublisher_Factory(opsMetricsPublisherProvider, authenticatorProvider, themerProvider, appThemeApplierProvider);
  }

  public static AppThemeMetricsPublisher newInstance(OpsMetricsPublisher opsMetricsPublisher,
      Authenticator authenticator, Themer themer, AppThemeApplier appThemeApplier) {
    return new AppThemeMetricsPublisher(opsMetricsPublisher, authenticator, themer, appThemeApplier);
  }
}
