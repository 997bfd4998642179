/*
 * Writes the toolbarHelper field of a RetirementProjectedSpendingExplanationScreen. create and the
 * constructor just keep the provider; each injectMembers call gets a ToolbarHelper from it then,
 * and injectToolbarHelper performs the assignment, which a caller may also invoke directly with an
 * instance of its own.
 */
package com.tortarix.path.ui.retirementrefresh;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of RetirementProjectedSpendingExplanationScreen.
 */
public final class RetirementProjectedSpendingExplanationScreen_MembersInjector implements MembersInjector<RetirementProjectedSpendingExplanationScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public RetirementProjectedSpendingExplanationScreen_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<RetirementProjectedSpendingExplanationScreen> create(Provider<ToolbarHelper> toolbarHelperProvider) {
    return new RetirementProjectedSpendingExplanationScreen_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(RetirementProjectedSpendingExplanationScreen instance) {
    // The field is set even if it already holds a value, and nothing here checks for null.
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToolbarHelper(RetirementProjectedSpendingExplanationScreen instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
