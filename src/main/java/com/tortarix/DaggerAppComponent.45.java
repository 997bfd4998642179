package com.tortarix;
import com.tortarix.accountquiz.FinancialGoalStepFactory;
import com.tortarix.accountquiz.FinancialGoalStep_Factory;
import com.tortarix.accountquiz.FinancialGoalTimeRangeStepFactory;
import com.tortarix.accountquiz.FinancialGoalTimeRangeStep_Factory;
import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.api.EndpointInfoProvider;
import com.tortarix.auth.ui.lock.EnablePinConfirmationScreenFactory;
import com.tortarix.auth.ui.lock.EnablePinConfirmationScreen_Factory;
import com.tortarix.auth.ui.lock.EnablePinJourneyFactory;
import com.tortarix.auth.ui.lock.EnablePinJourney_Factory;
import com.tortarix.auth.ui.lock.EnablePinScreenFactory;
import com.tortarix.auth.ui.lock.EnablePinScreen_Factory;
import com.tortarix.authentication.DeviceIdRepositoryImpl;
import com.tortarix.authentication.IsBiometricLockTurnedOnCrashTag;
import com.tortarix.authentication.IsPinLockTurnedOnCrashTag;
import com.tortarix.basis.ui.input.stores.EmailInputStoreFactory;
import com.tortarix.basis.ui.input.validators.EmailDomainValidatorFactory;
import com.tortarix.basis.ui.input.validators.EmailDomainValidator_Factory;
import com.tortarix.basis.ui.input.validators.EmailRegexValidator;
import com.tortarix.cash.debit.DebitActivationJourneyFactory;
import com.tortarix.cash.debit.DebitActivationJourney_Factory;
import com.tortarix.cash.debit.DebitSuccessScreenViewModelFactory;
import com.tortarix.cash.ui.cash.manage.FindATMScreenFactory;
import com.tortarix.cash.ui.cash.manage.FindATMScreen_Factory;
import com.tortarix.cash.ui.cash.manage.directdeposit.DirectDepositInfoStepFactory;
import com.tortarix.cash.ui.cash.manage.directdeposit.DirectDepositInfoStep_Factory;
import com.tortarix.cash.ui.cash.manage.directdeposit.metrics.DirectDepositInfoAnalyticsFactory;
import com.tortarix.cash.ui.cash.manage.directdeposit.metrics.DirectDepositInfoAnalytics_Factory;
import com.tortarix.coworkerreferral.EmployerVerificationJourneyFactory;
import com.tortarix.coworkerreferral.EmployerVerificationJourney_Factory;
import com.tortarix.coworkerreferral.EmployerVerificationRequestStepFactory;
import com.tortarix.coworkerreferral.EmployerVerificationRequestStep_Factory;
import com.tortarix.coworkerreferral.EmployerVerificationSubmittedStepFactory;
import com.tortarix.coworkerreferral.EmployerVerificationSubmittedStep_Factory;
import com.tortarix.dashboard.ui.dashboard.DashboardTabsStepFactory;
import com.tortarix.dashboard.ui.dashboard.DashboardTabsStep_Factory;
import com.tortarix.deeplink.DeepLinkParserImpl;
import com.tortarix.deeplink.ExperimentAwareDeepLinkParser;
import com.tortarix.demo.DemoModeCrashTag;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.notifier.DegradedModeNotifier;
import com.tortarix.explore.ExploreInvestmentsStepFactory;
import com.tortarix.explore.ExploreInvestmentsStep_Factory;
import com.tortarix.explore.ExplorePortalImpl;
import com.tortarix.file.DocumentPickerV2Impl;
import com.tortarix.firebase.FirebaseDynamicLinksImpl;
import com.tortarix.firebase.FirebaseMessagingImpl;
import com.tortarix.google.GoogleApiAvailabilityCrashTag;
import com.tortarix.google.GoogleApiAvailabilityImpl;
import com.tortarix.identityverification.GenericIdentityVerificationJourneyFactory;
import com.tortarix.identityverification.GenericIdentityVerificationJourney_Factory;
import com.tortarix.identityverification.IdentityVerificationPortalImpl;
import com.tortarix.investment.InvestmentPortalImpl;
import com.tortarix.investment.ui.account.InvestmentAccountDashboardJourneyFactory;
import com.tortarix.investment.ui.account.InvestmentAccountDashboardJourney_Factory;
import com.tortarix.investment.ui.account.InvestmentAccountDashboardStepFactory;
import com.tortarix.investment.ui.account.InvestmentAccountDashboardStep_Factory;
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardAnalytics;
import com.tortarix.jointaccess.JointAccessPortalImpl;
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptConfirmationStepFactory;
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptConfirmationStep_Factory;
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptJourneyFactory;
import com.tortarix.jointaccess.ui.accept.JointAccessAcceptJourney_Factory;
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationAnalyticsFactory;
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationAnalytics_Factory;
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationErrorAnalyticsFactory;
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationErrorAnalytics_Factory;
import com.tortarix.jointaccess.ui.accept.error.JointAccessAcceptErrorStepFactory;
import com.tortarix.jointaccess.ui.accept.error.JointAccessAcceptErrorStep_Factory;
import com.tortarix.jointaccess.ui.accept.success.JointAccessAcceptSuccessStepFactory;
import com.tortarix.jointaccess.ui.accept.success.JointAccessAcceptSuccessStep_Factory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteEmailStepFactory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteEmailStep_Factory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteJourneyFactory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteJourney_Factory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteReviewStepFactory;
import com.tortarix.jointaccess.ui.invite.JointAccessInviteReviewStep_Factory;
import com.tortarix.jointaccess.ui.verifyinvite.JointAccessVerifyInviteJourneyFactory;
import com.tortarix.jointaccess.ui.verifyinvite.JointAccessVerifyInviteJourney_Factory;
import com.tortarix.jointaccess.ui.verifyinvite.error.JointAccessVerifyInviteErrorStepFactory;
import com.tortarix.jointaccess.ui.verifyinvite.error.JointAccessVerifyInviteErrorStep_Factory;
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccessSetupPasswordStepFactory;
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccessSetupPasswordStep_Factory;
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccountSignupStepFactory;
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccountSignupStep_Factory;
import com.tortarix.laboratory.ExperimentsMonitor;
import com.tortarix.magellan.lifecycle.LifecycleAware;
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging;
import com.tortarix.navigation.GlobalBackNavigator;
import com.tortarix.prefunded.HowDidYouHearAboutUsSurveySectionFactory;
import com.tortarix.prefunded.HowDidYouHearAboutUsSurveySection_Factory;
import com.tortarix.rewards.CardContentAdapter;
import com.tortarix.rewards.CardContentAdapter_ImageViewHolder_Factory;
import com.tortarix.rewards.IconAdapterFactory;
import com.tortarix.rewards.IconAdapter_Factory;
import com.tortarix.signup.ui.newaccount.fundingmethodselection.FundingMethodSelectionFlow;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionJourneyFactory;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionJourney_Factory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessCashIntroStepFactory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessCashIntroStep_Factory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessInvestingIntroStepFactory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessInvestingIntroStep_Factory;
import com.tortarix.stockinvesting.DefaultStockPortfolioAccountLoadingJourneyFactory;
import com.tortarix.stockinvesting.DefaultStockPortfolioAccountLoadingJourney_Factory;
import com.tortarix.stockinvesting.DefaultStockPortfolioAccountLoadingStepFactory;
import com.tortarix.stockinvesting.DefaultStockPortfolioAccountLoadingStep_Factory;
import com.tortarix.time.EasternTimeClock;
import com.tortarix.transfer.accounttransfer.ExternalAccountNumberConfirmationScreenFactory;
import com.tortarix.transfer.accounttransfer.ExternalAccountNumberConfirmationScreen_Factory;
import com.tortarix.transfer.accounttransfer.KeepDetailsScreenFactory;
import com.tortarix.transfer.accounttransfer.KeepDetailsScreen_Factory;
import com.tortarix.ui.contactus.HelpStepFactory;
import com.tortarix.ui.contactus.HelpStep_Factory;
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory;
import com.tortarix.ui.disclosure.GreenDotDisclosureSection_Factory;
import com.tortarix.ui.loading.GenericLoadingJourneyFactory;
import com.tortarix.ui.loading.GenericLoadingJourney_Factory;
import com.tortarix.ui.loading.GenericLoadingPortalImpl;
import com.tortarix.ui.loading.GenericLoadingStepFactory;
import com.tortarix.ui.loading.GenericLoadingStep_Factory;
import com.tortarix.ui.transactions.EventsGrouper;
import com.tortarix.v1.DebitUpgradeBottomSheetSectionFactory;
import com.tortarix.v1.DebitUpgradeBottomSheetSection_Factory;
import java.util.Set;

import javax.inject.Provider;

/**
 * AppComponentImpl is private, so code outside this class can only reach the object graph through
 * the AppComponent interface it implements.
 */
public final class DaggerAppComponent {

  /**
   * No field here is final, and none is set where it is declared. Each one is null until something
   * assigns it, and any read before that gets null instead of a binding. A javax.inject.Provider
   * field only delays creation until get() is called. Whether get() returns a new or a shared
   * instance depends on how the Provider was built, not on the field's declared type.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<ErrorReporter> errorReporterProvider;

    /**
     * KeyboardHider, DeadEventReporter and DeserializationProblemHandlerObserver have no import,
     * so they resolve to types in com.tortarix. Moving this class to another package would need
     * explicit imports for them.
     */
    private Provider<KeyboardHider> keyboardHiderProvider;

    /**
     * The nested type CardContentAdapter.ImageViewHolderFactory is referenced through its outer
     * class. Only CardContentAdapter itself is imported.
     */
    private Provider<CardContentAdapter.ImageViewHolderFactory> imageViewHolderFactoryProvider;

    /**
     * This field is held by its concrete class CardContentAdapter_ImageViewHolder_Factory, not
     * wrapped in Provider. It cannot be assigned to or from the Provider field above without
     * changing a declared type.
     */
    private CardContentAdapter_ImageViewHolder_Factory imageViewHolderProvider;

    private Provider<DeviceIdRepositoryImpl> deviceIdRepositoryImplProvider;

    private Provider<FirebaseMessagingImpl> firebaseMessagingImplProvider;

    /**
     * From here on most bindings come in pairs: a Provider of a ...Factory type, followed by a
     * field of the matching ..._Factory class held by its concrete type. The two types are
     * unrelated as declared, so keep each pair together and rename both halves when one changes.
     */
    private Provider<ExploreInvestmentsStepFactory> exploreInvestmentsStepFactoryProvider;

    /**
     * This concrete ..._Factory field and the others like it are not Providers. They are used
     * directly, without get().
     */
    private ExploreInvestmentsStep_Factory exploreInvestmentsStepProvider;

    private Provider<HelpStepFactory> helpStepFactoryProvider;

    private HelpStep_Factory helpStepProvider;

    private Provider<ExplorePortalImpl> explorePortalImplProvider;

    private Provider<HowDidYouHearAboutUsSurveySectionFactory> howDidYouHearAboutUsSurveySectionFactoryProvider;

    private HowDidYouHearAboutUsSurveySection_Factory howDidYouHearAboutUsSurveySectionProvider;

    private Provider<DashboardTabsStepFactory> dashboardTabsStepFactoryProvider;

    private DashboardTabsStep_Factory dashboardTabsStepProvider;

    private Provider<DeadEventReporter> deadEventReporterProvider;

    private Provider<EventsGrouper> eventsGrouperProvider;

    private Provider<IsPinLockTurnedOnCrashTag> isPinLockTurnedOnCrashTagProvider;

    private Provider<IsBiometricLockTurnedOnCrashTag> isBiometricLockTurnedOnCrashTagProvider;

    private Provider<JavaBlend> javaBlendProvider;

    private Provider<DeserializationProblemHandlerObserver> deserializationProblemHandlerObserverProvider;

    private Provider<GoogleApiAvailabilityImpl> googleApiAvailabilityImplProvider;

    private Provider<GoogleApiAvailabilityCrashTag> googleApiAvailabilityCrashTagProvider;

    private Provider<EasternTimeClock> easternTimeClockProvider;

    private Provider<FirebaseDynamicLinksImpl> firebaseDynamicLinksImplProvider;

    private Provider<DocumentPickerV2Impl> documentPickerV2ImplProvider;

    private Provider<DemoModeCrashTag> demoModeCrashTagProvider;

    private Provider<EmailInputStoreFactory> emailInputStoreFactoryProvider;

    /**
     * Because this is a Set, elements that are equal by equals() appear only once. Iteration order
     * is whatever the returned Set implementation gives, so callers should not rely on any order
     * of the LifecycleAware entries.
     */
    private Provider<Set<LifecycleAware>> forScopeSetOfLifecycleAwareProvider;

    /**
     * This field is a Provider<EndpointInfoProvider>. Its name does not repeat the Provider
     * suffix, but it is still a javax.inject.Provider wrapper, and get() is needed to reach the
     * EndpointInfoProvider itself.
     */
    private Provider<EndpointInfoProvider> endpointInfoProvider;

    private Provider<EmailDomainValidatorFactory> emailDomainValidatorFactoryProvider;

    /**
     * Only the concrete validator class EmailDomainValidator_Factory is held here.
     * EmailRegexValidator, just below, is held through a plain Provider with no factory pair.
     */
    private EmailDomainValidator_Factory emailDomainValidatorProvider;

    private Provider<EmailRegexValidator> emailRegexValidatorProvider;

    private Provider<InvestmentAccountDashboardJourneyFactory> investmentAccountDashboardJourneyFactoryProvider;

    private InvestmentAccountDashboardJourney_Factory investmentAccountDashboardJourneyProvider;

    private Provider<InvestmentAccountDashboardStepFactory> investmentAccountDashboardStepFactoryProvider;

    private InvestmentAccountDashboardStep_Factory investmentAccountDashboardStepProvider;

    private Provider<InvestmentAccountDashboardAnalytics> investmentAccountDashboardAnalyticsProvider;

    private Provider<InvestmentAccountDashboardEventLogging> investmentAccountDashboardEventLoggingProvider;

    private Provider<InvestmentPortalImpl> investmentPortalImplProvider;

    private Provider<GlobalBackNavigator> globalBackNavigatorProvider;

    /**
     * DeepLinkParserImpl and ExperimentAwareDeepLinkParser are held as two separate Providers.
     * Nothing in these field types ties one to the other, so replacing one leaves the other as it
     * is.
     */
    private Provider<DeepLinkParserImpl> deepLinkParserImplProvider;

    private Provider<ExperimentsMonitor> experimentsMonitorProvider;

    private Provider<ExperimentAwareDeepLinkParser> experimentAwareDeepLinkParserProvider;

    private Provider<IconAdapterFactory> iconAdapterFactoryProvider;

    private IconAdapter_Factory iconAdapterProvider;

    private Provider<DirectDepositInfoStepFactory> directDepositInfoStepFactoryProvider;

    private DirectDepositInfoStep_Factory directDepositInfoStepProvider;

    private Provider<EnablePinJourneyFactory> enablePinJourneyFactoryProvider;

    private EnablePinJourney_Factory enablePinJourneyProvider;

    private Provider<EnablePinScreenFactory> enablePinScreenFactoryProvider;

    private EnablePinScreen_Factory enablePinScreenProvider;

    private Provider<EnablePinConfirmationScreenFactory> enablePinConfirmationScreenFactoryProvider;

    private EnablePinConfirmationScreen_Factory enablePinConfirmationScreenProvider;

    /**
     * FundingMethodSelectionFlow has only a Provider and no concrete ..._Factory partner, unlike
     * its neighbours.
     */
    private Provider<FundingMethodSelectionFlow> fundingMethodSelectionFlowProvider;

    private Provider<IraConversionJourneyFactory> iraConversionJourneyFactoryProvider;

    private IraConversionJourney_Factory iraConversionJourneyProvider;

    private Provider<FinancialGoalTimeRangeStepFactory> financialGoalTimeRangeStepFactoryProvider;

    private FinancialGoalTimeRangeStep_Factory financialGoalTimeRangeStepProvider;

    /**
     * IdentityVerificationPortalImpl sits on its own, apart from the
     * GenericIdentityVerificationJourney pair that follows. The portal's Provider and the
     * journey's factory fields are independent references.
     */
    private Provider<IdentityVerificationPortalImpl> identityVerificationPortalImplProvider;

    private Provider<GenericIdentityVerificationJourneyFactory> genericIdentityVerificationJourneyFactoryProvider;

    private GenericIdentityVerificationJourney_Factory genericIdentityVerificationJourneyProvider;

    private Provider<FinancialGoalStepFactory> financialGoalStepFactoryProvider;

    private FinancialGoalStep_Factory financialGoalStepProvider;

    private Provider<JointAccessAcceptConfirmationErrorAnalyticsFactory> jointAccessAcceptConfirmationErrorAnalyticsFactoryProvider;

    private JointAccessAcceptConfirmationErrorAnalytics_Factory jointAccessAcceptConfirmationErrorAnalyticsProvider;

    private Provider<JointAccessAcceptConfirmationAnalyticsFactory> jointAccessAcceptConfirmationAnalyticsFactoryProvider;

    private JointAccessAcceptConfirmationAnalytics_Factory jointAccessAcceptConfirmationAnalyticsProvider;

    private Provider<JointAccessAcceptSuccessStepFactory> jointAccessAcceptSuccessStepFactoryProvider;

    private JointAccessAcceptSuccessStep_Factory jointAccessAcceptSuccessStepProvider;

    private Provider<JointAccessAcceptErrorStepFactory> jointAccessAcceptErrorStepFactoryProvider;

    private JointAccessAcceptErrorStep_Factory jointAccessAcceptErrorStepProvider;

    private Provider<JointAccessAcceptConfirmationStepFactory> jointAccessAcceptConfirmationStepFactoryProvider;

    private JointAccessAcceptConfirmationStep_Factory jointAccessAcceptConfirmationStepProvider;

    private Provider<JointAccessAcceptJourneyFactory> jointAccessAcceptJourneyFactoryProvider;

    private JointAccessAcceptJourney_Factory jointAccessAcceptJourneyProvider;

    private Provider<JointAccessInviteEmailStepFactory> jointAccessInviteEmailStepFactoryProvider;

    private JointAccessInviteEmailStep_Factory jointAccessInviteEmailStepProvider;

    private Provider<JointAccessInviteReviewStepFactory> jointAccessInviteReviewStepFactoryProvider;

    private JointAccessInviteReviewStep_Factory jointAccessInviteReviewStepProvider;

    private Provider<JointAccessInviteJourneyFactory> jointAccessInviteJourneyFactoryProvider;

    private JointAccessInviteJourney_Factory jointAccessInviteJourneyProvider;

    private Provider<JointAccessVerifyInviteErrorStepFactory> jointAccessVerifyInviteErrorStepFactoryProvider;

    private JointAccessVerifyInviteErrorStep_Factory jointAccessVerifyInviteErrorStepProvider;

    private Provider<JointAccessVerifyInviteJourneyFactory> jointAccessVerifyInviteJourneyFactoryProvider;

    private JointAccessVerifyInviteJourney_Factory jointAccessVerifyInviteJourneyProvider;

    private Provider<JointAccessSetupPasswordStepFactory> jointAccessSetupPasswordStepFactoryProvider;

    private JointAccessSetupPasswordStep_Factory jointAccessSetupPasswordStepProvider;

    private Provider<JointAccessCashIntroStepFactory> jointAccessCashIntroStepFactoryProvider;

    private JointAccessCashIntroStep_Factory jointAccessCashIntroStepProvider;

    private Provider<JointAccessInvestingIntroStepFactory> jointAccessInvestingIntroStepFactoryProvider;

    private JointAccessInvestingIntroStep_Factory jointAccessInvestingIntroStepProvider;

    private Provider<JointAccountSignupStepFactory> jointAccountSignupStepFactoryProvider;

    private JointAccountSignupStep_Factory jointAccountSignupStepProvider;

    /**
     * The JointAccessPortalImpl Provider comes after all the joint-access step and journey fields.
     * Like every field here, it is null until assigned.
     */
    private Provider<JointAccessPortalImpl> jointAccessPortalImplProvider;

    private Provider<DirectDepositInfoAnalyticsFactory> directDepositInfoAnalyticsFactoryProvider;

    private DirectDepositInfoAnalytics_Factory directDepositInfoAnalyticsProvider;

    private Provider<EmployerVerificationRequestStepFactory> employerVerificationRequestStepFactoryProvider;

    private EmployerVerificationRequestStep_Factory employerVerificationRequestStepProvider;

    private Provider<EmployerVerificationSubmittedStepFactory> employerVerificationSubmittedStepFactoryProvider;

    private EmployerVerificationSubmittedStep_Factory employerVerificationSubmittedStepProvider;

    private Provider<EmployerVerificationJourneyFactory> employerVerificationJourneyFactoryProvider;

    private EmployerVerificationJourney_Factory employerVerificationJourneyProvider;

    private Provider<GreenDotDisclosureSectionFactory> greenDotDisclosureSectionFactoryProvider;

    private GreenDotDisclosureSection_Factory greenDotDisclosureSectionProvider;

    private Provider<DebitActivationJourneyFactory> debitActivationJourneyFactoryProvider;

    private DebitActivationJourney_Factory debitActivationJourneyProvider;

    /**
     * DebitSuccessScreenViewModelFactory has only a Provider and no
     * DebitSuccessScreenViewModel_Factory field. The pairing rule above does not hold for every
     * ...Factory type.
     */
    private Provider<DebitSuccessScreenViewModelFactory> debitSuccessScreenViewModelFactoryProvider;

    private Provider<FindATMScreenFactory> findATMScreenFactoryProvider;

    private FindATMScreen_Factory findATMScreenProvider;

    private Provider<DebitUpgradeBottomSheetSectionFactory> debitUpgradeBottomSheetSectionFactoryProvider;

    private DebitUpgradeBottomSheetSection_Factory debitUpgradeBottomSheetSectionProvider;

    /**
     * DegradedModeNotifier and ErrorFormatter are single Provider fields with no factory pair.
     * Each call to get() yields whatever instance that Provider supplies.
     */
    private Provider<DegradedModeNotifier> degradedModeNotifierProvider;

    private Provider<ErrorFormatter> errorFormatterProvider;

    /**
     * The generic loading portal, journey and step each have their own field. The journey and step
     * also carry concrete ..._Factory partners, but the portal does not.
     */
    private Provider<GenericLoadingPortalImpl> genericLoadingPortalImplProvider;

    private Provider<GenericLoadingJourneyFactory> genericLoadingJourneyFactoryProvider;

    private GenericLoadingJourney_Factory genericLoadingJourneyProvider;

    private Provider<GenericLoadingStepFactory> genericLoadingStepFactoryProvider;

    private GenericLoadingStep_Factory genericLoadingStepProvider;

    /**
     * The step pair is declared before the journey pair here, the reverse of the GenericLoading
     * fields above. Declaration order of these fields has no effect on when they are assigned or
     * used.
     */
    private Provider<DefaultStockPortfolioAccountLoadingStepFactory> defaultStockPortfolioAccountLoadingStepFactoryProvider;

    private DefaultStockPortfolioAccountLoadingStep_Factory defaultStockPortfolioAccountLoadingStepProvider;

    private Provider<DefaultStockPortfolioAccountLoadingJourneyFactory> defaultStockPortfolioAccountLoadingJourneyFactoryProvider;

    private DefaultStockPortfolioAccountLoadingJourney_Factory defaultStockPortfolioAccountLoadingJourneyProvider;

    private Provider<ExternalAccountNumberConfirmationScreenFactory> externalAccountNumberConfirmationScreenFactoryProvider;

    private ExternalAccountNumberConfirmationScreen_Factory externalAccountNumberConfirmationScreenProvider;

    private Provider<KeepDetailsScreenFactory> keepDetailsScreenFactoryProvider;

    private KeepDetailsScreen_Factory keepDetailsScreenProvider;
  }
}
