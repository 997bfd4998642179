/*
 * Dagger factory for MaybeForceCertificatePinningErrorInterceptor, wired the same way as the 503
 * factory beside it. It takes a BuildVariants provider and a SharedPreferences provider, resolves
 * both inside get(), and hands them to newInstance. Nothing is resolved before get(), so creating
 * the factory builds neither the variants nor the preferences.
 */
package com.tortarix.api;

import android.content.SharedPreferences;

import com.tortarix.laboratory.BuildVariants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaybeForceCertificatePinningErrorInterceptor_Factory implements Factory<MaybeForceCertificatePinningErrorInterceptor> {
  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MaybeForceCertificatePinningErrorInterceptor_Factory(
      Provider<BuildVariants> buildVariantsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.buildVariantsProvider = buildVariantsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MaybeForceCertificatePinningErrorInterceptor get() {
    return newInstance(buildVariantsProvider.get(), sharedPreferencesProvider.get());
  }

  public static MaybeForceCertificatePinningErrorInterceptor_Factory create(
      Provider<BuildVariants> buildVariantsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MaybeForceCertificatePinningErrorInterceptor_Factory(buildVariantsProvider, sharedPreferencesProvider);
  }

  public static MaybeForceCertificatePinningErrorInterceptor newInstance(BuildVariants buildVariants,
      SharedPreferences sharedPreferences) {
    // Static so callers that already hold both values can build the interceptor without providers.
    return new MaybeForceCertificatePinningErrorInterceptor(buildVariants, sharedPreferences);
  }
}
