/*
 * Fills four fields of a WithdrawFundsInputAmountScreen through Dagger: the input method manager,
 * the metrics publisher, the toaster and the toolbar helper. The constructor or create stores one
 * Provider for each, and injectMembers reads every provider once and hands the value to the
 * matching static setter. Each setter writes one field and can be called directly to give the
 * screen a chosen instance.
 */
package com.tortarix.transfer.withdrawal;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawFundsInputAmountScreen_MembersInjector implements MembersInjector<WithdrawFundsInputAmountScreen> {
  /**
   * Only the provider is stored here; the InputMethodManager itself is fetched when injectMembers
   * runs, not when this injector is built.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public WithdrawFundsInputAmountScreen_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<WithdrawFundsInputAmountScreen> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new WithdrawFundsInputAmountScreen_MembersInjector(inputMethodManagerProvider, metricsPublisherProvider, toasterProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(WithdrawFundsInputAmountScreen instance) {
    // Fields are set in this order, one get() each; if a provider throws, the fields after it keep
    // the values they had before this call.
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectInputMethodManager(WithdrawFundsInputAmountScreen instance,
      InputMethodManager inputMethodManager) {
    // A direct field write, which compiles only because the field is not private and is in this
    // package.
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectMetricsPublisher(WithdrawFundsInputAmountScreen instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectToaster(WithdrawFundsInputAmountScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(WithdrawFundsInputAmountScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
