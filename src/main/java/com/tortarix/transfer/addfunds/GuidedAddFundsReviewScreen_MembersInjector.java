/*
 * Fills the dependency fields of a GuidedAddFundsReviewScreen that already exists, following
 * Dagger's MembersInjector contract. A caller builds the injector once, through create or the
 * constructor, with twelve providers, one for each field. Each injectMembers call then pulls one
 * value from every provider and passes it to the matching static setter, which writes straight
 * into the screen's field. The injector keeps no state about any screen between calls, so one
 * injector can serve many screens.
 */
package com.tortarix.transfer.addfunds;

import android.content.Context;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidedAddFundsReviewScreen_MembersInjector implements
        MembersInjector<GuidedAddFundsReviewScreen> {
  /**
   * Each provider field is final and set only in the constructor. The injector keeps the providers
   * rather than the values, so every injectMembers call asks them again.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<GuidedAddFundsHelper> guidedAddFundsHelperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Stores the twelve providers exactly as given, with no null checks. A null provider fails only
   * later, with a NullPointerException, when injectMembers calls get on it.
   */
  public GuidedAddFundsReviewScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<GuidedAddFundsHelper> guidedAddFundsHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<AuthPortal> authPortalProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Context> contextProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.guidedAddFundsHelperProvider = guidedAddFundsHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.authPortalProvider = authPortalProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.contextProvider = contextProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Static entry point that passes its arguments, in the same order, to the constructor. Each
   * parameter has a different Provider type, so passing them in a mismatched order would not
   * compile.
   */
  public static MembersInjector<GuidedAddFundsReviewScreen> create(
      Provider<DefaultApi> apiProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<GuidedAddFundsHelper> guidedAddFundsHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<AuthPortal> authPortalProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Context> contextProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new GuidedAddFundsReviewScreen_MembersInjector(apiProvider, suspendApiProvider,
        guidedAddFundsHelperProvider, opsMetricsPublisherProvider, toasterProvider,
        errorReporterProvider, classifiedExceptionTransformerProvider, authPortalProvider,
        laboratoryProvider, toolbarHelperProvider, contextProvider,
        productMetricsPublisherFactoryProvider);
  }

  /**
   * Runs the twelve setters in a fixed order and fetches each value just before its setter. If a
   * provider's get throws, the fields set before it keep their new values and the rest stay as
   * they were, so a failed call can leave the screen partly injected. Calling this twice on one
   * screen overwrites every field with what the providers return the second time.
   */
  @Override
  public void injectMembers(GuidedAddFundsReviewScreen instance) {
    injectApi(instance, apiProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectGuidedAddFundsHelper(instance, guidedAddFundsHelperProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformerProvider.get());
    injectAuthPortal(instance, authPortalProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectContext(instance, contextProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Writes the field directly, with no null check. The screen's api field must stay reachable from
   * this package, or this assignment stops compiling.
   */
  public static void injectApi(GuidedAddFundsReviewScreen instance, DefaultApi api) {
    instance.api = api;
  }

  /**
   * Like every setter here, this one can be called on its own to set only this field, without
   * going through the providers.
   */
  public static void injectSuspendApi(GuidedAddFundsReviewScreen instance, SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectGuidedAddFundsHelper(GuidedAddFundsReviewScreen instance,
      GuidedAddFundsHelper guidedAddFundsHelper) {
    instance.guidedAddFundsHelper = guidedAddFundsHelper;
  }

  public static void injectOpsMetricsPublisher(GuidedAddFundsReviewScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToaster(GuidedAddFundsReviewScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectErrorReporter(GuidedAddFundsReviewScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectClassifiedExceptionTransformer(GuidedAddFundsReviewScreen instance,
      ClassifiedExceptionTransformer classifiedExceptionTransformer) {
    instance.classifiedExceptionTransformer = classifiedExceptionTransformer;
  }

  public static void injectAuthPortal(GuidedAddFundsReviewScreen instance, AuthPortal authPortal) {
    instance.authPortal = authPortal;
  }

  public static void injectLaboratory(GuidedAddFundsReviewScreen instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectToolbarHelper(GuidedAddFundsReviewScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectContext(GuidedAddFundsReviewScreen instance, Context context) {
    instance.context = context;
  }

  public static void injectProductMetricsPublisherFactory(GuidedAddFundsReviewScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    // This is the last setter that injectMembers runs, so this field is the final one assigned in
    // each pass.
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
