/*
 * Produces a new LargeTraderIdLegacyValidator each time get is called, using the Context from the
 * provider given at construction.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LargeTraderIdLegacyValidator_Factory implements Factory<LargeTraderIdLegacyValidator> {
  private final Provider<Context> contextProvider;

  public LargeTraderIdLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LargeTraderIdLegacyValidator get() {
    // The provider is consulted here rather than in the constructor, so creating the factory does
    // not need a Context to exist yet.
    return newInstance(contextProvider.get());
  }

  public static LargeTraderIdLegacyValidator_Factory create(Provider<Context> contextProvider) {
    return new LargeTraderIdLegacyValidator_Factory(contextProvider);
  }

  public static LargeTraderIdLegacyValidator newInstance(Context context) {
    return new LargeTraderIdLegacyValidator(context);
  }
}
