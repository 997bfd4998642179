/*
 * Builds LoggedOutAccountInvestTypeScreen objects from five services, supplied by providers, plus
 * a SignUpFlow given at each call. get reads every provider and passes the results with the flow
 * to newInstance, which calls the screen's constructor. newInstance can also be used directly by
 * code that already has the values.
 */
package com.tortarix.signup.ui.newaccount;

import android.content.SharedPreferences;

import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.signup.ui.signup.SignUpFlow;

import javax.inject.Provider;

public final class LoggedOutAccountInvestTypeScreen_Factory {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * SharedPreferences comes from the Android platform, and it is the only service here that the
   * category screen's factory does not also take.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoggedOutAccountInvestTypeScreen_Factory(Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call makes a new screen with five fresh get calls, so two calls mean ten. A null
   * signUpFlow passes through unchecked.
   */
  public LoggedOutAccountInvestTypeScreen get(SignUpFlow signUpFlow) {
    return newInstance(linkLauncherProvider.get(), opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), productMetricsPublisherFactoryProvider.get(), sharedPreferencesProvider.get(), signUpFlow);
  }

  /**
   * Works the same as the constructor and keeps the five providers in order.
   */
  public static LoggedOutAccountInvestTypeScreen_Factory create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoggedOutAccountInvestTypeScreen_Factory(linkLauncherProvider, opsMetricsPublisherProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider, sharedPreferencesProvider);
  }

  /**
   * Parameter order differs from the category factory, starting with linkLauncher. It must match
   * the screen's constructor exactly, with signUpFlow last.
   */
  public static LoggedOutAccountInvestTypeScreen newInstance(
      LinkLauncher linkLauncher, OpsMetricsPublisher opsMetricsPublisher,
      ToolbarHelper toolbarHelper,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      SharedPreferences sharedPreferences, SignUpFlow signUpFlow) {
    return new LoggedOutAccountInvestTypeScreen(linkLauncher, opsMetricsPublisher, toolbarHelper, productMetricsPublisherFactory, sharedPreferences, signUpFlow);
  }
}
