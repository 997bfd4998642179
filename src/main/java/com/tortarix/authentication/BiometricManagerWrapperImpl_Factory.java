/*
 * Supplies BiometricManagerWrapperImpl through Dagger from a single Context provider, building a
 * new wrapper each time get is called.
 */
package com.tortarix.authentication;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricManagerWrapperImpl_Factory implements Factory<BiometricManagerWrapperImpl> {
  private final Provider<Context> contextProvider;

  public BiometricManagerWrapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManagerWrapperImpl get() {
    // The context is fetched from the provider on each call, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static BiometricManagerWrapperImpl_Factory create(Provider<Context> contextProvider) {
    return new BiometricManagerWrapperImpl_Factory(contextProvider);
  }

  public static BiometricManagerWrapperImpl newInstance(Context context) {
    return new BiometricManagerWrapperImpl(context);
  }
}
