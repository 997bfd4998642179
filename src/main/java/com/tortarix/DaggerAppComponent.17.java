package com.tortarix;
import com.tortarix.prefunded.HowDidYouHearAboutUsSurveyView;
import com.tortarix.prefunded.HowDidYouHearAboutUsSurveyView_MembersInjector;
import com.tortarix.prefunded.MicroDepositConfirmationScreen;
import com.tortarix.prefunded.MicroDepositConfirmationScreen_MembersInjector;
import com.tortarix.prefunded.MicroDepositConfirmationView;
import com.tortarix.prefunded.MicroDepositConfirmationView_MembersInjector;
import com.tortarix.prefunded.PreFundedComponent;
import com.tortarix.prefunded.PrefundedAccountRolloverAccountPageView;
import com.tortarix.prefunded.PrefundedAccountRolloverAccountPageView_MembersInjector;
import com.tortarix.prefunded.PrefundedAccountRolloverAccountScreen;
import com.tortarix.prefunded.PrefundedAccountRolloverAccountScreen_MembersInjector;
import com.tortarix.prefunded.PrefundedAccountRolloverAccountView;
import com.tortarix.prefunded.PrefundedAccountRolloverAccountView_MembersInjector;
import com.tortarix.prefunded.PrefundedAccountView;
import com.tortarix.prefunded.PrefundedAccountView_MembersInjector;
import com.tortarix.prefunded.PrefundedTaskBottomSheet;
import com.tortarix.prefunded.PrefundedTaskBottomSheet_MembersInjector;
import com.tortarix.prefunded.SatisfactionSurveyView;
import com.tortarix.prefunded.SatisfactionSurveyView_MembersInjector;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsAbstractSelectionStep;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsFirstSelectionStep;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsReferralStep;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsSurveyJourney;
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsTextInputStep;
import com.tortarix.promos.CashDragAssumptionsStep;
import com.tortarix.promos.CashDragAssumptionsStep_MembersInjector;
import com.tortarix.promos.CashDragInsightsStep;
import com.tortarix.promos.CashDragInsightsStep_MembersInjector;
import com.tortarix.promos.CashDragJourney;
import com.tortarix.promos.CashDragJourney_MembersInjector;
import com.tortarix.promos.InterestProjectionJourney;
import com.tortarix.promos.InterestProjectionJourney_MembersInjector;
import com.tortarix.promos.InterestProjectionStep;
import com.tortarix.promos.InterestProjectionStep_MembersInjector;
import com.tortarix.promos.PromosComponent;
import com.tortarix.promos.views.InterestProjectionChartView;
import com.tortarix.promos.views.InterestProjectionChartView_MembersInjector;
import com.tortarix.pushnotificationsupsell.PushNotificationUpsellJourneyFactory;
import com.tortarix.pushnotificationsupsell.PushNotificationUpsellJourneyFactory_Impl;
import com.tortarix.pushnotificationsupsell.PushNotificationUpsellJourney_Factory;
import com.tortarix.pushnotificationsupsell.PushNotificationsUpsellComponent;
import com.tortarix.pushnotificationsupsell.ui.PushNotificationTransferTimingStepFactory;
import com.tortarix.pushnotificationsupsell.ui.PushNotificationTransferTimingStepFactory_Impl;
import com.tortarix.pushnotificationsupsell.ui.PushNotificationTransferTimingStep_Factory;
import com.tortarix.signup.SignUpComponent;
import com.tortarix.signup.ui.newaccount.CashAccountReferralJourney;
import com.tortarix.signup.ui.newaccount.NewAccountAffiliatedQuestionView;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipView;
import com.tortarix.signup.ui.newaccount.NewAccountComboQuestionView;
import com.tortarix.signup.ui.newaccount.NewAccountInstitutionalInvestorPersonView;
import com.tortarix.signup.ui.newaccount.NewAccountReviewScreen;
import com.tortarix.signup.ui.newaccount.SecondaryPersonPickerView;
import com.tortarix.signup.ui.newaccount.UserSourceItemView;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryJourney;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionTargetView;
import com.tortarix.signup.ui.signup.SignUpMaritalStatusView;
import com.tortarix.theme.Themer;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.views.input.validators.NonZeroCentsLegacyValidator;
import com.tortarix.views.input.validators.NonZeroCentsLegacyValidator_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the component implementations. Each one reads its dependencies from the AppComponentImpl
 * it is given, so none of them works without a fully built app component.
 */
public final class DaggerAppComponent {

  private static final class SignUpComponentImpl implements SignUpComponent {
    private SignUpComponentImpl(AppComponentImpl appComponentImpl) {
    }

    @Override
    public void inject(CashAccountReferralJourney journey) {
    }

    @Override
    public void inject(NewAccountAffiliatedQuestionView view) {
    }

    @Override
    public void inject(NewAccountCitizenshipView view) {
    }

    @Override
    public void inject(NewAccountComboQuestionView view) {
    }

    @Override
    public void inject(NewAccountInstitutionalInvestorPersonView view) {
    }

    @Override
    public void inject(NewAccountReviewScreen screen) {
    }

    @Override
    public void inject(SecondaryPersonPickerView view) {
    }

    @Override
    public void inject(UserSourceItemView view) {
    }

    @Override
    public void inject(BondPortfolioTaxInputsSummaryJourney journey) {
    }

    @Override
    public void inject(IraConversionTargetView view) {
    }

    @Override
    public void inject(SignUpMaritalStatusView view) {
    }

  }

  /**
   * Keeps the app component only so that every create() can pass it on to a new
   * SignUpComponentImpl.
   */
  private static final class SignUpComponentFactory implements SignUpComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SignUpComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call returns a separate component instance. Nothing is cached between calls.
     */
    @Override
    public SignUpComponent create() {
      return new SignUpComponentImpl(appComponentImpl);
    }
  }

  private static final class PushNotificationsUpsellComponentImpl implements PushNotificationsUpsellComponent {
    private final PushNotificationsUpsellComponentImpl pushNotificationsUpsellComponentImpl = this;

    private Provider<PushNotificationTransferTimingStepFactory> pushNotificationTransferTimingStepFactoryProvider;

    private PushNotificationTransferTimingStep_Factory pushNotificationTransferTimingStepProvider;

    private Provider<PushNotificationUpsellJourneyFactory> pushNotificationUpsellJourneyFactoryProvider;

    private PushNotificationUpsellJourney_Factory pushNotificationUpsellJourneyProvider;

    private final AppComponentImpl appComponentImpl;

    private PushNotificationsUpsellComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // Must run after appComponentImpl is assigned, because initialize() reads that component's
      // providers. Swapping these two lines would hand nulls into the factory chain.
      initialize();
    }

    private void initialize() {
      // Built from the innermost factory outwards. Each factory takes the one inside it as a
      // constructor argument, so the transfer timing step factory must exist before its Impl
      // wrapper, and that wrapper before the journey factory. Every provider field is assigned as
      // a side effect of the nested expressions. The raw (Provider) casts only silence the generic
      // type check at compile time, letting a provider typed to an implementation class be passed
      // where another type parameter is declared.
      this.pushNotificationUpsellJourneyFactoryProvider = PushNotificationUpsellJourneyFactory_Impl.create(pushNotificationUpsellJourneyProvider = PushNotificationUpsellJourney_Factory.create(pushNotificationTransferTimingStepFactoryProvider = PushNotificationTransferTimingStepFactory_Impl.create(pushNotificationTransferTimingStepProvider = PushNotificationTransferTimingStep_Factory.create(appComponentImpl.provideToolbarHelperProvider, Themer_Factory.create(), appComponentImpl.permissionObtainerProvider, (Provider) appComponentImpl.snackbarDisplayerImplProvider, (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider, appComponentImpl.providePrefsProvider, (Provider) appComponentImpl.realClockProvider))));
    }

    @Override
    public PushNotificationUpsellJourneyFactory getPushNotificationUpsellJourneyFactory() {
      // Returns whatever the provider chain yields. This class keeps no cached copy of the journey
      // factory.
      return pushNotificationUpsellJourneyFactoryProvider.get();
    }

  }

  private static final class PushNotificationsUpsellComponentFactory implements PushNotificationsUpsellComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PushNotificationsUpsellComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PushNotificationsUpsellComponent create() {
      // Every call builds a new component and rebuilds its whole provider chain. Two components
      // from this factory share only what the app component shares.
      return new PushNotificationsUpsellComponentImpl(appComponentImpl);
    }
  }

  /**
   * Has no initialize step. Every dependency is read lazily from the app component when an inject
   * method runs.
   */
  private static final class PromosComponentImpl implements PromosComponent {
    private final PromosComponentImpl promosComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PromosComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each dependency is fetched at injection time. Whether two steps see the same object depends
     * on how the app component scopes that provider. The call order matches the member injector's
     * setters and has no effect on the result.
     */
    private CashDragInsightsStep injectCashDragInsightsStep(CashDragInsightsStep instance) {
      CashDragInsightsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // A new Themer is built on every injection, so steps never share a Themer instance.
      CashDragInsightsStep_MembersInjector.injectThemer(instance, new Themer());
      CashDragInsightsStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      CashDragInsightsStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      // defaultApi() is a method call on the app component, evaluated once per injection. It is
      // not a provider field.
      CashDragInsightsStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      CashDragInsightsStep_MembersInjector.injectOnErrorVerifier(instance, appComponentImpl.onErrorVerifierProvider.get());
      CashDragInsightsStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      CashDragInsightsStep_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      CashDragInsightsStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      CashDragInsightsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * Only the two portals are set here. The journey's other fields are left as they were.
     */
    private CashDragJourney injectCashDragJourney(CashDragJourney instance) {
      CashDragJourney_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      CashDragJourney_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
      return instance;
    }

    private CashDragAssumptionsStep injectCashDragAssumptionsStep(CashDragAssumptionsStep instance) {
      CashDragAssumptionsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      CashDragAssumptionsStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      CashDragAssumptionsStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      CashDragAssumptionsStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private InterestProjectionStep injectInterestProjectionStep(InterestProjectionStep instance) {
      InterestProjectionStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      InterestProjectionStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      InterestProjectionStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // This step receives the suspending API from suspendApi(), unlike the insights step, which
      // takes defaultApi().
      InterestProjectionStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      InterestProjectionStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      InterestProjectionStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      InterestProjectionStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      InterestProjectionStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      InterestProjectionStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * The chart view only needs the money formatter.
     */
    private InterestProjectionChartView injectInterestProjectionChartView(InterestProjectionChartView instance) {
      InterestProjectionChartView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Adds the linking portal, which the cash drag journey does not receive.
     */
    private InterestProjectionJourney injectInterestProjectionJourney(InterestProjectionJourney instance) {
      InterestProjectionJourney_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      InterestProjectionJourney_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
      InterestProjectionJourney_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      return instance;
    }

    /**
     * Injection mutates the passed step in place. The returned instance is discarded because it is
     * the same object.
     */
    @Override
    public void inject(CashDragInsightsStep step) {
      injectCashDragInsightsStep(step);
    }

    @Override
    public void inject(CashDragJourney journey) {
      injectCashDragJourney(journey);
    }

    @Override
    public void inject(CashDragAssumptionsStep step) {
      injectCashDragAssumptionsStep(step);
    }

    @Override
    public void inject(InterestProjectionStep step) {
      injectInterestProjectionStep(step);
    }

    @Override
    public void inject(InterestProjectionChartView view) {
      injectInterestProjectionChartView(view);
    }

    @Override
    public void inject(InterestProjectionJourney journey) {
      injectInterestProjectionJourney(journey);
    }

  }

  /**
   * Every create() returns a new PromosComponentImpl. That component sets up no providers of its
   * own, so building one costs only the field assignment.
   */
  private static final class PromosComponentFactory implements PromosComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PromosComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PromosComponent create() {
      return new PromosComponentImpl(appComponentImpl);
    }
  }

  /**
   * Owns the one provider that is scoped to this component, the cents validator. Everything else
   * comes from the app component.
   */
  private static final class PreFundedComponentImpl implements PreFundedComponent {
    private final PreFundedComponentImpl preFundedComponentImpl = this;

    private Provider<NonZeroCentsLegacyValidator> nonZeroCentsLegacyValidatorProvider;

    private final AppComponentImpl appComponentImpl;

    private PreFundedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // Must follow the appComponentImpl assignment, because initialize() reads
      // provideApplicationProvider from it.
      initialize();
    }

    private void initialize() {
      // SingleCheck memoizes the first validator, so all views injected through this component
      // instance receive the same one. A new PreFundedComponentImpl gets its own validator.
      // SingleCheck does not lock, so concurrent first calls may build the value more than once,
      // but later calls return a single stored value.
      this.nonZeroCentsLegacyValidatorProvider = SingleCheck.provider(NonZeroCentsLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
    }

    @Override
    public void inject(SatisfactionSurveyView view) {
      injectSatisfactionSurveyView(view);
    }

    @Override
    public void inject(MicroDepositConfirmationScreen screen) {
      injectMicroDepositConfirmationScreen(screen);
    }

    @Override
    public void inject(MicroDepositConfirmationView view) {
      injectMicroDepositConfirmationView(view);
    }

    @Override
    public void inject(PrefundedAccountView view) {
      injectPrefundedAccountView(view);
    }

    @Override
    public void inject(PrefundedTaskBottomSheet sheet) {
      injectPrefundedTaskBottomSheet(sheet);
    }

    @Override
    public void inject(PrefundedAccountRolloverAccountScreen screen) {
      injectPrefundedAccountRolloverAccountScreen(screen);
    }

    @Override
    public void inject(PrefundedAccountRolloverAccountView view) {
      injectPrefundedAccountRolloverAccountView(view);
    }

    @Override
    public void inject(PrefundedAccountRolloverAccountPageView view) {
      injectPrefundedAccountRolloverAccountPageView(view);
    }

    @Override
    public void inject(HowDidYouHearAboutUsSurveyView view) {
      injectHowDidYouHearAboutUsSurveyView(view);
    }

    @Override
    public void inject(HowDidYouHearAboutUsFirstSelectionStep step) {
      injectHowDidYouHearAboutUsFirstSelectionStep(step);
    }

    @Override
    public void inject(HowDidYouHearAboutUsTextInputStep step) {
      injectHowDidYouHearAboutUsTextInputStep(step);
    }

    @Override
    public void inject(HowDidYouHearAboutUsReferralStep step) {
      injectHowDidYouHearAboutUsReferralStep(step);
    }

    @Override
    public void inject(HowDidYouHearAboutUsSurveyJourney journey) {
      injectHowDidYouHearAboutUsSurveyJourney(journey);
    }

    @Override
    public void inject(HowDidYouHearAboutUsAbstractSelectionStep step) {
      injectHowDidYouHearAboutUsAbstractSelectionStep(step);
    }

    /**
     * The survey views take their animator from the app component's javaBlendProvider.
     */
    private SatisfactionSurveyView injectSatisfactionSurveyView(SatisfactionSurveyView instance) {
      SatisfactionSurveyView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    /**
     * The network error toaster and the plain toaster are separate dependencies, both set on the
     * same screen.
     */
    private MicroDepositConfirmationScreen injectMicroDepositConfirmationScreen(
        MicroDepositConfirmationScreen instance) {
      MicroDepositConfirmationScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      MicroDepositConfirmationScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      MicroDepositConfirmationScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      MicroDepositConfirmationScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private MicroDepositConfirmationView injectMicroDepositConfirmationView(
        MicroDepositConfirmationView instance) {
      // Gets the validator shared within this component, not a fresh one per view.
      MicroDepositConfirmationView_MembersInjector.injectNonZeroCentsValidator(instance, nonZeroCentsLegacyValidatorProvider.get());
      return instance;
    }

    private PrefundedAccountView injectPrefundedAccountView(PrefundedAccountView instance) {
      // Like the other views in this component, each injection gets its own Themer.
      PrefundedAccountView_MembersInjector.injectThemer(instance, new Themer());
      PrefundedAccountView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private PrefundedTaskBottomSheet injectPrefundedTaskBottomSheet(PrefundedTaskBottomSheet instance) {
      PrefundedTaskBottomSheet_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * Gets the toolbar helper from the app component and a fresh Themer per injection.
     */
    private PrefundedAccountRolloverAccountScreen injectPrefundedAccountRolloverAccountScreen(
        PrefundedAccountRolloverAccountScreen instance) {
      PrefundedAccountRolloverAccountScreen_MembersInjector.injectThemer(instance, new Themer());
      PrefundedAccountRolloverAccountScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private PrefundedAccountRolloverAccountView injectPrefundedAccountRolloverAccountView(
        PrefundedAccountRolloverAccountView instance) {
      // Calls the module's provide method directly on each injection instead of going through
      // javaBlendProvider, which the survey views use. This view therefore does not receive the
      // value that provider hands out.
      PrefundedAccountRolloverAccountView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private PrefundedAccountRolloverAccountPageView injectPrefundedAccountRolloverAccountPageView(
        PrefundedAccountRolloverAccountPageView instance) {
      PrefundedAccountRolloverAccountPageView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * Uses the same javaBlendProvider as SatisfactionSurveyView.
     */
    private HowDidYouHearAboutUsSurveyView injectHowDidYouHearAboutUsSurveyView(
        HowDidYouHearAboutUsSurveyView instance) {
      HowDidYouHearAboutUsSurveyView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private HowDidYouHearAboutUsFirstSelectionStep injectHowDidYouHearAboutUsFirstSelectionStep(
        HowDidYouHearAboutUsFirstSelectionStep instance) {
      // The first selection step is filled through the abstract parent's members injector. Every
      // injected field is declared on HowDidYouHearAboutUsAbstractSelectionStep, so adding a field
      // there means adding a line here too.
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // A new Themer per step, as elsewhere.
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectThemer(instance, new Themer());
      // Selection steps use the suspending API, not defaultApi().
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

  }
}
