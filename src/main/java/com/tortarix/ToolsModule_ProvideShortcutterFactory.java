/*
 * Supplies a Shortcutter to Dagger from an Android Context and BuildVariants by calling the static
 * ToolsModule.provideShortcutter; get() resolves both providers on each call.
 */
package com.tortarix;

import android.content.Context;

import com.tortarix.laboratory.BuildVariants;
import com.tortarix.shortcuts.Shortcutter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolsModule_ProvideShortcutterFactory implements Factory<Shortcutter> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  /**
   * The constructor stores the providers without resolving them, so the context is not requested
   * until get().
   */
  public ToolsModule_ProvideShortcutterFactory(Provider<Context> contextProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    this.contextProvider = contextProvider;
    this.buildVariantsProvider = buildVariantsProvider;
  }

  @Override
  public Shortcutter get() {
    return provideShortcutter(contextProvider.get(), buildVariantsProvider.get());
  }

  public static ToolsModule_ProvideShortcutterFactory create(Provider<Context> contextProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    return new ToolsModule_ProvideShortcutterFactory(contextProvider, buildVariantsProvider);
  }

  public static Shortcutter provideShortcutter(Context context, BuildVariants buildVariants) {
    // Differs from ToolsModule_Companion_ProvideShortcutterFactory only in the target, ToolsModule
    // instead of ToolsModule.Companion; a null result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ToolsModule.provideShortcutter(context, buildVariants));
  }
}
