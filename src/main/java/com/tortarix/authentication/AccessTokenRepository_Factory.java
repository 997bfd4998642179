/*
 * Supplies AccessTokenRepository objects through Dagger's Factory interface, holding only a
 * SharedPreferences provider and building a new repository with it on each get call.
 */
package com.tortarix.authentication;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenRepository_Factory implements Factory<AccessTokenRepository> {
  private final Provider<SharedPreferences> prefsProvider;

  public AccessTokenRepository_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AccessTokenRepository get() {
    // The preferences are fetched from the provider here, at request time, not when the factory is
    // created.
    return newInstance(prefsProvider.get());
  }

  public static AccessTokenRepository_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new AccessTokenRepository_Factory(prefsProvider);
  }

  public static AccessTokenRepository newInstance(SharedPreferences prefs) {
    return new AccessTokenRepository(prefs);
  }
}
