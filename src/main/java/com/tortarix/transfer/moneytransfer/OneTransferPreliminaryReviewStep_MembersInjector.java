/*
 * Fills nine fields of an OneTransferPreliminaryReviewStep that has already been constructed,
 * using providers held since construction. injectMembers resolves each provider once and passes
 * the value to a static setter that assigns the field. OneTransferPreliminaryReviewStep_Factory
 * calls the same setters directly after constructing the step, so both paths write the fields the
 * same way. The transfer intent id, step data and next-step callback are not among these fields;
 * they must come from the constructor.
 */
package com.tortarix.transfer.moneytransfer;

import android.content.Context;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.email.EmailSender;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Handles only field injection, so an instance passed in must already hold its constructor
 * arguments.
 */
public final class OneTransferPreliminaryReviewStep_MembersInjector implements MembersInjector<OneTransferPreliminaryReviewStep> {
  private final Provider<SuspendApi> apiProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<EmailSender> emailSenderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Keeps the nine providers without calling any, so no dependency is created until injectMembers
   * runs.
   */
  public OneTransferPreliminaryReviewStep_MembersInjector(Provider<SuspendApi> apiProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<EmailSender> emailSenderProvider,
      Provider<Context> contextProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider) {
    this.apiProvider = apiProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.emailSenderProvider = emailSenderProvider;
    this.contextProvider = contextProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface. Each call builds a separate
   * injector over the same providers.
   */
  public static MembersInjector<OneTransferPreliminaryReviewStep> create(
      Provider<SuspendApi> apiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<EmailSender> emailSenderProvider, Provider<Context> contextProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider) {
    return new OneTransferPreliminaryReviewStep_MembersInjector(apiProvider, toolbarHelperProvider, themerProvider, linkLauncherProvider, emailSenderProvider, contextProvider, productMetricsPublisherFactoryProvider, opsMetricsPublisherProvider, toasterProvider);
  }

  @Override
  public void injectMembers(OneTransferPreliminaryReviewStep instance) {
    injectApi(instance, apiProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectEmailSender(instance, emailSenderProvider.get());
    injectContext(instance, contextProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Direct assignment with no null check. Every setter below works the same way and overwrites any
   * value already in the field, so calling one twice keeps the last value.
   */
  public static void injectApi(OneTransferPreliminaryReviewStep instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectToolbarHelper(OneTransferPreliminaryReviewStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(OneTransferPreliminaryReviewStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectLinkLauncher(OneTransferPreliminaryReviewStep instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectEmailSender(OneTransferPreliminaryReviewStep instance,
      EmailSender emailSender) {
    instance.emailSender = emailSender;
  }

  /**
   * Stores the Context exactly as given; this class does not decide whether it is an application
   * or an activity context.
   */
  public static void injectContext(OneTransferPreliminaryReviewStep instance, Context context) {
    instance.context = context;
  }

  public static void injectProductMetricsPublisherFactory(
      OneTransferPreliminaryReviewStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * Unlike the product metrics dependency, which arrives as a factory, ops metrics arrive as a
   * ready publisher.
   */
  public static void injectOpsMetricsPublisher(OneTransferPreliminaryReviewStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * Last field set, both by injectMembers and by the factory's get.
   */
  public static void injectToaster(OneTransferPreliminaryReviewStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
