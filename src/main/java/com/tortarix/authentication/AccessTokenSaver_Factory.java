/*
 * Builds AccessTokenSaver objects for Dagger from three providers: SharedPreferences,
 * CryptographyCore and AesGcmCryptographyHelper. The constructor and create only store the
 * providers. get resolves all three, in that order, on every call and hands them to newInstance,
 * which runs the saver's constructor, so each request yields a new saver.
 */
package com.tortarix.authentication;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenSaver_Factory implements Factory<AccessTokenSaver> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<CryptographyCore> cryptographyCoreProvider;

  private final Provider<AesGcmCryptographyHelper> gcmCryptoHelperProvider;

  public AccessTokenSaver_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<CryptographyCore> cryptographyCoreProvider,
      Provider<AesGcmCryptographyHelper> gcmCryptoHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.cryptographyCoreProvider = cryptographyCoreProvider;
    this.gcmCryptoHelperProvider = gcmCryptoHelperProvider;
  }

  @Override
  public AccessTokenSaver get() {
    // Each provider is asked for a value on every call, so this saver gets whatever instances the
    // providers return at that moment.
    return newInstance(prefsProvider.get(), cryptographyCoreProvider.get(), gcmCryptoHelperProvider.get());
  }

  public static AccessTokenSaver_Factory create(
      Provider<SharedPreferences> prefsProvider,
      Provider<CryptographyCore> cryptographyCoreProvider,
      Provider<AesGcmCryptographyHelper> gcmCryptoHelperProvider) {
    return new AccessTokenSaver_Factory(prefsProvider, cryptographyCoreProvider, gcmCryptoHelperProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a saver directly, without going
   * through providers.
   */
  public static AccessTokenSaver newInstance(SharedPreferences prefs,
      CryptographyCore cryptographyCore, AesGcmCryptographyHelper gcmCryptoHelper) {
    return new AccessTokenSaver(prefs, cryptographyCore, gcmCryptoHelper);
  }
}
