/*
 * Fills the eight service fields of a TaxBracketInformationConfirmationChapterStep after the
 * object exists, rather than through its constructor. The injector holds one Provider per field.
 * injectMembers pulls a value from each Provider and writes it through a matching static inject
 * method, which assigns the step's field directly. Because those writes reach into the step's
 * fields, the fields cannot be private and this class must stay in the step's package. The static
 * methods also let other code set a single field without building the whole injector.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxBracketInformationConfirmationChapterStep_MembersInjector implements MembersInjector<TaxBracketInformationConfirmationChapterStep> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Only keeps references to the Providers and calls none of them, so building the injector does
   * no other work.
   */
  public TaxBracketInformationConfirmationChapterStep_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. The eight Providers all have
   * distinct types, so a swapped argument fails to compile rather than injecting the wrong
   * service.
   */
  public static MembersInjector<TaxBracketInformationConfirmationChapterStep> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new TaxBracketInformationConfirmationChapterStep_MembersInjector(opsMetricsPublisherProvider, signUpPortalProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, suspendApiProvider, moneyFormatterProvider, themerProvider, laboratoryProvider);
  }

  /**
   * Calling this twice on the same step replaces every one of the eight fields with values fetched
   * from the Providers again.
   */
  @Override
  public void injectMembers(TaxBracketInformationConfirmationChapterStep instance) {
    // Fields are written one at a time in this order. If a Provider throws partway through, the
    // fields set before it keep their new values and the later ones are left as they were.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectSignUpPortal(instance, signUpPortalProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the step's field null.
   */
  public static void injectOpsMetricsPublisher(
      TaxBracketInformationConfirmationChapterStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectSignUpPortal(TaxBracketInformationConfirmationChapterStep instance,
      SignUpPortal signUpPortal) {
    instance.signUpPortal = signUpPortal;
  }

  public static void injectProductMetricsPublisherFactory(
      TaxBracketInformationConfirmationChapterStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(TaxBracketInformationConfirmationChapterStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectSuspendApi(TaxBracketInformationConfirmationChapterStep instance,
      SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectMoneyFormatter(TaxBracketInformationConfirmationChapterStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(TaxBracketInformationConfirmationChapterStep instance,
      Themer themer) {
    instance.themer = themer;
  }

  public static void injectLaboratory(TaxBracketInformationConfirmationChapterStep instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
