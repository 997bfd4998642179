/*
 * Builds SocialSecurityNumberLegacyValidator objects for Dagger. get asks the stored provider for
 * a Context each time and passes it to a new validator, so repeated calls never return the same
 * object.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialSecurityNumberLegacyValidator_Factory implements Factory<SocialSecurityNumberLegacyValidator> {
  private final Provider<Context> contextProvider;

  public SocialSecurityNumberLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialSecurityNumberLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  public static SocialSecurityNumberLegacyValidator_Factory create(
      Provider<Context> contextProvider) {
    return new SocialSecurityNumberLegacyValidator_Factory(contextProvider);
  }

  /**
   * Static, so callers with a Context in hand can skip the provider. It makes no null check on the
   * Context.
   */
  public static SocialSecurityNumberLegacyValidator newInstance(Context context) {
    return new SocialSecurityNumberLegacyValidator(context);
  }
}
