package com.tortarix;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideCheckPortalFactory;
import com.tortarix.accountquiz.AccountQuizPortalImpl;
import com.tortarix.accountquiz.AccountQuizPortalImpl_Factory;
import com.tortarix.accountquiz.CashToInvestingQuizJourneyFactory;
import com.tortarix.accountquiz.CashToInvestingQuizJourneyFactory_Impl;
import com.tortarix.accountquiz.CashToInvestingQuizJourney_Factory;
import com.tortarix.accountquiz.CashToInvestingQuizQuestionsJourneyFactory;
import com.tortarix.accountquiz.CashToInvestingQuizQuestionsJourneyFactory_Impl;
import com.tortarix.accountquiz.CashToInvestingQuizQuestionsJourney_Factory;
import com.tortarix.accountquiz.CurrentInvestmentStepFactory;
import com.tortarix.accountquiz.CurrentInvestmentStepFactory_Impl;
import com.tortarix.accountquiz.CurrentInvestmentStep_Factory;
import com.tortarix.accountquiz.FinancialGoalStepFactory;
import com.tortarix.accountquiz.FinancialGoalStepFactory_Impl;
import com.tortarix.accountquiz.FinancialGoalStep_Factory;
import com.tortarix.accountquiz.FinancialGoalTimeRangeStepFactory_Impl;
import com.tortarix.accountquiz.FinancialGoalTimeRangeStep_Factory;
import com.tortarix.accountquiz.ProductRecommendationStepFactory_Impl;
import com.tortarix.accountquiz.ProductRecommendationStep_Factory;
import com.tortarix.accountquiz.ThinkingAnimationStepFactory_Impl;
import com.tortarix.accountquiz.ThinkingAnimationStep_Factory;
import com.tortarix.api.AppGlobalConfig;
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule;
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule;
import com.tortarix.basis.ui.input.stores.SocialSecurityNumberInputStoreFactory_Factory;
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory_Factory;
import com.tortarix.basis.ui.input.validators.SocialSecurityNumberValidator_Factory;
import com.tortarix.cash.CashPortalImpl;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountConverter;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountConverter_Factory;
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptManager;
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptManager_Factory;
import com.tortarix.deeplink.DeepLinkParserImpl;
import com.tortarix.deeplink.DeepLinkParserImpl_Factory;
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule;
import com.tortarix.error.ErrorReporter;
import com.tortarix.explore.ExploreInvestmentsStepFactory;
import com.tortarix.explore.ExploreInvestmentsStepFactory_Impl;
import com.tortarix.explore.ExploreInvestmentsStep_Factory;
import com.tortarix.explore.ExplorePortalImpl;
import com.tortarix.explore.ExplorePortalImpl_Factory;
import com.tortarix.firebase.FirebaseDynamicLinksLibraryModule;
import com.tortarix.firebase.FirebaseMessagingImpl_Factory;
import com.tortarix.firebase.FirebaseMessagingLibraryModule;
import com.tortarix.firebase.FirebaseMessagingLibraryModule_ProvideMessagingLibraryFactory;
import com.tortarix.google.GoogleApiAvailabilityLibraryModule;
import com.tortarix.metrics.ProductEventAllowedKeysModule;
import com.tortarix.notification.NotificationHelperModule_ProvideNotificationHelperFactory;
import com.tortarix.notification.NotificationModule_ProvideNotificationManagerCompatFactory;
import com.tortarix.notification.NotificationModule_ProvideNotificationPreferencesFactory;
import com.tortarix.path.PathEventAffordabilityModule;
import com.tortarix.pushnotificationsupsell.PushNotificationsUpsellComponent;
import com.tortarix.pushnotificationsupsell.PushNotificationsUpsellPortalImpl_Factory;
import com.tortarix.random.JavaSecureRandomModule;
import com.tortarix.repository.CalloutsRepository;
import com.tortarix.repository.CalloutsRepositoryV2;
import com.tortarix.repository.CalloutsRepositoryV2_Factory;
import com.tortarix.rx.SchedulersModule_ProvideTimerSchedulerFactory;
import com.tortarix.signup.SignUpPortalImpl_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountSocialSecurityNumberStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.NewAccountSocialSecurityNumberStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderNoEligibleDepositAccountsStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderNoEligibleDepositAccountsStepFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderNoEligibleDepositAccountsStep_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestingPreferencesStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestmentPreferencesJourneyFactory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestmentPreferencesJourneyFactory_Impl;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestmentPreferencesJourney_Factory;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderSelectDepositAccountOnboardingAnalytics;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderSelectDepositAccountStepFactory;
import com.tortarix.signup.ui.newaccount.ssn.SsnAnalyticsFactory_Impl;
import com.tortarix.signup.ui.newaccount.ssn.SsnAnalytics_Factory;
import com.tortarix.singular.AdvertisingIdRetrieverImpl;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.transfer.CheckNonEligibleStepFactory;
import com.tortarix.transfer.CheckNonEligibleStepFactory_Impl;
import com.tortarix.transfer.CheckNonEligibleStep_Factory;
import com.tortarix.transfer.TransferFundsMenuScreenFactory_Impl;
import com.tortarix.transfer.TransferFundsMenuScreen_Factory;
import com.tortarix.transfer.TransferPortalImpl_Factory;
import com.tortarix.transfer.accounttransfer.AccountInfoHelpScreenFactory;
import com.tortarix.transfer.accounttransfer.AccountInfoHelpScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.AccountInfoHelpScreen_Factory;
import com.tortarix.transfer.accounttransfer.AccountTransferIntroStepFactory;
import com.tortarix.transfer.accounttransfer.AccountTransferIntroStepFactory_Impl;
import com.tortarix.transfer.accounttransfer.AccountTransferIntroStep_Factory;
import com.tortarix.transfer.accounttransfer.AccountTransferJourneyFactory;
import com.tortarix.transfer.accounttransfer.AccountTransferJourneyFactory_Impl;
import com.tortarix.transfer.accounttransfer.AccountTransferJourney_Factory;
import com.tortarix.transfer.accounttransfer.AccountTypeConversionConfirmationScreenFactory;
import com.tortarix.transfer.accounttransfer.AccountTypeConversionConfirmationScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.AccountTypeConversionConfirmationScreen_Factory;
import com.tortarix.transfer.accounttransfer.ExternalAccountNumberConfirmationScreenFactory;
import com.tortarix.transfer.accounttransfer.ExternalAccountNumberConfirmationScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.ExternalAccountNumberConfirmationScreen_Factory;
import com.tortarix.transfer.accounttransfer.KeepDetailsScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.KeepDetailsScreen_Factory;
import com.tortarix.transfer.accounttransfer.LeaveBehindDetailsScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.LeaveBehindDetailsScreen_Factory;
import com.tortarix.transfer.accounttransfer.NonTransferrableAssetsBlockerScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.NonTransferrableAssetsBlockerScreen_Factory;
import com.tortarix.transfer.accounttransfer.SellDetailsScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.SellDetailsScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferBreakdownSummaryScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.TransferBreakdownSummaryScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferPartialEditScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.TransferPartialEditScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferPlanScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.TransferPlanScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferReviewScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.TransferReviewScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferSourceSelectionScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.TransferSourceSelectionScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferSourceTypeScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.TransferSourceTypeScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferStrategyBlockerScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.TransferStrategyBlockerScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferSuccessScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.TransferSuccessScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferTargetSelectionScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.TransferTargetSelectionScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferWarningsScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.TransferWarningsScreen_Factory;
import com.tortarix.transfer.accounttransfer.TransferYouShouldKnowScreenFactory_Impl;
import com.tortarix.transfer.accounttransfer.TransferYouShouldKnowScreen_Factory;
import com.tortarix.transfer.moneytransfer.BetterTimingTransferContextStepFactory;
import com.tortarix.transfer.moneytransfer.OneTransferEditJourneyFactory_Impl;
import com.tortarix.transfer.moneytransfer.OneTransferEditJourney_Factory;
import com.tortarix.transfer.moneytransfer.OneTransferSuccessStepFactory_Impl;
import com.tortarix.transfer.moneytransfer.OneTransferSuccessStep_Factory;
import com.tortarix.ui.blocker.NoTortarixAccountBlockerScreenFactory_Impl;
import com.tortarix.ui.blocker.NoTortarixAccountBlockerScreen_Factory;
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory_Impl;
import com.tortarix.ui.disclosure.GreenDotDisclosureSection_Factory;
import com.tortarix.ui.investment.bondladder.BondLadderSelectDepositAccountSettingsAnalytics;
import com.tortarix.v1.DebitUpgradeBottomSheetSectionFactory;
import com.tortarix.v1.DebitUpgradeBottomSheetSectionFactory_Impl;
import com.tortarix.v1.DebitUpgradeBottomSheetSection_Factory;
import com.tortarix.v2.CashAccountMerchandisingStepFactory;
import com.tortarix.v2.CashAccountMerchandisingStepFactory_Impl;
import com.tortarix.v2.CashAccountMerchandisingStep_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Outer holder for the application component; all wiring state lives in the nested implementation
 * class.
 */
public final class DaggerAppComponent {

  /**
   * Holds one provider per binding as a field and fills them in across the initialize methods.
   * Each provider keeps the references it was given when it was built. That makes the order of
   * those assignments part of the contract: a field read before it is assigned is still null, and
   * that null is what gets stored.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Continues wiring the bond ladder, SSN, account quiz, transfer, notification, explore and
     * cash merchandising bindings. Every field this method reads but does not assign here must
     * already be set before it runs. The statements inside must keep their order, since later
     * lines pass fields that earlier lines assign.
     */
    private void initialize5(final AppCoroutineScopeModule appCoroutineScopeModule, final AppModule appModule, final ApplicationModule applicationModule, final JavaSecureRandomModule javaSecureRandomModule, final ProductEventAllowedKeysModule productEventAllowedKeysModule, final ExperimentAwareDeepLinksModule experimentAwareDeepLinksModule, final ConcurrentApiCallsAllowedKeysModule concurrentApiCallsAllowedKeysModule, final RepeatedApiCallsAllowedKeysModule repeatedApiCallsAllowedKeysModule, final GoogleApiAvailabilityLibraryModule googleApiAvailabilityLibraryModule, final FirebaseDynamicLinksLibraryModule firebaseDynamicLinksLibraryModule, final FirebaseMessagingLibraryModule firebaseMessagingLibraryModule, final TestOrchestrationModule testOrchestrationModule, final PathEventAffordabilityModule pathEventAffordabilityModule) {
      // bondLadderNoEligibleDepositAccountsStepProvider must already be non-null here; the factory
      // keeps exactly this reference, and a later assignment to the field would not reach it.
      this.bondLadderNoEligibleDepositAccountsStepFactoryProvider = BondLadderNoEligibleDepositAccountsStepFactory_Impl.create(bondLadderNoEligibleDepositAccountsStepProvider);
      // Receives signUpPortalImplProvider before its delegate is set further down. This works only
      // because that field is a DelegateFactory placeholder, which is resolved on get(). Calling
      // get() on this journey before the setDelegate call below would fail. It closes a cycle: the
      // sign-up portal depends on this journey factory, and the journey depends on the sign-up
      // portal.
      this.bondLadderReinvestmentPreferencesJourneyFactoryProvider = BondLadderReinvestmentPreferencesJourneyFactory_Impl.create(this.bondLadderReinvestmentPreferencesJourneyProvider = BondLadderReinvestmentPreferencesJourney_Factory.create(provideAppCoroutineScopeProvider, bondLadderReinvestingPreferencesStepFactoryProvider, bondLadderSelectDepositAccountStepFactoryProvider, bondLadderNoEligibleDepositAccountsStepFactoryProvider, bondLadderSelectDepositAccountOnboardingAnalyticsProvider, bondLadderSelectDepositAccountSettingsAnalyticsProvider, provideSuspendApiProvider, provideToasterProvider, provideNetworkErrorToasterProvider, globalBackNavigatorProvider, (Provider) signUpPortalImplProvider));
      // SingleCheck caches the first instance without locking, so concurrent first calls may each
      // build one. Only the cached instance is returned after that.
      this.socialSecurityNumberInputStoreFactoryProvider = SingleCheck.provider(SocialSecurityNumberInputStoreFactory_Factory.create(EnvironmentModule_ProvideApplicationEnvironmentFactory.create()));
      // One validator is cached and reused by every SSN step the factory below creates. The raw
      // Provider cast is there because Provider is invariant in its type argument; with erasure,
      // no check happens at runtime.
      this.socialSecurityNumberValidatorProvider = SingleCheck.provider(SocialSecurityNumberValidator_Factory.create((Provider) provideApplicationProvider));
      this.ssnAnalyticsFactoryProvider = SsnAnalyticsFactory_Impl.create(this.ssnAnalyticsProvider = SsnAnalytics_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      // The input store factory and validator are cached providers, so every SSN step shares them.
      // The analytics factory creates new analytics through its own factory. All three fields are
      // assigned on the lines just above, which must stay above this one.
      this.newAccountSocialSecurityNumberStepFactoryProvider = NewAccountSocialSecurityNumberStepFactory_Impl.create(this.newAccountSocialSecurityNumberStepProvider = NewAccountSocialSecurityNumberStep_Factory.create(provideOpsMetricsPublisherProvider, provideToolbarHelperProvider, socialSecurityNumberInputStoreFactoryProvider, socialSecurityNumberValidatorProvider, ssnAnalyticsFactoryProvider));
      this.financialGoalStepFactoryProvider = FinancialGoalStepFactory_Impl.create(this.financialGoalStepProvider = FinancialGoalStep_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      this.financialGoalTimeRangeStepFactoryProvider = FinancialGoalTimeRangeStepFactory_Impl.create(this.financialGoalTimeRangeStepProvider = FinancialGoalTimeRangeStep_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      this.currentInvestmentStepFactoryProvider = CurrentInvestmentStepFactory_Impl.create(this.currentInvestmentStepProvider = CurrentInvestmentStep_Factory.create((Provider) productMetricsPublisherFactoryImplProvider));
      // The questions journey takes the three step factories assigned on the previous three lines.
      // Moving this line above any of them would capture a null.
      this.cashToInvestingQuizQuestionsJourneyFactoryProvider = CashToInvestingQuizQuestionsJourneyFactory_Impl.create(this.cashToInvestingQuizQuestionsJourneyProvider = CashToInvestingQuizQuestionsJourney_Factory.create((Provider) productMetricsPublisherFactoryImplProvider, financialGoalStepFactoryProvider, financialGoalTimeRangeStepFactoryProvider, currentInvestmentStepFactoryProvider));
      // The raw casts let providers of implementation types pass where the factory expects
      // providers of their interfaces. Provider<Impl> is not a Provider<Interface> in Java
      // generics.
      this.thinkingAnimationStepFactoryProvider = ThinkingAnimationStepFactory_Impl.create(this.thinkingAnimationStepProvider = ThinkingAnimationStep_Factory.create(provideAppCoroutineScopeProvider, (Provider) repositoryManagerImplProvider, (Provider) productMetricsPublisherFactoryImplProvider, (Provider) randomImplProvider));
      this.productRecommendationStepFactoryProvider = ProductRecommendationStepFactory_Impl.create(this.productRecommendationStepProvider = ProductRecommendationStep_Factory.create((Provider) linkLauncherImplProvider, (Provider) moneyFormatterImplProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      // Java evaluates the nested assignments innermost first. cashToInvestingQuizJourneyProvider
      // is set first, then cashToInvestingQuizJourneyFactoryProvider, then the portal wraps both.
      // The three quiz step factories it reads must already be assigned above.
      this.accountQuizPortalImplProvider = SingleCheck.provider(AccountQuizPortalImpl_Factory.create(this.cashToInvestingQuizJourneyFactoryProvider = CashToInvestingQuizJourneyFactory_Impl.create(this.cashToInvestingQuizJourneyProvider = CashToInvestingQuizJourney_Factory.create(cashToInvestingQuizQuestionsJourneyFactoryProvider, thinkingAnimationStepFactoryProvider, productRecommendationStepFactoryProvider))));
      // Fills the DelegateFactory placeholder that earlier providers captured, so their get()
      // calls start returning the sign-up portal. DelegateFactory.setDelegate throws if a delegate
      // is already set, so this may run only once per placeholder. It must come after the bond
      // ladder journey factory, the SSN step factory and accountQuizPortalImplProvider are
      // assigned, because all three are arguments. DoubleCheck makes the portal a single,
      // lock-guarded instance for the whole component.
      DelegateFactory.setDelegate(signUpPortalImplProvider, DoubleCheck.provider(SignUpPortalImpl_Factory.create(provideRootNavigatorProvider, navigatorWrapperProvider, signUpJourneyFactoryProvider, iraConversionJourneyFactoryProvider, fundingMethodSelectionFlowProvider, newAccountTypeSelectionFlowProvider, newAccountHubStepFactoryProvider, bondLadderReinvestmentPreferencesJourneyFactoryProvider, newAccountSocialSecurityNumberStepFactoryProvider, (Provider) linkLauncherImplProvider, (Provider) accountQuizPortalImplProvider)));
      // DoubleCheck keeps one AutopilotPortalImpl per component. The transfer funds menu below
      // reads this field, so this line must stay above it.
      this.autopilotPortalImplProvider = DoubleCheck.provider(AutopilotPortalImpl_Factory.create(provideRootNavigatorProvider, appGlobalConfigProvider, provideOpsMetricsPublisherProvider, softAppUpgradeBlockerStepFactoryProvider, provideSuspendApiProvider, (Provider) genericLoadingPortalImplProvider));
      // Assigned here because the transfer funds menu screen below takes
      // checkNonEligibleStepFactoryProvider as an argument.
      this.checkNonEligibleStepFactoryProvider = CheckNonEligibleStepFactory_Impl.create(this.checkNonEligibleStepProvider = CheckNonEligibleStep_Factory.create(provideRootNavigatorProvider, provideDefaultApiProvider, onErrorVerifierProvider, (Provider) cashPortalImplProvider, provideToolbarHelperProvider));
      // The twenty screen factories from here down are all arguments of the account transfer
      // journey. Every one must be assigned before that journey is built.
      this.keepDetailsScreenFactoryProvider = KeepDetailsScreenFactory_Impl.create(this.keepDetailsScreenProvider = KeepDetailsScreen_Factory.create(provideToolbarHelperProvider));
      this.sellDetailsScreenFactoryProvider = SellDetailsScreenFactory_Impl.create(this.sellDetailsScreenProvider = SellDetailsScreen_Factory.create(provideToolbarHelperProvider));
      this.leaveBehindDetailsScreenFactoryProvider = LeaveBehindDetailsScreenFactory_Impl.create(this.leaveBehindDetailsScreenProvider = LeaveBehindDetailsScreen_Factory.create(provideToolbarHelperProvider));
      this.transferPartialEditScreenFactoryProvider = TransferPartialEditScreenFactory_Impl.create(this.transferPartialEditScreenProvider = TransferPartialEditScreen_Factory.create((Provider) moneyFormatterImplProvider, provideInputMethodManagerProvider, provideDefaultApiProvider, provideNetworkErrorToasterProvider, provideToolbarHelperProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      this.transferBreakdownSummaryScreenFactoryProvider = TransferBreakdownSummaryScreenFactory_Impl.create(this.transferBreakdownSummaryScreenProvider = TransferBreakdownSummaryScreen_Factory.create(provideToolbarHelperProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      this.accountInfoHelpScreenFactoryProvider = AccountInfoHelpScreenFactory_Impl.create(this.accountInfoHelpScreenProvider = AccountInfoHelpScreen_Factory.create(provideToolbarHelperProvider));
      this.accountTransferIntroStepFactoryProvider = AccountTransferIntroStepFactory_Impl.create(this.accountTransferIntroStepProvider = AccountTransferIntroStep_Factory.create((Provider) productMetricsPublisherFactoryImplProvider, toolbarStateFactoryProvider, (Provider) linkLauncherImplProvider));
      this.transferSourceSelectionScreenFactoryProvider = TransferSourceSelectionScreenFactory_Impl.create(this.transferSourceSelectionScreenProvider = TransferSourceSelectionScreen_Factory.create(repositoryProvider, provideLinkCoordinatorProvider, provideOpsMetricsPublisherProvider, (Provider) linkingPortalImplProvider, provideToolbarHelperProvider, provideRootNavigatorProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      this.transferPlanScreenFactoryProvider = TransferPlanScreenFactory_Impl.create(this.transferPlanScreenProvider = TransferPlanScreen_Factory.create(provideOpsMetricsPublisherProvider, provideToolbarHelperProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      this.externalAccountNumberConfirmationScreenFactoryProvider = ExternalAccountNumberConfirmationScreenFactory_Impl.create(this.externalAccountNumberConfirmationScreenProvider = ExternalAccountNumberConfirmationScreen_Factory.create(provideDefaultApiProvider, provideToasterProvider, provideToolbarHelperProvider));
      this.transferSuccessScreenFactoryProvider = TransferSuccessScreenFactory_Impl.create(this.transferSuccessScreenProvider = TransferSuccessScreen_Factory.create(provideOpsMetricsPublisherProvider, provideToolbarHelperProvider));
      this.transferStrategyBlockerScreenFactoryProvider = TransferStrategyBlockerScreenFactory_Impl.create(this.transferStrategyBlockerScreenProvider = TransferStrategyBlockerScreen_Factory.create(provideOpsMetricsPublisherProvider, provideToolbarHelperProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      this.transferWarningsScreenFactoryProvider = TransferWarningsScreenFactory_Impl.create(this.transferWarningsScreenProvider = TransferWarningsScreen_Factory.create(provideToolbarHelperProvider));
      this.transferSourceTypeScreenFactoryProvider = TransferSourceTypeScreenFactory_Impl.create(this.transferSourceTypeScreenProvider = TransferSourceTypeScreen_Factory.create(provideToasterProvider, provideDefaultApiProvider, repositoryProvider, provideOpsMetricsPublisherProvider, (Provider) productMetricsPublisherFactoryImplProvider, provideToolbarHelperProvider));
      this.transferTargetSelectionScreenFactoryProvider = TransferTargetSelectionScreenFactory_Impl.create(this.transferTargetSelectionScreenProvider = TransferTargetSelectionScreen_Factory.create(repositoryProvider, provideOpsMetricsPublisherProvider, markupTextProvider, provideToolbarHelperProvider, provideLaboratoryProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      this.accountTypeConversionConfirmationScreenFactoryProvider = AccountTypeConversionConfirmationScreenFactory_Impl.create(this.accountTypeConversionConfirmationScreenProvider = AccountTypeConversionConfirmationScreen_Factory.create(provideToolbarHelperProvider));
      this.nonTransferrableAssetsBlockerScreenFactoryProvider = NonTransferrableAssetsBlockerScreenFactory_Impl.create(this.nonTransferrableAssetsBlockerScreenProvider = NonTransferrableAssetsBlockerScreen_Factory.create(provideDefaultApiProvider, provideToasterProvider, provideToolbarHelperProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      this.noTortarixAccountBlockerScreenFactoryProvider = NoTortarixAccountBlockerScreenFactory_Impl.create(this.noTortarixAccountBlockerScreenProvider = NoTortarixAccountBlockerScreen_Factory.create(provideOpsMetricsPublisherProvider, markupTextProvider, provideRootNavigatorProvider, navigatorWrapperProvider, provideToolbarHelperProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      this.transferYouShouldKnowScreenFactoryProvider = TransferYouShouldKnowScreenFactory_Impl.create(this.transferYouShouldKnowScreenProvider = TransferYouShouldKnowScreen_Factory.create(provideToolbarHelperProvider));
      this.transferReviewScreenFactoryProvider = TransferReviewScreenFactory_Impl.create(this.transferReviewScreenProvider = TransferReviewScreen_Factory.create(provideDefaultApiProvider, provideOpsMetricsPublisherProvider, provideToolbarHelperProvider, (Provider) productMetricsPublisherFactoryImplProvider));
      // Built after all twenty screen factories above. Each argument is captured by value, so any
      // factory assigned after this line would be seen as null. Both the transfer funds menu and
      // the transfer portal below reuse accountTransferJourneyFactoryProvider.
      this.accountTransferJourneyFactoryProvider = AccountTransferJourneyFactory_Impl.create(this.accountTransferJourneyProvider = AccountTransferJourney_Factory.create(keepDetailsScreenFactoryProvider, sellDetailsScreenFactoryProvider, leaveBehindDetailsScreenFactoryProvider, transferPartialEditScreenFactoryProvider, transferBreakdownSummaryScreenFactoryProvider, accountInfoHelpScreenFactoryProvider, accountTransferIntroStepFactoryProvider, transferSourceSelectionScreenFactoryProvider, transferPlanScreenFactoryProvider, externalAccountNumberConfirmationScreenFactoryProvider, transferSuccessScreenFactoryProvider, transferStrategyBlockerScreenFactoryProvider, transferWarningsScreenFactoryProvider, transferSourceTypeScreenFactoryProvider, transferTargetSelectionScreenFactoryProvider, accountTypeConversionConfirmationScreenFactoryProvider, nonTransferrableAssetsBlockerScreenFactoryProvider, noTortarixAccountBlockerScreenFactoryProvider, transferYouShouldKnowScreenFactoryProvider, transferReviewScreenFactoryProvider, provideLaboratoryProvider));
      // Passes the sign-up portal placeholder, which has a delegate by now. The menu still holds
      // the DelegateFactory itself, not the portal instance. The calls that take no arguments need
      // no module state. checkNonEligibleStepFactoryProvider,
      // accountTransferJourneyFactoryProvider and autopilotPortalImplProvider must all be assigned
      // above this line.
      this.transferFundsMenuScreenFactoryProvider = TransferFundsMenuScreenFactory_Impl.create(this.transferFundsMenuScreenProvider = TransferFundsMenuScreen_Factory.create((Provider) withdrawFundsFlowStarterImplProvider, calloutsRepositoryProvider, (Provider) linkLauncherImplProvider, provideOpsMetricsPublisherProvider, provideToasterProvider, (Provider) signUpPortalImplProvider, AppComponentAnvilModule_Companion_ProvideCheckPortalFactory.create(), appGlobalConfigProvider, Themer_Factory.create(), (Provider) autopilotPortalImplProvider, navigatorWrapperProvider, (Provider) productMetricsPublisherFactoryImplProvider, softAppUpgradeBlockerStepFactoryProvider, checkNonEligibleStepFactoryProvider, accountTransferJourneyFactoryProvider, provideSuspendApiProvider, provideToolbarHelperProvider));
      // The anonymous provider builds a new PushNotificationsUpsellComponentFactory on every
      // get(). Only the SingleCheck around the portal keeps the portal from being rebuilt; the
      // factory provider is consulted when the portal is first created.
      this.pushNotificationsUpsellPortalImplProvider = SingleCheck.provider(PushNotificationsUpsellPortalImpl_Factory.create(this.pushNotificationsUpsellComponentFactoryProvider = new Provider<PushNotificationsUpsellComponent.Factory>() {
        @Override
        public PushNotificationsUpsellComponent.Factory get() {
          // appComponentImpl must be set before the portal is first requested, because it is read
          // at get() time, not when this provider is built.
          return new PushNotificationsUpsellComponentFactory(appComponentImpl);
        }
      }));
      // Unscoped, so every get() asks the factory again. The notification helper below is scoped,
      // so in practice this is pulled once, when the helper is created.
      this.provideNotificationManagerProvider = NotificationManagerModule_ProvideNotificationManagerFactory.create(provideApplicationProvider);
      // DoubleCheck keeps a single NotificationManagerCompat and a single preferences object per
      // component, even under concurrent first access.
      this.provideNotificationManagerCompatProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationManagerCompatFactory.create((Provider) provideApplicationProvider));
      this.provideNotificationPreferencesProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationPreferencesFactory.create((Provider) provideApplicationProvider));
      // The messaging library provider is unscoped and wraps the module instance passed into this
      // method. The SingleCheck around FirebaseMessagingImpl keeps a single messaging wrapper
      // cached after the first build.
      this.firebaseMessagingImplProvider = SingleCheck.provider(FirebaseMessagingImpl_Factory.create(this.provideMessagingLibraryProvider = FirebaseMessagingLibraryModule_ProvideMessagingLibraryFactory.create(firebaseMessagingLibraryModule)));
      // Takes the notification manager, compat and preferences providers assigned on the three
      // lines above, plus firebaseMessagingImplProvider. All must precede this line. The deep link
      // parser and one-transfer success step below share this one helper instance.
      this.provideNotificationHelperProvider = DoubleCheck.provider(NotificationHelperModule_ProvideNotificationHelperFactory.create((Provider) provideApplicationProvider, provideNotificationManagerProvider, provideNotificationManagerCompatProvider, provideNotificationPreferencesProvider, provideSuspendApiProvider, errorReporterProvider, provideOpsMetricsPublisherProvider, provideEventClientProvider, (Provider) productMetricsPublisherFactoryImplProvider, (Provider) realClockProvider, (Provider) sentryCrashReporterProvider, (Provider) firebaseMessagingImplProvider));
      // pushNotificationsUpsellPortalImplProvider and provideNotificationHelperProvider are
      // assigned above and must stay there. Each success step created through the factory gets the
      // same cached portal and helper.
      this.oneTransferSuccessStepFactoryProvider = OneTransferSuccessStepFactory_Impl.create(this.oneTransferSuccessStepProvider = OneTransferSuccessStep_Factory.create(provideToolbarHelperProvider, Themer_Factory.create(), navigatorWrapperProvider, provideOpsMetricsPublisherProvider, (Provider) productMetricsPublisherFactoryImplProvider, (Provider) identityVerificationPortalImplProvider, (Provider) pushNotificationsUpsellPortalImplProvider, provideLaboratoryProvider, provideNotificationHelperProvider, providePrefsProvider));
      this.oneTransferEditJourneyFactoryProvider = OneTransferEditJourneyFactory_Impl.create(this.oneTransferEditJourneyProvider = OneTransferEditJourney_Factory.create(oneTransferSuccessStepFactoryProvider));
      // Fills the transfer portal placeholder that earlier providers may have captured;
      // setDelegate may run only once. It must follow the assignments of the transfer funds menu,
      // account transfer journey and one-transfer edit journey factories.
      // betterTimingTransferContextStepFactoryProvider must already be set when this runs.
      DelegateFactory.setDelegate(transferPortalImplProvider, DoubleCheck.provider(TransferPortalImpl_Factory.create(betterTimingTransferContextStepFactoryProvider, transferFundsMenuScreenFactoryProvider, accountTransferJourneyFactoryProvider, oneTransferEditJourneyFactoryProvider)));
      // Takes the same environment provider as the SSN input store factory. It has no module
      // argument, so it needs no module instance.
      this.stringInputStoreFactoryProvider = SingleCheck.provider(StringInputStoreFactory_Factory.create(EnvironmentModule_ProvideApplicationEnvironmentFactory.create()));
      // The string input store factory from the line above is one of its arguments, so that line
      // must stay first.
      this.exploreInvestmentsStepFactoryProvider = ExploreInvestmentsStepFactory_Impl.create(this.exploreInvestmentsStepProvider = ExploreInvestmentsStep_Factory.create(provideNetworkErrorToasterProvider, provideSuspendApiProvider, SchedulersModule_ProvideTimerSchedulerFactory.create(), provideInputMethodManagerProvider, Themer_Factory.create(), (Provider) productMetricsPublisherFactoryImplProvider, stringInputStoreFactoryProvider, markupTextProvider, (Provider) snackbarDisplayerImplProvider, provideToolbarHelperProvider));
      // DoubleCheck keeps one ExplorePortalImpl per component.
      this.explorePortalImplProvider = DoubleCheck.provider(ExplorePortalImpl_Factory.create(exploreInvestmentsStepFactoryProvider));
      // The random and clock providers are passed through the raw casts described above.
      // DoubleCheck means a single prompt manager, and so a single set of its state, per
      // component.
      this.dashboardPromptManagerProvider = DoubleCheck.provider(DashboardPromptManager_Factory.create(repositoryProvider, providePrefsProvider, appGlobalConfigProvider, (Provider) realClockProvider, provideOpsMetricsPublisherProvider, (Provider) randomImplProvider, provideLaboratoryProvider, (Provider) playStoreLauncherImplProvider, playCoreServicesManagerProvider, provideEmailSenderProvider, provideNetworkErrorToasterProvider));
      this.greenDotDisclosureSectionFactoryProvider = GreenDotDisclosureSectionFactory_Impl.create(this.greenDotDisclosureSectionProvider = GreenDotDisclosureSection_Factory.create(markupTextProvider, appGlobalConfigProvider));
      // Takes the Green Dot disclosure section factory from the line above, so that line must stay
      // first.
      this.debitUpgradeBottomSheetSectionFactoryProvider = DebitUpgradeBottomSheetSectionFactory_Impl.create(this.debitUpgradeBottomSheetSectionProvider = DebitUpgradeBottomSheetSection_Factory.create(calloutsRepositoryProvider, (Provider) cashPortalImplProvider, provideOpsMetricsPublisherProvider, greenDotDisclosureSectionFactoryProvider));
      this.cashAccountMerchandisingStepFactoryProvider = CashAccountMerchandisingStepFactory_Impl.create(this.cashAccountMerchandisingStepProvider = CashAccountMerchandisingStep_Factory.create(provideSuspendApiProvider, (Provider) productMetricsPublisherFactoryImplProvider, provideOpsMetricsPublisherProvider, provideNetworkErrorToasterProvider, calloutsRepositoryProvider, (Provider) moneyFormatterImplProvider));
      // Both section and step factories above must be assigned before this portal is built;
      // DoubleCheck caches the portal.
      this.cashMerchandisingPortalImplProvider = DoubleCheck.provider(CashMerchandisingPortalImpl_Factory.create(debitUpgradeBottomSheetSectionFactoryProvider, cashAccountMerchandisingStepFactoryProvider));
      this.calloutsRepositoryV2Provider = DoubleCheck.provider(CalloutsRepositoryV2_Factory.create(provideSuspendApiProvider, provideNetworkErrorToasterProvider));
      // SingleCheck caches the converter after the first get(); concurrent first calls may build
      // more than one, but only one is kept.
      this.accountConverterProvider = SingleCheck.provider(AccountConverter_Factory.create((Provider) realClockProvider, (Provider) moneyFormatterImplProvider, provideLaboratoryProvider));
      // advertisingIdRetrieverImplProvider, errorReporterProvider and provideObjectMapperProvider
      // are not assigned in this method. They must already be set when it runs.
      this.deepLinkParserImplProvider = SingleCheck.provider(DeepLinkParserImpl_Factory.create(provideOpsMetricsPublisherProvider, (Provider) advertisingIdRetrieverImplProvider, provideNotificationHelperProvider, errorReporterProvider, provideObjectMapperProvider));
    }

    private Provider<AccountQuizPortalImpl> accountQuizPortalImplProvider;

    private Provider<BondLadderNoEligibleDepositAccountsStepFactory> bondLadderNoEligibleDepositAccountsStepFactoryProvider;

    /**
     * Typed as the concrete factory rather than Provider, because the matching _Impl.create takes
     * the concrete factory. The same holds for every other *Provider field declared with a
     * _Factory type.
     */
    private BondLadderNoEligibleDepositAccountsStep_Factory bondLadderNoEligibleDepositAccountsStepProvider;

    private Provider<BondLadderReinvestmentPreferencesJourneyFactory> bondLadderReinvestmentPreferencesJourneyFactoryProvider;

    /**
     * Assigned inside the expression that builds its factory wrapper, so it is set by the time
     * that line finishes.
     */
    private BondLadderReinvestmentPreferencesJourney_Factory bondLadderReinvestmentPreferencesJourneyProvider;

    private Provider<BondLadderReinvestingPreferencesStepFactory> bondLadderReinvestingPreferencesStepFactoryProvider;

    private Provider<BondLadderSelectDepositAccountOnboardingAnalytics> bondLadderSelectDepositAccountOnboardingAnalyticsProvider;

    private Provider<BondLadderSelectDepositAccountSettingsAnalytics> bondLadderSelectDepositAccountSettingsAnalyticsProvider;

    private Provider<BondLadderSelectDepositAccountStepFactory> bondLadderSelectDepositAccountStepFactoryProvider;

    private Provider<FinancialGoalStepFactory> financialGoalStepFactoryProvider;

    private FinancialGoalStep_Factory financialGoalStepProvider;

    private FinancialGoalTimeRangeStep_Factory financialGoalTimeRangeStepProvider;

    private Provider<CurrentInvestmentStepFactory> currentInvestmentStepFactoryProvider;

    private CurrentInvestmentStep_Factory currentInvestmentStepProvider;

    private Provider<CashToInvestingQuizQuestionsJourneyFactory> cashToInvestingQuizQuestionsJourneyFactoryProvider;

    private CashToInvestingQuizQuestionsJourney_Factory cashToInvestingQuizQuestionsJourneyProvider;

    private Provider<CashToInvestingQuizJourneyFactory> cashToInvestingQuizJourneyFactoryProvider;

    private CashToInvestingQuizJourney_Factory cashToInvestingQuizJourneyProvider;

    private Provider<AutopilotPortalImpl> autopilotPortalImplProvider;

    private Provider<CheckNonEligibleStepFactory> checkNonEligibleStepFactoryProvider;

    private CheckNonEligibleStep_Factory checkNonEligibleStepProvider;

    private Provider<AccountInfoHelpScreenFactory> accountInfoHelpScreenFactoryProvider;

    private AccountInfoHelpScreen_Factory accountInfoHelpScreenProvider;

    private Provider<AccountTransferIntroStepFactory> accountTransferIntroStepFactoryProvider;

    private AccountTransferIntroStep_Factory accountTransferIntroStepProvider;

    private Provider<ExternalAccountNumberConfirmationScreenFactory> externalAccountNumberConfirmationScreenFactoryProvider;

    private ExternalAccountNumberConfirmationScreen_Factory externalAccountNumberConfirmationScreenProvider;

    private Provider<AccountTypeConversionConfirmationScreenFactory> accountTypeConversionConfirmationScreenFactoryProvider;

    private AccountTypeConversionConfirmationScreen_Factory accountTypeConversionConfirmationScreenProvider;

    private Provider<AccountTransferJourneyFactory> accountTransferJourneyFactoryProvider;

    private AccountTransferJourney_Factory accountTransferJourneyProvider;

    private Provider<ExploreInvestmentsStepFactory> exploreInvestmentsStepFactoryProvider;

    private ExploreInvestmentsStep_Factory exploreInvestmentsStepProvider;

    private Provider<ExplorePortalImpl> explorePortalImplProvider;

    private Provider<DashboardPromptManager> dashboardPromptManagerProvider;

    private Provider<DebitUpgradeBottomSheetSectionFactory> debitUpgradeBottomSheetSectionFactoryProvider;

    private DebitUpgradeBottomSheetSection_Factory debitUpgradeBottomSheetSectionProvider;

    private Provider<CashAccountMerchandisingStepFactory> cashAccountMerchandisingStepFactoryProvider;

    private CashAccountMerchandisingStep_Factory cashAccountMerchandisingStepProvider;

    private Provider<CashMerchandisingPortalImpl> cashMerchandisingPortalImplProvider;

    private Provider<CalloutsRepositoryV2> calloutsRepositoryV2Provider;

    private Provider<AccountConverter> accountConverterProvider;

    private Provider<DeepLinkParserImpl> deepLinkParserImplProvider;

    /**
     * Read by the deep link parser line and must be assigned before initialize5 runs.
     */
    private Provider<AdvertisingIdRetrieverImpl> advertisingIdRetrieverImplProvider;

    private Provider<AppGlobalConfig> appGlobalConfigProvider;

    private Provider<BetterTimingTransferContextStepFactory> betterTimingTransferContextStepFactoryProvider;

    private Provider<CalloutsRepository> calloutsRepositoryProvider;

    private Provider<CashPortalImpl> cashPortalImplProvider;

    private Provider<ErrorReporter> errorReporterProvider;
  }
}
