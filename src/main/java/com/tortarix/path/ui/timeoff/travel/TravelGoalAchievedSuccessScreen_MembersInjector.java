/*
 * Sets the toolbar helper and navigator wrapper on a TravelGoalAchievedSuccessScreen each time
 * injectMembers is called, using the providers passed to create.
 */
package com.tortarix.path.ui.timeoff.travel;

import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.ui.SuccessScreen_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelGoalAchievedSuccessScreen_MembersInjector
    implements MembersInjector<TravelGoalAchievedSuccessScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  public TravelGoalAchievedSuccessScreen_MembersInjector(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  public static MembersInjector<TravelGoalAchievedSuccessScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new TravelGoalAchievedSuccessScreen_MembersInjector(
        toolbarHelperProvider,
        navigatorWrapperProvider);
  }

  @Override
  public void injectMembers(TravelGoalAchievedSuccessScreen instance) {
    // The toolbar helper goes through SuccessScreen_MembersInjector's static setter, so that field
    // is assigned by the injector that owns it. It is set before the navigator wrapper.
    SuccessScreen_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
  }

  /**
   * Can also be called on its own to set only the navigator wrapper, with no provider involved.
   */
  public static void injectNavigatorWrapper(TravelGoalAchievedSuccessScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }
}
