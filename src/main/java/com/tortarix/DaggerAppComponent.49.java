package com.tortarix;
import anvil.component.com.tortarix.appcomponent.MfaSetupComponentA;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.activityaccess.ActivityAccessImpl;
import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.animation.blend.JavaBlend_Factory;
import com.tortarix.api.AppGlobalConfig;
import com.tortarix.api.AppGlobalConfig_Factory;
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule;
import com.tortarix.api.OnErrorVerifier;
import com.tortarix.api.OnErrorVerifier_Factory;
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.basis.ui.input.validators.EmailDomainValidatorFactory;
import com.tortarix.basis.ui.input.validators.EmailDomainValidatorFactory_Impl;
import com.tortarix.basis.ui.input.validators.EmailDomainValidator_Factory;
import com.tortarix.basis.ui.input.validators.EmailRegexValidator;
import com.tortarix.basis.ui.input.validators.EmailRegexValidator_Factory;
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory_Factory;
import com.tortarix.common.PlayCoreServicesManager_Factory;
import com.tortarix.coworkerreferral.CoworkerReferralPortalImpl;
import com.tortarix.coworkerreferral.CoworkerReferralPortalImpl_Factory;
import com.tortarix.coworkerreferral.EmployerVerificationJourneyFactory;
import com.tortarix.coworkerreferral.EmployerVerificationJourneyFactory_Impl;
import com.tortarix.coworkerreferral.EmployerVerificationJourney_Factory;
import com.tortarix.coworkerreferral.EmployerVerificationRequestStepFactory;
import com.tortarix.coworkerreferral.EmployerVerificationRequestStepFactory_Impl;
import com.tortarix.coworkerreferral.EmployerVerificationRequestStep_Factory;
import com.tortarix.coworkerreferral.EmployerVerificationSubmittedStepFactory;
import com.tortarix.coworkerreferral.EmployerVerificationSubmittedStepFactory_Impl;
import com.tortarix.coworkerreferral.EmployerVerificationSubmittedStep_Factory;
import com.tortarix.dashboard.DashboardPortalImpl;
import com.tortarix.dashboard.ui.activity.UserActivityStepFactory_Impl;
import com.tortarix.dashboard.ui.activity.UserActivityStep_Factory;
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule;
import com.tortarix.dispatchers.DispatchersModule_ProvidesMainDispatcherFactory;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.firebase.FirebaseDynamicLinksLibraryModule;
import com.tortarix.firebase.FirebaseMessagingLibraryModule;
import com.tortarix.google.GoogleApiAvailabilityLibraryModule;
import com.tortarix.launchtime.LaunchTimeImpl;
import com.tortarix.launchtime.LaunchTimeImpl_Factory;
import com.tortarix.linking.LinkingPortalImpl;
import com.tortarix.links.LinkLauncherImpl;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.metrics.ProductEventAllowedKeysModule;
import com.tortarix.metrics.ProductMetricsPublisherFactoryImpl_Factory;
import com.tortarix.metrics.RudderstackMetricsPublisherFactory_Impl;
import com.tortarix.metrics.RudderstackMetricsPublisher_Factory;
import com.tortarix.mfasetup.MfaSetupPortalImpl;
import com.tortarix.mfasetup.MfaSetupPortalImpl_Factory;
import com.tortarix.outboundtools.PlayStoreLauncherImpl_Factory;
import com.tortarix.path.PathEventAffordabilityModule;
import com.tortarix.path.PathPortalImpl;
import com.tortarix.path.PathPortalImpl_Factory;
import com.tortarix.path.ui.PathJourneyFactory;
import com.tortarix.path.ui.PathJourneyFactory_Impl;
import com.tortarix.path.ui.PathJourney_Factory;
import com.tortarix.permissions.PermissionObtainer;
import com.tortarix.permissions.PermissionObtainer_Factory;
import com.tortarix.phonecall.PhoneCallerImpl;
import com.tortarix.phonecall.PhoneCallerImpl_Factory;
import com.tortarix.random.JavaRandomModule_ProvideJavaRandomFactory;
import com.tortarix.random.JavaSecureRandomModule;
import com.tortarix.random.RandomImpl_Factory;
import com.tortarix.repository.CalloutsRepository;
import com.tortarix.repository.CalloutsRepository_Factory;
import com.tortarix.rewards.CardAdapterFactory;
import com.tortarix.rewards.CardAdapterFactory_Impl;
import com.tortarix.rewards.CardAdapter_Factory;
import com.tortarix.rewards.CardAdapter_ViewHolderFactory_Impl;
import com.tortarix.rewards.CardAdapter_ViewHolder_Factory;
import com.tortarix.rewards.CardContentAdapter;
import com.tortarix.rewards.CardContentAdapterFactory;
import com.tortarix.rewards.CardContentAdapterFactory_Impl;
import com.tortarix.rewards.CardContentAdapter_BadgeViewHolderFactory_Impl;
import com.tortarix.rewards.CardContentAdapter_BadgeViewHolder_Factory;
import com.tortarix.rewards.CardContentAdapter_Factory;
import com.tortarix.rewards.CardContentAdapter_ImageViewHolderFactory_Impl;
import com.tortarix.rewards.CardContentAdapter_ImageViewHolder_Factory;
import com.tortarix.rewards.CardContentAdapter_ParagraphViewHolderFactory_Impl;
import com.tortarix.rewards.CardContentAdapter_ParagraphViewHolder_Factory;
import com.tortarix.rewards.CardContentAdapter_TargetDateTimeViewHolderFactory_Impl;
import com.tortarix.rewards.CardContentAdapter_TargetDateTimeViewHolder_Factory;
import com.tortarix.rewards.CategoryPageAdapterFactory;
import com.tortarix.rewards.CategoryPageAdapterFactory_Impl;
import com.tortarix.rewards.CategoryPageAdapter_Factory;
import com.tortarix.rewards.IconAdapterFactory;
import com.tortarix.rewards.IconAdapterFactory_Impl;
import com.tortarix.rewards.IconAdapter_Factory;
import com.tortarix.rewards.RewardsHubClient_Factory;
import com.tortarix.rewards.RewardsHubJourneyFactory_Impl;
import com.tortarix.rewards.RewardsHubJourney_Factory;
import com.tortarix.rewards.RewardsHubStepFactory_Impl;
import com.tortarix.rewards.RewardsHubStep_Factory;
import com.tortarix.rewards.RewardsHubTabJourneyFactory_Impl;
import com.tortarix.rewards.RewardsHubTabJourney_Factory;
import com.tortarix.rewards.RewardsPortalImpl_Factory;
import com.tortarix.rewards.RewardsStatusStepFactory_Impl;
import com.tortarix.rewards.RewardsStatusStep_Factory;
import com.tortarix.rx.SchedulersModule_ProvideTimerSchedulerFactory;
import com.tortarix.signup.ui.signup.SignUpBirthdateScreenFactory_Impl;
import com.tortarix.signup.ui.signup.SignUpBirthdateScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpForkScreenFactory_Impl;
import com.tortarix.signup.ui.signup.SignUpForkScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpIncomeScreenFactory_Impl;
import com.tortarix.signup.ui.signup.SignUpIncomeScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpIntentScreenFactory_Impl;
import com.tortarix.signup.ui.signup.SignUpIntentScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpLoginScreenFactory_Impl;
import com.tortarix.signup.ui.signup.SignUpLoginScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpMaritalStatusScreenFactory_Impl;
import com.tortarix.signup.ui.signup.SignUpMaritalStatusScreen_Factory;
import com.tortarix.signup.ui.signup.SignUpPreferredAndLegalNameScreenFactory_Impl;
import com.tortarix.signup.ui.signup.SignUpPreferredAndLegalNameScreen_Factory;
import com.tortarix.singular.AdvertisingIdRetrieverImpl;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MarkupTextBuilder;
import com.tortarix.text.MarkupTextBuilder_Factory;
import com.tortarix.text.MarkupText_Factory;
import com.tortarix.text.MoneyFormatterImpl;
import com.tortarix.text.MoneyFormatterImpl_Factory;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.time.EasternTimeClock;
import com.tortarix.time.EasternTimeClock_Factory;
import com.tortarix.transfer.moneytransfer.BetterTimingTransferContextStepFactory;
import com.tortarix.transfer.moneytransfer.BetterTimingTransferContextStepFactory_Impl;
import com.tortarix.transfer.moneytransfer.BetterTimingTransferContextStep_Factory;
import com.tortarix.transfer.withdrawal.WithdrawFundsFlowStarterImpl_Factory;
import com.tortarix.ui.loading.GenericLoadingJourneyFactory;
import com.tortarix.ui.loading.GenericLoadingJourneyFactory_Impl;
import com.tortarix.ui.loading.GenericLoadingJourney_Factory;
import com.tortarix.ui.loading.GenericLoadingPortalImpl;
import com.tortarix.ui.loading.GenericLoadingPortalImpl_Factory;
import com.tortarix.ui.loading.GenericLoadingStepFactory;
import com.tortarix.ui.loading.GenericLoadingStepFactory_Impl;
import com.tortarix.ui.loading.GenericLoadingStep_Factory;
import com.tortarix.ui.path.ClientProfileRepository;
import com.tortarix.ui.path.ClientProfileRepository_Factory;
import com.tortarix.ui.path.PathRepository;
import com.tortarix.ui.path.PathRepository_Factory;
import com.tortarix.ui.path.SignUpRepository_Factory;
import com.tortarix.ui.referrals.AppChooserReceiver;
import com.tortarix.ui.referrals.AppChooserReceiver_Factory;
import com.tortarix.ui.transactions.EventsGrouper;
import com.tortarix.ui.transactions.EventsGrouper_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the AppComponent implementation. Every binding in it is reached through a Provider field,
 * so the order in which those fields are assigned decides what each factory captures.
 */
public final class DaggerAppComponent {

  /**
   * Owns one Provider per binding. A provider that is passed into a create() call is captured at
   * that moment, so a field that is still null when it is read here is captured as null.
   */
  private static final class AppComponentImpl implements AppComponent {

    private Provider<ActivityAccessImpl> activityAccessImplProvider;

    private Provider<AdvertisingIdRetrieverImpl> advertisingIdRetrieverImplProvider;

    private Provider<AppChooserReceiver> appChooserReceiverProvider;

    private Provider<AppGlobalConfig> appGlobalConfigProvider;

    private Provider<AuthenticationHelper> authenticationHelperProvider;

    private Provider<CardContentAdapter.BadgeViewHolderFactory> badgeViewHolderFactoryProvider;

    /**
     * The raw step factory is kept next to the assisted factory provider that wraps it. Both refer
     * to the same object, so either field reaches the same constructor arguments.
     */
    private CardContentAdapter_BadgeViewHolder_Factory badgeViewHolderProvider;

    private Provider<BetterTimingTransferContextStepFactory> betterTimingTransferContextStepFactoryProvider;

    private BetterTimingTransferContextStep_Factory betterTimingTransferContextStepProvider;

    private Provider<CalloutsRepository> calloutsRepositoryProvider;

    private Provider<CardAdapterFactory> cardAdapterFactoryProvider;

    private CardAdapter_Factory cardAdapterProvider;

    private Provider<CardContentAdapterFactory> cardContentAdapterFactoryProvider;

    private CardContentAdapter_Factory cardContentAdapterProvider;

    private Provider<CategoryPageAdapterFactory> categoryPageAdapterFactoryProvider;

    private CategoryPageAdapter_Factory categoryPageAdapterProvider;

    private Provider<ClientProfileRepository> clientProfileRepositoryProvider;

    private Provider<CoworkerReferralPortalImpl> coworkerReferralPortalImplProvider;

    private Provider<MfaSetupComponentA.SubcomponentFactory> createMfaSetupComponentFactoryProvider;

    private Provider<DashboardPortalImpl> dashboardPortalImplProvider;

    private Provider<EasternTimeClock> easternTimeClockProvider;

    private Provider<EmailDomainValidatorFactory> emailDomainValidatorFactoryProvider;

    private EmailDomainValidator_Factory emailDomainValidatorProvider;

    private Provider<EmailRegexValidator> emailRegexValidatorProvider;

    private Provider<EmployerVerificationJourneyFactory> employerVerificationJourneyFactoryProvider;

    private EmployerVerificationJourney_Factory employerVerificationJourneyProvider;

    private Provider<EmployerVerificationRequestStepFactory> employerVerificationRequestStepFactoryProvider;

    private EmployerVerificationRequestStep_Factory employerVerificationRequestStepProvider;

    private Provider<EmployerVerificationSubmittedStepFactory> employerVerificationSubmittedStepFactoryProvider;

    private EmployerVerificationSubmittedStep_Factory employerVerificationSubmittedStepProvider;

    private Provider<ErrorFormatter> errorFormatterProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<EventsGrouper> eventsGrouperProvider;

    private Provider<GenericLoadingJourneyFactory> genericLoadingJourneyFactoryProvider;

    private GenericLoadingJourney_Factory genericLoadingJourneyProvider;

    private Provider<GenericLoadingPortalImpl> genericLoadingPortalImplProvider;

    private Provider<GenericLoadingStepFactory> genericLoadingStepFactoryProvider;

    private GenericLoadingStep_Factory genericLoadingStepProvider;

    private Provider<IconAdapterFactory> iconAdapterFactoryProvider;

    private IconAdapter_Factory iconAdapterProvider;

    private Provider<CardContentAdapter.ImageViewHolderFactory> imageViewHolderFactoryProvider;

    private CardContentAdapter_ImageViewHolder_Factory imageViewHolderProvider;

    private Provider<JavaBlend> javaBlendProvider;

    private Provider<LaunchTimeImpl> launchTimeImplProvider;

    private Provider<LinkLauncherImpl> linkLauncherImplProvider;

    private Provider<LinkingPortalImpl> linkingPortalImplProvider;

    private Provider<MarkupTextBuilder> markupTextBuilderProvider;

    private Provider<MarkupText> markupTextProvider;

    private Provider<MfaSetupPortalImpl> mfaSetupPortalImplProvider;

    private Provider<MoneyFormatterImpl> moneyFormatterImplProvider;

    private Provider<NavigatorWrapper> navigatorWrapperProvider;

    private Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider;

    private Provider<OnErrorVerifier> onErrorVerifierProvider;

    private Provider<CardContentAdapter.ParagraphViewHolderFactory> paragraphViewHolderFactoryProvider;

    private CardContentAdapter_ParagraphViewHolder_Factory paragraphViewHolderProvider;

    private Provider<PathJourneyFactory> pathJourneyFactoryProvider;

    private PathJourney_Factory pathJourneyProvider;

    private Provider<PathPortalImpl> pathPortalImplProvider;

    private Provider<PathRepository> pathRepositoryProvider;

    private Provider<PermissionObtainer> permissionObtainerProvider;

    private Provider<PhoneCallerImpl> phoneCallerImplProvider;

    /**
     * Wires the second batch of providers. It reads fields assigned by earlier setup, such as
     * provideLaboratoryProvider, realClockProvider and provideSuspendApiProvider, and has to run
     * after that setup. Moving a statement above one that assigns a field it reads makes it
     * capture null.
     */
    private void initialize2(AppCoroutineScopeModule appCoroutineScopeModuleParam,
        AppModule appModuleParam, ApplicationModule applicationModuleParam,
        JavaSecureRandomModule javaSecureRandomModuleParam,
        ProductEventAllowedKeysModule productEventAllowedKeysModuleParam,
        ExperimentAwareDeepLinksModule experimentAwareDeepLinksModuleParam,
        ConcurrentApiCallsAllowedKeysModule concurrentApiCallsAllowedKeysModuleParam,
        RepeatedApiCallsAllowedKeysModule repeatedApiCallsAllowedKeysModuleParam,
        GoogleApiAvailabilityLibraryModule googleApiAvailabilityLibraryModuleParam,
        FirebaseDynamicLinksLibraryModule firebaseDynamicLinksLibraryModuleParam,
        FirebaseMessagingLibraryModule firebaseMessagingLibraryModuleParam,
        TestOrchestrationModule testOrchestrationModuleParam,
        PathEventAffordabilityModule pathEventAffordabilityModuleParam) {
      // Must come before the Laboratory delegate below, which takes this provider as an argument.
      // The inline assignments also fill the Rudderstack fields, so those two fields and this one
      // refer to the same provider chain.
      this.productMetricsPublisherFactoryImplProvider = SingleCheck.provider(ProductMetricsPublisherFactoryImpl_Factory.create(rudderstackMetricsPublisherFactoryProvider = RudderstackMetricsPublisherFactory_Impl.create(rudderstackMetricsPublisherProvider = RudderstackMetricsPublisher_Factory.create(provideEventClientProvider, (Provider) productPayloadFactoryImplProvider, (Provider) advertisingIdRetrieverImplProvider, provideObjectMapperProvider))));
      // Gives the placeholder that earlier providers already captured its real binding, so they
      // resolve Laboratory from now on. DelegateFactory allows only one delegate per placeholder;
      // a second setDelegate throws IllegalStateException. DoubleCheck keeps it at a single
      // instance even under concurrent first access.
      DelegateFactory.setDelegate(this.provideLaboratoryProvider, DoubleCheck.provider(LaboratoryModule_ProvideLaboratoryFactory.create(((Provider) provideApplicationProvider), DispatchersModule_ProvidesMainDispatcherFactory.create(), provideSuspendApiProvider, provideDeviceIdProvider, (Provider) readAuthenticatorImplProvider, provideTrialWhitelistProvider, errorReporterProvider, provideOpsMetricsPublisherProvider, ((Provider) productMetricsPublisherFactoryImplProvider), provideAdminProvider, provideClassifiedExceptionTransformerProvider)));
      // Unscoped, so every injection gets a new EventsGrouper.
      this.eventsGrouperProvider = EventsGrouper_Factory.create(((Provider) realClockProvider));
      this.permissionObtainerProvider = DoubleCheck.provider(PermissionObtainer_Factory.create(errorReporterProvider, provideOpsMetricsPublisherProvider));
      // A placeholder is made here so the user activity step below can capture it before its
      // delegate exists. Calling get() on it while it has no delegate throws.
      this.dashboardPortalImplProvider = new DelegateFactory<>();
      // The step factory is assigned inline, and that same object is passed to the portal on the
      // next line, so the journey and the portal create steps through one factory. The journey and
      // step factories are unscoped, so each create builds a new instance.
      this.genericLoadingJourneyFactoryProvider = GenericLoadingJourneyFactory_Impl.create(genericLoadingJourneyProvider = GenericLoadingJourney_Factory.create(genericLoadingStepFactoryProvider = GenericLoadingStepFactory_Impl.create(genericLoadingStepProvider = GenericLoadingStep_Factory.create(provideAppCoroutineScopeProvider, provideToolbarHelperProvider))));
      // SingleCheck caches without locking. If the first calls race, each may build an instance,
      // so use DoubleCheck wherever exactly one instance is required.
      this.genericLoadingPortalImplProvider = SingleCheck.provider(GenericLoadingPortalImpl_Factory.create(genericLoadingJourneyFactoryProvider, genericLoadingStepFactoryProvider));
      this.nonBlankStringValidatorFactoryProvider = SingleCheck.provider(NonBlankStringValidatorFactory_Factory.create((Provider) provideApplicationProvider));
      // The same cached regex validator is used directly by the request step and indirectly
      // through the domain validator. Both therefore share one instance, apart from the
      // SingleCheck race noted above.
      this.emailRegexValidatorProvider = SingleCheck.provider(EmailRegexValidator_Factory.create((Provider) provideApplicationProvider));
      // The domain validator is built through an assisted factory, so each create() yields a new
      // validator. The regex validator it wraps is the shared one.
      this.emailDomainValidatorFactoryProvider = EmailDomainValidatorFactory_Impl.create(emailDomainValidatorProvider = EmailDomainValidator_Factory.create((Provider) provideApplicationProvider, emailRegexValidatorProvider));
      // All three validator providers must already be assigned, because this factory captures them
      // here.
      this.employerVerificationRequestStepFactoryProvider = EmployerVerificationRequestStepFactory_Impl.create(employerVerificationRequestStepProvider = EmployerVerificationRequestStep_Factory.create(provideSuspendApiProvider, Themer_Factory.create(), provideToolbarHelperProvider, EnvironmentModule_ProvideApplicationEnvironmentFactory.create(), nonBlankStringValidatorFactoryProvider, emailRegexValidatorProvider, emailDomainValidatorFactoryProvider, ((Provider) productMetricsPublisherFactoryImplProvider), SchedulersModule_ProvideTimerSchedulerFactory.create()));
      this.employerVerificationSubmittedStepFactoryProvider = EmployerVerificationSubmittedStepFactory_Impl.create(employerVerificationSubmittedStepProvider = EmployerVerificationSubmittedStep_Factory.create(((Provider) productMetricsPublisherFactoryImplProvider), provideToolbarHelperProvider));
      // Depends on the loading portal and on both employer verification step factories above, so
      // it has to stay below them. The raw cast lets the implementation's provider stand in for
      // the portal interface; the generic types are not checked at runtime.
      this.coworkerReferralPortalImplProvider = SingleCheck.provider(CoworkerReferralPortalImpl_Factory.create(employerVerificationJourneyFactoryProvider = EmployerVerificationJourneyFactory_Impl.create(employerVerificationJourneyProvider = EmployerVerificationJourney_Factory.create(((Provider) genericLoadingPortalImplProvider), employerVerificationRequestStepFactoryProvider, employerVerificationSubmittedStepFactoryProvider, provideSuspendApiProvider))));
      this.rewardsHubClientProvider = DoubleCheck.provider(RewardsHubClient_Factory.create(provideSuspendApiProvider));
      this.referralProgramCtaDetailRendererProvider = SingleCheck.provider(ReferralProgramCtaDetailRenderer_Factory.create((Provider) linkLauncherImplProvider));
      this.phoneCallerImplProvider = SingleCheck.provider(PhoneCallerImpl_Factory.create((Provider) provideApplicationProvider, provideToasterProvider));
      // The builder field is assigned inline and used only through this text provider. It needs
      // the link launcher and phone caller providers, and the phone caller is assigned on the line
      // above.
      this.markupTextProvider = SingleCheck.provider(MarkupText_Factory.create(markupTextBuilderProvider = MarkupTextBuilder_Factory.create((Provider) provideApplicationProvider, (Provider) linkLauncherImplProvider, phoneCallerImplProvider)));
      this.appChooserReceiverProvider = AppChooserReceiver_Factory.create(provideOpsMetricsPublisherProvider);
      // Unscoped, so the clipboard manager is looked up on every injection.
      this.provideClipboardManagerProvider = ClipboardManagerModule_ProvideClipboardManagerFactory.create(provideApplicationProvider);
      this.iconAdapterFactoryProvider = IconAdapterFactory_Impl.create(iconAdapterProvider = IconAdapter_Factory.create(Themer_Factory.create()));
      this.badgeViewHolderFactoryProvider = CardContentAdapter_BadgeViewHolderFactory_Impl.create(badgeViewHolderProvider = CardContentAdapter_BadgeViewHolder_Factory.create(Themer_Factory.create()));
      this.imageViewHolderFactoryProvider = CardContentAdapter_ImageViewHolderFactory_Impl.create(imageViewHolderProvider = CardContentAdapter_ImageViewHolder_Factory.create(Themer_Factory.create(), AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.create()));
      this.paragraphViewHolderFactoryProvider = CardContentAdapter_ParagraphViewHolderFactory_Impl.create(paragraphViewHolderProvider = CardContentAdapter_ParagraphViewHolder_Factory.create(Themer_Factory.create()));
      // The Eastern time clock is created inline and cached, and it is reused by the rewards hub
      // step below. Both users therefore share one clock instance.
      this.targetDateTimeViewHolderFactoryProvider = CardContentAdapter_TargetDateTimeViewHolderFactory_Impl.create(targetDateTimeViewHolderProvider = CardContentAdapter_TargetDateTimeViewHolder_Factory.create(easternTimeClockProvider = SingleCheck.provider(EasternTimeClock_Factory.create(((Provider) realClockProvider)))));
      // The card content adapter needs all four view holder factories, which are assigned on the
      // lines above. Reordering them below this line would capture null.
      this.viewHolderFactoryProvider = CardAdapter_ViewHolderFactory_Impl.create(viewHolderProvider = CardAdapter_ViewHolder_Factory.create(cardContentAdapterFactoryProvider = CardContentAdapterFactory_Impl.create(cardContentAdapterProvider = CardContentAdapter_Factory.create(badgeViewHolderFactoryProvider, imageViewHolderFactoryProvider, paragraphViewHolderFactoryProvider, targetDateTimeViewHolderFactoryProvider))));
      // The category page adapter takes the view holder factory from the previous line through the
      // card adapter, so this has to stay below it.
      this.categoryPageAdapterFactoryProvider = CategoryPageAdapterFactory_Impl.create(categoryPageAdapterProvider = CategoryPageAdapter_Factory.create(cardAdapterFactoryProvider = CardAdapterFactory_Impl.create(cardAdapterProvider = CardAdapter_Factory.create(Themer_Factory.create(), viewHolderFactoryProvider))));
      this.playStoreLauncherImplProvider = SingleCheck.provider(PlayStoreLauncherImpl_Factory.create((Provider) provideApplicationProvider));
      this.playCoreServicesManagerProvider = DoubleCheck.provider(PlayCoreServicesManager_Factory.create(provideToasterProvider, errorReporterProvider, provideOpsMetricsPublisherProvider, ((Provider) activityAccessImplProvider)));
      // This step captures many providers at once, including some assigned by earlier setup, like
      // the crash reporter and the Laboratory placeholder. Every one of them must be non-null by
      // this point.
      this.rewardsHubStepFactoryProvider = RewardsHubStepFactory_Impl.create(rewardsHubStepProvider = RewardsHubStep_Factory.create(provideAppCoroutineScopeProvider, provideSuspendApiProvider, rewardsHubClientProvider, referralProgramCtaDetailRendererProvider, markupTextProvider, (Provider) linkLauncherImplProvider, provideNetworkErrorToasterProvider, appChooserReceiverProvider, provideClipboardManagerProvider, provideOpsMetricsPublisherProvider, provideToasterProvider, iconAdapterFactoryProvider, ((Provider) productMetricsPublisherFactoryImplProvider), categoryPageAdapterFactoryProvider, ((Provider) playStoreLauncherImplProvider), playCoreServicesManagerProvider, ((Provider) sentryCrashReporterProvider), provideLaboratoryProvider, ((Provider) easternTimeClockProvider)));
      this.rewardsStatusStepFactoryProvider = RewardsStatusStepFactory_Impl.create(rewardsStatusStepProvider = RewardsStatusStep_Factory.create((Provider) linkLauncherImplProvider, provideOpsMetricsPublisherProvider, markupTextProvider, referralProgramCtaDetailRendererProvider, Themer_Factory.create(), ((Provider) productMetricsPublisherFactoryImplProvider)));
      this.rewardsHubTabJourneyFactoryProvider = RewardsHubTabJourneyFactory_Impl.create(rewardsHubTabJourneyProvider = RewardsHubTabJourney_Factory.create(rewardsHubStepFactoryProvider, rewardsStatusStepFactoryProvider));
      // The same tab journey factory is given to both the hub journey and the portal. Because that
      // factory is unscoped, each journey it creates is new, while the portal itself is one
      // instance under DoubleCheck.
      this.rewardsPortalImplProvider = DoubleCheck.provider(RewardsPortalImpl_Factory.create(rewardsHubJourneyFactoryProvider = RewardsHubJourneyFactory_Impl.create(rewardsHubJourneyProvider = RewardsHubJourney_Factory.create(((Provider) coworkerReferralPortalImplProvider), rewardsHubTabJourneyFactoryProvider)), rewardsHubTabJourneyFactoryProvider));
      // Takes the dashboard portal placeholder created above. The step can be constructed before
      // that placeholder has a delegate, but calling get() on the placeholder before then throws.
      this.userActivityStepFactoryProvider = UserActivityStepFactory_Impl.create(userActivityStepProvider = UserActivityStep_Factory.create(provideSuspendApiProvider, provideRootNavigatorProvider, provideToolbarHelperProvider, Themer_Factory.create(), provideObjectMapperProvider, (Provider) linkLauncherImplProvider, ((Provider) productMetricsPublisherFactoryImplProvider), ((Provider) realClockProvider), eventsGrouperProvider, permissionObtainerProvider, ((Provider) dashboardPortalImplProvider), ((Provider) rewardsPortalImplProvider)));
      // A placeholder is created here so providers wired later can capture it before its real
      // binding exists.
      this.userProfilePortalImplProvider = new DelegateFactory<>();
      this.betterTimingTransferContextStepFactoryProvider = BetterTimingTransferContextStepFactory_Impl.create(betterTimingTransferContextStepProvider = BetterTimingTransferContextStep_Factory.create(provideSuspendApiProvider, provideToolbarHelperProvider, Themer_Factory.create(), ((Provider) productMetricsPublisherFactoryImplProvider)));
      // Kept as a typed local so the same object can serve as the field, as the argument to two
      // providers and as the target of setDelegate.
      DelegateFactory<NavigatorWrapper> navigatorWrapperDelegateFactory = new DelegateFactory<>();
      this.navigatorWrapperProvider = navigatorWrapperDelegateFactory;
      // The withdraw flow starter and the path portal both receive this one placeholder. They see
      // whatever delegate it is given, and calling get() on it before that throws.
      this.withdrawFundsFlowStarterImplProvider = SingleCheck.provider(WithdrawFundsFlowStarterImpl_Factory.create(provideRootNavigatorProvider, provideOpsMetricsPublisherProvider, navigatorWrapperDelegateFactory, provideLaboratoryProvider));
      this.calloutsRepositoryProvider = DoubleCheck.provider(CalloutsRepository_Factory.create(provideDefaultApiProvider, provideNetworkErrorToasterProvider, provideOpsMetricsPublisherProvider));
      this.javaBlendProvider = SingleCheck.provider(JavaBlend_Factory.create());
      // The linking portal placeholder is created inline as a raw DelegateFactory. The path
      // journey captures it before it has a delegate.
      this.pathJourneyFactoryProvider = PathJourneyFactory_Impl.create(pathJourneyProvider = PathJourney_Factory.create(linkingPortalImplProvider = new DelegateFactory()));
      this.pathPortalImplProvider = DoubleCheck.provider(PathPortalImpl_Factory.create(provideRootNavigatorProvider, navigatorWrapperDelegateFactory, pathJourneyFactoryProvider));
      // Kept as a typed local for the same reason as the navigator wrapper: a single object serves
      // as both the field and the delegate target.
      DelegateFactory<SignUpPortalImpl> signUpPortalImplDelegateFactory = new DelegateFactory<>();
      this.signUpPortalImplProvider = signUpPortalImplDelegateFactory;
      // The anonymous provider has no cache, so every get() returns a new subcomponent factory
      // bound to this component. The SingleCheck wrapper caches only the portal that holds this
      // provider.
      this.mfaSetupPortalImplProvider = SingleCheck.provider(MfaSetupPortalImpl_Factory.create(createMfaSetupComponentFactoryProvider = new Provider<MfaSetupComponentA.SubcomponentFactory>() {
                @Override
                public MfaSetupComponentA.SubcomponentFactory get() {
                    return new MfaSetupComponentAFactory(appComponentImpl);
                }
            }));
      // Cached with DoubleCheck so every consumer reads launch timing from one instance. It is
      // used by the fork screen on the next line, so it has to be assigned first.
      this.launchTimeImplProvider = DoubleCheck.provider(LaunchTimeImpl_Factory.create(provideOpsMetricsPublisherProvider, ((Provider) realClockProvider)));
      this.signUpForkScreenFactoryProvider = SignUpForkScreenFactory_Impl.create(signUpForkScreenProvider = SignUpForkScreen_Factory.create(provideOpsMetricsPublisherProvider, provideToolbarHelperProvider, ((Provider) productMetricsPublisherFactoryImplProvider), launchTimeImplProvider));
      // Must come before the path repository, which captures it.
      this.onErrorVerifierProvider = SingleCheck.provider(OnErrorVerifier_Factory.create(errorReporterProvider));
      // The path repository provider is unscoped. Each consumer, including the sign-up repository,
      // the client profile repository and the income and birthdate screens, gets its own
      // PathRepository instance.
      this.signUpRepositoryProvider = SignUpRepository_Factory.create(pathRepositoryProvider = PathRepository_Factory.create(provideDefaultApiProvider, provideObjectMapperProvider, errorReporterProvider, onErrorVerifierProvider));
      // This screen captures the sign-up repository from the line above, plus authentication,
      // error, robot detector and prefs providers assigned earlier. All of them must be non-null
      // here.
      this.signUpLoginScreenFactoryProvider = SignUpLoginScreenFactory_Impl.create(signUpLoginScreenProvider = SignUpLoginScreen_Factory.create((Provider) provideApplicationProvider, authenticationHelperProvider, provideToasterProvider, errorReporterProvider, errorFormatterProvider, provideBusProvider, signUpRepositoryProvider, ((Provider) robotDetectorImplProvider), provideNetworkErrorToasterProvider, provideClassifiedExceptionTransformerProvider, (Provider) linkLauncherImplProvider, provideOpsMetricsPublisherProvider, ((Provider) productMetricsPublisherFactoryImplProvider), provideSuspendApiProvider, providePrefsProvider, provideToolbarHelperProvider));
      this.signUpPreferredAndLegalNameScreenFactoryProvider = SignUpPreferredAndLegalNameScreenFactory_Impl.create(signUpPreferredAndLegalNameScreenProvider = SignUpPreferredAndLegalNameScreen_Factory.create(provideOpsMetricsPublisherProvider, ((Provider) productMetricsPublisherFactoryImplProvider), providePrefsProvider, provideSuspendApiProvider, provideToolbarHelperProvider, (Provider) userInfoManagerImplProvider));
      // Uses the path repository provider assigned above, so it has to stay below it. Because that
      // provider is unscoped, this repository gets a separate PathRepository from the sign-up
      // repository.
      this.clientProfileRepositoryProvider = ClientProfileRepository_Factory.create(pathRepositoryProvider);
      this.signUpMaritalStatusScreenFactoryProvider = SignUpMaritalStatusScreenFactory_Impl.create(signUpMaritalStatusScreenProvider = SignUpMaritalStatusScreen_Factory.create(provideInputMethodManagerProvider, clientProfileRepositoryProvider, provideNetworkErrorToasterProvider, provideOpsMetricsPublisherProvider, provideToolbarHelperProvider));
      this.signUpIntentScreenFactoryProvider = SignUpIntentScreenFactory_Impl.create(signUpIntentScreenProvider = SignUpIntentScreen_Factory.create(provideOpsMetricsPublisherProvider, provideToolbarHelperProvider));
      this.signUpIncomeScreenFactoryProvider = SignUpIncomeScreenFactory_Impl.create(signUpIncomeScreenProvider = SignUpIncomeScreen_Factory.create(provideNetworkErrorToasterProvider, pathRepositoryProvider, provideInputMethodManagerProvider, provideOpsMetricsPublisherProvider, provideToolbarHelperProvider));
      this.signUpBirthdateScreenFactoryProvider = SignUpBirthdateScreenFactory_Impl.create(signUpBirthdateScreenProvider = SignUpBirthdateScreen_Factory.create(provideNetworkErrorToasterProvider, pathRepositoryProvider, provideInputMethodManagerProvider, provideOpsMetricsPublisherProvider, provideToolbarHelperProvider));
      // Starts a chain in which each step needs the previous one: random, then demo settings, then
      // the demo randomizer, then the money formatter and finally the global config. Keep the
      // order.
      this.randomImplProvider = DoubleCheck.provider(RandomImpl_Factory.create(JavaRandomModule_ProvideJavaRandomFactory.create()));
      this.provideDemoModeSettingsProvider = DoubleCheck.provider(DemoModule_ProvideDemoModeSettingsFactory.create(providePrefsProvider));
      // The raw cast passes the RandomImpl provider where the randomizer expects the interface
      // type.
      this.provideDemoModeRandomizerProvider = DoubleCheck.provider(DemoModule_ProvideDemoModeRandomizerFactory.create((Provider) randomImplProvider, provideDemoModeSettingsProvider));
      this.moneyFormatterImplProvider = DoubleCheck.provider(MoneyFormatterImpl_Factory.create(provideDemoModeRandomizerProvider));
      // Last in the chain. It needs the money formatter and the Laboratory provider whose delegate
      // was set above, along with prefs, API, clock and metrics providers from earlier setup.
      this.appGlobalConfigProvider = DoubleCheck.provider(AppGlobalConfig_Factory.create(providePrefsProvider, provideSuspendApiProvider, errorReporterProvider, provideClassifiedExceptionTransformerProvider, moneyFormatterImplProvider, provideLaboratoryProvider, ((Provider) realClockProvider), provideOpsMetricsPublisherProvider));
    }
  }
}
