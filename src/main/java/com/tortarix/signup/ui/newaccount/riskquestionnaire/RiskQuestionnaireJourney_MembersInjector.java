/*
 * Sets fourteen dependency fields on an already constructed RiskQuestionnaireJourney, each taken
 * from a javax.inject Provider captured when this injector is built. Besides the toaster, metrics
 * and laboratory values, the journey receives navigation, API and error-handling collaborators, an
 * animator, and six step factories. injectMembers calls get() once per provider in declaration
 * order and passes each result to a static inject method that writes the journey's field directly.
 * Nothing is cached between calls, and the static methods can be used alone to set or replace one
 * field.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressStepFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works only on a journey that already exists, so none of these fields hold injected values while
 * the journey's constructor runs.
 */
public final class RiskQuestionnaireJourney_MembersInjector
    implements MembersInjector<RiskQuestionnaireJourney> {
  /**
   * Each provider is read on every injectMembers call; whether get() returns a fresh or shared
   * object is set by its binding, not by this class.
   */
  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<JavaBlend> animatorProvider;

  private final Provider<RiskQuestionnaireBondChapterStepFactory> riskQuestionnaireBondChapterStepFactoryProvider;

  /**
   * The field name drops the Context part of the type name: it holds a
   * RiskQuestionnaireBondLadderSuitabilityContextStepFactory, and the constructor, create and the
   * inject method all use the shorter name.
   */
  private final Provider<RiskQuestionnaireBondLadderSuitabilityContextStepFactory> riskQuestionnaireBondLadderSuitabilityFactoryProvider;

  private final Provider<RiskQuestionnaireMinimumHoldingPeriodStepFactory> riskQuestionnaireMinimumHoldingPeriodStepFactoryProvider;

  private final Provider<RiskQuestionnaireCapitalPreservationGoalStepFactory> riskQuestionnaireCapitalPreservationGoalStepFactoryProvider;

  private final Provider<RiskQuestionnairePrincipalRiskStepFactory> riskQuestionnairePrincipalRiskStepFactoryProvider;

  /**
   * Named homeAddressStepFactory but typed TaxBracketHomeAddressStepFactory from the parent
   * newaccount package; the journey's field of the same name receives it.
   */
  private final Provider<TaxBracketHomeAddressStepFactory> homeAddressStepFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Only stores the fourteen providers; nothing is built until injectMembers runs. Because each
   * parameter has a distinct Provider type, passing two of them in swapped order fails to compile.
   */
  public RiskQuestionnaireJourney_MembersInjector(
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<RiskQuestionnaireBondChapterStepFactory> riskQuestionnaireBondChapterStepFactoryProvider,
      Provider<RiskQuestionnaireBondLadderSuitabilityContextStepFactory> riskQuestionnaireBondLadderSuitabilityFactoryProvider,
      Provider<RiskQuestionnaireMinimumHoldingPeriodStepFactory> riskQuestionnaireMinimumHoldingPeriodStepFactoryProvider,
      Provider<RiskQuestionnaireCapitalPreservationGoalStepFactory> riskQuestionnaireCapitalPreservationGoalStepFactoryProvider,
      Provider<RiskQuestionnairePrincipalRiskStepFactory> riskQuestionnairePrincipalRiskStepFactoryProvider,
      Provider<TaxBracketHomeAddressStepFactory> homeAddressStepFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.animatorProvider = animatorProvider;
    this.riskQuestionnaireBondChapterStepFactoryProvider = riskQuestionnaireBondChapterStepFactoryProvider;
    this.riskQuestionnaireBondLadderSuitabilityFactoryProvider = riskQuestionnaireBondLadderSuitabilityFactoryProvider;
    this.riskQuestionnaireMinimumHoldingPeriodStepFactoryProvider = riskQuestionnaireMinimumHoldingPeriodStepFactoryProvider;
    this.riskQuestionnaireCapitalPreservationGoalStepFactoryProvider = riskQuestionnaireCapitalPreservationGoalStepFactoryProvider;
    this.riskQuestionnairePrincipalRiskStepFactoryProvider = riskQuestionnairePrincipalRiskStepFactoryProvider;
    this.homeAddressStepFactoryProvider = homeAddressStepFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, with no argument checks; a null provider
   * surfaces only as a NullPointerException when injectMembers calls its get().
   */
  public static MembersInjector<RiskQuestionnaireJourney> create(
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<RiskQuestionnaireBondChapterStepFactory> riskQuestionnaireBondChapterStepFactoryProvider,
      Provider<RiskQuestionnaireBondLadderSuitabilityContextStepFactory> riskQuestionnaireBondLadderSuitabilityFactoryProvider,
      Provider<RiskQuestionnaireMinimumHoldingPeriodStepFactory> riskQuestionnaireMinimumHoldingPeriodStepFactoryProvider,
      Provider<RiskQuestionnaireCapitalPreservationGoalStepFactory> riskQuestionnaireCapitalPreservationGoalStepFactoryProvider,
      Provider<RiskQuestionnairePrincipalRiskStepFactory> riskQuestionnairePrincipalRiskStepFactoryProvider,
      Provider<TaxBracketHomeAddressStepFactory> homeAddressStepFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new RiskQuestionnaireJourney_MembersInjector(navigatorWrapperProvider, apiProvider, networkErrorToasterProvider, errorReporterProvider, toasterProvider, opsMetricsPublisherProvider, animatorProvider, riskQuestionnaireBondChapterStepFactoryProvider, riskQuestionnaireBondLadderSuitabilityFactoryProvider, riskQuestionnaireMinimumHoldingPeriodStepFactoryProvider, riskQuestionnaireCapitalPreservationGoalStepFactoryProvider, riskQuestionnairePrincipalRiskStepFactoryProvider, homeAddressStepFactoryProvider, laboratoryProvider);
  }

  /**
   * Runs fourteen get() calls, one per provider, in declaration order. If any get() throws, fields
   * set earlier keep their new values and later ones keep what they had, so the journey can be
   * left partly injected. With a null instance, navigatorWrapperProvider.get() still runs before
   * the first assignment throws NullPointerException.
   */
  @Override
  public void injectMembers(RiskQuestionnaireJourney instance) {
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectApi(instance, apiProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectAnimator(instance, animatorProvider.get());
    // Each of the six factory lines writes a separate field, so their order matters only for which
    // provider is asked first when one of them throws.
    injectRiskQuestionnaireBondChapterStepFactory(instance, riskQuestionnaireBondChapterStepFactoryProvider.get());
    injectRiskQuestionnaireBondLadderSuitabilityFactory(instance, riskQuestionnaireBondLadderSuitabilityFactoryProvider.get());
    injectRiskQuestionnaireMinimumHoldingPeriodStepFactory(instance, riskQuestionnaireMinimumHoldingPeriodStepFactoryProvider.get());
    injectRiskQuestionnaireCapitalPreservationGoalStepFactory(instance, riskQuestionnaireCapitalPreservationGoalStepFactoryProvider.get());
    injectRiskQuestionnairePrincipalRiskStepFactory(instance, riskQuestionnairePrincipalRiskStepFactoryProvider.get());
    injectHomeAddressStepFactory(instance, homeAddressStepFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Like every static inject method here, this writes the field with no null check, so a null
   * argument clears it; the field must stay non-final and visible from this package.
   */
  public static void injectNavigatorWrapper(RiskQuestionnaireJourney instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  /**
   * Method and field are named api while the provider is apiProvider of type DefaultApi; the
   * journey's api field receives that object as it is.
   */
  public static void injectApi(RiskQuestionnaireJourney instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectNetworkErrorToaster(RiskQuestionnaireJourney instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectErrorReporter(RiskQuestionnaireJourney instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectToaster(RiskQuestionnaireJourney instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(RiskQuestionnaireJourney instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * The JavaBlend value is stored in the journey's field named animator, matching this method's
   * name rather than the type's.
   */
  public static void injectAnimator(RiskQuestionnaireJourney instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectRiskQuestionnaireBondChapterStepFactory(
      RiskQuestionnaireJourney instance,
      RiskQuestionnaireBondChapterStepFactory riskQuestionnaireBondChapterStepFactory) {
    instance.riskQuestionnaireBondChapterStepFactory = riskQuestionnaireBondChapterStepFactory;
  }

  public static void injectRiskQuestionnaireBondLadderSuitabilityFactory(
      RiskQuestionnaireJourney instance,
      RiskQuestionnaireBondLadderSuitabilityContextStepFactory riskQuestionnaireBondLadderSuitabilityFactory) {
    instance.riskQuestionnaireBondLadderSuitabilityFactory = riskQuestionnaireBondLadderSuitabilityFactory;
  }

  public static void injectRiskQuestionnaireMinimumHoldingPeriodStepFactory(
      RiskQuestionnaireJourney instance,
      RiskQuestionnaireMinimumHoldingPeriodStepFactory riskQuestionnaireMinimumHoldingPeriodStepFactory) {
    instance.riskQuestionnaireMinimumHoldingPeriodStepFactory = riskQuestionnaireMinimumHoldingPeriodStepFactory;
  }

  public static void injectRiskQuestionnaireCapitalPreservationGoalStepFactory(
      RiskQuestionnaireJourney instance,
      RiskQuestionnaireCapitalPreservationGoalStepFactory riskQuestionnaireCapitalPreservationGoalStepFactory) {
    instance.riskQuestionnaireCapitalPreservationGoalStepFactory = riskQuestionnaireCapitalPreservationGoalStepFactory;
  }

  public static void injectRiskQuestionnairePrincipalRiskStepFactory(
      RiskQuestionnaireJourney instance,
      RiskQuestionnairePrincipalRiskStepFactory riskQuestionnairePrincipalRiskStepFactory) {
    instance.riskQuestionnairePrincipalRiskStepFactory = riskQuestionnairePrincipalRiskStepFactory;
  }

  public static void injectHomeAddressStepFactory(RiskQuestionnaireJourney instance,
      TaxBracketHomeAddressStepFactory homeAddressStepFactory) {
    instance.homeAddressStepFactory = homeAddressStepFactory;
  }

  /**
   * Last write in injectMembers, so a Laboratory provider that throws leaves the other thirteen
   * fields already set.
   */
  public static void injectLaboratory(RiskQuestionnaireJourney instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
