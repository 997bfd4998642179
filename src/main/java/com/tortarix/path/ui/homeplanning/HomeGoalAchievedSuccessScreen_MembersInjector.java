/*
 * Injects the toolbar helper and the navigator wrapper into a HomeGoalAchievedSuccessScreen for
 * Dagger. The toolbar helper goes through the static setter of SuccessScreen_MembersInjector,
 * which accepts this screen. The navigator wrapper is written by this class's own setter.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.ui.SuccessScreen_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeGoalAchievedSuccessScreen_MembersInjector implements
    MembersInjector<HomeGoalAchievedSuccessScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  public HomeGoalAchievedSuccessScreen_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  public static MembersInjector<HomeGoalAchievedSuccessScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new HomeGoalAchievedSuccessScreen_MembersInjector(toolbarHelperProvider,
        navigatorWrapperProvider);
  }

  @Override
  public void injectMembers(HomeGoalAchievedSuccessScreen instance) {
    // The toolbar helper is set first, then the navigator wrapper. Each provider is read once per
    // call, so a second injectMembers call replaces both fields with whatever the providers return
    // at that time.
    SuccessScreen_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private in the screen.
   */
  public static void injectNavigatorWrapper(HomeGoalAchievedSuccessScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }
}
