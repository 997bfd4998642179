/*
 * Builds one NonBlankStringLegacyValidator per get call. The constructor receives whatever Context
 * the provider yields at that moment.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonBlankStringLegacyValidator_Factory implements Factory<NonBlankStringLegacyValidator> {
  private final Provider<Context> contextProvider;

  public NonBlankStringLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NonBlankStringLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  public static NonBlankStringLegacyValidator_Factory create(Provider<Context> contextProvider) {
    return new NonBlankStringLegacyValidator_Factory(contextProvider);
  }

  /**
   * Kept separate from get so a validator can be built from a known Context without going through
   * a provider.
   */
  public static NonBlankStringLegacyValidator newInstance(Context context) {
    return new NonBlankStringLegacyValidator(context);
  }
}
