/*
 * Fills the dependency fields of a NewAccountRequirementHandlingScreen through Dagger's
 * MembersInjector contract. Seventeen providers are captured at construction, either directly or
 * through the static create factory, and none is asked for a value until injectMembers runs. That
 * call takes one value from each provider and passes it to a matching static setter, which writes
 * it straight into a field of the screen. The static setters can also be called on their own to
 * set a single field on a screen without going through any provider.
 */
package com.tortarix.signup.ui.newaccount.requirementshandling;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.crash.CrashReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.navigation.DashboardPortal;
import com.tortarix.navigation.InvestmentPortal;
import com.tortarix.navigation.MfaSetupPortal;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.signup.ui.newaccount.LegalIntroStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountPersonJourneyFactory;
import com.tortarix.signup.ui.newaccount.NewAccountReviewScreenFactory;
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourneyFactory;
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourneyFactory;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryJourneyFactory;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and never the values they give. No field changes after construction, so one
 * injector can serve many screen instances, and each injectMembers call asks every provider again.
 */
public final class NewAccountRequirementHandlingScreen_MembersInjector implements MembersInjector<NewAccountRequirementHandlingScreen> {
  /**
   * Source of the toast helper. Like every provider field here, it is final, assigned once in the
   * constructor, and its get() is called only inside injectMembers.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  /**
   * Supplies the DefaultApi value stored in the screen's api field. The setter is named injectApi
   * after the field, not after the type.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<DashboardPortal> dashboardPortalProvider;

  private final Provider<InvestmentPortal> investmentPortalProvider;

  private final Provider<NewAccountPersonJourneyFactory> newAccountPersonJourneyFactoryProvider;

  /**
   * Typed for NewAccountSecondaryPersonJourneyFactory while the field, constructor parameter and
   * setter use the SecondPerson spelling. A rename has to cover all four together to keep them
   * matched.
   */
  private final Provider<NewAccountSecondaryPersonJourneyFactory> newAccountSecondPersonJourneyFactoryProvider;

  private final Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<BondLadderSelectionJourneyFactory> bondLadderSelectionJourneyFactoryProvider;

  private final Provider<NewAccountReviewScreenFactory> newAccountReviewScreenFactoryProvider;

  private final Provider<BondPortfolioTaxInputsSummaryJourneyFactory> bondPortfolioTaxInputsSummaryJourneyFactoryProvider;

  private final Provider<MfaSetupPortal> mfaSetupPortalProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Stores each provider without calling get(), so no dependency is built here. Every parameter
   * has a distinct type, so passing two providers in swapped order fails to compile rather than
   * injecting the wrong object. A null provider is accepted here and only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public NewAccountRequirementHandlingScreen_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<DefaultApi> apiProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<DashboardPortal> dashboardPortalProvider,
      Provider<InvestmentPortal> investmentPortalProvider,
      Provider<NewAccountPersonJourneyFactory> newAccountPersonJourneyFactoryProvider,
      Provider<NewAccountSecondaryPersonJourneyFactory> newAccountSecondPersonJourneyFactoryProvider,
      Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<BondLadderSelectionJourneyFactory> bondLadderSelectionJourneyFactoryProvider,
      Provider<NewAccountReviewScreenFactory> newAccountReviewScreenFactoryProvider,
      Provider<BondPortfolioTaxInputsSummaryJourneyFactory> bondPortfolioTaxInputsSummaryJourneyFactoryProvider,
      Provider<MfaSetupPortal> mfaSetupPortalProvider,
      Provider<CrashReporter> crashReporterProvider) {
    // Plain assignments with no provider invoked, so building the injector is cheap and cannot
    // fail because of a provider's own errors.
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.apiProvider = apiProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.dashboardPortalProvider = dashboardPortalProvider;
    this.investmentPortalProvider = investmentPortalProvider;
    this.newAccountPersonJourneyFactoryProvider = newAccountPersonJourneyFactoryProvider;
    this.newAccountSecondPersonJourneyFactoryProvider = newAccountSecondPersonJourneyFactoryProvider;
    this.legalIntroStepFactoryProvider = legalIntroStepFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.softAppUpgradeBlockerStepFactoryProvider = softAppUpgradeBlockerStepFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.bondLadderSelectionJourneyFactoryProvider = bondLadderSelectionJourneyFactoryProvider;
    this.newAccountReviewScreenFactoryProvider = newAccountReviewScreenFactoryProvider;
    this.bondPortfolioTaxInputsSummaryJourneyFactoryProvider = bondPortfolioTaxInputsSummaryJourneyFactoryProvider;
    this.mfaSetupPortalProvider = mfaSetupPortalProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  /**
   * Static factory that passes its seventeen providers to the constructor in the same order. It
   * adds no checks or caching, so calling it twice gives two separate injectors that share the
   * same providers.
   */
  public static MembersInjector<NewAccountRequirementHandlingScreen> create(
      Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<DefaultApi> apiProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<DashboardPortal> dashboardPortalProvider,
      Provider<InvestmentPortal> investmentPortalProvider,
      Provider<NewAccountPersonJourneyFactory> newAccountPersonJourneyFactoryProvider,
      Provider<NewAccountSecondaryPersonJourneyFactory> newAccountSecondPersonJourneyFactoryProvider,
      Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<BondLadderSelectionJourneyFactory> bondLadderSelectionJourneyFactoryProvider,
      Provider<NewAccountReviewScreenFactory> newAccountReviewScreenFactoryProvider,
      Provider<BondPortfolioTaxInputsSummaryJourneyFactory> bondPortfolioTaxInputsSummaryJourneyFactoryProvider,
      Provider<MfaSetupPortal> mfaSetupPortalProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new NewAccountRequirementHandlingScreen_MembersInjector(toasterProvider, networkErrorToasterProvider, apiProvider, signUpPortalProvider, dashboardPortalProvider, investmentPortalProvider, newAccountPersonJourneyFactoryProvider, newAccountSecondPersonJourneyFactoryProvider, legalIntroStepFactoryProvider, laboratoryProvider, softAppUpgradeBlockerStepFactoryProvider, toolbarHelperProvider, bondLadderSelectionJourneyFactoryProvider, newAccountReviewScreenFactoryProvider, bondPortfolioTaxInputsSummaryJourneyFactoryProvider, mfaSetupPortalProvider, crashReporterProvider);
  }

  /**
   * Fetches one value per provider and writes it at once, in a fixed order from toaster to
   * crashReporter. If any get() throws, the fields already written stay set and the later ones
   * keep whatever they held before, so the screen can be left partly injected. Nothing is
   * null-checked: a provider that returns null puts null in the field. Whether two screens end up
   * sharing an instance depends on how each provider is bound, since each call asks the providers
   * again.
   */
  @Override
  public void injectMembers(NewAccountRequirementHandlingScreen instance) {
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectSignUpPortal(instance, signUpPortalProvider.get());
    injectDashboardPortal(instance, dashboardPortalProvider.get());
    injectInvestmentPortal(instance, investmentPortalProvider.get());
    injectNewAccountPersonJourneyFactory(instance, newAccountPersonJourneyFactoryProvider.get());
    injectNewAccountSecondPersonJourneyFactory(instance, newAccountSecondPersonJourneyFactoryProvider.get());
    injectLegalIntroStepFactory(instance, legalIntroStepFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectSoftAppUpgradeBlockerStepFactory(instance, softAppUpgradeBlockerStepFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectBondLadderSelectionJourneyFactory(instance, bondLadderSelectionJourneyFactoryProvider.get());
    injectNewAccountReviewScreenFactory(instance, newAccountReviewScreenFactoryProvider.get());
    injectBondPortfolioTaxInputsSummaryJourneyFactory(instance, bondPortfolioTaxInputsSummaryJourneyFactoryProvider.get());
    injectMfaSetupPortal(instance, mfaSetupPortalProvider.get());
    // The crash reporter is written last, so all seventeen fields are filled only after this line
    // returns without an exception.
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  /**
   * Each static setter assigns the screen's field directly. That field must therefore be visible
   * from this class in the same package, so it cannot be private, and it must not be final; this
   * holds for every setter below.
   */
  public static void injectToaster(NewAccountRequirementHandlingScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(NewAccountRequirementHandlingScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectApi(NewAccountRequirementHandlingScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectSignUpPortal(NewAccountRequirementHandlingScreen instance,
      SignUpPortal signUpPortal) {
    instance.signUpPortal = signUpPortal;
  }

  public static void injectDashboardPortal(NewAccountRequirementHandlingScreen instance,
      DashboardPortal dashboardPortal) {
    instance.dashboardPortal = dashboardPortal;
  }

  public static void injectInvestmentPortal(NewAccountRequirementHandlingScreen instance,
      InvestmentPortal investmentPortal) {
    instance.investmentPortal = investmentPortal;
  }

  public static void injectNewAccountPersonJourneyFactory(
      NewAccountRequirementHandlingScreen instance,
      NewAccountPersonJourneyFactory newAccountPersonJourneyFactory) {
    instance.newAccountPersonJourneyFactory = newAccountPersonJourneyFactory;
  }

  /**
   * The setter name keeps the SecondPerson spelling of the field, while its parameter type is the
   * Secondary factory.
   */
  public static void injectNewAccountSecondPersonJourneyFactory(
      NewAccountRequirementHandlingScreen instance,
      NewAccountSecondaryPersonJourneyFactory newAccountSecondPersonJourneyFactory) {
    instance.newAccountSecondPersonJourneyFactory = newAccountSecondPersonJourneyFactory;
  }

  public static void injectLegalIntroStepFactory(NewAccountRequirementHandlingScreen instance,
      LegalIntroStepFactory legalIntroStepFactory) {
    instance.legalIntroStepFactory = legalIntroStepFactory;
  }

  public static void injectLaboratory(NewAccountRequirementHandlingScreen instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectSoftAppUpgradeBlockerStepFactory(
      NewAccountRequirementHandlingScreen instance,
      SoftAppUpgradeBlockerStepFactory softAppUpgradeBlockerStepFactory) {
    instance.softAppUpgradeBlockerStepFactory = softAppUpgradeBlockerStepFactory;
  }

  public static void injectToolbarHelper(NewAccountRequirementHandlingScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectBondLadderSelectionJourneyFactory(
      NewAccountRequirementHandlingScreen instance,
      BondLadderSelectionJourneyFactory bondLadderSelectionJourneyFactory) {
    instance.bondLadderSelectionJourneyFactory = bondLadderSelectionJourneyFactory;
  }

  public static void injectNewAccountReviewScreenFactory(
      NewAccountRequirementHandlingScreen instance,
      NewAccountReviewScreenFactory newAccountReviewScreenFactory) {
    instance.newAccountReviewScreenFactory = newAccountReviewScreenFactory;
  }

  public static void injectBondPortfolioTaxInputsSummaryJourneyFactory(
      NewAccountRequirementHandlingScreen instance,
      BondPortfolioTaxInputsSummaryJourneyFactory bondPortfolioTaxInputsSummaryJourneyFactory) {
    instance.bondPortfolioTaxInputsSummaryJourneyFactory = bondPortfolioTaxInputsSummaryJourneyFactory;
  }

  public static void injectMfaSetupPortal(NewAccountRequirementHandlingScreen instance,
      MfaSetupPortal mfaSetupPortal) {
    instance.mfaSetupPortal = mfaSetupPortal;
  }

  public static void injectCrashReporter(NewAccountRequirementHandlingScreen instance,
      CrashReporter crashReporter) {
    // Like every setter here, it returns nothing and does no null check, so passing null clears
    // the crashReporter field.
    instance.crashReporter = crashReporter;
  }
}
