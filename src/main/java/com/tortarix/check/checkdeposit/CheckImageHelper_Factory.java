/*
 * Dagger factory for CheckImageHelper. It stores the Context provider, asks it for a Context on
 * every get() and builds a new helper with it; create is a static equivalent of the constructor.
 */
package com.tortarix.check.checkdeposit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckImageHelper_Factory implements Factory<CheckImageHelper> {
  private final Provider<Context> contextProvider;

  public CheckImageHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckImageHelper get() {
    return new CheckImageHelper(contextProvider.get());
  }

  public static CheckImageHelper_Factory create(Provider<Context> contextProvider) {
    return new CheckImageHelper_Factory(contextProvider);
  }
}
