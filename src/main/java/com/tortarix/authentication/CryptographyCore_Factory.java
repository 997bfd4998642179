/*
 * Builds CryptographyCore through Dagger from SharedPreferences and a Random provider. The
 * preferences are resolved when get runs, but the Random provider itself is handed to the
 * constructor, so CryptographyCore decides when, and how often, it obtains a Random instance.
 */
package com.tortarix.authentication;

import android.content.SharedPreferences;

import com.tortarix.random.Random;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptographyCore_Factory implements Factory<CryptographyCore> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Random> secureRandomProvider;

  public CryptographyCore_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Random> secureRandomProvider) {
    this.prefsProvider = prefsProvider;
    this.secureRandomProvider = secureRandomProvider;
  }

  @Override
  public CryptographyCore get() {
    // The provider is passed on as is, not resolved, which matches the constructor's
    // Provider<Random> parameter.
    return newInstance(prefsProvider.get(), secureRandomProvider);
  }

  public static CryptographyCore_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Random> secureRandomProvider) {
    return new CryptographyCore_Factory(prefsProvider, secureRandomProvider);
  }

  public static CryptographyCore newInstance(SharedPreferences prefs,
      Provider<Random> secureRandomProvider) {
    return new CryptographyCore(prefs, secureRandomProvider);
  }
}
