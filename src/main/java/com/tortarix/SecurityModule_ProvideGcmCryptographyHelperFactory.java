/*
 * Supplies an AesGcmCryptographyHelper to Dagger by delegating to
 * SecurityModule.provideGcmCryptographyHelper, which receives SharedPreferences, a
 * CryptographyCore and a KeystoreRepository. get() resolves all three providers on each call, then
 * the static helper calls the module singleton and rejects a null result. The factory holds only
 * providers and no cryptographic state.
 */
package com.tortarix;

import android.content.SharedPreferences;

import com.tortarix.authentication.AesGcmCryptographyHelper;
import com.tortarix.authentication.CryptographyCore;
import com.tortarix.authentication.KeystoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityModule_ProvideGcmCryptographyHelperFactory implements Factory<AesGcmCryptographyHelper> {
  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Field names follow the module's parameter names rather than the types, so
   * cryptographyHelperProvider yields a CryptographyCore and keystoreWrapperProvider a
   * KeystoreRepository.
   */
  private final Provider<CryptographyCore> cryptographyHelperProvider;

  private final Provider<KeystoreRepository> keystoreWrapperProvider;

  public SecurityModule_ProvideGcmCryptographyHelperFactory(
      Provider<SharedPreferences> prefsProvider,
      Provider<CryptographyCore> cryptographyHelperProvider,
      Provider<KeystoreRepository> keystoreWrapperProvider) {
    this.prefsProvider = prefsProvider;
    this.cryptographyHelperProvider = cryptographyHelperProvider;
    this.keystoreWrapperProvider = keystoreWrapperProvider;
  }

  @Override
  public AesGcmCryptographyHelper get() {
    return provideGcmCryptographyHelper(prefsProvider.get(), cryptographyHelperProvider.get(), keystoreWrapperProvider.get());
  }

  public static SecurityModule_ProvideGcmCryptographyHelperFactory create(
      Provider<SharedPreferences> prefsProvider,
      Provider<CryptographyCore> cryptographyHelperProvider,
      Provider<KeystoreRepository> keystoreWrapperProvider) {
    return new SecurityModule_ProvideGcmCryptographyHelperFactory(prefsProvider, cryptographyHelperProvider, keystoreWrapperProvider);
  }

  public static AesGcmCryptographyHelper provideGcmCryptographyHelper(SharedPreferences prefs,
      CryptographyCore cryptographyHelper, KeystoreRepository keystoreWrapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null helper reaches an injection site.
    return Preconditions.checkNotNullFromProvides(SecurityModule.INSTANCE.provideGcmCryptographyHelper(prefs, cryptographyHelper, keystoreWrapper));
  }
}
