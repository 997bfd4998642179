/*
 * Builds MaintenanceModeObserver objects from a network-error notifier, a crash reporter, a
 * maintenance screen factory and a provider of the root Navigator. Each get() resolves three of
 * these. The Navigator provider itself is passed on unresolved, so the observer decides when, and
 * how often, to look the navigator up.
 */
package com.tortarix.entry;

import com.tortarix.crash.CrashReporter;
import com.tortarix.dashboard.ui.maintenance.MaintenanceScreenFactory;
import com.tortarix.error.notifier.NetworkErrorNotifier;
import com.tortarix.magellan.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceModeObserver_Factory implements Factory<MaintenanceModeObserver> {
  private final Provider<NetworkErrorNotifier> networkErrorNotifierProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Handed to the observer as a Provider rather than a Navigator. No navigator has to exist when
   * the observer is created.
   */
  private final Provider<Navigator> rootNavigatorProvider;

  private final Provider<MaintenanceScreenFactory> maintenanceScreenFactoryProvider;

  public MaintenanceModeObserver_Factory(Provider<NetworkErrorNotifier> networkErrorNotifierProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Navigator> rootNavigatorProvider,
      Provider<MaintenanceScreenFactory> maintenanceScreenFactoryProvider) {
    this.networkErrorNotifierProvider = networkErrorNotifierProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.maintenanceScreenFactoryProvider = maintenanceScreenFactoryProvider;
  }

  @Override
  public MaintenanceModeObserver get() {
    // rootNavigatorProvider goes through without .get() because newInstance and the observer's
    // constructor take a Provider<Navigator>. Changing that would require a Navigator to be
    // resolvable whenever an observer is built.
    return newInstance(networkErrorNotifierProvider.get(), crashReporterProvider.get(), rootNavigatorProvider, maintenanceScreenFactoryProvider.get());
  }

  public static MaintenanceModeObserver_Factory create(
      Provider<NetworkErrorNotifier> networkErrorNotifierProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Navigator> rootNavigatorProvider,
      Provider<MaintenanceScreenFactory> maintenanceScreenFactoryProvider) {
    return new MaintenanceModeObserver_Factory(networkErrorNotifierProvider, crashReporterProvider, rootNavigatorProvider, maintenanceScreenFactoryProvider);
  }

  public static MaintenanceModeObserver newInstance(NetworkErrorNotifier networkErrorNotifier,
      CrashReporter crashReporter, Provider<Navigator> rootNavigatorProvider,
      MaintenanceScreenFactory maintenanceScreenFactory) {
    return new MaintenanceModeObserver(networkErrorNotifier, crashReporter, rootNavigatorProvider, maintenanceScreenFactory);
  }
}
