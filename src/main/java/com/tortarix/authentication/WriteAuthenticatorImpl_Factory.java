/*
 * Builds WriteAuthenticatorImpl objects from SharedPreferences and a LockHelper, keeping both
 * providers until get() resolves them. LockHelper_Factory in this package builds a LockHelper from
 * nine dependencies. If lockHelperProvider is backed by that factory without a shared instance,
 * each get() here also rebuilds that whole dependency set.
 */
package com.tortarix.authentication;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteAuthenticatorImpl_Factory implements Factory<WriteAuthenticatorImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<LockHelper> lockHelperProvider;

  public WriteAuthenticatorImpl_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<LockHelper> lockHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.lockHelperProvider = lockHelperProvider;
  }

  @Override
  public WriteAuthenticatorImpl get() {
    // Preferences are resolved before the LockHelper, in the same order as the constructor's
    // parameters. A new WriteAuthenticatorImpl is returned on every call.
    return newInstance(prefsProvider.get(), lockHelperProvider.get());
  }

  public static WriteAuthenticatorImpl_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<LockHelper> lockHelperProvider) {
    return new WriteAuthenticatorImpl_Factory(prefsProvider, lockHelperProvider);
  }

  public static WriteAuthenticatorImpl newInstance(SharedPreferences prefs, LockHelper lockHelper) {
    return new WriteAuthenticatorImpl(prefs, lockHelper);
  }
}
