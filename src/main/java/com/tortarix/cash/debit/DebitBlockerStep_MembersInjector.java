/*
 * Supplies the toolbarHelper field of an existing DebitBlockerStep. The constructor or create
 * keeps one Provider of ToolbarHelper, and each injectMembers call writes a newly requested get()
 * result through injectToolbarHelper.
 */
package com.tortarix.cash.debit;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitBlockerStep_MembersInjector implements MembersInjector<DebitBlockerStep> {

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public DebitBlockerStep_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<DebitBlockerStep> create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new DebitBlockerStep_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(DebitBlockerStep instance) {
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field cannot be private in
   * DebitBlockerStep.
   */
  public static void injectToolbarHelper(DebitBlockerStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
