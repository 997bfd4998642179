/*
 * Produces StrictlyPositiveIncomeLegacyValidator objects for Dagger. Every get call pulls a
 * Context from the held provider and constructs a new validator with it, so the provider's scoping
 * alone decides whether those validators share a Context.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrictlyPositiveIncomeLegacyValidator_Factory implements Factory<StrictlyPositiveIncomeLegacyValidator> {
  private final Provider<Context> contextProvider;

  public StrictlyPositiveIncomeLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StrictlyPositiveIncomeLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  public static StrictlyPositiveIncomeLegacyValidator_Factory create(
      Provider<Context> contextProvider) {
    return new StrictlyPositiveIncomeLegacyValidator_Factory(contextProvider);
  }

  /**
   * Static, so a validator can be built from an existing Context with no provider involved. No
   * checks are added around the constructor call.
   */
  public static StrictlyPositiveIncomeLegacyValidator newInstance(Context context) {
    return new StrictlyPositiveIncomeLegacyValidator(context);
  }
}
