/*
 * Supplies a bond-portfolio risk questionnaire journey with seven collaborators: navigation, the
 * API client, two toasters, an error reporter, an ops metrics publisher and an animator. The
 * constructor and create only hold the Providers. injectMembers later asks each Provider for one
 * value and passes it to the matching static setter, which writes it straight into the journey's
 * field. The static setters can also be called alone, with a value the caller already has, to set
 * a single field.
 */
package com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BondPortfolioRiskQuestionnaireJourney_MembersInjector implements MembersInjector<BondPortfolioRiskQuestionnaireJourney> {
  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<JavaBlend> animatorProvider;

  /**
   * The Providers are stored as given, with no null checks; a null Provider only fails later, when
   * injectMembers calls get() on it.
   */
  public BondPortfolioRiskQuestionnaireJourney_MembersInjector(
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<JavaBlend> animatorProvider) {
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.animatorProvider = animatorProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it as the MembersInjector interface,
   * so callers need not name this class.
   */
  public static MembersInjector<BondPortfolioRiskQuestionnaireJourney> create(
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<JavaBlend> animatorProvider) {
    return new BondPortfolioRiskQuestionnaireJourney_MembersInjector(navigatorWrapperProvider, apiProvider, networkErrorToasterProvider, errorReporterProvider, toasterProvider, opsMetricsPublisherProvider, animatorProvider);
  }

  /**
   * Fields are filled in a fixed order, navigator first and animator last. If a get() throws
   * partway, the fields already set keep their new values and the later ones are left as they
   * were.
   */
  @Override
  public void injectMembers(BondPortfolioRiskQuestionnaireJourney instance) {
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectApi(instance, apiProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectNavigatorWrapper(BondPortfolioRiskQuestionnaireJourney instance,
      NavigatorWrapper navigatorWrapper) {
    // Assigns without checking for null, and needs the journey's field to be visible from this
    // package.
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectApi(BondPortfolioRiskQuestionnaireJourney instance, DefaultApi api) {
    // The API client is fetched on each injectMembers call, like every other field here.
    instance.api = api;
  }

  public static void injectNetworkErrorToaster(BondPortfolioRiskQuestionnaireJourney instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectErrorReporter(BondPortfolioRiskQuestionnaireJourney instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectToaster(BondPortfolioRiskQuestionnaireJourney instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(BondPortfolioRiskQuestionnaireJourney instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectAnimator(BondPortfolioRiskQuestionnaireJourney instance,
      JavaBlend animator) {
    // Last field set; once this line runs, all seven fields hold values from this call's
    // Providers.
    instance.animator = animator;
  }
}
