/*
 * Assigns the toolbarHelper field of a RetirementLifestyleExplanationScreen. injectMembers takes a
 * ToolbarHelper from the provider when called, not when this injector is built, and hands it to
 * injectToolbarHelper, which writes the field directly and replaces any earlier value.
 */
package com.tortarix.path.ui.retirementrefresh;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of RetirementLifestyleExplanationScreen.
 */
public final class RetirementLifestyleExplanationScreen_MembersInjector implements MembersInjector<RetirementLifestyleExplanationScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public RetirementLifestyleExplanationScreen_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider) {
    // Holds only the provider; no ToolbarHelper is obtained until injection.
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<RetirementLifestyleExplanationScreen> create(Provider<ToolbarHelper> toolbarHelperProvider) {
    return new RetirementLifestyleExplanationScreen_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(RetirementLifestyleExplanationScreen instance) {
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToolbarHelper(RetirementLifestyleExplanationScreen instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
