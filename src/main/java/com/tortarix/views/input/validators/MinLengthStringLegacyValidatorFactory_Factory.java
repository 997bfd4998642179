/*
 * Supplies MinLengthStringLegacyValidatorFactory objects to Dagger. Each get call pulls a Context
 * from the stored provider and constructs a new instance with it.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinLengthStringLegacyValidatorFactory_Factory implements Factory<MinLengthStringLegacyValidatorFactory> {
  private final Provider<Context> contextProvider;

  public MinLengthStringLegacyValidatorFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MinLengthStringLegacyValidatorFactory get() {
    return newInstance(contextProvider.get());
  }

  public static MinLengthStringLegacyValidatorFactory_Factory create(
      Provider<Context> contextProvider) {
    return new MinLengthStringLegacyValidatorFactory_Factory(contextProvider);
  }

  /**
   * Static entry point used by get. Code that already holds a Context can also call it directly
   * and needs no provider.
   */
  public static MinLengthStringLegacyValidatorFactory newInstance(Context context) {
    return new MinLengthStringLegacyValidatorFactory(context);
  }
}
