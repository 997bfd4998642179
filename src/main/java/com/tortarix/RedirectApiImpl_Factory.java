/*
 * Builds RedirectApiImpl for Dagger from a single BuildVariants dependency. get() resolves the
 * provider on every call and passes the result to newInstance, so each call yields a new object.
 */
package com.tortarix;

import com.tortarix.laboratory.BuildVariants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedirectApiImpl_Factory implements Factory<RedirectApiImpl> {
  private final Provider<BuildVariants> buildVariantsProvider;

  public RedirectApiImpl_Factory(Provider<BuildVariants> buildVariantsProvider) {
    this.buildVariantsProvider = buildVariantsProvider;
  }

  @Override
  public RedirectApiImpl get() {
    return newInstance(buildVariantsProvider.get());
  }

  public static RedirectApiImpl_Factory create(Provider<BuildVariants> buildVariantsProvider) {
    return new RedirectApiImpl_Factory(buildVariantsProvider);
  }

  /**
   * Takes an already resolved BuildVariants, so callers can construct without any provider lookup.
   */
  public static RedirectApiImpl newInstance(BuildVariants buildVariants) {
    return new RedirectApiImpl(buildVariants);
  }
}
