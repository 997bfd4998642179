/*
 * Supplies StateAbbreviationLegacyValidator objects. Each get call builds a new one from the
 * Context the stored provider returns, and the factory itself keeps no validator.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateAbbreviationLegacyValidator_Factory implements Factory<StateAbbreviationLegacyValidator> {
  private final Provider<Context> contextProvider;

  public StateAbbreviationLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StateAbbreviationLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  public static StateAbbreviationLegacyValidator_Factory create(Provider<Context> contextProvider) {
    return new StateAbbreviationLegacyValidator_Factory(contextProvider);
  }

  /**
   * Static path to the constructor, used by get and open to any code that already holds a Context.
   */
  public static StateAbbreviationLegacyValidator newInstance(Context context) {
    return new StateAbbreviationLegacyValidator(context);
  }
}
