/*
 * Produces a fresh NonPOBoxLegacyValidator on each get call, constructing it with the Context the
 * held provider returns.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonPOBoxLegacyValidator_Factory implements Factory<NonPOBoxLegacyValidator> {
  private final Provider<Context> contextProvider;

  public NonPOBoxLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NonPOBoxLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider. Nothing is fetched or built until get is called on the returned
   * factory.
   */
  public static NonPOBoxLegacyValidator_Factory create(Provider<Context> contextProvider) {
    return new NonPOBoxLegacyValidator_Factory(contextProvider);
  }

  public static NonPOBoxLegacyValidator newInstance(Context context) {
    return new NonPOBoxLegacyValidator(context);
  }
}
