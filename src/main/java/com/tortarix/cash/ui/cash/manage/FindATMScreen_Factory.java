/*
 * Builds FindATMScreen objects from eleven injected collaborators. The static create() and the
 * constructor only store the providers. get() resolves every provider at call time and passes the
 * results to newInstance, which calls the FindATMScreen constructor. FindATMScreenFactory_Impl
 * calls get() from its own create(), so each screen request resolves the providers afresh. Whether
 * a screen receives shared or newly made collaborators therefore depends on how each provider is
 * bound, not on this class.
 */
package com.tortarix.cash.ui.cash.manage;

import com.tortarix.api.AppGlobalConfig;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.permissions.PermissionObtainer;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

public final class FindATMScreen_Factory {
  /**
   * One provider per constructor argument of FindATMScreen; each is held for the lifetime of the
   * factory and is queried only inside get().
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<PermissionObtainer> permissionObtainerProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<AppGlobalConfig> appGlobalConfigProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Keeps the providers unresolved, so the factory can be built before any of its dependencies are
   * ready to hand out values.
   */
  public FindATMScreen_Factory(
      Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider,
      Provider<Themer> themerProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.apiProvider = apiProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.permissionObtainerProvider = permissionObtainerProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.appGlobalConfigProvider = appGlobalConfigProvider;
    this.themerProvider = themerProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Calls every provider once per invocation, in constructor-parameter order. If any provider
   * fails, the call aborts before the FindATMScreen constructor runs, so no partly built screen is
   * returned.
   */
  public FindATMScreen get() {
    return newInstance(toasterProvider.get(), apiProvider.get(), toolbarHelperProvider.get(), permissionObtainerProvider.get(), networkErrorToasterProvider.get(), opsMetricsPublisherProvider.get(), appGlobalConfigProvider.get(), themerProvider.get(), linkLauncherProvider.get(), laboratoryProvider.get(), productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Returns a new factory on every call; none of the providers is invoked here.
   */
  public static FindATMScreen_Factory create(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider, Provider<Themer> themerProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new FindATMScreen_Factory(toasterProvider, apiProvider, toolbarHelperProvider, permissionObtainerProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, appGlobalConfigProvider, themerProvider, linkLauncherProvider, laboratoryProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build a screen without any providers.
   * The arguments pass by position, so this parameter list has to keep following the FindATMScreen
   * constructor's order and types.
   */
  public static FindATMScreen newInstance(Toaster toaster, DefaultApi api,
      ToolbarHelper toolbarHelper, PermissionObtainer permissionObtainer,
      NetworkErrorToaster networkErrorToaster, OpsMetricsPublisher opsMetricsPublisher,
      AppGlobalConfig appGlobalConfig, Themer themer, LinkLauncher linkLauncher,
      Laboratory laboratory, ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    return new FindATMScreen(toaster, api, toolbarHelper, permissionObtainer, networkErrorToaster, opsMetricsPublisher, appGlobalConfig, themer, linkLauncher, laboratory, productMetricsPublisherFactory);
  }
}
