/*
 * Supplies an AuthenticationErrorNotifier that AuthenticationModule.Companion builds from a
 * Context and an Otto event Bus, rejecting a null result.
 */
package com.tortarix;

import android.content.Context;

import com.squareup.otto.Bus;
import com.tortarix.authentication.AuthenticationErrorNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_Companion_ProvideAuthenticationErrorNotifierFactory implements Factory<AuthenticationErrorNotifier> {
  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  public AuthenticationModule_Companion_ProvideAuthenticationErrorNotifierFactory(
      Provider<Context> contextProvider, Provider<Bus> busProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  /**
   * Both providers are resolved on every call, the context first and then the bus, so each
   * notifier receives whichever bus instance the bus provider returns at that point.
   */
  @Override
  public AuthenticationErrorNotifier get() {
    return provideAuthenticationErrorNotifier(contextProvider.get(), busProvider.get());
  }

  /**
   * Returns a new factory over the given context and bus providers.
   */
  public static AuthenticationModule_Companion_ProvideAuthenticationErrorNotifierFactory create(
      Provider<Context> contextProvider, Provider<Bus> busProvider) {
    return new AuthenticationModule_Companion_ProvideAuthenticationErrorNotifierFactory(contextProvider, busProvider);
  }

  /**
   * Lets callers with a context and bus in hand build a notifier without providers.
   */
  public static AuthenticationErrorNotifier provideAuthenticationErrorNotifier(Context context,
      Bus bus) {
    // A null notifier from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(AuthenticationModule.Companion.provideAuthenticationErrorNotifier(context, bus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
