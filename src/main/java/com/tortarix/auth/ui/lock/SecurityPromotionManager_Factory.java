/*
 * Dagger Factory that builds a SecurityPromotionManager from LockHelper, the system
 * KeyguardManager and SharedPreferences. Each get call resolves all three providers and constructs
 * a new manager through newInstance. The static create and newInstance offer the same two steps
 * without going through get.
 */
package com.tortarix.auth.ui.lock;

import android.app.KeyguardManager;
import android.content.SharedPreferences;

import com.tortarix.authentication.LockHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityPromotionManager_Factory implements Factory<SecurityPromotionManager> {
  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SecurityPromotionManager_Factory(Provider<LockHelper> lockHelperProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.lockHelperProvider = lockHelperProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SecurityPromotionManager get() {
    // No caching happens here, so two get calls yield two separate managers, each built from the
    // providers' current values.
    return newInstance(lockHelperProvider.get(), keyguardManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static SecurityPromotionManager_Factory create(Provider<LockHelper> lockHelperProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SecurityPromotionManager_Factory(lockHelperProvider, keyguardManagerProvider, sharedPreferencesProvider);
  }

  public static SecurityPromotionManager newInstance(LockHelper lockHelper,
      KeyguardManager keyguardManager, SharedPreferences sharedPreferences) {
    // get relies on this parameter order, passing the resolved helper, keyguard manager and
    // preferences in the same sequence.
    return new SecurityPromotionManager(lockHelper, keyguardManager, sharedPreferences);
  }
}
