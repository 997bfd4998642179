package com.tortarix;
import com.tortarix.api.CoroutinePollingConfiguration;
import com.tortarix.api.CoroutinePollingConfiguration_Factory;
import com.tortarix.basis.ui.input.stores.LargeTraderIdInputStoreFactory;
import com.tortarix.basis.ui.input.stores.LargeTraderIdInputStoreFactory_Factory;
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory_Factory;
import com.tortarix.basis.ui.input.stores.PasswordInputStoreFactory_Factory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory_Factory;
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory;
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory_Factory;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator_Factory;
import com.tortarix.dispatchers.DispatchersModule_ProvidesIoDispatcherFactory;
import com.tortarix.magellan.rx2.RxDisposer_Factory;
import com.tortarix.magellan.view.DialogComponent_Factory;
import com.tortarix.signup.SignUpComponent;
import com.tortarix.signup.ui.newaccount.BondPortfolioReferralStepFactory;
import com.tortarix.signup.ui.newaccount.BondPortfolioReferralStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.BondPortfolioReferralStep_Factory;
import com.tortarix.signup.ui.newaccount.LegalIntroStepFactory;
import com.tortarix.signup.ui.newaccount.LegalIntroStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.LegalIntroStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountAccreditedInvestorStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountAccreditedInvestorStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountAccreditedInvestorStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountAddressStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountAddressStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountAddressStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountAffiliatedQuestionStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountAffiliatedQuestionStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountAffiliatedQuestionStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountBirthdayStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountBirthdayStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountBirthdayStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipResidentAlienFormStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipResidentAlienFormStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipResidentAlienFormStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountCitizenshipStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountComboQuestionStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountComboQuestionStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountComboQuestionStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountControlPersonQuestionStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountControlPersonQuestionStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountControlPersonQuestionStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentSourceOfIncomeStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentSourceOfIncomeStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentSourceOfIncomeStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStatusStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStatusStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStatusStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountEmploymentStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountIncomeStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountIncomeStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountInstitutionalInvestorPersonStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountInstitutionalInvestorPersonStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountLargeTraderIdInputStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountLargeTraderIdInputStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountLargeTraderIdStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountLargeTraderIdStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountNameStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountNameStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountNetworthStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountNetworthStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountOtherSourceOfIncomeStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountOtherSourceOfIncomeStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountPersonJourneyFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountPersonJourney_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountReviewScreenFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountReviewScreen_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourneyFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountSourceOfIncomeStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountSourceOfIncomeStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountSpouseTortarixLinkQuestionStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountSpouseTortarixLinkQuestionStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountSpouseTortarixLinkStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountSpouseTortarixLinkStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountTaxFilingStatusStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountTaxFilingStatusStep_Factory;
import com.tortarix.signup.ui.newaccount.SecondaryPersonEmailStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.SecondaryPersonEmailStep_Factory;
import com.tortarix.signup.ui.newaccount.SecondaryPersonPickerStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.SecondaryPersonPickerStep_Factory;
import com.tortarix.signup.ui.newaccount.SecondaryPersonSameAddressQuestionStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.SecondaryPersonSameAddressQuestionStep_Factory;
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderAverageYieldAnalytics;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderAverageYieldAnalytics_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderAverageYieldStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderAverageYieldStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderAverageYieldStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderInvestmentHorizonStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderInvestmentHorizonStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderInvestmentHorizonStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLongestRungGuidanceStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLongestRungGuidanceStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLongestRungGuidanceStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourneyFactory;
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourneyFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourney_Factory;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryJourneyFactory;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryJourneyFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryJourney_Factory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBondChapterStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBondChapterStep_Factory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBondLadderSuitabilityContextStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBondLadderSuitabilityContextStep_Factory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireCapitalPreservationGoalStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireCapitalPreservationGoalStep_Factory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireMinimumHoldingPeriodStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireMinimumHoldingPeriodStep_Factory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnairePrincipalRiskStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnairePrincipalRiskStep_Factory;
import com.tortarix.signup.ui.signup.EmployerEmailVerificationStepFactory;
import com.tortarix.signup.ui.signup.EmployerEmailVerificationStepFactory_Impl;
import com.tortarix.signup.ui.signup.EmployerEmailVerificationStep_Factory;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.ui.TimeFormatter_Factory;
import com.tortarix.views.input.validators.ContainsAsciiCharactersOnlyLegacyValidator;
import com.tortarix.views.input.validators.ContainsAsciiCharactersOnlyLegacyValidator_Factory;
import com.tortarix.views.input.validators.CountryValidatorFactory;
import com.tortarix.views.input.validators.CountryValidatorFactory_Factory;
import com.tortarix.views.input.validators.NewPasswordLegacyValidator_Factory;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator_Factory;
import com.tortarix.views.input.validators.StrictlyPositiveIncomeLegacyValidator_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Sign-up scope of the app component. Every provider field here is null until initialize() runs,
   * and most of the wiring reads providers from appComponentImpl. Those outer providers must
   * already be assigned when initialize() executes, because their values are read right then.
   */
  private static final class SignUpComponentImpl implements SignUpComponent {

    /**
     * The raw (Provider) casts used when wiring these fields drop the generic type from
     * outer-component providers. The compiler therefore does not check that the provided type
     * matches what each factory expects. A mismatch would surface only as a ClassCastException
     * when that factory first calls get().
     */
    private Provider<ContainsAsciiCharactersOnlyLegacyValidator>
        containsAsciiCharactersOnlyLegacyValidatorProvider;

    private Provider<CountryValidatorFactory> countryValidatorFactoryProvider;

    private Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider;

    /**
     * Fields typed as a concrete _Factory hold the per-step factory that the matching _Impl
     * provider wraps. Both are assigned together in one statement in initialize(), so they always
     * refer to the same underlying factory.
     */
    private NewAccountNameStep_Factory newAccountNameStepProvider;

    private Provider<ContainsAsciiCharactersOnlyValidatorFactory>
        containsAsciiCharactersOnlyValidatorFactoryProvider;

    private Provider<NewAccountBirthdayStepFactory> newAccountBirthdayStepFactoryProvider;

    private Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider;

    private Provider<NewAccountAddressStepFactory> newAccountAddressStepFactoryProvider;

    private Provider<CoroutinePollingConfiguration> coroutinePollingConfigurationProvider;

    private LegalIntroStep_Factory legalIntroStepProvider;

    private Provider<NewAccountCitizenshipStepFactory> newAccountCitizenshipStepFactoryProvider;

    private Provider<NewAccountCitizenshipResidentAlienFormStepFactory>
        newAccountCitizenshipResidentAlienFormStepFactoryProvider;

    private Provider<NewAccountEmploymentStatusStepFactory>
        newAccountEmploymentStatusStepFactoryProvider;

    private Provider<EmployerEmailVerificationStepFactory>
        employerEmailVerificationStepFactoryProvider;

    /**
     * Held alongside employerEmailVerificationStepFactoryProvider. It is the same delegate that
     * the _Impl provider wraps, assigned in the same statement at 338.
     */
    private EmployerEmailVerificationStep_Factory employerEmailVerificationStepProvider;

    private Provider<NewAccountComboQuestionStepFactory>
        newAccountComboQuestionStepFactoryProvider;

    private Provider<NewAccountAffiliatedQuestionStepFactory>
        newAccountAffiliatedQuestionStepFactoryProvider;

    private Provider<NewAccountAccreditedInvestorStepFactory>
        newAccountAccreditedInvestorStepFactoryProvider;

    private NewAccountAccreditedInvestorStep_Factory newAccountAccreditedInvestorStepProvider;

    /**
     * Assigned only inside the argument list at 352, not in a statement of its own. It stays null
     * until that line of initialize() has run.
     */
    private Provider<LargeTraderIdInputStoreFactory> largeTraderIdInputStoreFactoryProvider;

    private Provider<NewAccountControlPersonQuestionStepFactory>
        newAccountControlPersonQuestionStepFactoryProvider;

    private Provider<NewAccountEmploymentSourceOfIncomeStepFactory>
        newAccountEmploymentSourceOfIncomeStepFactoryProvider;

    private NewAccountAddressStep_Factory newAccountAddressStepProvider;

    private NewAccountCitizenshipStep_Factory newAccountCitizenshipStepProvider;

    private NewAccountCitizenshipResidentAlienFormStep_Factory
        newAccountCitizenshipResidentAlienFormStepProvider;

    private NewAccountComboQuestionStep_Factory newAccountComboQuestionStepProvider;

    private NewAccountAffiliatedQuestionStep_Factory newAccountAffiliatedQuestionStepProvider;

    private Provider<BondPortfolioTaxInputsSummaryJourneyFactory>
        bondPortfolioTaxInputsSummaryJourneyFactoryProvider;

    private Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

    /**
     * Built at 413 from the four bond ladder step factories, which must all be non-null by then.
     */
    private Provider<BondLadderSelectionJourneyFactory> bondLadderSelectionJourneyFactoryProvider;

    private BondPortfolioTaxInputsSummaryJourney_Factory
        bondPortfolioTaxInputsSummaryJourneyProvider;

    private Provider<BondPortfolioReferralStepFactory> bondPortfolioReferralStepFactoryProvider;

    private BondPortfolioReferralStep_Factory bondPortfolioReferralStepProvider;

    /**
     * Shared through SingleCheck by every average-yield step. It must be assigned before
     * bondLadderAverageYieldStepFactoryProvider, which reads it.
     */
    private Provider<BondLadderAverageYieldAnalytics> bondLadderAverageYieldAnalyticsProvider;

    private Provider<BondLadderAverageYieldStepFactory> bondLadderAverageYieldStepFactoryProvider;

    private NewAccountControlPersonQuestionStep_Factory newAccountControlPersonQuestionStepProvider;

    private NewAccountEmploymentSourceOfIncomeStep_Factory
        newAccountEmploymentSourceOfIncomeStepProvider;

    private Provider<BondLadderInvestmentHorizonStepFactory>
        bondLadderInvestmentHorizonStepFactoryProvider;

    private BondLadderInvestmentHorizonStep_Factory
        bondLadderInvestmentHorizonStepProvider;

    private BondLadderSelectionJourney_Factory bondLadderSelectionJourneyProvider;

    private BondLadderAverageYieldStep_Factory
        bondLadderAverageYieldStepProvider;

    private BondLadderConfigurationStep_Factory
        bondLadderConfigurationStepProvider;

    private BondLadderLongestRungGuidanceStep_Factory bondLadderLongestRungGuidanceStepProvider;

    private Provider<BondLadderLongestRungGuidanceStepFactory>
        bondLadderLongestRungGuidanceStepFactoryProvider;

    private Provider<BondLadderConfigurationStepFactory> bondLadderConfigurationStepFactoryProvider;

    private NewAccountBirthdayStep_Factory newAccountBirthdayStepProvider;

    /**
     * Order matters throughout this method. A provider field passed as an argument is read at the
     * moment of the call. If a statement moves above the line that assigns a field it uses, it
     * silently captures null and fails only when that step is first requested. The dependencies
     * that force the current order are noted below.
     */
    private void initialize() {
      // SingleCheck caches the first instance that get() returns and hands back that same object
      // afterwards. It takes no lock, so two threads calling get() for the first time at once can
      // each build an instance, but once one is stored every later call returns it. Each validator
      // below therefore ends up shared across screens rather than rebuilt per screen.
      timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      nonBlankStringLegacyValidatorProvider = SingleCheck.provider(NonBlankStringLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      containsAsciiCharactersOnlyLegacyValidatorProvider = SingleCheck.provider(ContainsAsciiCharactersOnlyLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      countryValidatorFactoryProvider = SingleCheck.provider(CountryValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      // Each statement has the same shape. The inner step factory is built from providers, stored
      // in its own field, and wrapped by the _Impl.create call. The outer field receives the
      // wrapper. Themer_Factory.create() and DialogComponent_Factory.create() are called inline
      // and are not stored in any field.
      riskQuestionnaireBondChapterStepFactoryProvider = RiskQuestionnaireBondChapterStepFactory_Impl.create(riskQuestionnaireBondChapterStepProvider = RiskQuestionnaireBondChapterStep_Factory.create(appComponentImpl.provideToolbarHelperProvider,
          Themer_Factory.create(), (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.errorReporterProvider, appComponentImpl.provideNetworkErrorToasterProvider,
          appComponentImpl.provideLaboratoryProvider, DialogComponent_Factory.create()));
      riskQuestionnaireBondLadderSuitabilityContextStepFactoryProvider = RiskQuestionnaireBondLadderSuitabilityContextStepFactory_Impl.create(riskQuestionnaireBondLadderSuitabilityContextStepProvider = RiskQuestionnaireBondLadderSuitabilityContextStep_Factory.create((Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.errorReporterProvider, appComponentImpl.provideNetworkErrorToasterProvider,
          appComponentImpl.globalBackNavigatorProvider, appComponentImpl.provideLaboratoryProvider));
      riskQuestionnaireMinimumHoldingPeriodStepFactoryProvider = RiskQuestionnaireMinimumHoldingPeriodStepFactory_Impl.create(riskQuestionnaireMinimumHoldingPeriodStepProvider = RiskQuestionnaireMinimumHoldingPeriodStep_Factory.create((Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          RxDisposer_Factory.create(), appComponentImpl.globalBackNavigatorProvider,
          (Provider) appComponentImpl.linkLauncherImplProvider, appComponentImpl.provideSuspendApiProvider,
          appComponentImpl.provideLaboratoryProvider));
      riskQuestionnaireCapitalPreservationGoalStepFactoryProvider = RiskQuestionnaireCapitalPreservationGoalStepFactory_Impl.create(riskQuestionnaireCapitalPreservationGoalStepProvider = RiskQuestionnaireCapitalPreservationGoalStep_Factory.create((Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.globalBackNavigatorProvider, appComponentImpl.provideLaboratoryProvider));
      riskQuestionnairePrincipalRiskStepFactoryProvider = RiskQuestionnairePrincipalRiskStepFactory_Impl.create(riskQuestionnairePrincipalRiskStepProvider = RiskQuestionnairePrincipalRiskStep_Factory.create((Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.globalBackNavigatorProvider, (Provider) appComponentImpl.linkLauncherImplProvider,
          appComponentImpl.provideSuspendApiProvider, appComponentImpl.provideLaboratoryProvider));
      taxBracketHomeAddressStepFactoryProvider = TaxBracketHomeAddressStepFactory_Impl.create(taxBracketHomeAddressStepProvider = TaxBracketHomeAddressStep_Factory.create((Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider, Themer_Factory.create()));
      // The money input store factory and the min-number validator must be assigned here, before
      // the income and net-worth steps at 319 and 323. Both of those steps receive these two
      // providers. Because of SingleCheck, both steps get the same store factory and validator
      // instances once either has been created.
      moneyInputStoreFactoryProvider = SingleCheck.provider(MoneyInputStoreFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider,
          (Provider) appComponentImpl.moneyFormatterImplProvider,
          EnvironmentModule_ProvideApplicationEnvironmentFactory.create()));
      // Like the money store above, this validator depends on the application and the money
      // formatter only, so it is cached once and shared by every step that takes it.
      minNumberValidatorFactoryProvider = SingleCheck.provider(MinNumberValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider,
          (Provider) appComponentImpl.moneyFormatterImplProvider));
      strictlyPositiveIncomeLegacyValidatorProvider = SingleCheck.provider(StrictlyPositiveIncomeLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      newPasswordLegacyValidatorProvider = SingleCheck.provider(NewPasswordLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      passwordInputStoreFactoryProvider = SingleCheck.provider(PasswordInputStoreFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider,
          EnvironmentModule_ProvideApplicationEnvironmentFactory.create()));
      containsAsciiCharactersOnlyValidatorFactoryProvider = SingleCheck.provider(ContainsAsciiCharactersOnlyValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      // The name, birthday, legal-intro, address and citizenship step factories built from here on
      // are each assigned exactly once. The same provider object is then passed to both the
      // primary journey (367) and the secondary journey (393). Changing one of these lines changes
      // that step in both journeys.
      newAccountNameStepFactoryProvider = NewAccountNameStepFactory_Impl.create(newAccountNameStepProvider = NewAccountNameStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountBirthdayStepFactoryProvider = NewAccountBirthdayStepFactory_Impl.create(newAccountBirthdayStepProvider = NewAccountBirthdayStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider));
      legalIntroStepFactoryProvider = LegalIntroStepFactory_Impl.create(legalIntroStepProvider = LegalIntroStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          appComponentImpl.navigatorWrapperProvider, appComponentImpl.provideSuspendApiProvider,
          (Provider) appComponentImpl.signUpPortalImplProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountAddressStepFactoryProvider = NewAccountAddressStepFactory_Impl.create(newAccountAddressStepProvider = NewAccountAddressStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          appComponentImpl.provideDefaultApiProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountCitizenshipStepFactoryProvider = NewAccountCitizenshipStepFactory_Impl.create(newAccountCitizenshipStepProvider = NewAccountCitizenshipStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          appComponentImpl.provideToolbarHelperProvider, (Provider) appComponentImpl.linkLauncherImplProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider));
      newAccountCitizenshipResidentAlienFormStepFactoryProvider = NewAccountCitizenshipResidentAlienFormStepFactory_Impl.create(newAccountCitizenshipResidentAlienFormStepProvider = NewAccountCitizenshipResidentAlienFormStep_Factory.create(appComponentImpl.repositoryProvider,
          appComponentImpl.provideNetworkErrorToasterProvider,
          appComponentImpl.provideOpsMetricsPublisherProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountTaxFilingStatusStepFactoryProvider = NewAccountTaxFilingStatusStepFactory_Impl.create(newAccountTaxFilingStatusStepProvider = NewAccountTaxFilingStatusStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountSpouseTortarixLinkQuestionStepFactoryProvider = NewAccountSpouseTortarixLinkQuestionStepFactory_Impl.create(newAccountSpouseTortarixLinkQuestionStepProvider = NewAccountSpouseTortarixLinkQuestionStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountSpouseTortarixLinkStepFactoryProvider = NewAccountSpouseTortarixLinkStepFactory_Impl.create(newAccountSpouseTortarixLinkStepProvider = NewAccountSpouseTortarixLinkStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider));
      // The income and net-worth steps take identical argument lists. They differ only in which
      // step factory the result feeds. moneyInputStoreFactoryProvider and
      // minNumberValidatorFactoryProvider are read here and must already be non-null.
      newAccountIncomeStepFactoryProvider = NewAccountIncomeStepFactory_Impl.create(newAccountIncomeStepProvider = NewAccountIncomeStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider, moneyInputStoreFactoryProvider,
          minNumberValidatorFactoryProvider, appComponentImpl.provideLaboratoryProvider));
      newAccountNetworthStepFactoryProvider = NewAccountNetworthStepFactory_Impl.create(newAccountNetworthStepProvider = NewAccountNetworthStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider, moneyInputStoreFactoryProvider,
          minNumberValidatorFactoryProvider, appComponentImpl.provideLaboratoryProvider));
      newAccountEmploymentStatusStepFactoryProvider = NewAccountEmploymentStatusStepFactory_Impl.create(newAccountEmploymentStatusStepProvider = NewAccountEmploymentStatusStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountEmploymentStepFactoryProvider = NewAccountEmploymentStepFactory_Impl.create(newAccountEmploymentStepProvider = NewAccountEmploymentStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          appComponentImpl.provideInputMethodManagerProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider,
          appComponentImpl.nonBlankStringValidatorFactoryProvider,
          appComponentImpl.stringInputStoreFactoryProvider));
      // This must come before 338. The employer email verification step reads
      // coroutinePollingConfigurationProvider as an argument, and SingleCheck gives that step one
      // shared polling configuration instance.
      coroutinePollingConfigurationProvider = SingleCheck.provider(CoroutinePollingConfiguration_Factory.create(DispatchersModule_ProvidesIoDispatcherFactory.create(),
          appComponentImpl.bindTestOrchestrationProvider));
      // Built from the app coroutine scope rather than the ops metrics publisher and toolbar
      // helper that most other steps take. This makes its argument list unlike its neighbours', so
      // it cannot be copied from them.
      employerEmailVerificationStepFactoryProvider = EmployerEmailVerificationStepFactory_Impl.create(employerEmailVerificationStepProvider = EmployerEmailVerificationStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider,
          appComponentImpl.provideSuspendApiProvider, appComponentImpl.emailRegexValidatorProvider,
          appComponentImpl.emailDomainValidatorFactoryProvider, coroutinePollingConfigurationProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider));
      newAccountComboQuestionStepFactoryProvider = NewAccountComboQuestionStepFactory_Impl.create(newAccountComboQuestionStepProvider = NewAccountComboQuestionStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountAffiliatedQuestionStepFactoryProvider = NewAccountAffiliatedQuestionStepFactory_Impl.create(newAccountAffiliatedQuestionStepProvider = NewAccountAffiliatedQuestionStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountAccreditedInvestorStepFactoryProvider = NewAccountAccreditedInvestorStepFactory_Impl.create(newAccountAccreditedInvestorStepProvider = NewAccountAccreditedInvestorStep_Factory.create(appComponentImpl.provideToasterProvider,
          appComponentImpl.provideToolbarHelperProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider));
      newAccountLargeTraderIdStepFactoryProvider = NewAccountLargeTraderIdStepFactory_Impl.create(newAccountLargeTraderIdStepProvider = NewAccountLargeTraderIdStep_Factory.create(appComponentImpl.provideToolbarHelperProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider));
      // largeTraderIdInputStoreFactoryProvider is assigned as a side effect inside this argument
      // list. It is non-null only after this line runs, so any other statement that reads that
      // field must stay below this one.
      newAccountLargeTraderIdInputStepFactoryProvider = NewAccountLargeTraderIdInputStepFactory_Impl.create(newAccountLargeTraderIdInputStepProvider = NewAccountLargeTraderIdInputStep_Factory.create(largeTraderIdInputStoreFactoryProvider = SingleCheck.provider(LargeTraderIdInputStoreFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider,
          EnvironmentModule_ProvideApplicationEnvironmentFactory.create())),
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider));
      newAccountControlPersonQuestionStepFactoryProvider = NewAccountControlPersonQuestionStepFactory_Impl.create(newAccountControlPersonQuestionStepProvider = NewAccountControlPersonQuestionStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountInstitutionalInvestorPersonStepFactoryProvider = NewAccountInstitutionalInvestorPersonStepFactory_Impl.create(newAccountInstitutionalInvestorPersonStepProvider = NewAccountInstitutionalInvestorPersonStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountEmploymentSourceOfIncomeStepFactoryProvider = NewAccountEmploymentSourceOfIncomeStepFactory_Impl.create(newAccountEmploymentSourceOfIncomeStepProvider = NewAccountEmploymentSourceOfIncomeStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideToolbarHelperProvider));
      newAccountSourceOfIncomeStepFactoryProvider = NewAccountSourceOfIncomeStepFactory_Impl.create(newAccountSourceOfIncomeStepProvider = NewAccountSourceOfIncomeStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          appComponentImpl.provideToolbarHelperProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider));
      newAccountOtherSourceOfIncomeStepFactoryProvider = NewAccountOtherSourceOfIncomeStepFactory_Impl.create(newAccountOtherSourceOfIncomeStepProvider = NewAccountOtherSourceOfIncomeStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          appComponentImpl.provideToolbarHelperProvider));
      // Arguments are matched to the factory's parameters by position only. Several of them are
      // raw Provider values after the casts, so swapping two of them would still compile and fail
      // only at runtime. Every sign-up step factory listed here must be assigned by the lines
      // above. appComponentImpl.newAccountSocialSecurityNumberStepFactoryProvider comes from the
      // outer component and must already be set there.
      newAccountPersonJourneyFactoryProvider = NewAccountPersonJourneyFactory_Impl.create(newAccountPersonJourneyProvider = NewAccountPersonJourney_Factory.create(appComponentImpl.provideRootNavigatorProvider,
          appComponentImpl.provideSuspendApiProvider, appComponentImpl.errorReporterProvider,
          appComponentImpl.provideNetworkErrorToasterProvider, appComponentImpl.provideToasterProvider,
          appComponentImpl.javaBlendProvider, newAccountNameStepFactoryProvider,
          newAccountBirthdayStepFactoryProvider, legalIntroStepFactoryProvider,
          newAccountAddressStepFactoryProvider, newAccountCitizenshipStepFactoryProvider,
          newAccountCitizenshipResidentAlienFormStepFactoryProvider,
          appComponentImpl.newAccountSocialSecurityNumberStepFactoryProvider,
          newAccountTaxFilingStatusStepFactoryProvider,
          newAccountSpouseTortarixLinkQuestionStepFactoryProvider,
          newAccountSpouseTortarixLinkStepFactoryProvider, newAccountIncomeStepFactoryProvider,
          newAccountNetworthStepFactoryProvider, newAccountEmploymentStatusStepFactoryProvider,
          newAccountEmploymentStepFactoryProvider, employerEmailVerificationStepFactoryProvider,
          newAccountComboQuestionStepFactoryProvider, newAccountAffiliatedQuestionStepFactoryProvider,
          newAccountAccreditedInvestorStepFactoryProvider, newAccountLargeTraderIdStepFactoryProvider,
          newAccountLargeTraderIdInputStepFactoryProvider, newAccountControlPersonQuestionStepFactoryProvider,
          newAccountInstitutionalInvestorPersonStepFactoryProvider,
          newAccountEmploymentSourceOfIncomeStepFactoryProvider, newAccountSourceOfIncomeStepFactoryProvider,
          newAccountOtherSourceOfIncomeStepFactoryProvider,
          (Provider) appComponentImpl.sentryCrashReporterProvider));
      // The three secondary-person steps (387 to 390) exist only for the journey at 393. They must
      // be assigned before it, since that statement reads their fields.
      secondaryPersonPickerStepFactoryProvider = SecondaryPersonPickerStepFactory_Impl.create(secondaryPersonPickerStepProvider = SecondaryPersonPickerStep_Factory.create(appComponentImpl.provideToolbarHelperProvider));
      secondaryPersonSameAddressQuestionStepFactoryProvider = SecondaryPersonSameAddressQuestionStepFactory_Impl.create(secondaryPersonSameAddressQuestionStepProvider = SecondaryPersonSameAddressQuestionStep_Factory.create(appComponentImpl.provideOpsMetricsPublisherProvider,
          appComponentImpl.provideToolbarHelperProvider));
      secondaryPersonEmailStepFactoryProvider = SecondaryPersonEmailStepFactory_Impl.create(secondaryPersonEmailStepProvider = SecondaryPersonEmailStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideSuspendApiProvider));
      // Reuses the same step factory provider objects as the primary journey, plus the picker,
      // same-address and email steps. The parameter order differs from the primary journey's: for
      // example, the picker comes before the name step and the citizenship steps come last. It
      // cannot be aligned with 367 by copying.
      newAccountSecondaryPersonJourneyFactoryProvider = NewAccountSecondaryPersonJourneyFactory_Impl.create(newAccountSecondaryPersonJourneyProvider = NewAccountSecondaryPersonJourney_Factory.create(appComponentImpl.provideRootNavigatorProvider,
          appComponentImpl.provideSuspendApiProvider, appComponentImpl.errorReporterProvider,
          appComponentImpl.provideNetworkErrorToasterProvider, appComponentImpl.provideToasterProvider,
          appComponentImpl.javaBlendProvider, secondaryPersonPickerStepFactoryProvider,
          newAccountNameStepFactoryProvider, newAccountBirthdayStepFactoryProvider,
          secondaryPersonSameAddressQuestionStepFactoryProvider, legalIntroStepFactoryProvider,
          newAccountAddressStepFactoryProvider, secondaryPersonEmailStepFactoryProvider,
          appComponentImpl.newAccountSocialSecurityNumberStepFactoryProvider,
          newAccountEmploymentStatusStepFactoryProvider, newAccountEmploymentStepFactoryProvider,
          newAccountEmploymentSourceOfIncomeStepFactoryProvider, newAccountSourceOfIncomeStepFactoryProvider,
          newAccountOtherSourceOfIncomeStepFactoryProvider, newAccountAccreditedInvestorStepFactoryProvider,
          newAccountCitizenshipStepFactoryProvider, newAccountCitizenshipResidentAlienFormStepFactoryProvider));
      // The longest-rung guidance step factory takes no dependencies. It is still wrapped the same
      // way so the selection journey at 413 can receive it as a provider like the other steps.
      bondLadderLongestRungGuidanceStepFactoryProvider = BondLadderLongestRungGuidanceStepFactory_Impl.create(bondLadderLongestRungGuidanceStepProvider = BondLadderLongestRungGuidanceStep_Factory.create());
      bondLadderConfigurationStepFactoryProvider = BondLadderConfigurationStepFactory_Impl.create(bondLadderConfigurationStepProvider = BondLadderConfigurationStep_Factory.create(appComponentImpl.provideSuspendApiProvider,
          (Provider) appComponentImpl.realClockProvider,
          (Provider) appComponentImpl.moneyFormatterImplProvider));
      // Cached with SingleCheck, so every average-yield step built through 410 shares one
      // analytics instance once it has been created. It must be assigned before 410 reads it.
      bondLadderAverageYieldAnalyticsProvider = SingleCheck.provider(BondLadderAverageYieldAnalytics_Factory.create((Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider));
      bondLadderAverageYieldStepFactoryProvider = BondLadderAverageYieldStepFactory_Impl.create(bondLadderAverageYieldStepProvider = BondLadderAverageYieldStep_Factory.create((Provider) appComponentImpl.moneyFormatterImplProvider,
          bondLadderAverageYieldAnalyticsProvider, (Provider) appComponentImpl.linkLauncherImplProvider));
      // The local variable holds the same object as
      // bondLadderInvestmentHorizonStepFactoryProvider. It is passed as the fourth argument at
      // 413, so the local and the field must stay the same assignment.
      Provider provider = bondLadderInvestmentHorizonStepFactoryProvider = BondLadderInvestmentHorizonStepFactory_Impl.create(bondLadderInvestmentHorizonStepProvider = BondLadderInvestmentHorizonStep_Factory.create(appComponentImpl.provideLaboratoryProvider));
      // The four bond ladder step factories are passed in a fixed order: longest-rung guidance,
      // configuration, average yield, then investment horizon via the local. All four are assigned
      // on the lines just above, and reordering those lines past this one would pass null.
      bondLadderSelectionJourneyFactoryProvider = BondLadderSelectionJourneyFactory_Impl.create(bondLadderSelectionJourneyProvider = BondLadderSelectionJourney_Factory.create(bondLadderLongestRungGuidanceStepFactoryProvider,
          bondLadderConfigurationStepFactoryProvider, bondLadderAverageYieldStepFactoryProvider, provider,
          appComponentImpl.provideToasterProvider, appComponentImpl.provideNetworkErrorToasterProvider,
          appComponentImpl.provideSuspendApiProvider, (Provider) appComponentImpl.signUpPortalImplProvider,
          (Provider) appComponentImpl.activityAccessImplProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.navigatorWrapperProvider));
      // Must stay above 428. The review screen takes bondPortfolioReferralStepFactoryProvider as
      // its last argument and reads that field when it is wired.
      bondPortfolioReferralStepFactoryProvider = BondPortfolioReferralStepFactory_Impl.create(bondPortfolioReferralStepProvider = BondPortfolioReferralStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider,
          (Provider) appComponentImpl.repositoryManagerImplProvider,
          appComponentImpl.provideSuspendApiProvider, (Provider) appComponentImpl.moneyFormatterImplProvider,
          appComponentImpl.appChooserReceiverProvider, (Provider) appComponentImpl.linkLauncherImplProvider,
          appComponentImpl.provideNetworkErrorToasterProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.referralProgramCtaDetailRendererProvider,
          appComponentImpl.provideToolbarHelperProvider, appComponentImpl.markupTextProvider));
      // Takes its Themer factory inline instead of from a field. Each Themer_Factory.create() call
      // in this method therefore produces a separate factory object.
      newAccountReviewScreenFactoryProvider = NewAccountReviewScreenFactory_Impl.create(newAccountReviewScreenProvider = NewAccountReviewScreen_Factory.create(appComponentImpl.providePrefsProvider,
          appComponentImpl.provideDefaultApiProvider, appComponentImpl.provideToasterProvider,
          appComponentImpl.provideOpsMetricsPublisherProvider, appComponentImpl.navigatorWrapperProvider,
          (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider,
          appComponentImpl.provideSuspendApiProvider, (Provider) appComponentImpl.preFundedPortalImplProvider,
          (Provider) appComponentImpl.investmentPortalImplProvider,
          (Provider) appComponentImpl.cashPortalImplProvider, appComponentImpl.provideToolbarHelperProvider,
          Themer_Factory.create(), bondPortfolioReferralStepFactoryProvider));
      // Nothing else in this method reads this journey's fields, so its position only needs to
      // follow the outer providers it uses.
      bondPortfolioTaxInputsSummaryJourneyFactoryProvider = BondPortfolioTaxInputsSummaryJourneyFactory_Impl.create(bondPortfolioTaxInputsSummaryJourneyProvider = BondPortfolioTaxInputsSummaryJourney_Factory.create(appComponentImpl.provideSuspendApiProvider,
          (Provider) appComponentImpl.signUpPortalImplProvider, appComponentImpl.provideToasterProvider,
          appComponentImpl.provideNetworkErrorToasterProvider, appComponentImpl.navigatorWrapperProvider,
          (Provider) appComponentImpl.investmentPortalImplProvider));
      // ToolkitRadioListCreator has no dependencies. SingleCheck makes every caller of this
      // provider share one instance once it has been built.
      toolkitRadioListCreatorProvider = SingleCheck.provider(ToolkitRadioListCreator_Factory.create());
    }
  }
}
