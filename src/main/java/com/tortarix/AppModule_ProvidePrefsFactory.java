/*
 * Supplies SharedPreferences by calling providePrefs on a held AppModule instance with the Context
 * resolved from its provider.
 */
package com.tortarix;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefsFactory implements Factory<SharedPreferences> {
  /**
   * The module is kept as an object because providePrefs is an instance method here; a null module
   * makes get() throw NullPointerException.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved anew on each call before the module builds the preferences.
    return providePrefs(module, contextProvider.get());
  }

  public static AppModule_ProvidePrefsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePrefsFactory(module, contextProvider);
  }

  public static SharedPreferences providePrefs(AppModule instance, Context context) {
    // A null preferences object from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
