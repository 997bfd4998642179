/*
 * Fills the seven service fields of an existing IraConversionExplanationStep from Dagger
 * providers; it never constructs the step itself. Fields are set either all at once through
 * injectMembers or one at a time through the matching static inject method. Because the fields are
 * written directly, each one must be non-private and reachable from this package in the step
 * class.
 */
package com.tortarix.signup.ui.newaccount.iraconversion;

import com.tortarix.email.EmailSender;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IraConversionExplanationStep_MembersInjector implements MembersInjector<IraConversionExplanationStep> {
  /**
   * Each provider is read only inside injectMembers, once per call, so building the injector
   * resolves nothing.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<InvestmentAccountDashboardEventLogging> investmentAccountDashboardEventLoggingProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<EmailSender> emailSenderProvider;

  /**
   * Only stores the providers. create does the same through a static call and returns the injector
   * typed as MembersInjector.
   */
  public IraConversionExplanationStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<InvestmentAccountDashboardEventLogging> investmentAccountDashboardEventLoggingProvider,
      Provider<Laboratory> laboratoryProvider, Provider<EmailSender> emailSenderProvider) {
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.investmentAccountDashboardEventLoggingProvider = investmentAccountDashboardEventLoggingProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.emailSenderProvider = emailSenderProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached between calls.
   */
  public static MembersInjector<IraConversionExplanationStep> create(
      Provider<Toaster> toasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<InvestmentAccountDashboardEventLogging> investmentAccountDashboardEventLoggingProvider,
      Provider<Laboratory> laboratoryProvider, Provider<EmailSender> emailSenderProvider) {
    return new IraConversionExplanationStep_MembersInjector(toasterProvider, opsMetricsPublisherProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider, investmentAccountDashboardEventLoggingProvider, laboratoryProvider, emailSenderProvider);
  }

  /**
   * Fields are set in declaration order, toaster first and email sender last. If a provider throws
   * partway, the fields set before it stay assigned and the later ones keep their prior values.
   */
  @Override
  public void injectMembers(IraConversionExplanationStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectInvestmentAccountDashboardEventLogging(instance, investmentAccountDashboardEventLoggingProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectEmailSender(instance, emailSenderProvider.get());
  }

  /**
   * Each static setter does a bare assignment with no null check, so a null argument replaces the
   * field with null.
   */
  public static void injectToaster(IraConversionExplanationStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(IraConversionExplanationStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToolbarHelper(IraConversionExplanationStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectProductMetricsPublisherFactory(IraConversionExplanationStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectInvestmentAccountDashboardEventLogging(
      IraConversionExplanationStep instance,
      InvestmentAccountDashboardEventLogging investmentAccountDashboardEventLogging) {
    instance.investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging;
  }

  public static void injectLaboratory(IraConversionExplanationStep instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  /**
   * This is the last field that injectMembers writes. It can be called alone to replace only the
   * email sender on a step.
   */
  public static void injectEmailSender(IraConversionExplanationStep instance,
      EmailSender emailSender) {
    instance.emailSender = emailSender;
  }
}
