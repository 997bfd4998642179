/*
 * Builds a OneTransferPreliminaryReviewStep in two phases. First it calls the constructor with the
 * transfer intent id, the preliminary review step data and the callback that takes the next
 * journey step. Then it fills nine more fields through the static setters of
 * OneTransferPreliminaryReviewStep_MembersInjector. All twelve values come from providers held
 * since construction, so each get yields a fresh step wired with whatever the providers return at
 * that moment. This class takes no runtime arguments and does not implement Dagger's Factory
 * interface.
 */
package com.tortarix.transfer.moneytransfer;

import android.content.Context;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.email.EmailSender;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.TransferIntentStep;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OneTransferPreliminaryReviewStep_Factory {
  /**
   * Even a plain value such as the transfer intent id arrives through a Provider, so get reads its
   * current value on each call rather than one fixed at construction.
   */
  private final Provider<String> transferIntentIdProvider;

  private final Provider<TransferIntentStep.PreliminaryReviewTransferIntentStep> stepIntentProvider;

  /**
   * The wildcard lets a callback typed for NextStep, or for any supertype of it, be supplied.
   */
  private final Provider<Function1<? super OneTransferJourney.NextStep, Unit>> goToNextStepProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<EmailSender> emailSenderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  public OneTransferPreliminaryReviewStep_Factory(Provider<String> transferIntentIdProvider,
      Provider<TransferIntentStep.PreliminaryReviewTransferIntentStep> stepIntentProvider,
      Provider<Function1<? super OneTransferJourney.NextStep, Unit>> goToNextStepProvider,
      Provider<SuspendApi> apiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<EmailSender> emailSenderProvider, Provider<Context> contextProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider) {
    this.transferIntentIdProvider = transferIntentIdProvider;
    this.stepIntentProvider = stepIntentProvider;
    this.goToNextStepProvider = goToNextStepProvider;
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
   * Field injection must follow the constructor call because the setters need an instance to write
   * to. Until the last setter returns, the step is only partly filled, so it must not be handed
   * out before then. Reusing the members injector's static setters keeps field assignment in one
   * class.
   */
  public OneTransferPreliminaryReviewStep get() {
    // Only these three values are constructor arguments; the other nine are set as fields.
    OneTransferPreliminaryReviewStep instance = newInstance(transferIntentIdProvider.get(), stepIntentProvider.get(), goToNextStepProvider.get());
    // Providers are queried in this fixed order. If one throws, the partly built local instance is
    // dropped and nothing is returned.
    OneTransferPreliminaryReviewStep_MembersInjector.injectApi(instance, apiProvider.get());
    OneTransferPreliminaryReviewStep_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    OneTransferPreliminaryReviewStep_MembersInjector.injectThemer(instance, themerProvider.get());
    OneTransferPreliminaryReviewStep_MembersInjector.injectLinkLauncher(instance, linkLauncherProvider.get());
    OneTransferPreliminaryReviewStep_MembersInjector.injectEmailSender(instance, emailSenderProvider.get());
    OneTransferPreliminaryReviewStep_MembersInjector.injectContext(instance, contextProvider.get());
    OneTransferPreliminaryReviewStep_MembersInjector.injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    OneTransferPreliminaryReviewStep_MembersInjector.injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    OneTransferPreliminaryReviewStep_MembersInjector.injectToaster(instance, toasterProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it resolves no provider.
   */
  public static OneTransferPreliminaryReviewStep_Factory create(
      Provider<String> transferIntentIdProvider,
      Provider<TransferIntentStep.PreliminaryReviewTransferIntentStep> stepIntentProvider,
      Provider<Function1<? super OneTransferJourney.NextStep, Unit>> goToNextStepProvider,
      Provider<SuspendApi> apiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<EmailSender> emailSenderProvider, Provider<Context> contextProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider) {
    return new OneTransferPreliminaryReviewStep_Factory(transferIntentIdProvider, stepIntentProvider, goToNextStepProvider, apiProvider, toolbarHelperProvider, themerProvider, linkLauncherProvider, emailSenderProvider, contextProvider, productMetricsPublisherFactoryProvider, opsMetricsPublisherProvider, toasterProvider);
  }

  /**
   * Builds the bare step without field injection. Callers who use it directly must set the nine
   * remaining fields themselves, for instance through
   * OneTransferPreliminaryReviewStep_MembersInjector.
   */
  public static OneTransferPreliminaryReviewStep newInstance(String transferIntentId,
      TransferIntentStep.PreliminaryReviewTransferIntentStep stepIntent,
      Function1<? super OneTransferJourney.NextStep, Unit> goToNextStep) {
    return new OneTransferPreliminaryReviewStep(transferIntentId, stepIntent, goToNextStep);
  }
}
