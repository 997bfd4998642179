/*
 * Builds ReadAuthenticatorImpl objects from SharedPreferences, a Clock and an
 * AccessTokenRepository. The constructor and create() only store the providers. get() resolves all
 * three in that order and hands them to newInstance, which invokes the ReadAuthenticatorImpl
 * constructor with the same argument order.
 */
package com.tortarix.authentication;

import android.content.SharedPreferences;

import com.tortarix.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadAuthenticatorImpl_Factory implements Factory<ReadAuthenticatorImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  /**
   * The Clock type is com.tortarix.time.Clock, taken from this project's own package as the import
   * shows, and not java.time.Clock.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public ReadAuthenticatorImpl_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Clock> clockProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.clockProvider = clockProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public ReadAuthenticatorImpl get() {
    // A new ReadAuthenticatorImpl is made on every call. The prefs, clock and repository it
    // receives are whatever the providers return now, so separate instances share them only if
    // those bindings return shared objects.
    return newInstance(prefsProvider.get(), clockProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static ReadAuthenticatorImpl_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Clock> clockProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new ReadAuthenticatorImpl_Factory(prefsProvider, clockProvider, accessTokenRepositoryProvider);
  }

  public static ReadAuthenticatorImpl newInstance(SharedPreferences prefs, Clock clock,
      AccessTokenRepository accessTokenRepository) {
    return new ReadAuthenticatorImpl(prefs, clock, accessTokenRepository);
  }
}
