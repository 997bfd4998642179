/*
 * Fills the public toolbarHelper field of a SuccessScreen from a Dagger provider. Each
 * injectMembers call gets a ToolbarHelper from the stored provider and passes it to the static
 * injectToolbarHelper, which assigns the field directly and can also be called alone.
 */
package com.tortarix.ui;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessScreen_MembersInjector implements MembersInjector<SuccessScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public SuccessScreen_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<SuccessScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SuccessScreen_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(SuccessScreen instance) {
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToolbarHelper(SuccessScreen instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
