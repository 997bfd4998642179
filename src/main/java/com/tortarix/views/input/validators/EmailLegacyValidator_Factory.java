/*
 * Builds EmailLegacyValidator objects for Dagger. Each get call fetches a Context from the
 * provider and passes it to the constructor through newInstance.
 */
package com.tortarix.views.input.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLegacyValidator_Factory implements Factory<EmailLegacyValidator> {
  /**
   * Stored once at construction. How it scopes its Context decides whether all validators see the
   * same one.
   */
  private final Provider<Context> contextProvider;

  public EmailLegacyValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmailLegacyValidator get() {
    return newInstance(contextProvider.get());
  }

  public static EmailLegacyValidator_Factory create(Provider<Context> contextProvider) {
    return new EmailLegacyValidator_Factory(contextProvider);
  }

  public static EmailLegacyValidator newInstance(Context context) {
    return new EmailLegacyValidator(context);
  }
}
