/*
 * Builds LoggedInNavigationOttoAdapter objects from an Android Context, an Otto Bus and the
 * LoggedInNavigation. It resolves the three providers on every get() and passes them to
 * newInstance. As a dagger Factory it is itself a Provider, so it can serve
 * LoggedInJourney_Factory's adapter slot.
 */
package com.tortarix.entry;

import android.content.Context;

import com.squareup.otto.Bus;
import com.tortarix.navigation.LoggedInNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggedInNavigationOttoAdapter_Factory implements Factory<LoggedInNavigationOttoAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LoggedInNavigation> loggedInNavigationProvider;

  public LoggedInNavigationOttoAdapter_Factory(Provider<Context> contextProvider,
      Provider<Bus> busProvider, Provider<LoggedInNavigation> loggedInNavigationProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.loggedInNavigationProvider = loggedInNavigationProvider;
  }

  @Override
  public LoggedInNavigationOttoAdapter get() {
    // Builds a new adapter on every call. The providers are asked in Context, Bus, navigation
    // order, and one that throws stops the ones after it.
    return newInstance(contextProvider.get(), busProvider.get(), loggedInNavigationProvider.get());
  }

  public static LoggedInNavigationOttoAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Bus> busProvider, Provider<LoggedInNavigation> loggedInNavigationProvider) {
    return new LoggedInNavigationOttoAdapter_Factory(contextProvider, busProvider, loggedInNavigationProvider);
  }

  public static LoggedInNavigationOttoAdapter newInstance(Context context, Bus bus,
      LoggedInNavigation loggedInNavigation) {
    return new LoggedInNavigationOttoAdapter(context, bus, loggedInNavigation);
  }
}
