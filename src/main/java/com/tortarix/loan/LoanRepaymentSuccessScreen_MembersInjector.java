/*
 * Fills the injected fields of a LoanRepaymentSuccessScreen through Dagger's MembersInjector
 * contract. Both providers are held from construction and resolved on every injectMembers call.
 */
package com.tortarix.loan;

import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.ui.SuccessScreen_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanRepaymentSuccessScreen_MembersInjector implements MembersInjector<LoanRepaymentSuccessScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  public LoanRepaymentSuccessScreen_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  public static MembersInjector<LoanRepaymentSuccessScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new LoanRepaymentSuccessScreen_MembersInjector(toolbarHelperProvider, navigatorWrapperProvider);
  }

  @Override
  public void injectMembers(LoanRepaymentSuccessScreen instance) {
    // The toolbar helper goes through the shared SuccessScreen_MembersInjector setter and the
    // navigator wrapper through this class's own; neither write depends on the other.
    SuccessScreen_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package.
   */
  public static void injectNavigatorWrapper(LoanRepaymentSuccessScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }
}
