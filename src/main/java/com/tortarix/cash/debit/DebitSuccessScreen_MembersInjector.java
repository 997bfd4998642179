/*
 * Injects the four fields a DebitSuccessScreen needs once it has been created: toolbar helper,
 * navigator wrapper, toaster and money formatter. Three of them are set by this class's own static
 * setters. The toolbar helper goes through the setter in SuccessScreen_MembersInjector, so that
 * field is handled by the injector for that type rather than here.
 */
package com.tortarix.cash.debit;

import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.SuccessScreen_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitSuccessScreen_MembersInjector implements MembersInjector<DebitSuccessScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Keeps the toolbar provider even though another injector writes that field, because
   * injectMembers still has to fetch the value to pass it on.
   */
  public DebitSuccessScreen_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<Toaster> toasterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.toasterProvider = toasterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<DebitSuccessScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<Toaster> toasterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new DebitSuccessScreen_MembersInjector(toolbarHelperProvider, navigatorWrapperProvider, toasterProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(DebitSuccessScreen instance) {
    // The field is assigned by the other injector's setter, and this class has no toolbar setter
    // of its own to fall back on. Changing how SuccessScreen_MembersInjector sets the toolbar
    // helper therefore changes this screen too. It runs first, so a throwing toolbar provider
    // leaves all three fields below unset.
    SuccessScreen_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectToaster(instance, toasterProvider.get());
    // Each provider is asked again on every call, so injecting the same screen twice replaces all
    // four fields with whatever the providers return that time.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectNavigatorWrapper(DebitSuccessScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectToaster(DebitSuccessScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectMoneyFormatter(DebitSuccessScreen instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
