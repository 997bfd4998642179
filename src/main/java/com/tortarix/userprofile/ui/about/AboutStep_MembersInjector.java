/*
 * Assigns the toolbarHelper field of an existing AboutStep, reading the value from the stored
 * provider each time injectMembers runs; injectToolbarHelper does the same with a value the caller
 * supplies.
 */
package com.tortarix.userprofile.ui.about;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutStep_MembersInjector implements MembersInjector<AboutStep> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public AboutStep_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<AboutStep> create(Provider<ToolbarHelper> toolbarHelperProvider) {
    return new AboutStep_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(AboutStep instance) {
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Writes the field directly and accepts null without complaint.
   */
  public static void injectToolbarHelper(AboutStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
