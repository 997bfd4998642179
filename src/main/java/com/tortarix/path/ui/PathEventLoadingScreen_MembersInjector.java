/*
 * Supplies a PathEventLoadingScreen with its seven collaborators through Dagger's MembersInjector:
 * the API client, error reporter, plain and network-error toasters, laboratory, toolbar helper and
 * navigator wrapper. Seven providers are captured at construction. injectMembers pulls one value
 * from each, in field declaration order, and passes it to a public static setter that assigns the
 * screen's field. Each setter can also be called on its own to set a single field without the
 * injector. Nothing here checks for null, so whatever a provider returns is stored as is.
 */
package com.tortarix.path.ui;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PathEventLoadingScreen_MembersInjector implements MembersInjector<PathEventLoadingScreen> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  /**
   * Stores each provider without calling it, so building the injector creates none of the
   * dependencies; values are fetched only later, in injectMembers.
   */
  public PathEventLoadingScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Laboratory> laboratoryProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.apiProvider = apiProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  /**
   * Static entry point that forwards all seven providers, in the same order, to the constructor.
   */
  public static MembersInjector<PathEventLoadingScreen> create(Provider<DefaultApi> apiProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Laboratory> laboratoryProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new PathEventLoadingScreen_MembersInjector(apiProvider, errorReporterProvider, toasterProvider, networkErrorToasterProvider, laboratoryProvider, toolbarHelperProvider, navigatorWrapperProvider);
  }

  @Override
  public void injectMembers(PathEventLoadingScreen instance) {
    // Each get() call happens at injection time, so a screen injected twice may receive different
    // instances unless the provider returns a shared one. The calls follow the field declarations,
    // and no setter depends on another having run first.
    injectApi(instance, apiProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
  }

  /**
   * Writes the field directly, so the screen's fields must be visible from this package for the
   * assignment to compile.
   */
  public static void injectApi(PathEventLoadingScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectErrorReporter(PathEventLoadingScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectToaster(PathEventLoadingScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(PathEventLoadingScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectLaboratory(PathEventLoadingScreen instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectToolbarHelper(PathEventLoadingScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectNavigatorWrapper(PathEventLoadingScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }
}
