/*
 * Fills the toolbarHelper field of a FutureExpenseAchievedSuccessScreen through Dagger's
 * MembersInjector contract: the provider is stored at construction, and only when injectMembers
 * runs is it asked for a ToolbarHelper, which the static setter writes straight into the field.
 */
package com.tortarix.path.ui.expense;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FutureExpenseAchievedSuccessScreen_MembersInjector implements MembersInjector<FutureExpenseAchievedSuccessScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public FutureExpenseAchievedSuccessScreen_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<FutureExpenseAchievedSuccessScreen> create(Provider<ToolbarHelper> toolbarHelperProvider) {
    return new FutureExpenseAchievedSuccessScreen_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(FutureExpenseAchievedSuccessScreen instance) {
    // get() is called on each injection, so every screen receives whatever the provider hands out
    // at that moment.
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToolbarHelper(FutureExpenseAchievedSuccessScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
