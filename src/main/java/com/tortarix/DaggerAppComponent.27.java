package com.tortarix;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.investment.ui.account.editportfolio.TransitionConfirmationAnalytics;
import com.tortarix.investment.ui.account.editportfolio.TransitionConfirmationStepFactory;
import com.tortarix.investment.ui.account.editportfolio.TransitionConfirmationStep_Factory;
import com.tortarix.investment.ui.account.editportfolio.TransitionPreferencesAnalytics;
import com.tortarix.jointaccess.JointAccessComponent;
import com.tortarix.linking.LinkingComponent;
import com.tortarix.linking.ui.external.ExternalAccountJourney;
import com.tortarix.linking.ui.external.ExternalAccountStep;
import com.tortarix.linking.ui.external.ExternalAccountStep_MembersInjector;
import com.tortarix.linking.ui.external.ExternalTortarixAccountView;
import com.tortarix.linking.ui.external.ExternalTortarixAccountView_MembersInjector;
import com.tortarix.linking.ui.external.TransactionListSection;
import com.tortarix.linking.ui.external.TransactionListSectionView;
import com.tortarix.linking.ui.external.TransactionListSectionView_MembersInjector;
import com.tortarix.linking.ui.external.TransactionListSection_MembersInjector;
import com.tortarix.linking.ui.fastlink.FastLinkDummyWebStep;
import com.tortarix.linking.ui.fastlink.FastLinkDummyWebStep_MembersInjector;
import com.tortarix.linking.ui.fastlink.FastLinkDummyWebView;
import com.tortarix.linking.ui.fastlink.FastLinkDummyWebView_MembersInjector;
import com.tortarix.linking.ui.fastlink.FastLinkWebStep;
import com.tortarix.linking.ui.fastlink.FastLinkWebStep_MembersInjector;
import com.tortarix.linking.ui.fastlink.FastLinkWebView;
import com.tortarix.linking.ui.fastlink.FastLinkWebView_MembersInjector;
import com.tortarix.linking.ui.link.ExternalAccountEditJourney;
import com.tortarix.linking.ui.link.ExternalAccountLinkEditStep;
import com.tortarix.linking.ui.link.ExternalAccountLinkEditStep_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountJourney;
import com.tortarix.linking.ui.link.TrackAccountJourney_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountMicroDepositRedirectStep;
import com.tortarix.linking.ui.link.TrackAccountMicroDepositRedirectStep_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountScreen;
import com.tortarix.linking.ui.link.TrackAccountScreen_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountTypeSelectionStep;
import com.tortarix.linking.ui.link.TrackAccountTypeSelectionStep_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountView;
import com.tortarix.linking.ui.link.TrackAccountView_MembersInjector;
import com.tortarix.linking.ui.transactionlabeling.TransactionDetailsView;
import com.tortarix.linking.ui.transactionlabeling.TransactionDetailsView_MembersInjector;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingBottomSheetView;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingBottomSheetView_MembersInjector;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingOnboardingScreen;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingOnboardingScreen_MembersInjector;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingOnboardingView;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingScreen;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingScreen_MembersInjector;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingSubtypeHolder;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingSubtypeHolder_MembersInjector;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingTransferComponentView;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingTransferComponentView_MembersInjector;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingView;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingView_MembersInjector;
import com.tortarix.linking.ui.transactionlabeling.TransactionRepository;
import com.tortarix.theme.Themer;
import com.tortarix.ui.account.AccountManagementJointAccessStepFactory;
import com.tortarix.ui.account.AccountManagementJointAccessStep_Factory;

import javax.inject.Provider;

/**
 * Holds the dependency graph as nested implementations. Each subcomponent keeps a reference to the
 * shared AppComponentImpl and reads app-wide providers from it.
 */
public final class DaggerAppComponent {
  /**
   * Injects members into the linking screens, steps and views. Each inject method sets fields on
   * the instance it is given and returns that same instance, so a call can be used inline. The
   * setters touch separate members, so their order within a method does not matter.
   */
  private static final class LinkingComponentImpl implements LinkingComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Unlike every other dependency here, the transaction repository is read from this
     * subcomponent rather than from appComponentImpl. It is therefore tied to one
     * LinkingComponentImpl. Only the labeling screen and the transaction list section read it.
     */
    private Provider<TransactionRepository> transactionRepositoryProvider;

    /**
     * Keeps only the parent reference. Everything else this component injects is looked up through
     * the parent at injection time.
     */
    private LinkingComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private ExternalTortarixAccountView injectExternalTortarixAccountView(
        ExternalTortarixAccountView instance) {
      ExternalTortarixAccountView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private TransactionLabelingOnboardingScreen injectTransactionLabelingOnboardingScreen(
        TransactionLabelingOnboardingScreen instance) {
      TransactionLabelingOnboardingScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // A new Themer is built for every injection, so no two injected objects share one. Every
      // Themer in this component is created the same way.
      TransactionLabelingOnboardingScreen_MembersInjector.injectThemer(instance, new Themer());
      TransactionLabelingOnboardingScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private TransactionLabelingScreen injectTransactionLabelingScreen(
        TransactionLabelingScreen instance) {
      // The context is the application taken from the parent's applicationModule, not an activity.
      // It therefore lives as long as the app rather than the screen.
      TransactionLabelingScreen_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));
      // The same per-component repository is also given to TransactionListSection. Two objects
      // injected by one LinkingComponentImpl read from the same provider.
      TransactionLabelingScreen_MembersInjector.injectRepository(instance, transactionRepositoryProvider.get());
      TransactionLabelingScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TransactionLabelingScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      TransactionLabelingScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TransactionLabelingScreen_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      TransactionLabelingScreen_MembersInjector.injectLinkCoordinator(instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      TransactionLabelingScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      TransactionLabelingScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TransactionLabelingScreen_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private TransactionLabelingBottomSheetView injectTransactionLabelingBottomSheetView(
        TransactionLabelingBottomSheetView instance) {
      TransactionLabelingBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private TransactionDetailsView injectTransactionDetailsView(TransactionDetailsView instance) {
      TransactionDetailsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private TransactionLabelingSubtypeHolder injectTransactionLabelingSubtypeHolder(
        TransactionLabelingSubtypeHolder instance) {
      TransactionLabelingSubtypeHolder_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private TransactionLabelingTransferComponentView injectTransactionLabelingTransferComponentView(
        TransactionLabelingTransferComponentView instance) {
      TransactionLabelingTransferComponentView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private TransactionLabelingView injectTransactionLabelingView(TransactionLabelingView instance) {
      TransactionLabelingView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private TransactionListSection injectTransactionListSection(TransactionListSection instance) {
      TransactionListSection_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      TransactionListSection_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TransactionListSection_MembersInjector.injectRepository(instance, transactionRepositoryProvider.get());
      TransactionListSection_MembersInjector.injectVariants(instance, appComponentImpl.buildVariantsProvider.get());
      TransactionListSection_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      TransactionListSection_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      // This section gets the Eastern-time clock, while ExternalAccountStep gets
      // realClockProvider. The two are separate providers, so swapping them changes which clock
      // each one sees.
      TransactionListSection_MembersInjector.injectEasternClock(instance, appComponentImpl.easternTimeClockProvider.get());
      TransactionListSection_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private TransactionListSectionView injectTransactionListSectionView(
        TransactionListSectionView instance) {
      TransactionListSectionView_MembersInjector.injectThemer(instance, new Themer());
      TransactionListSectionView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private TrackAccountScreen injectTrackAccountScreen(TrackAccountScreen instance) {
      TrackAccountScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      TrackAccountScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // defaultApi() is a method on the parent, called once per injection, not a stored provider.
      TrackAccountScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      TrackAccountScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TrackAccountScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TrackAccountScreen_MembersInjector.injectThemer(instance, new Themer());
      TrackAccountScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private TrackAccountView injectTrackAccountView(TrackAccountView instance) {
      // The animator here comes straight from the BlendModule factory, not from
      // appComponentImpl.javaBlendProvider as in most views. Changing javaBlendProvider does not
      // reach this view or FastLinkDummyWebView.
      TrackAccountView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      TrackAccountView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      TrackAccountView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      TrackAccountView_MembersInjector.injectInputMethodManager(instance, appComponentImpl.inputMethodManager());
      TrackAccountView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      TrackAccountView_MembersInjector.injectMetricPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private FastLinkWebStep injectFastLinkWebStep(FastLinkWebStep instance) {
      FastLinkWebStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      FastLinkWebStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      FastLinkWebStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      FastLinkWebStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      FastLinkWebStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      FastLinkWebStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      FastLinkWebStep_MembersInjector.injectLinkCoordinator(instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      FastLinkWebStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      FastLinkWebStep_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      // The environment comes from a static factory call and depends on no state in
      // appComponentImpl.
      FastLinkWebStep_MembersInjector.injectApplicationEnvironment(instance, EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
      return instance;
    }

    private FastLinkWebView injectFastLinkWebView(FastLinkWebView instance) {
      FastLinkWebView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      // errorReporter() is called on the parent for each injection, like defaultApi() and
      // navigator().
      FastLinkWebView_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      FastLinkWebView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private FastLinkDummyWebStep injectFastLinkDummyWebStep(FastLinkDummyWebStep instance) {
      FastLinkDummyWebStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      FastLinkDummyWebStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      FastLinkDummyWebStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      FastLinkDummyWebStep_MembersInjector.injectThemer(instance, new Themer());
      FastLinkDummyWebStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      FastLinkDummyWebStep_MembersInjector.injectBuildVariants(instance, appComponentImpl.buildVariantsProvider.get());
      FastLinkDummyWebStep_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      return instance;
    }

    private FastLinkDummyWebView injectFastLinkDummyWebView(FastLinkDummyWebView instance) {
      // Same direct BlendModule source as TrackAccountView, bypassing javaBlendProvider.
      FastLinkDummyWebView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private TrackAccountMicroDepositRedirectStep injectTrackAccountMicroDepositRedirectStep(
        TrackAccountMicroDepositRedirectStep instance) {
      TrackAccountMicroDepositRedirectStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      return instance;
    }

    private TrackAccountTypeSelectionStep injectTrackAccountTypeSelectionStep(
        TrackAccountTypeSelectionStep instance) {
      TrackAccountTypeSelectionStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private ExternalAccountLinkEditStep injectExternalAccountLinkEditStep(
        ExternalAccountLinkEditStep instance) {
      ExternalAccountLinkEditStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ExternalAccountLinkEditStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      ExternalAccountLinkEditStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ExternalAccountLinkEditStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      ExternalAccountLinkEditStep_MembersInjector.injectLinkCoordinator(instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      ExternalAccountLinkEditStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // pathRepository() is a parent method called per injection. ExternalAccountStep obtains it
      // the same way.
      ExternalAccountLinkEditStep_MembersInjector.injectPathRepository(instance, appComponentImpl.pathRepository());
      ExternalAccountLinkEditStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      ExternalAccountLinkEditStep_MembersInjector.injectThemer(instance, new Themer());
      ExternalAccountLinkEditStep_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      return instance;
    }

    private ExternalAccountStep injectExternalAccountStep(ExternalAccountStep instance) {
      ExternalAccountStep_MembersInjector.injectPathRepository(instance, appComponentImpl.pathRepository());
      ExternalAccountStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      ExternalAccountStep_MembersInjector.injectLinkCoordinator(instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      ExternalAccountStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ExternalAccountStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      ExternalAccountStep_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
      ExternalAccountStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ExternalAccountStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // Uses realClockProvider. TransactionListSection uses the Eastern-time clock instead; keep
      // them distinct.
      ExternalAccountStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      ExternalAccountStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ExternalAccountStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      ExternalAccountStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      // The SharedPreferences member is filled from the same providePrefsProvider that gives
      // "prefs" to TransactionLabelingScreen and TransactionListSection.
      ExternalAccountStep_MembersInjector.injectSharedPreferences(instance, appComponentImpl.providePrefsProvider.get());
      ExternalAccountStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      ExternalAccountStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      ExternalAccountStep_MembersInjector.injectThemer(instance, new Themer());
      ExternalAccountStep_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      ExternalAccountStep_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      ExternalAccountStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      ExternalAccountStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      // Uses the logged-in deep linker. This step is injected from the parent's
      // loggedInDeepLinkerProvider only.
      ExternalAccountStep_MembersInjector.injectDeepLinker(instance, appComponentImpl.loggedInDeepLinkerProvider.get());
      ExternalAccountStep_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      return instance;
    }

    /**
     * Nothing is set on the journey, so the call leaves it unchanged. The same holds for the two
     * overrides below.
     */
    @Override
    public void inject(ExternalAccountJourney journey) {
    }

    /**
     * Leaves the edit journey unchanged; no members are injected.
     */
    @Override
    public void inject(ExternalAccountEditJourney journey) {
    }

    /**
     * Leaves the onboarding view unchanged. The onboarding screen, by contrast, is injected by
     * injectTransactionLabelingOnboardingScreen.
     */
    @Override
    public void inject(TransactionLabelingOnboardingView view) {
    }

    /**
     * Gives the journey the laboratory and the entry router from the parent. No other members are
     * set.
     */
    private TrackAccountJourney injectTrackAccountJourney(TrackAccountJourney instance) {
      TrackAccountJourney_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      TrackAccountJourney_MembersInjector.injectTrackAccountEntryRouter(instance, appComponentImpl.trackAccountEntryRouterProvider.get());
      return instance;
    }
  }

  /**
   * Builds linking subcomponents that all share one parent AppComponentImpl.
   */
  private static final class LinkingComponentFactory implements LinkingComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LinkingComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Every call returns a new LinkingComponentImpl. Anything held per component, such as
     * transactionRepositoryProvider, is not shared between separate create() calls.
     */
    @Override
    public LinkingComponent create() {
      return new LinkingComponentImpl(appComponentImpl);
    }
  }

  /**
   * Joint access subcomponent. It holds the parent reference and a reference to itself, and
   * injects nothing shown here.
   */
  private static final class JointAccessComponentImpl implements JointAccessComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Always refers to this same object. It is set at field initialisation, before the constructor
     * body runs.
     */
    private final JointAccessComponentImpl jointAccessComponentImpl = this;

    private JointAccessComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Builds joint access subcomponents bound to the given parent.
   */
  private static final class JointAccessComponentFactory implements JointAccessComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private JointAccessComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call returns a new JointAccessComponentImpl with the same parent.
     */
    @Override
    public JointAccessComponent create() {
      return new JointAccessComponentImpl(appComponentImpl);
    }
  }

  /**
   * Investment subcomponent. Unlike the linking and joint access components, it keeps no reference
   * to AppComponentImpl.
   */
  private static final class InvestmentComponentImpl implements InvestmentComponent {
    private Provider<AccountManagementJointAccessStepFactory> accountManagementJointAccessStepFactoryProvider;

    /**
     * This field is typed as the concrete step factory rather than a Provider. The same applies to
     * transitionConfirmationStepProvider.
     */
    private AccountManagementJointAccessStep_Factory accountManagementJointAccessStepProvider;

    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

    /**
     * Provider for the validator factory that restricts input to ASCII characters.
     * CharLimitStringValidatorFactory is provided separately.
     */
    private Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;

    private Provider<ToolkitRadioListCreator> toolkitRadioListCreatorProvider;

    private Provider<TransitionConfirmationAnalytics> transitionConfirmationAnalyticsProvider;

    private Provider<TransitionConfirmationStepFactory> transitionConfirmationStepFactoryProvider;

    private TransitionConfirmationStep_Factory transitionConfirmationStepProvider;

    private Provider<TransitionPreferencesAnalytics> transitionPreferencesAnalyticsProvider;

  }
}
