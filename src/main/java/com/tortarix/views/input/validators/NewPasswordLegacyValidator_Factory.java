/*
 * Makes a fresh NewPasswordLegacyValidator on every get call, passing the Context the stored
 * provider currently supplies.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPasswordLegacyValidator_Factory implements Factory<NewPasswordLegacyValidator> {
  private final Provider<Context> contextProvider;

  public NewPasswordLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewPasswordLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Builds a new factory on each call, unlike the dependency-free factories in this package, which
   * return one shared instance.
   */
  public static NewPasswordLegacyValidator_Factory create(Provider<Context> contextProvider) {
    return new NewPasswordLegacyValidator_Factory(contextProvider);
  }

  public static NewPasswordLegacyValidator newInstance(Context context) {
    return new NewPasswordLegacyValidator(context);
  }
}
