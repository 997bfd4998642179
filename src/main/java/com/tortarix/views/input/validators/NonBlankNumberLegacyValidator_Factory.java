/*
 * Creates NonBlankNumberLegacyValidator objects on request, one per get call. Each is built with
 * the Context the held provider returns at that call.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonBlankNumberLegacyValidator_Factory implements Factory<NonBlankNumberLegacyValidator> {
  /**
   * Not read until get runs, so a provider that fails only shows it when a validator is first
   * requested.
   */
  private final Provider<Context> contextProvider;

  public NonBlankNumberLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NonBlankNumberLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  public static NonBlankNumberLegacyValidator_Factory create(Provider<Context> contextProvider) {
    return new NonBlankNumberLegacyValidator_Factory(contextProvider);
  }

  public static NonBlankNumberLegacyValidator newInstance(Context context) {
    return new NonBlankNumberLegacyValidator(context);
  }
}
