/*
 * Fills the dependency fields of an already constructed OneTransferStockDepositSplitStep through
 * Dagger's MembersInjector contract. Nine javax.inject Providers are stored by the constructor or
 * by create. injectMembers then pulls a value from each in turn and hands it to a static inject
 * method that writes one field on the step. Only the providers are kept, so one injector can fill
 * many steps.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneTransferStockDepositSplitStep_MembersInjector implements MembersInjector<OneTransferStockDepositSplitStep> {
  private final Provider<Toaster> toasterProvider;

  /**
   * MoneyFormatter is a dependency that neither the review step nor the setup step injector above
   * supplies.
   */
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Arguments are positional and must match create's order. Every Provider has a distinct type
   * argument, so a swap is caught at compile time. As on the setup step, the SuspendApi goes into
   * a field named suspendApi, and this step has no api field.
   */
  public OneTransferStockDepositSplitStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.toasterProvider = toasterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Static entry point typed as MembersInjector. It passes the nine providers straight to the
   * constructor in the same order.
   */
  public static MembersInjector<OneTransferStockDepositSplitStep> create(
      Provider<Toaster> toasterProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new OneTransferStockDepositSplitStep_MembersInjector(toasterProvider, moneyFormatterProvider, opsMetricsPublisherProvider, toolbarHelperProvider, themerProvider, suspendApiProvider, errorReporterProvider, productMetricsPublisherFactoryProvider, laboratoryProvider);
  }

  /**
   * Each get runs just before its field is assigned, in this order. A throwing provider leaves the
   * earlier fields set and the later ones unchanged. Calling this again re-queries every provider
   * and overwrites every field.
   */
  @Override
  public void injectMembers(OneTransferStockDepositSplitStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Static inject methods write step fields directly, so those fields must remain non-final and at
   * least package-visible, and the step must stay in this package. Each can also be used alone to
   * set a single dependency.
   */
  public static void injectToaster(OneTransferStockDepositSplitStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectMoneyFormatter(OneTransferStockDepositSplitStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectOpsMetricsPublisher(OneTransferStockDepositSplitStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToolbarHelper(OneTransferStockDepositSplitStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(OneTransferStockDepositSplitStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectSuspendApi(OneTransferStockDepositSplitStep instance,
      SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectErrorReporter(OneTransferStockDepositSplitStep instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectProductMetricsPublisherFactory(
      OneTransferStockDepositSplitStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * As with every field here, a null value from the provider is stored without any check.
   */
  public static void injectLaboratory(OneTransferStockDepositSplitStep instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
