/*
 * Supplies CountryValidatorFactory objects to Dagger, building a fresh one on each get call from a
 * Context fetched through the stored provider.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryValidatorFactory_Factory implements Factory<CountryValidatorFactory> {
  private final Provider<Context> contextProvider;

  public CountryValidatorFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryValidatorFactory get() {
    return newInstance(contextProvider.get());
  }

  public static CountryValidatorFactory_Factory create(Provider<Context> contextProvider) {
    return new CountryValidatorFactory_Factory(contextProvider);
  }

  /**
   * Lets code that already has a Context skip the provider. No null check is made on the Context
   * here.
   */
  public static CountryValidatorFactory newInstance(Context context) {
    return new CountryValidatorFactory(context);
  }
}
