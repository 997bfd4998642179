/*
 * Dagger factory for AppThemeApplier, which needs SharedPreferences and an
 * AppCompatDelegateWrapper. get resolves both providers in constructor order and passes them to
 * newInstance, which calls the constructor, so each get yields a new applier.
 */
package com.tortarix.theme;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppThemeApplier_Factory implements Factory<AppThemeApplier> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<AppCompatDelegateWrapper> appCompatDelegateWrapperProvider;

  public AppThemeApplier_Factory(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppCompatDelegateWrapper> appCompatDelegateWrapperProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appCompatDelegateWrapperProvider = appCompatDelegateWrapperProvider;
  }

  @Override
  public AppThemeApplier get() {
    return newInstance(sharedPrefsProvider.get(), appCompatDelegateWrapperProvider.get());
  }

  public static AppThemeApplier_Factory create(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppCompatDelegateWrapper> appCompatDelegateWrapperProvider) {
    return new AppThemeApplier_Factory(sharedPrefsProvider, appCompatDelegateWrapperProvider);
  }

  /**
   * Lets callers supply both dependencies directly, skipping the providers.
   */
  public static AppThemeApplier newInstance(SharedPreferences sharedPrefs,
      AppCompatDelegateWrapper appCompatDelegateWrapper) {
    return new AppThemeApplier(sharedPrefs, appCompatDelegateWrapper);
  }
}
