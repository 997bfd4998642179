/*
 * Creates ToolbarActivityIntegration objects for Dagger by resolving five providers (toolbar
 * helper, crash reporter, navigator, metrics publisher and link launcher) and passing the results
 * to the constructor in that order. No dependency is passed on as a provider, so every object is
 * obtained at the moment get runs.
 */
package com.tortarix.entry;

import com.tortarix.crash.CrashReporter;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.Navigator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarActivityIntegration_Factory implements Factory<ToolbarActivityIntegration> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  /**
   * Keeps the providers unresolved; dependencies are only requested when get is called.
   */
  public ToolbarActivityIntegration_Factory(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Navigator> navigatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.navigatorProvider = navigatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
  }

  /**
   * Each call resolves all five providers once and returns a new ToolbarActivityIntegration; this
   * factory caches nothing between calls.
   */
  @Override
  public ToolbarActivityIntegration get() {
    return newInstance(toolbarHelperProvider.get(), crashReporterProvider.get(), navigatorProvider.get(), opsMetricsPublisherProvider.get(), linkLauncherProvider.get());
  }

  /**
   * Static counterpart to the constructor, used when assembling a dependency graph.
   */
  public static ToolbarActivityIntegration_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<CrashReporter> crashReporterProvider,
      Provider<Navigator> navigatorProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    return new ToolbarActivityIntegration_Factory(toolbarHelperProvider, crashReporterProvider, navigatorProvider, opsMetricsPublisherProvider, linkLauncherProvider);
  }

  /**
   * Direct construction from resolved objects; the parameter order mirrors get and the
   * ToolbarActivityIntegration constructor.
   */
  public static ToolbarActivityIntegration newInstance(ToolbarHelper toolbarHelper,
      CrashReporter crashReporter, Navigator navigator, OpsMetricsPublisher opsMetricsPublisher,
      LinkLauncher linkLauncher) {
    return new ToolbarActivityIntegration(toolbarHelper, crashReporter, navigator, opsMetricsPublisher, linkLauncher);
  }
}
