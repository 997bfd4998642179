/*
 * Supplies BiometricCapabilitiesHelper through Dagger from three providers: an Android Context,
 * SharedPreferences and a BiometricManagerWrapper. The constructor and create only store the
 * providers. get resolves them in that order on each call and passes them to newInstance, which
 * constructs a new helper every time.
 */
package com.tortarix.authentication;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricCapabilitiesHelper_Factory implements Factory<BiometricCapabilitiesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<BiometricManagerWrapper> biometricManagerProvider;

  public BiometricCapabilitiesHelper_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<BiometricManagerWrapper> biometricManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.biometricManagerProvider = biometricManagerProvider;
  }

  @Override
  public BiometricCapabilitiesHelper get() {
    // Resolution happens here at request time, so the helper gets the context, preferences and
    // wrapper current when it is requested.
    return newInstance(contextProvider.get(), prefsProvider.get(), biometricManagerProvider.get());
  }

  public static BiometricCapabilitiesHelper_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<BiometricManagerWrapper> biometricManagerProvider) {
    return new BiometricCapabilitiesHelper_Factory(contextProvider, prefsProvider, biometricManagerProvider);
  }

  /**
   * The parameter is typed by the BiometricManagerWrapper interface, so any implementation bound
   * to it can be passed, including BiometricManagerWrapperImpl.
   */
  public static BiometricCapabilitiesHelper newInstance(Context context, SharedPreferences prefs,
      BiometricManagerWrapper biometricManagerWrapper) {
    return new BiometricCapabilitiesHelper(context, prefs, biometricManagerWrapper);
  }
}
