/*
 * Dagger factory that builds a CentsLegacyInputHandler around a CentsFormatter taken from its
 * provider.
 */
package com.tortarix.views.input;

import com.tortarix.text.CentsFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CentsLegacyInputHandler_Factory implements Factory<CentsLegacyInputHandler> {
  private final Provider<CentsFormatter> centsFormatterProvider;

  public CentsLegacyInputHandler_Factory(Provider<CentsFormatter> centsFormatterProvider) {
    this.centsFormatterProvider = centsFormatterProvider;
  }

  @Override
  public CentsLegacyInputHandler get() {
    // Each call fetches a formatter and constructs a new handler; this factory does no caching.
    return newInstance(centsFormatterProvider.get());
  }

  public static CentsLegacyInputHandler_Factory create(
      Provider<CentsFormatter> centsFormatterProvider) {
    return new CentsLegacyInputHandler_Factory(centsFormatterProvider);
  }

  /**
   * Builds a handler from a formatter the caller supplies, bypassing the provider.
   */
  public static CentsLegacyInputHandler newInstance(CentsFormatter centsFormatter) {
    return new CentsLegacyInputHandler(centsFormatter);
  }
}
