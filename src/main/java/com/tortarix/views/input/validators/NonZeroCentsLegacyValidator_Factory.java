/*
 * Creates NonZeroCentsLegacyValidator objects for Dagger, one per get call. Each receives the
 * Context obtained from the stored provider at that time.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonZeroCentsLegacyValidator_Factory implements Factory<NonZeroCentsLegacyValidator> {
  private final Provider<Context> contextProvider;

  public NonZeroCentsLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NonZeroCentsLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  public static NonZeroCentsLegacyValidator_Factory create(Provider<Context> contextProvider) {
    return new NonZeroCentsLegacyValidator_Factory(contextProvider);
  }

  /**
   * Static, so code holding a Context can create the validator directly without a provider.
   */
  public static NonZeroCentsLegacyValidator newInstance(Context context) {
    return new NonZeroCentsLegacyValidator(context);
  }
}
