/*
 * Fills the dependency fields of an already constructed OneTransferSetupStep through Dagger's
 * MembersInjector contract. The constructor, or create, keeps fourteen javax.inject Providers.
 * injectMembers calls get on each one in a fixed order and passes the result to a static inject
 * method that assigns the matching field on the step. Nothing but the providers is kept between
 * calls, so one injector can serve many steps, each receiving whatever the providers yield at that
 * time.
 */
package com.tortarix.transfer.moneytransfer;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.email.EmailSender;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneTransferSetupStep_MembersInjector implements MembersInjector<OneTransferSetupStep> {
  /**
   * apiProvider supplies a DefaultApi and suspendApiProvider supplies a SuspendApi. The two end up
   * in separate fields, api and suspendApi, and the step holds both at once.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  /**
   * InputMethodManager is the Android system service type. Here it arrives through a provider
   * instead of being looked up inside the step, so which instance is used is decided by the
   * binding.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  /**
   * This dependency type lives in this same package, which is why it has no import. The step
   * receives the BetterTimingTransferContextStepFactory instance itself.
   */
  private final Provider<BetterTimingTransferContextStepFactory> betterTimingTransferContextStepFactoryProvider;

  private final Provider<EmailSender> emailSenderProvider;

  /**
   * The Clock is injected rather than read from a static source, so the binding decides which time
   * source the step sees.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Arguments are positional and must match create's order. Because DefaultApi and SuspendApi are
   * different type arguments, passing the two API providers the wrong way round fails to compile.
   */
  public OneTransferSetupStep_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<BetterTimingTransferContextStepFactory> betterTimingTransferContextStepFactoryProvider,
      Provider<EmailSender> emailSenderProvider, Provider<Clock> clockProvider) {
    this.apiProvider = apiProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.betterTimingTransferContextStepFactoryProvider = betterTimingTransferContextStepFactoryProvider;
    this.emailSenderProvider = emailSenderProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Static entry point typed as MembersInjector, so callers see only the interface. It forwards
   * all fourteen providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<OneTransferSetupStep> create(Provider<DefaultApi> apiProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<BetterTimingTransferContextStepFactory> betterTimingTransferContextStepFactoryProvider,
      Provider<EmailSender> emailSenderProvider, Provider<Clock> clockProvider) {
    return new OneTransferSetupStep_MembersInjector(apiProvider, suspendApiProvider, toasterProvider, toolbarHelperProvider, themerProvider, linkingPortalProvider, inputMethodManagerProvider, productMetricsPublisherFactoryProvider, opsMetricsPublisherProvider, laboratoryProvider, linkLauncherProvider, betterTimingTransferContextStepFactoryProvider, emailSenderProvider, clockProvider);
  }

  /**
   * Fields are filled one by one, each get just before its write. If a provider throws, earlier
   * fields are already set and later ones keep their prior values. A repeated call asks every
   * provider again and overwrites every field.
   */
  @Override
  public void injectMembers(OneTransferSetupStep instance) {
    // The two API fields are filled back to back, first api then suspendApi. Neither depends on
    // the other, so their order only matters when a provider throws.
    injectApi(instance, apiProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectBetterTimingTransferContextStepFactory(instance, betterTimingTransferContextStepFactoryProvider.get());
    injectEmailSender(instance, emailSenderProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * Static inject methods assign a field of the step directly, so those fields must stay non-final
   * and at least package-visible, and the step must stay in this package. Each can also be called
   * alone to set one dependency without an injector.
   */
  public static void injectApi(OneTransferSetupStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectSuspendApi(OneTransferSetupStep instance, SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectToaster(OneTransferSetupStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(OneTransferSetupStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(OneTransferSetupStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectLinkingPortal(OneTransferSetupStep instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectInputMethodManager(OneTransferSetupStep instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectProductMetricsPublisherFactory(OneTransferSetupStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectOpsMetricsPublisher(OneTransferSetupStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLaboratory(OneTransferSetupStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectLinkLauncher(OneTransferSetupStep instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectBetterTimingTransferContextStepFactory(OneTransferSetupStep instance,
      BetterTimingTransferContextStepFactory betterTimingTransferContextStepFactory) {
    instance.betterTimingTransferContextStepFactory = betterTimingTransferContextStepFactory;
  }

  public static void injectEmailSender(OneTransferSetupStep instance, EmailSender emailSender) {
    instance.emailSender = emailSender;
  }

  /**
   * The value is stored as given with no null check, the same as for every other field set here.
   */
  public static void injectClock(OneTransferSetupStep instance, Clock clock) {
    instance.clock = clock;
  }
}
