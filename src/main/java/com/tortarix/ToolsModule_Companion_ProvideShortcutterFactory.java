/*
 * Supplies a Shortcutter to Dagger via ToolsModule.Companion.provideShortcutter, from an Android
 * Context and BuildVariants. get() resolves both providers on each call; the static method
 * forwards them and rejects a null result.
 */
package com.tortarix;

import android.content.Context;

import com.tortarix.laboratory.BuildVariants;
import com.tortarix.shortcuts.Shortcutter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolsModule_Companion_ProvideShortcutterFactory implements Factory<Shortcutter> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  public ToolsModule_Companion_ProvideShortcutterFactory(Provider<Context> contextProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    this.contextProvider = contextProvider;
    this.buildVariantsProvider = buildVariantsProvider;
  }

  @Override
  public Shortcutter get() {
    return provideShortcutter(contextProvider.get(), buildVariantsProvider.get());
  }

  public static ToolsModule_Companion_ProvideShortcutterFactory create(
      Provider<Context> contextProvider, Provider<BuildVariants> buildVariantsProvider) {
    return new ToolsModule_Companion_ProvideShortcutterFactory(contextProvider, buildVariantsProvider);
  }

  /**
   * Same inputs as ToolsModule_ProvideShortcutterFactory, but this one calls the companion object
   * rather than a static method on ToolsModule, so the two bind through different module methods.
   */
  public static Shortcutter provideShortcutter(Context context, BuildVariants buildVariants) {
    return Preconditions.checkNotNullFromProvides(ToolsModule.Companion.provideShortcutter(context, buildVariants));
  }
}
