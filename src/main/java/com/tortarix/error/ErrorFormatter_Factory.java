/*
 * Supplies ErrorFormatter instances for Dagger by resolving a BuildVariants provider and a Context
 * provider and passing both to the ErrorFormatter constructor.
 */
package com.tortarix.error;

import android.content.Context;

import com.tortarix.laboratory.BuildVariants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorFormatter_Factory implements Factory<ErrorFormatter> {
  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<Context> contextProvider;

  public ErrorFormatter_Factory(Provider<BuildVariants> buildVariantsProvider,
      Provider<Context> contextProvider) {
    this.buildVariantsProvider = buildVariantsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves both providers on every call and constructs a new formatter; this method itself
   * caches nothing, so any reuse allowed by the Reusable annotation happens outside it.
   */
  @Override
  public ErrorFormatter get() {
    return newInstance(buildVariantsProvider.get(), contextProvider.get());
  }

  public static ErrorFormatter_Factory create(Provider<BuildVariants> buildVariantsProvider,
      Provider<Context> contextProvider) {
    return new ErrorFormatter_Factory(buildVariantsProvider, contextProvider);
  }

  public static ErrorFormatter newInstance(BuildVariants buildVariants, Context context) {
    return new ErrorFormatter(buildVariants, context);
  }
}
