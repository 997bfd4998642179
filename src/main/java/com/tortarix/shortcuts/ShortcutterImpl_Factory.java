/*
 * Builds ShortcutterImpl objects for a Dagger graph. The factory holds a Context provider and a
 * BuildVariants provider. Each get() resolves both and passes them through newInstance to the
 * constructor. create wraps a pair of providers in a factory, and newInstance serves callers that
 * already hold both values.
 */
package com.tortarix.shortcuts;

import android.content.Context;

import com.tortarix.laboratory.BuildVariants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutterImpl_Factory implements Factory<ShortcutterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  public ShortcutterImpl_Factory(Provider<Context> contextProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    this.contextProvider = contextProvider;
    this.buildVariantsProvider = buildVariantsProvider;
  }

  @Override
  public ShortcutterImpl get() {
    // Both providers are asked again on every call, so whether two ShortcutterImpl objects share a
    // Context or BuildVariants depends on how those providers are scoped.
    return newInstance(contextProvider.get(), buildVariantsProvider.get());
  }

  public static ShortcutterImpl_Factory create(Provider<Context> contextProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    return new ShortcutterImpl_Factory(contextProvider, buildVariantsProvider);
  }

  public static ShortcutterImpl newInstance(Context context, BuildVariants buildVariants) {
    return new ShortcutterImpl(context, buildVariants);
  }
}
