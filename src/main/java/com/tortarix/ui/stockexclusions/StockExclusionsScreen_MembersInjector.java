/*
 * Assigns seven collaborators (an input method manager, a SuspendApi, two toasters, a metrics
 * publisher, a toolbar helper and a themer) into the fields of a StockExclusionsScreen through
 * Dagger's MembersInjector interface. The seven providers are captured once at construction and
 * read each time injectMembers runs. Each static inject method writes a single field and can also
 * be called directly with a ready value. The screen's fields must be non-private for these direct
 * assignments from another class to compile.
 */
package com.tortarix.ui.stockexclusions;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockExclusionsScreen_MembersInjector implements MembersInjector<StockExclusionsScreen> {
  /**
   * Each provider field is final and set only in the constructor. get() is called on it once per
   * injectMembers call, so whether the screen gets a shared or a fresh object depends on the
   * provider's own binding.
   */
  private final Provider<InputMethodManager> inputManagerProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * Stores the providers unchanged. No get() happens here, so building the injector creates no
   * dependency.
   */
  public StockExclusionsScreen_MembersInjector(Provider<InputMethodManager> inputManagerProvider,
      Provider<SuspendApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    this.inputManagerProvider = inputManagerProvider;
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  /**
   * Static factory that forwards all seven providers to the constructor in the same order.
   */
  public static MembersInjector<StockExclusionsScreen> create(
      Provider<InputMethodManager> inputManagerProvider, Provider<SuspendApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    return new StockExclusionsScreen_MembersInjector(inputManagerProvider, apiProvider, toasterProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, toolbarHelperProvider, themerProvider);
  }

  @Override
  public void injectMembers(StockExclusionsScreen instance) {
    injectInputManager(instance, inputManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Writes the value straight into the field with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectInputManager(StockExclusionsScreen instance,
      InputMethodManager inputManager) {
    instance.inputManager = inputManager;
  }

  public static void injectApi(StockExclusionsScreen instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectToaster(StockExclusionsScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(StockExclusionsScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(StockExclusionsScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToolbarHelper(StockExclusionsScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(StockExclusionsScreen instance, Themer themer) {
    instance.themer = themer;
  }
}
