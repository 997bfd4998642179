/*
 * Fills the toolbarHelper field of an AffordabilityRatingsScreen. A Provider is held rather than a
 * ToolbarHelper, so each injectMembers call fetches one at that moment; injectToolbarHelper does
 * the bare assignment and can be called directly with any ToolbarHelper, without an injector
 * instance.
 */
package com.tortarix.path.ui.pathexplanation;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of AffordabilityRatingsScreen.
 */
public final class AffordabilityRatingsScreen_MembersInjector implements MembersInjector<AffordabilityRatingsScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public AffordabilityRatingsScreen_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<AffordabilityRatingsScreen> create(Provider<ToolbarHelper> toolbarHelperProvider) {
    return new AffordabilityRatingsScreen_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(AffordabilityRatingsScreen instance) {
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToolbarHelper(AffordabilityRatingsScreen instance, ToolbarHelper toolbarHelper) {
    // Overwrites any value already in the field.
    instance.toolbarHelper = toolbarHelper;
  }
}
