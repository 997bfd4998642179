/*
 * Constructs UserInfoManagerImpl objects from the com.tortarix.api.v1 DefaultApi client and
 * SharedPreferences. Both providers stay unresolved until get(), which fetches the API first and
 * the preferences second and passes them to newInstance.
 */
package com.tortarix.authentication;

import android.content.SharedPreferences;

import com.tortarix.api.v1.DefaultApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoManagerImpl_Factory implements Factory<UserInfoManagerImpl> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public UserInfoManagerImpl_Factory(Provider<DefaultApi> apiProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserInfoManagerImpl get() {
    return newInstance(apiProvider.get(), prefsProvider.get());
  }

  public static UserInfoManagerImpl_Factory create(Provider<DefaultApi> apiProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new UserInfoManagerImpl_Factory(apiProvider, prefsProvider);
  }

  /**
   * The parameter is named apiInterface while the field is apiProvider. Both refer to the
   * DefaultApi, which goes in as the first constructor argument.
   */
  public static UserInfoManagerImpl newInstance(DefaultApi apiInterface, SharedPreferences prefs) {
    return new UserInfoManagerImpl(apiInterface, prefs);
  }
}
