/*
 * Sets the single ToolbarHelper field of a RealEstateAskAptScreen by calling the provider's get()
 * once per injection and assigning the result through a static setter that can also be used alone.
 */
package com.tortarix.linking.ui.property.realestate;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealEstateAskAptScreen_MembersInjector
    implements MembersInjector<RealEstateAskAptScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public RealEstateAskAptScreen_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<RealEstateAskAptScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new RealEstateAskAptScreen_MembersInjector(toolbarHelperProvider);
  }

  /**
   * Without this the screen's onSubscribe has no toolbar helper to set the title with.
   */
  @Override
  public void injectMembers(RealEstateAskAptScreen instance) {
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToolbarHelper(RealEstateAskAptScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
