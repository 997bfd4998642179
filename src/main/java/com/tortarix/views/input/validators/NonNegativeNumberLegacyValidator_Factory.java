/*
 * Supplies NonNegativeNumberLegacyValidator objects to Dagger. Each get call asks the stored
 * provider for a Context and hands it to a new validator, so no instances are cached here.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonNegativeNumberLegacyValidator_Factory implements Factory<NonNegativeNumberLegacyValidator> {
  private final Provider<Context> contextProvider;

  public NonNegativeNumberLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NonNegativeNumberLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  public static NonNegativeNumberLegacyValidator_Factory create(Provider<Context> contextProvider) {
    return new NonNegativeNumberLegacyValidator_Factory(contextProvider);
  }

  /**
   * Static, so a validator can be made directly from a Context. It adds no checks of its own to
   * the constructor call.
   */
  public static NonNegativeNumberLegacyValidator newInstance(Context context) {
    return new NonNegativeNumberLegacyValidator(context);
  }
}
