/*
 * Fills the injectable fields of a CashAccountReferralStep that already exists, so the object gets
 * its services after it is constructed. injectMembers resolves each of the ten stored providers
 * and passes the value to a matching static inject method, and each of those writes exactly one
 * field on the instance. The static methods can also be called on their own to set a single field
 * without touching the other nine.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.ReferralProgramCtaDetailRenderer;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.referrals.AppChooserReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashAccountReferralStep_MembersInjector implements MembersInjector<CashAccountReferralStep> {
  /**
   * One provider per field that injectMembers writes. They are called only when injectMembers
   * runs, not when the injector is built.
   */
  private final Provider<MarkupText> markupTextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ReferralProgramCtaDetailRenderer> referralProgramCtaDetailRendererProvider;

  private final Provider<AppChooserReceiver> appChooserReceiverProvider;

  /**
   * Only stores the providers; no provider is called here, so building the injector does not
   * create any service.
   */
  public CashAccountReferralStep_MembersInjector(Provider<MarkupText> markupTextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ReferralProgramCtaDetailRenderer> referralProgramCtaDetailRendererProvider,
      Provider<AppChooserReceiver> appChooserReceiverProvider) {
    this.markupTextProvider = markupTextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.referralProgramCtaDetailRendererProvider = referralProgramCtaDetailRendererProvider;
    this.appChooserReceiverProvider = appChooserReceiverProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It lets a Dagger component build the
   * injector from its providers.
   */
  public static MembersInjector<CashAccountReferralStep> create(
      Provider<MarkupText> markupTextProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ReferralProgramCtaDetailRenderer> referralProgramCtaDetailRendererProvider,
      Provider<AppChooserReceiver> appChooserReceiverProvider) {
    return new CashAccountReferralStep_MembersInjector(markupTextProvider, moneyFormatterProvider, suspendApiProvider, toasterProvider, opsMetricsPublisherProvider, linkLauncherProvider, productMetricsPublisherFactoryProvider, laboratoryProvider, referralProgramCtaDetailRendererProvider, appChooserReceiverProvider);
  }

  /**
   * Writes the fields in a fixed order, markupText first and appChooserReceiver last. Each
   * provider is called just before its field is set. If one provider throws, the fields before it
   * are already written and the later ones keep their previous values. A second call on the same
   * instance overwrites all ten fields with what the providers return at that time.
   */
  @Override
  public void injectMembers(CashAccountReferralStep instance) {
    injectMarkupText(instance, markupTextProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectReferralProgramCtaDetailRenderer(instance, referralProgramCtaDetailRendererProvider.get());
    injectAppChooserReceiver(instance, appChooserReceiverProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null argument is
   * stored as given, without any check.
   */
  public static void injectMarkupText(CashAccountReferralStep instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectMoneyFormatter(CashAccountReferralStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectSuspendApi(CashAccountReferralStep instance, SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectToaster(CashAccountReferralStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(CashAccountReferralStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkLauncher(CashAccountReferralStep instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectProductMetricsPublisherFactory(CashAccountReferralStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * Works like the other inject methods: one direct field write, with no other fields touched and
   * no check on the value.
   */
  public static void injectLaboratory(CashAccountReferralStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectReferralProgramCtaDetailRenderer(CashAccountReferralStep instance,
      ReferralProgramCtaDetailRenderer referralProgramCtaDetailRenderer) {
    instance.referralProgramCtaDetailRenderer = referralProgramCtaDetailRenderer;
  }

  public static void injectAppChooserReceiver(CashAccountReferralStep instance,
      AppChooserReceiver appChooserReceiver) {
    // Last field that injectMembers writes, so it is set only after the nine providers before it
    // have all returned.
    instance.appChooserReceiver = appChooserReceiver;
  }
}
