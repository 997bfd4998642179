/*
 * Builds LoggedOutNavigationOttoAdapter objects from an Otto Bus, the Laboratory and the
 * LoggedOutNavigation. Unlike the logged-in adapter factory, it takes no Android Context but does
 * take a Laboratory. Each get() resolves the three providers and passes them to newInstance,
 * producing a new adapter per call.
 */
package com.tortarix.entry;

import com.squareup.otto.Bus;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.navigation.LoggedOutNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggedOutNavigationOttoAdapter_Factory implements Factory<LoggedOutNavigationOttoAdapter> {
  private final Provider<Bus> busProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<LoggedOutNavigation> loggedOutNavigationProvider;

  public LoggedOutNavigationOttoAdapter_Factory(Provider<Bus> busProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<LoggedOutNavigation> loggedOutNavigationProvider) {
    this.busProvider = busProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.loggedOutNavigationProvider = loggedOutNavigationProvider;
  }

  @Override
  public LoggedOutNavigationOttoAdapter get() {
    // The providers are asked in Bus, Laboratory, navigation order. If one throws, the later ones
    // are skipped and no adapter is built.
    return newInstance(busProvider.get(), laboratoryProvider.get(), loggedOutNavigationProvider.get());
  }

  public static LoggedOutNavigationOttoAdapter_Factory create(Provider<Bus> busProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<LoggedOutNavigation> loggedOutNavigationProvider) {
    return new LoggedOutNavigationOttoAdapter_Factory(busProvider, laboratoryProvider, loggedOutNavigationProvider);
  }

  public static LoggedOutNavigationOttoAdapter newInstance(Bus bus, Laboratory laboratory,
      LoggedOutNavigation loggedOutNavigation) {
    return new LoggedOutNavigationOttoAdapter(bus, laboratory, loggedOutNavigation);
  }
}
