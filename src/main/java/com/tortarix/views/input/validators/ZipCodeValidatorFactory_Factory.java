/*
 * Supplies ZipCodeValidatorFactory objects, the type that ZipCodeInputView_MembersInjector writes
 * into a view's zipCodeValidator field. Each get call builds a new one from the provider's
 * Context.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZipCodeValidatorFactory_Factory implements Factory<ZipCodeValidatorFactory> {
  private final Provider<Context> contextProvider;

  public ZipCodeValidatorFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZipCodeValidatorFactory get() {
    return newInstance(contextProvider.get());
  }

  public static ZipCodeValidatorFactory_Factory create(Provider<Context> contextProvider) {
    return new ZipCodeValidatorFactory_Factory(contextProvider);
  }

  /**
   * Static, so code holding a Context can build the factory without a provider. The Context is
   * passed on unchecked.
   */
  public static ZipCodeValidatorFactory newInstance(Context context) {
    return new ZipCodeValidatorFactory(context);
  }
}
