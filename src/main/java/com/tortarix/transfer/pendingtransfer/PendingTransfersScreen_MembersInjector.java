/*
 * Wires twelve dependencies into a PendingTransfersScreen, among them a DefaultApi client, a
 * clock, two toasters and two metrics publishers. The injector keeps one provider per field.
 * injectMembers asks each provider for a value in a fixed order and hands it to a static method
 * that writes the target's field directly. Those methods do nothing beyond the write, so any one
 * field can also be set by hand.
 */
package com.tortarix.transfer.pendingtransfer;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;
import com.tortarix.transfer.moneytransfer.OneTransferEditJourneyFactory;
import com.tortarix.ui.transfer.PendingTransfersHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the final provider fields, so one injector can be reused for every screen it
 * fills.
 */
public final class PendingTransfersScreen_MembersInjector implements MembersInjector<PendingTransfersScreen> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<PendingTransfersHelper> pendingTransfersHelperProvider;

  /**
   * Unlike the journey's injector, this provider is bound to DefaultApi, not SuspendApi.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Injects the factory, not a journey, so no journey is built during injection.
   */
  private final Provider<OneTransferEditJourneyFactory> oneTransferEditJourneyFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Assigns the providers without calling get, so building the injector never depends on any
   * binding being resolvable yet.
   */
  public PendingTransfersScreen_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Clock> clockProvider, Provider<Laboratory> laboratoryProvider,
      Provider<PendingTransfersHelper> pendingTransfersHelperProvider,
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<BuildVariants> buildVariantsProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<OneTransferEditJourneyFactory> oneTransferEditJourneyFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.clockProvider = clockProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.pendingTransfersHelperProvider = pendingTransfersHelperProvider;
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.oneTransferEditJourneyFactoryProvider = oneTransferEditJourneyFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * The parameters mirror the constructor one for one. Each type is distinct, so a misplaced
   * argument is a compile error rather than a wrong field.
   */
  public static MembersInjector<PendingTransfersScreen> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Clock> clockProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<PendingTransfersHelper> pendingTransfersHelperProvider,
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<BuildVariants> buildVariantsProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<OneTransferEditJourneyFactory> oneTransferEditJourneyFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new PendingTransfersScreen_MembersInjector(moneyFormatterProvider, clockProvider, laboratoryProvider, pendingTransfersHelperProvider, apiProvider, toasterProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, buildVariantsProvider, productMetricsPublisherFactoryProvider, oneTransferEditJourneyFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Makes twelve get calls in field order, each followed by its assignment before the next starts.
   * For example, if the api provider throws, the four fields before it are set and the seven after
   * it are left untouched.
   */
  @Override
  public void injectMembers(PendingTransfersScreen instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectClock(instance, clockProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectPendingTransfersHelper(instance, pendingTransfersHelperProvider.get());
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectBuildVariants(instance, buildVariantsProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectOneTransferEditJourneyFactory(instance, oneTransferEditJourneyFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument simply clears the field.
   */
  public static void injectMoneyFormatter(PendingTransfersScreen instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectClock(PendingTransfersScreen instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectLaboratory(PendingTransfersScreen instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectPendingTransfersHelper(PendingTransfersScreen instance,
      PendingTransfersHelper pendingTransfersHelper) {
    instance.pendingTransfersHelper = pendingTransfersHelper;
  }

  /**
   * The parameter is typed DefaultApi, so a SuspendApi value cannot be passed here.
   */
  public static void injectApi(PendingTransfersScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectToaster(PendingTransfersScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(PendingTransfersScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(PendingTransfersScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectBuildVariants(PendingTransfersScreen instance,
      BuildVariants buildVariants) {
    instance.buildVariants = buildVariants;
  }

  public static void injectProductMetricsPublisherFactory(PendingTransfersScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectOneTransferEditJourneyFactory(PendingTransfersScreen instance,
      OneTransferEditJourneyFactory oneTransferEditJourneyFactory) {
    instance.oneTransferEditJourneyFactory = oneTransferEditJourneyFactory;
  }

  /**
   * The toolbar helper is the last field in the order. A new dependency needs a field, constructor
   * and create parameters, a line in injectMembers, and a setter like this one.
   */
  public static void injectToolbarHelper(PendingTransfersScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
