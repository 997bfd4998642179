/*
 * Supplies AuthenticationErrorNotifierImpl instances through Dagger from an Android Context and an
 * Otto Bus. The providers are only stored when the factory is created. They are resolved each time
 * get runs, so every notifier is built with whatever context and bus they return at that moment.
 */
package com.tortarix.authentication;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationErrorNotifierImpl_Factory implements Factory<AuthenticationErrorNotifierImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  public AuthenticationErrorNotifierImpl_Factory(Provider<Context> contextProvider,
      Provider<Bus> busProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  @Override
  public AuthenticationErrorNotifierImpl get() {
    return newInstance(contextProvider.get(), busProvider.get());
  }

  public static AuthenticationErrorNotifierImpl_Factory create(
      Provider<Context> contextProvider, Provider<Bus> busProvider) {
    return new AuthenticationErrorNotifierImpl_Factory(contextProvider, busProvider);
  }

  /**
   * Builds a notifier directly from an existing context and bus, without providers.
   */
  public static AuthenticationErrorNotifierImpl newInstance(Context context, Bus bus) {
    return new AuthenticationErrorNotifierImpl(context, bus);
  }
}
