/*
 * Creates a new ContainsAsciiCharactersOnlyLegacyValidator on every get call, passing it the
 * Android Context the held provider returns at that moment. create and the constructor only store
 * the provider, so no Context is requested until the first get.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainsAsciiCharactersOnlyLegacyValidator_Factory implements Factory<ContainsAsciiCharactersOnlyLegacyValidator> {
  private final Provider<Context> contextProvider;

  public ContainsAsciiCharactersOnlyLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContainsAsciiCharactersOnlyLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  public static ContainsAsciiCharactersOnlyLegacyValidator_Factory create(
      Provider<Context> contextProvider) {
    return new ContainsAsciiCharactersOnlyLegacyValidator_Factory(contextProvider);
  }

  /**
   * Static, so callers that already hold a Context can build the validator without a provider.
   */
  public static ContainsAsciiCharactersOnlyLegacyValidator newInstance(Context context) {
    return new ContainsAsciiCharactersOnlyLegacyValidator(context);
  }
}
