/*
 * Dagger factory that builds MaybeForce503Interceptor from a BuildVariants and a
 * SharedPreferences. The constructor only stores both providers. Each get() resolves them and
 * passes the results to newInstance, which calls the interceptor's constructor directly.
 */
package com.tortarix.api;

import android.content.SharedPreferences;

import com.tortarix.laboratory.BuildVariants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaybeForce503Interceptor_Factory implements Factory<MaybeForce503Interceptor> {
  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MaybeForce503Interceptor_Factory(Provider<BuildVariants> buildVariantsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.buildVariantsProvider = buildVariantsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MaybeForce503Interceptor get() {
    // Both providers are resolved on every call in constructor-parameter order, so each new
    // interceptor receives whatever instances the providers hand out now.
    return newInstance(buildVariantsProvider.get(), sharedPreferencesProvider.get());
  }

  public static MaybeForce503Interceptor_Factory create(
      Provider<BuildVariants> buildVariantsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MaybeForce503Interceptor_Factory(buildVariantsProvider, sharedPreferencesProvider);
  }

  public static MaybeForce503Interceptor newInstance(BuildVariants buildVariants,
      SharedPreferences sharedPreferences) {
    return new MaybeForce503Interceptor(buildVariants, sharedPreferences);
  }
}
