/*
 * Injects eight services into a new-account success screen once the screen object exists.
 * Construction stores the providers, and injectMembers reads each one once and assigns the result.
 * Seven values go through this class's public static setters, and the toolbar helper goes through
 * SuccessScreen_MembersInjector's static setter. Because the toolbar field is written by that
 * other injector and the rest are written here, moving where that field lives means changing that
 * call.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.PreFundedPortal;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.SuccessScreen_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountSuccessScreen_MembersInjector implements MembersInjector<NewAccountSuccessScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<PreFundedPortal> prefundedPortalProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public NewAccountSuccessScreen_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Toaster> toasterProvider, Provider<DefaultApi> apiProvider,
      Provider<Laboratory> laboratoryProvider, Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<PreFundedPortal> prefundedPortalProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.toasterProvider = toasterProvider;
    this.apiProvider = apiProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.prefundedPortalProvider = prefundedPortalProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<NewAccountSuccessScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider, Provider<Laboratory> laboratoryProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<PreFundedPortal> prefundedPortalProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    // Every provider has a different type, so putting two of them in the wrong positions fails to
    // compile.
    return new NewAccountSuccessScreen_MembersInjector(toolbarHelperProvider, toasterProvider, apiProvider, laboratoryProvider, navigatorWrapperProvider, prefundedPortalProvider, moneyFormatterProvider, opsMetricsPublisherProvider);
  }

  /**
   * The toolbar helper is assigned first, before any new-account field, and the rest follow in the
   * order of the constructor parameters. A provider that throws stops the sequence and leaves the
   * later fields unassigned.
   */
  @Override
  public void injectMembers(NewAccountSuccessScreen instance) {
    // This call compiles only because the other injector's setter accepts this screen as its
    // instance argument. The assignment does not go through this class, which has no
    // injectToolbarHelper of its own.
    SuccessScreen_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectPrefundedPortal(instance, prefundedPortalProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  /**
   * Each static setter writes one field straight onto the screen, so those fields must be visible
   * to this package. A caller may use a single setter to set one field without reading any
   * provider.
   */
  public static void injectToaster(NewAccountSuccessScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectApi(NewAccountSuccessScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectLaboratory(NewAccountSuccessScreen instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectNavigatorWrapper(NewAccountSuccessScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectPrefundedPortal(NewAccountSuccessScreen instance,
      PreFundedPortal prefundedPortal) {
    instance.prefundedPortal = prefundedPortal;
  }

  public static void injectMoneyFormatter(NewAccountSuccessScreen instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectOpsMetricsPublisher(NewAccountSuccessScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
