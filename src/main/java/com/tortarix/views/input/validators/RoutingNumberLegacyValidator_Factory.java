/*
 * Supplies RoutingNumberLegacyValidator objects. Each get call fetches a Context from the held
 * provider and constructs a new validator with it through newInstance.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutingNumberLegacyValidator_Factory implements Factory<RoutingNumberLegacyValidator> {
  private final Provider<Context> contextProvider;

  public RoutingNumberLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoutingNumberLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory. No shared instance is kept, because the
   * factory depends on that provider.
   */
  public static RoutingNumberLegacyValidator_Factory create(Provider<Context> contextProvider) {
    return new RoutingNumberLegacyValidator_Factory(contextProvider);
  }

  public static RoutingNumberLegacyValidator newInstance(Context context) {
    return new RoutingNumberLegacyValidator(context);
  }
}
