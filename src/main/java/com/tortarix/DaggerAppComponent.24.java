package com.tortarix;
import anvil.component.com.tortarix.appcomponent.entrycomponenta.LoggedInComponentA;
import com.tortarix.api.PollingConfigurationModule_ProvidePollingConfigurationFactory;
import com.tortarix.deeplink.RedirectableDeepLinkResolverStepFactory;
import com.tortarix.deeplink.RedirectableDeepLinkResolverStepFactory_Impl;
import com.tortarix.deeplink.RedirectableDeepLinkResolverStep_Factory;
import com.tortarix.entry.LoggedInDestinationLoadingStepFactory;
import com.tortarix.entry.LoggedInDestinationLoadingStepFactory_Impl;
import com.tortarix.entry.LoggedInDestinationLoadingStep_Factory;
import com.tortarix.entry.LoggedInJourneyFactory;
import com.tortarix.entry.LoggedInJourneyFactory_Impl;
import com.tortarix.entry.LoggedInJourney_Factory;
import com.tortarix.entry.LoggedInNavigationOttoAdapter;
import com.tortarix.entry.LoggedInNavigationOttoAdapter_Factory;
import com.tortarix.linking.LinkingComponent;
import com.tortarix.linking.ui.external.ExternalTortarixAccountScreen;
import com.tortarix.linking.ui.link.TrackAccountAuthMessageView;
import com.tortarix.linking.ui.link.TrackAccountConfirmationScreen;
import com.tortarix.linking.ui.link.TrackAccountConfirmationView;
import com.tortarix.linking.ui.link.TrackAccountCredentialStore;
import com.tortarix.linking.ui.link.TrackAccountLoginStep;
import com.tortarix.linking.ui.link.TrackAccountLoginView;
import com.tortarix.linking.ui.link.TrackAccountOAuthStep;
import com.tortarix.linking.ui.link.TrackAccountOAuthTokenProcessStep;
import com.tortarix.linking.ui.link.TrackAccountOAuthView;
import com.tortarix.linking.ui.link.TrackAccountSuccessScreen;
import com.tortarix.linking.ui.manualentry.ManualDetailScreen;
import com.tortarix.linking.ui.manualentry.ManualDetailView;
import com.tortarix.linking.ui.manualentry.ManualEntryDetailScreen;
import com.tortarix.linking.ui.manualentry.ManualEntryDetailView;
import com.tortarix.linking.ui.manualentry.ManualEntrySuccessScreen;
import com.tortarix.linking.ui.property.mortgage.MortgageAddedScreen;
import com.tortarix.linking.ui.property.mortgage.MortgageAddedView;
import com.tortarix.linking.ui.property.mortgage.MortgageDetailScreen;
import com.tortarix.linking.ui.property.mortgage.MortgageDetailView;
import com.tortarix.linking.ui.property.mortgage.MortgageFormScreen;
import com.tortarix.linking.ui.property.mortgage.MortgageFormView;
import com.tortarix.linking.ui.property.mortgage.MortgageLinkRealEstateScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateAddedScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateAddedView;
import com.tortarix.linking.ui.property.realestate.RealEstateAddressLookupScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateAddressLookupView;
import com.tortarix.linking.ui.property.realestate.RealEstateAskAptScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateDetailScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateDetailView;
import com.tortarix.linking.ui.property.realestate.RealEstateLinkMortgageScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateLinkMortgageView;
import com.tortarix.linking.ui.property.realestate.RealEstateManualScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateStreetViewScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateStreetViewView;
import com.tortarix.linking.ui.property.realestate.RealEstateSuccessScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateValueScreen;
import com.tortarix.linking.ui.transactionlabeling.TransactionRepository;
import com.tortarix.linking.ui.transactionlabeling.TransactionRepository_Factory;
import com.tortarix.loan.LoanAmountView;
import com.tortarix.loan.LoanAmountView_MembersInjector;
import com.tortarix.loan.LoanBankSelectionScreen;
import com.tortarix.loan.LoanBankSelectionScreen_MembersInjector;
import com.tortarix.loan.LoanComponent;
import com.tortarix.loan.LoanOriginationReviewScreen;
import com.tortarix.loan.LoanOriginationReviewScreen_MembersInjector;
import com.tortarix.loan.LoanOriginationReviewView;
import com.tortarix.loan.LoanOriginationReviewView_MembersInjector;
import com.tortarix.loan.LoanOriginationSuccessScreen;
import com.tortarix.loan.LoanOriginationSuccessScreen_MembersInjector;
import com.tortarix.loan.LoanRepaymentReviewView;
import com.tortarix.loan.LoanRepaymentReviewView_MembersInjector;
import com.tortarix.loan.LoanRepaymentSuccessScreen;
import com.tortarix.loan.LoanRepaymentSuccessScreen_MembersInjector;
import com.tortarix.model.ExternalAccountLinkStatus;
import com.tortarix.navigation.LoggedInNavigation;
import com.tortarix.ui.SuccessScreen_MembersInjector;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator_Factory;
import com.tortarix.views.input.validators.RoutingNumberLegacyValidator;
import com.tortarix.views.input.validators.RoutingNumberLegacyValidator_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.reactivex.ObservableTransformer;

import javax.inject.Provider;

/**
 * Holds the implementations of the subcomponents and subcomponent factories that hang off
 * AppComponentImpl; each nested class keeps a reference back to the app component and reads its
 * shared providers from there.
 */
public final class DaggerAppComponent {
  private static final class LoggedInComponentAImpl implements LoggedInComponentA {
    private final AppComponentImpl appComponentImpl;

    private Provider<LoggedInDestinationLoadingStepFactory> loggedInDestinationLoadingStepFactoryProvider;

    private Provider<RedirectableDeepLinkResolverStepFactory> redirectableDeepLinkResolverStepFactoryProvider;

    private Provider<LoggedInNavigation> loggedInNavigationProvider;

    private Provider<LoggedInNavigationOttoAdapter> loggedInNavigationOttoAdapterProvider;

    private Provider<LoggedInJourneyFactory> loggedInJourneyFactoryProvider;

    private LoggedInComponentAImpl(AppComponentImpl appComponentImpl,
        EntryComponentAImpl entryComponentAImpl, LoggedInNavigation loggedInNavigation) {
      this.appComponentImpl = appComponentImpl;

      initialize(loggedInNavigation);
    }

    private LoggedInDestinationLoadingStep_Factory loggedInDestinationLoadingStepProvider;

    private RedirectableDeepLinkResolverStep_Factory redirectableDeepLinkResolverStepProvider;

    private LoggedInJourney_Factory loggedInJourneyProvider;

    /**
     * Order matters here because each create call captures the provider fields as they are at that
     * moment. The step providers must be set before the factory impls that wrap them,
     * loggedInNavigationProvider before the Otto adapter, and every input before
     * loggedInJourneyProvider. Moving a line above the assignment it depends on passes null into
     * create.
     */
    private void initialize(final LoggedInNavigation loggedInNavigation) {
      // The (Provider) cast lets a provider typed by the implementation class fill a parameter
      // typed by its interface; the cast is unchecked, so the implementation must still satisfy
      // that interface.
      this.loggedInDestinationLoadingStepProvider = LoggedInDestinationLoadingStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider, (Provider) appComponentImpl.repositoryManagerImplProvider);
      this.loggedInDestinationLoadingStepFactoryProvider = LoggedInDestinationLoadingStepFactory_Impl.create(loggedInDestinationLoadingStepProvider);
      this.redirectableDeepLinkResolverStepProvider = RedirectableDeepLinkResolverStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider, appComponentImpl.provideToasterProvider, appComponentImpl.provideToolbarHelperProvider, appComponentImpl.bindTestOrchestrationProvider, (Provider) appComponentImpl.redirectableDeepLinkResolverImplProvider, appComponentImpl.provideOpsMetricsPublisherProvider);
      this.redirectableDeepLinkResolverStepFactoryProvider = RedirectableDeepLinkResolverStepFactory_Impl.create(redirectableDeepLinkResolverStepProvider);
      // Wraps the navigation passed to the factory, so every get() returns that same object for
      // the life of this component rather than building a new one.
      this.loggedInNavigationProvider = InstanceFactory.create(loggedInNavigation);
      this.loggedInNavigationOttoAdapterProvider = LoggedInNavigationOttoAdapter_Factory.create((Provider) appComponentImpl.provideApplicationProvider, appComponentImpl.provideBusProvider, loggedInNavigationProvider);
      // The two step factories and the Otto adapter come from this component; everything else
      // comes from the app component. The journey therefore sees the navigation this component was
      // created with, plus app-wide singletons.
      this.loggedInJourneyProvider = LoggedInJourney_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider, (Provider) appComponentImpl.dashboardPortalImplProvider, (Provider) appComponentImpl.signUpPortalImplProvider, (Provider) appComponentImpl.authPortalImplProvider, (Provider) appComponentImpl.dashboardResultRouterImplProvider, (Provider) appComponentImpl.transferPortalImplProvider, loggedInDestinationLoadingStepFactoryProvider, redirectableDeepLinkResolverStepFactoryProvider, (Provider) appComponentImpl.experimentAwareDeepLinkParserProvider, (Provider) appComponentImpl.pendingDeepLinkManagerImplProvider, appComponentImpl.provideNotificationHelperProvider, (Provider) appComponentImpl.userInfoManagerImplProvider, appComponentImpl.provideLinkCoordinatorProvider, (Provider) appComponentImpl.testOrchestratingGoogleApiAvailabilityProvider, (Provider) appComponentImpl.readAuthenticatorImplProvider, appComponentImpl.provideEventClientProvider, appComponentImpl.provideOpsMetricsPublisherProvider, (Provider) appComponentImpl.linkLauncherImplProvider, appComponentImpl.provideLaboratoryProvider, (Provider) appComponentImpl.loggedInDeepLinkerProvider, appComponentImpl.appThemeMetricsPublisherProvider, (Provider) appComponentImpl.sentryCrashReporterProvider, loggedInNavigationOttoAdapterProvider);
      this.loggedInJourneyFactoryProvider = LoggedInJourneyFactory_Impl.create(loggedInJourneyProvider);
    }

    /**
     * Each call goes through the provider chain built in initialize; no step is rebuilt, because
     * initialize runs only once, from the constructor.
     */
    @Override
    public LoggedInJourneyFactory getLoggedInJourneyFactory() {
      return loggedInJourneyFactoryProvider.get();
    }
  }

  /**
   * Creates one logged-in component per call. Each result has its own provider graph bound to the
   * navigation it was given.
   */
  private static final class LoggedInComponentAFactory implements LoggedInComponentA.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private final EntryComponentAImpl entryComponentAImpl;

    private LoggedInComponentAFactory(AppComponentImpl appComponentImpl,
        EntryComponentAImpl entryComponentAImpl) {
      this.appComponentImpl = appComponentImpl;
      this.entryComponentAImpl = entryComponentAImpl;
    }

    @Override
    public LoggedInComponentA createLoggedInComponent(LoggedInNavigation navigation) {
      // Rejects a null navigation with a NullPointerException before any component is built. The
      // InstanceFactory in initialize would otherwise be handed null.
      Preconditions.checkNotNull(navigation);
      return new LoggedInComponentAImpl(appComponentImpl, entryComponentAImpl, navigation);
    }
  }

  /**
   * Serves member injection for the account-linking screens and views. The validators, polling
   * configuration and transaction repository are cached per LinkingComponentImpl instance, so a
   * new component gets new copies.
   */
  private static final class LinkingComponentImpl implements LinkingComponent {
    private final AppComponentImpl appComponentImpl;

    private final LinkingComponentImpl linkingComponentImpl = this;

    private LinkingComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private Provider<RoutingNumberLegacyValidator> routingNumberLegacyValidatorProvider;

    private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

    private Provider<ObservableTransformer<ExternalAccountLinkStatus, ExternalAccountLinkStatus>> providePollingConfigurationProvider;

    private Provider<TransactionRepository> transactionRepositoryProvider;

    /**
     * Not cached: every call builds a new credential store from the current user info manager,
     * error reporter and laboratory. Callers that need one shared store must hold on to the result
     * themselves.
     */
    private TrackAccountCredentialStore trackAccountCredentialStore() {
      return new TrackAccountCredentialStore(appComponentImpl.userInfoManagerImplProvider.get(), appComponentImpl.errorReporter(), appComponentImpl.provideLaboratoryProvider.get());
    }

    /**
     * SingleCheck keeps the first value created and returns it afterwards. It does not lock, so
     * two threads making the first call together may each run the underlying factory once. Only
     * one value is kept after that.
     */
    private void initialize() {
      // The validators get the application from the app component. The cast widens the provider
      // type as described above.
      this.routingNumberLegacyValidatorProvider = SingleCheck.provider(RoutingNumberLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      this.nonBlankStringLegacyValidatorProvider = SingleCheck.provider(NonBlankStringLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      // The polling transformer takes no dependencies. SingleCheck still makes every user of this
      // component share one ObservableTransformer instance.
      this.providePollingConfigurationProvider = SingleCheck.provider(PollingConfigurationModule_ProvidePollingConfigurationFactory.create());
      this.transactionRepositoryProvider = SingleCheck.provider(TransactionRepository_Factory.create(appComponentImpl.provideDefaultApiProvider, appComponentImpl.provideClassifiedExceptionTransformerProvider, appComponentImpl.provideNetworkErrorToasterProvider, appComponentImpl.errorReporterProvider));
    }

    /**
     * Each inject overload fills the fields of exactly one screen or view type. Java picks the
     * overload from the argument's static type, so an object passed as a supertype is injected as
     * that supertype.
     */
    @Override
    public void inject(MortgageDetailScreen mortgageDetailScreen) {
      injectMortgageDetailScreen(mortgageDetailScreen);
    }

    @Override
    public void inject(RealEstateAskAptScreen realEstateAskAptScreen) {
      injectRealEstateAskAptScreen(realEstateAskAptScreen);
    }

    @Override
    public void inject(ExternalTortarixAccountScreen externalTortarixAccountScreen) {
      injectExternalTortarixAccountScreen(externalTortarixAccountScreen);
    }

    @Override
    public void inject(MortgageLinkRealEstateScreen mortgageLinkRealEstateScreen) {
      injectMortgageLinkRealEstateScreen(mortgageLinkRealEstateScreen);
    }

    @Override
    public void inject(MortgageAddedScreen mortgageAddedScreen) {
      injectMortgageAddedScreen(mortgageAddedScreen);
    }

    @Override
    public void inject(MortgageAddedView mortgageAddedView) {
      injectMortgageAddedView(mortgageAddedView);
    }

    @Override
    public void inject(MortgageFormScreen mortgageFormScreen) {
      injectMortgageFormScreen(mortgageFormScreen);
    }

    @Override
    public void inject(MortgageDetailView mortgageDetailView) {
      injectMortgageDetailView(mortgageDetailView);
    }

    @Override
    public void inject(MortgageFormView mortgageFormView) {
      injectMortgageFormView(mortgageFormView);
    }

    @Override
    public void inject(RealEstateLinkMortgageScreen realEstateLinkMortgageScreen) {
      injectRealEstateLinkMortgageScreen(realEstateLinkMortgageScreen);
    }

    @Override
    public void inject(RealEstateAddressLookupView realEstateAddressLookupView) {
      injectRealEstateAddressLookupView(realEstateAddressLookupView);
    }

    @Override
    public void inject(RealEstateSuccessScreen realEstateSuccessScreen) {
      injectRealEstateSuccessScreen(realEstateSuccessScreen);
    }

    @Override
    public void inject(RealEstateAddedScreen realEstateAddedScreen) {
      injectRealEstateAddedScreen(realEstateAddedScreen);
    }

    @Override
    public void inject(RealEstateAddedView realEstateAddedView) {
      injectRealEstateAddedView(realEstateAddedView);
    }

    @Override
    public void inject(RealEstateAddressLookupScreen realEstateAddressLookupScreen) {
      injectRealEstateAddressLookupScreen(realEstateAddressLookupScreen);
    }

    @Override
    public void inject(RealEstateDetailView realEstateDetailView) {
      injectRealEstateDetailView(realEstateDetailView);
    }

    @Override
    public void inject(RealEstateValueScreen realEstateValueScreen) {
      injectRealEstateValueScreen(realEstateValueScreen);
    }

    @Override
    public void inject(RealEstateStreetViewView realEstateStreetViewView) {
      injectRealEstateStreetViewView(realEstateStreetViewView);
    }

    @Override
    public void inject(RealEstateLinkMortgageView realEstateLinkMortgageView) {
      injectRealEstateLinkMortgageView(realEstateLinkMortgageView);
    }

    @Override
    public void inject(RealEstateStreetViewScreen realEstateStreetViewScreen) {
      injectRealEstateStreetViewScreen(realEstateStreetViewScreen);
    }

    @Override
    public void inject(RealEstateManualScreen realEstateManualScreen) {
      injectRealEstateManualScreen(realEstateManualScreen);
    }

    @Override
    public void inject(RealEstateDetailScreen realEstateDetailScreen) {
      injectRealEstateDetailScreen(realEstateDetailScreen);
    }

    @Override
    public void inject(ManualEntryDetailScreen manualEntryDetailScreen) {
      injectManualEntryDetailScreen(manualEntryDetailScreen);
    }

    @Override
    public void inject(ManualEntryDetailView manualEntryDetailView) {
      injectManualEntryDetailView(manualEntryDetailView);
    }

    @Override
    public void inject(ManualEntrySuccessScreen manualEntrySuccessScreen) {
      injectManualEntrySuccessScreen(manualEntrySuccessScreen);
    }

    @Override
    public void inject(ManualDetailView manualDetailView) {
      injectManualDetailView(manualDetailView);
    }

    @Override
    public void inject(ManualDetailScreen manualDetailScreen) {
      injectManualDetailScreen(manualDetailScreen);
    }

    /**
     * The track-account screens, views and steps follow the same one-overload-per-type rule as the
     * property and manual-entry ones above.
     */
    @Override
    public void inject(TrackAccountSuccessScreen trackAccountSuccessScreen) {
      injectTrackAccountSuccessScreen(trackAccountSuccessScreen);
    }

    @Override
    public void inject(TrackAccountAuthMessageView trackAccountAuthMessageView) {
      injectTrackAccountAuthMessageView(trackAccountAuthMessageView);
    }

    @Override
    public void inject(TrackAccountConfirmationView trackAccountConfirmationView) {
      injectTrackAccountConfirmationView(trackAccountConfirmationView);
    }

    @Override
    public void inject(TrackAccountOAuthStep trackAccountOAuthStep) {
      injectTrackAccountOAuthStep(trackAccountOAuthStep);
    }

    @Override
    public void inject(TrackAccountOAuthView trackAccountOAuthView) {
      injectTrackAccountOAuthView(trackAccountOAuthView);
    }

    @Override
    public void inject(TrackAccountOAuthTokenProcessStep trackAccountOAuthTokenProcessStep) {
      injectTrackAccountOAuthTokenProcessStep(trackAccountOAuthTokenProcessStep);
    }

    @Override
    public void inject(TrackAccountConfirmationScreen trackAccountConfirmationScreen) {
      injectTrackAccountConfirmationScreen(trackAccountConfirmationScreen);
    }

    @Override
    public void inject(TrackAccountLoginStep trackAccountLoginStep) {
      injectTrackAccountLoginStep(trackAccountLoginStep);
    }

    @Override
    public void inject(TrackAccountLoginView trackAccountLoginView) {
      injectTrackAccountLoginView(trackAccountLoginView);
    }
  }

  /**
   * Injects the loan screens and views. There is no initialize and no cached provider here; every
   * dependency is read from the app component when inject runs, so this component adds no state of
   * its own.
   */
  private static final class LoanComponentImpl implements LoanComponent {
    private final AppComponentImpl appComponentImpl;

    private final LoanComponentImpl loanComponentImpl = this;

    private LoanComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Public entry points delegate to the private inject methods below. Those methods also return
     * the instance, but these overloads discard it.
     */
    @Override
    public void inject(LoanOriginationReviewScreen loanOriginationReviewScreen) {
      injectLoanOriginationReviewScreen(loanOriginationReviewScreen);
    }

    @Override
    public void inject(LoanOriginationSuccessScreen loanOriginationSuccessScreen) {
      injectLoanOriginationSuccessScreen(loanOriginationSuccessScreen);
    }

    @Override
    public void inject(LoanRepaymentSuccessScreen loanRepaymentSuccessScreen) {
      injectLoanRepaymentSuccessScreen(loanRepaymentSuccessScreen);
    }

    @Override
    public void inject(LoanAmountView loanAmountView) {
      injectLoanAmountView(loanAmountView);
    }

    @Override
    public void inject(LoanRepaymentReviewView loanRepaymentReviewView) {
      injectLoanRepaymentReviewView(loanRepaymentReviewView);
    }

    @Override
    public void inject(LoanOriginationReviewView loanOriginationReviewView) {
      injectLoanOriginationReviewView(loanOriginationReviewView);
    }

    @Override
    public void inject(LoanBankSelectionScreen loanBankSelectionScreen) {
      injectLoanBankSelectionScreen(loanBankSelectionScreen);
    }

    /**
     * Sets each field from the app component at call time. Calling inject again on the same screen
     * overwrites the fields with whatever the providers return then.
     */
    private LoanOriginationReviewScreen injectLoanOriginationReviewScreen(
        LoanOriginationReviewScreen instance) {
      LoanOriginationReviewScreen_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      // The API comes from defaultApi() rather than a provider field. It is evaluated on every
      // injection, as the provider lookups are.
      LoanOriginationReviewScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      LoanOriginationReviewScreen_MembersInjector.injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LoanOriginationReviewScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      LoanOriginationReviewScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      LoanOriginationReviewScreen_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      LoanOriginationReviewScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * The SuccessScreen toolbar helper is injected before the screen's own navigator wrapper. This
     * follows the supertype-then-subtype order of field injection. Keep that order if either
     * setter starts to depend on the other field.
     */
    private LoanOriginationSuccessScreen injectLoanOriginationSuccessScreen(
        LoanOriginationSuccessScreen instance) {
      SuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      LoanOriginationSuccessScreen_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      return instance;
    }

    /**
     * Same two-step order as the origination success screen: the base SuccessScreen member first,
     * then the navigator wrapper.
     */
    private LoanRepaymentSuccessScreen injectLoanRepaymentSuccessScreen(
        LoanRepaymentSuccessScreen instance) {
      SuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      LoanRepaymentSuccessScreen_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      return instance;
    }

    /**
     * The three loan views each take a money formatter from the same app-wide provider. Only the
     * origination review view also takes the laboratory.
     */
    private LoanAmountView injectLoanAmountView(LoanAmountView instance) {
      LoanAmountView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private LoanRepaymentReviewView injectLoanRepaymentReviewView(LoanRepaymentReviewView instance) {
      LoanRepaymentReviewView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private LoanOriginationReviewView injectLoanOriginationReviewView(
        LoanOriginationReviewView instance) {
      LoanOriginationReviewView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      LoanOriginationReviewView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * Pulls nine dependencies, including the two screen factories that this screen uses to build
     * its next screens. Each one is read from the app component on every injection.
     */
    private LoanBankSelectionScreen injectLoanBankSelectionScreen(LoanBankSelectionScreen instance) {
      LoanBankSelectionScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      LoanBankSelectionScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      LoanBankSelectionScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      LoanBankSelectionScreen_MembersInjector.injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LoanBankSelectionScreen_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      LoanBankSelectionScreen_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      LoanBankSelectionScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      LoanBankSelectionScreen_MembersInjector.injectLoanAmountScreenFactory(instance, appComponentImpl.loanAmountScreenFactoryProvider.get());
      LoanBankSelectionScreen_MembersInjector.injectLoanRepaymentReviewScreenFactory(instance, appComponentImpl.loanRepaymentReviewScreenFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create call returns a new LoanComponentImpl. The constructor only stores the app
   * component reference, so this is cheap and nothing is shared between the returned components.
   */
  private static final class LoanComponentFactory implements LoanComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoanComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LoanComponent create() {
      return new LoanComponentImpl(appComponentImpl);
    }
  }
}
