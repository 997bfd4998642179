/*
 * Holds one ToolbarHelper provider; injectMembers takes a helper from it and passes it to the
 * static injectToolbarHelper, which assigns the screen's package-visible field.
 */
package com.tortarix.linking.ui.external;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets toolbarHelper on ExternalTortarixAccountScreen. The screen injects itself from
 * createView, so the field stays unset until a view has been created.
 */
public final class ExternalTortarixAccountScreen_MembersInjector
    implements MembersInjector<ExternalTortarixAccountScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public ExternalTortarixAccountScreen_MembersInjector(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<ExternalTortarixAccountScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new ExternalTortarixAccountScreen_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(ExternalTortarixAccountScreen instance) {
    // Called again whenever createView finds an injector, so when a view is recreated the screen
    // gets a helper from the provider once more, replacing the previous one.
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToolbarHelper(ExternalTortarixAccountScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
