/*
 * Fills the dependency fields of an already constructed OneTransferReviewStep, following Dagger's
 * MembersInjector contract. The constructor, or the static create method, stores one javax.inject
 * Provider per dependency. injectMembers later asks each provider for a value and passes it to the
 * matching static inject method, which writes exactly one field on the step. The only state kept
 * is the stored providers, so one injector can fill any number of steps. Each step gets whatever
 * its providers return at the moment it is injected.
 */
package com.tortarix.transfer.moneytransfer;

import android.content.Context;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.email.EmailSender;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneTransferReviewStep_MembersInjector implements MembersInjector<OneTransferReviewStep> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs. A
   * provider passed in as null is stored as is and only fails, with a NullPointerException, when
   * injectMembers calls get on it.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<EmailSender> emailSenderProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<AuthPortal> authPortalProvider;

  /**
   * Arguments are positional and must match the order used by create. Each Provider has a
   * different type argument, so swapping two of them is a compile error rather than a silent
   * miswiring.
   */
  public OneTransferReviewStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<SuspendApi> apiProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<EmailSender> emailSenderProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<MarkupText> markupTextProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Context> contextProvider, Provider<Laboratory> laboratoryProvider,
      Provider<AuthPortal> authPortalProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.apiProvider = apiProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.emailSenderProvider = emailSenderProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.markupTextProvider = markupTextProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.contextProvider = contextProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.authPortalProvider = authPortalProvider;
  }

  /**
   * Static entry point typed as the MembersInjector interface, so callers depend on the contract
   * rather than this class. It forwards all fourteen providers to the constructor in the same
   * order and does nothing else.
   */
  public static MembersInjector<OneTransferReviewStep> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<SuspendApi> apiProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<EmailSender> emailSenderProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<MarkupText> markupTextProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Context> contextProvider, Provider<Laboratory> laboratoryProvider,
      Provider<AuthPortal> authPortalProvider) {
    return new OneTransferReviewStep_MembersInjector(toasterProvider, toolbarHelperProvider, themerProvider, navigatorWrapperProvider, apiProvider, linkLauncherProvider, emailSenderProvider, errorReporterProvider, markupTextProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, contextProvider, laboratoryProvider, authPortalProvider);
  }

  /**
   * Each get is made just before its field is written, in the order listed. If a provider throws,
   * the fields above it are already assigned and the fields below it keep whatever they held
   * before. Calling this twice on the same step calls every provider again and overwrites every
   * field.
   */
  @Override
  public void injectMembers(OneTransferReviewStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    // On the review step the api field is typed SuspendApi. On the setup step, api holds a
    // DefaultApi and the SuspendApi goes into a separate suspendApi field, so the same field name
    // means different types across these steps.
    injectApi(instance, apiProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectEmailSender(instance, emailSenderProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    // The Android Context comes from a provider like every other dependency. The step receives
    // whichever Context the binding supplies, and nothing here checks its kind.
    injectContext(instance, contextProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectAuthPortal(instance, authPortalProvider.get());
  }

  /**
   * Each static inject method assigns a step field directly, so those fields must stay non-final
   * and at least package-visible, and the step class must stay in this package. Being public and
   * static, these methods can also set one dependency on their own without building an injector.
   */
  public static void injectToaster(OneTransferReviewStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(OneTransferReviewStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(OneTransferReviewStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectNavigatorWrapper(OneTransferReviewStep instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectApi(OneTransferReviewStep instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectLinkLauncher(OneTransferReviewStep instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectEmailSender(OneTransferReviewStep instance, EmailSender emailSender) {
    instance.emailSender = emailSender;
  }

  public static void injectErrorReporter(OneTransferReviewStep instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectMarkupText(OneTransferReviewStep instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectOpsMetricsPublisher(OneTransferReviewStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(OneTransferReviewStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectContext(OneTransferReviewStep instance, Context context) {
    instance.context = context;
  }

  public static void injectLaboratory(OneTransferReviewStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  /**
   * No null check is made on the value, so a null returned by the provider is stored on the step
   * unchanged.
   */
  public static void injectAuthPortal(OneTransferReviewStep instance, AuthPortal authPortal) {
    instance.authPortal = authPortal;
  }
}
