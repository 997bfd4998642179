/*
 * Fills the injectable fields of a LoanOriginationSuccessScreen through Dagger's MembersInjector
 * contract. Both providers are held from construction. Each injectMembers call asks each provider
 * for a value, with whatever scoping it carries, and writes that value into the screen.
 */
package com.tortarix.loan;

import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.ui.SuccessScreen_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanOriginationSuccessScreen_MembersInjector implements MembersInjector<LoanOriginationSuccessScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  public LoanOriginationSuccessScreen_MembersInjector(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  public static MembersInjector<LoanOriginationSuccessScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new LoanOriginationSuccessScreen_MembersInjector(toolbarHelperProvider, navigatorWrapperProvider);
  }

  @Override
  public void injectMembers(LoanOriginationSuccessScreen instance) {
    // The toolbar helper is set through the shared SuccessScreen_MembersInjector setter and the
    // navigator wrapper through this class's own static setter; neither write depends on the
    // other.
    SuccessScreen_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package.
   */
  public static void injectNavigatorWrapper(LoanOriginationSuccessScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }
}
