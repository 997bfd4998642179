/*
 * Gives a TrackAccountTypeSelectionStep its ToolbarHelper by writing the step's field, taking a
 * value from the provider on each injectMembers call.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountTypeSelectionStep_MembersInjector
    implements MembersInjector<TrackAccountTypeSelectionStep> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public TrackAccountTypeSelectionStep_MembersInjector(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<TrackAccountTypeSelectionStep> create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new TrackAccountTypeSelectionStep_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(TrackAccountTypeSelectionStep instance) {
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must stay reachable from this
   * package.
   */
  public static void injectToolbarHelper(
      TrackAccountTypeSelectionStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
