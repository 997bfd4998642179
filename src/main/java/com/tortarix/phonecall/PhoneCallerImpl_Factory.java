/*
 * Creates PhoneCallerImpl objects for Dagger. The constructor stores a Context provider and a
 * Toaster provider, and each get() call reads both providers and passes the results to
 * newInstance.
 */
package com.tortarix.phonecall;

import android.content.Context;

import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCallerImpl_Factory implements Factory<PhoneCallerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Toaster> toasterProvider;

  public PhoneCallerImpl_Factory(Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider) {
    this.contextProvider = contextProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public PhoneCallerImpl get() {
    // Both providers are read again on every call, so whether callers share a Context or Toaster
    // depends on the providers passed in.
    return newInstance(contextProvider.get(), toasterProvider.get());
  }

  public static PhoneCallerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider) {
    return new PhoneCallerImpl_Factory(contextProvider, toasterProvider);
  }

  /**
   * This lets a caller that already holds both dependencies build the object without going through
   * providers.
   */
  public static PhoneCallerImpl newInstance(Context context, Toaster toaster) {
    return new PhoneCallerImpl(context, toaster);
  }
}
