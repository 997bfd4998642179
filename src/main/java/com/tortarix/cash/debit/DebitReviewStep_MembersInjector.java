/*
 * Supplies the nine collaborators a DebitReviewStep reads from its fields: toasts, the API client,
 * error toasting, classification and reporting, metrics, toolbar, money formatting and a
 * scheduler. The constructor keeps one provider per field. injectMembers then pulls a value from
 * each provider and hands it to that field's static setter, in declaration order. The scheduler is
 * the one binding chosen by qualifier rather than by type alone, which is why its setter carries a
 * @Named annotation.
 */
package com.tortarix.cash.debit;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class DebitReviewStep_MembersInjector implements MembersInjector<DebitReviewStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Must be the Scheduler bound under the name PollingScheduler. The type alone does not tell it
   * apart from any other Scheduler binding, and nothing in this class checks which one was passed.
   */
  private final Provider<Scheduler> timerSchedulerProvider;

  /**
   * Every parameter has a distinct Provider type, so a reordered argument list fails to compile
   * instead of wiring a field to the wrong value.
   */
  public DebitReviewStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Scheduler> timerSchedulerProvider) {
    this.toasterProvider = toasterProvider;
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  /**
   * Takes the parameters in the same order as the constructor. It only forwards the providers and
   * reads none of them, so no dependency is created until injectMembers runs.
   */
  public static MembersInjector<DebitReviewStep> create(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Scheduler> timerSchedulerProvider) {
    return new DebitReviewStep_MembersInjector(toasterProvider, apiProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, classifiedExceptionTransformerProvider, errorReporterProvider, toolbarHelperProvider, moneyFormatterProvider, timerSchedulerProvider);
  }

  @Override
  public void injectMembers(DebitReviewStep instance) {
    // get() is called afresh on every injection, so whether two DebitReviewStep instances share a
    // collaborator depends on how each provider is scoped, not on this class. If any get() throws,
    // the fields set above it keep their new values and the rest are left untouched.
    injectToaster(instance, toasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformerProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectTimerScheduler(instance, timerSchedulerProvider.get());
  }

  public static void injectToaster(DebitReviewStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectApi(DebitReviewStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectNetworkErrorToaster(DebitReviewStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(DebitReviewStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectClassifiedExceptionTransformer(DebitReviewStep instance,
      ClassifiedExceptionTransformer classifiedExceptionTransformer) {
    instance.classifiedExceptionTransformer = classifiedExceptionTransformer;
  }

  public static void injectErrorReporter(DebitReviewStep instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectToolbarHelper(DebitReviewStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectMoneyFormatter(DebitReviewStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * The qualifier sits on the setter, so code that calls it directly still records which Scheduler
   * binding the field expects.
   */
  @Named("PollingScheduler")
  public static void injectTimerScheduler(DebitReviewStep instance, Scheduler timerScheduler) {
    instance.timerScheduler = timerScheduler;
  }
}
