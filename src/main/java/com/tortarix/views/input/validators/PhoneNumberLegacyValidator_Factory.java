/*
 * Builds a new PhoneNumberLegacyValidator whenever get is called, giving it the Context currently
 * supplied by the provider passed to the constructor.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberLegacyValidator_Factory implements Factory<PhoneNumberLegacyValidator> {
  /**
   * Read on every get call rather than once, so each validator may receive a different Context if
   * the provider is unscoped.
   */
  private final Provider<Context> contextProvider;

  public PhoneNumberLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  public static PhoneNumberLegacyValidator_Factory create(Provider<Context> contextProvider) {
    return new PhoneNumberLegacyValidator_Factory(contextProvider);
  }

  public static PhoneNumberLegacyValidator newInstance(Context context) {
    return new PhoneNumberLegacyValidator(context);
  }
}
