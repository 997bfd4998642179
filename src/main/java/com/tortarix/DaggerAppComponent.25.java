package com.tortarix;
import com.tortarix.linking.LinkingComponent;
import com.tortarix.linking.ui.external.ExternalAccountApyExplanationView;
import com.tortarix.linking.ui.external.ExternalAccountPositionsList;
import com.tortarix.linking.ui.external.ExternalAccountStep;
import com.tortarix.linking.ui.external.ExternalTortarixAccountScreen;
import com.tortarix.linking.ui.external.ExternalTortarixAccountScreen_MembersInjector;
import com.tortarix.linking.ui.external.ExternalTortarixAccountView;
import com.tortarix.linking.ui.external.TransactionListSection;
import com.tortarix.linking.ui.external.TransactionListSectionView;
import com.tortarix.linking.ui.fastlink.FastLinkDummyWebStep;
import com.tortarix.linking.ui.fastlink.FastLinkDummyWebView;
import com.tortarix.linking.ui.fastlink.FastLinkWebStep;
import com.tortarix.linking.ui.fastlink.FastLinkWebView;
import com.tortarix.linking.ui.link.BankAccountTypeSelectionStep;
import com.tortarix.linking.ui.link.BankAccountTypeSelectionView;
import com.tortarix.linking.ui.link.ExternalAccountLinkEditStep;
import com.tortarix.linking.ui.link.ExternalAccountLinksScreen;
import com.tortarix.linking.ui.link.ExternalAccountLinksView;
import com.tortarix.linking.ui.link.MicroDepositLinkStep;
import com.tortarix.linking.ui.link.MicroDepositLinkView;
import com.tortarix.linking.ui.link.TrackAccountJourney;
import com.tortarix.linking.ui.link.TrackAccountMicroDepositRedirectStep;
import com.tortarix.linking.ui.link.TrackAccountProgressScreen;
import com.tortarix.linking.ui.link.TrackAccountScreen;
import com.tortarix.linking.ui.link.TrackAccountTypeSelectionStep;
import com.tortarix.linking.ui.link.TrackAccountView;
import com.tortarix.linking.ui.property.mortgage.MortgageAddedScreen;
import com.tortarix.linking.ui.property.mortgage.MortgageAddedScreen_MembersInjector;
import com.tortarix.linking.ui.property.mortgage.MortgageAddedView;
import com.tortarix.linking.ui.property.mortgage.MortgageAddedView_MembersInjector;
import com.tortarix.linking.ui.property.mortgage.MortgageDetailScreen;
import com.tortarix.linking.ui.property.mortgage.MortgageDetailScreen_MembersInjector;
import com.tortarix.linking.ui.property.mortgage.MortgageDetailView;
import com.tortarix.linking.ui.property.mortgage.MortgageDetailView_MembersInjector;
import com.tortarix.linking.ui.property.mortgage.MortgageFormScreen;
import com.tortarix.linking.ui.property.mortgage.MortgageFormScreen_MembersInjector;
import com.tortarix.linking.ui.property.mortgage.MortgageFormView;
import com.tortarix.linking.ui.property.mortgage.MortgageFormView_MembersInjector;
import com.tortarix.linking.ui.property.mortgage.MortgageLinkRealEstateScreen;
import com.tortarix.linking.ui.property.mortgage.MortgageLinkRealEstateScreen_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateAddedScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateAddedScreen_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateAddedView;
import com.tortarix.linking.ui.property.realestate.RealEstateAddedView_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateAddressLookupScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateAddressLookupScreen_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateAddressLookupView;
import com.tortarix.linking.ui.property.realestate.RealEstateAddressLookupView_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateAskAptScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateAskAptScreen_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateDetailView;
import com.tortarix.linking.ui.property.realestate.RealEstateDetailView_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateLinkMortgageScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateLinkMortgageScreen_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateLinkMortgageView;
import com.tortarix.linking.ui.property.realestate.RealEstateLinkMortgageView_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateManualScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateManualScreen_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateStreetViewScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateStreetViewScreen_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateStreetViewView;
import com.tortarix.linking.ui.property.realestate.RealEstateStreetViewView_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateSuccessScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateSuccessScreen_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateValueScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateValueScreen_MembersInjector;
import com.tortarix.linking.ui.transactionlabeling.TransactionDetailsView;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingBottomSheetView;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingOnboardingScreen;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingScreen;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingSubtypeHolder;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingTransferComponentView;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingView;
import com.tortarix.magellan.rx2.RxDisposer;
import com.tortarix.theme.Themer;
import com.tortarix.ui.SuccessScreen_MembersInjector;

/**
 * Holds the Dagger component for the app and its nested subcomponent implementations.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for the linking screens, views and steps. It holds no bindings of its own: every
   * dependency comes from the parent component, so the lifetime of a shared object follows the
   * parent's provider for it rather than this subcomponent.
   */
  private static final class LinkingComponentImpl implements LinkingComponent {
    /**
     * Parent component whose providers and factory methods supply every value injected below.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each public inject overload only forwards to the private method of the matching type. The
     * overloads are resolved by the static type of the argument, so a subclass passed as its
     * parent type gets only the parent's members set.
     */
    @Override
    public void inject(ExternalAccountLinksScreen screen) {
      injectExternalAccountLinksScreen(screen);
    }

    @Override
    public void inject(MicroDepositLinkView view) {
      injectMicroDepositLinkView(view);
    }

    @Override
    public void inject(BankAccountTypeSelectionView view) {
      injectBankAccountTypeSelectionView(view);
    }

    @Override
    public void inject(BankAccountTypeSelectionStep step) {
      injectBankAccountTypeSelectionStep(step);
    }

    @Override
    public void inject(MicroDepositLinkStep step) {
      injectMicroDepositLinkStep(step);
    }

    @Override
    public void inject(TrackAccountProgressScreen screen) {
      injectTrackAccountProgressScreen(screen);
    }

    @Override
    public void inject(ExternalAccountLinksView view) {
      injectExternalAccountLinksView(view);
    }

    @Override
    public void inject(ExternalAccountPositionsList list) {
      injectExternalAccountPositionsList(list);
    }

    @Override
    public void inject(ExternalAccountApyExplanationView view) {
      injectExternalAccountApyExplanationView(view);
    }

    @Override
    public void inject(ExternalTortarixAccountView view) {
      injectExternalTortarixAccountView(view);
    }

    @Override
    public void inject(TransactionLabelingOnboardingScreen screen) {
      injectTransactionLabelingOnboardingScreen(screen);
    }

    @Override
    public void inject(TransactionLabelingScreen screen) {
      injectTransactionLabelingScreen(screen);
    }

    @Override
    public void inject(TransactionLabelingBottomSheetView view) {
      injectTransactionLabelingBottomSheetView(view);
    }

    @Override
    public void inject(TransactionDetailsView view) {
      injectTransactionDetailsView(view);
    }

    @Override
    public void inject(TransactionLabelingSubtypeHolder holder) {
      injectTransactionLabelingSubtypeHolder(holder);
    }

    @Override
    public void inject(TransactionLabelingTransferComponentView view) {
      injectTransactionLabelingTransferComponentView(view);
    }

    @Override
    public void inject(TransactionLabelingView view) {
      injectTransactionLabelingView(view);
    }

    @Override
    public void inject(TransactionListSection section) {
      injectTransactionListSection(section);
    }

    @Override
    public void inject(TransactionListSectionView view) {
      injectTransactionListSectionView(view);
    }

    @Override
    public void inject(TrackAccountScreen screen) {
      injectTrackAccountScreen(screen);
    }

    @Override
    public void inject(TrackAccountView view) {
      injectTrackAccountView(view);
    }

    @Override
    public void inject(FastLinkWebStep step) {
      injectFastLinkWebStep(step);
    }

    @Override
    public void inject(FastLinkWebView view) {
      injectFastLinkWebView(view);
    }

    @Override
    public void inject(FastLinkDummyWebStep step) {
      injectFastLinkDummyWebStep(step);
    }

    @Override
    public void inject(FastLinkDummyWebView view) {
      injectFastLinkDummyWebView(view);
    }

    @Override
    public void inject(TrackAccountMicroDepositRedirectStep step) {
      injectTrackAccountMicroDepositRedirectStep(step);
    }

    @Override
    public void inject(TrackAccountTypeSelectionStep step) {
      injectTrackAccountTypeSelectionStep(step);
    }

    @Override
    public void inject(ExternalAccountLinkEditStep step) {
      injectExternalAccountLinkEditStep(step);
    }

    @Override
    public void inject(ExternalAccountStep step) {
      injectExternalAccountStep(step);
    }

    @Override
    public void inject(TrackAccountJourney journey) {
      injectTrackAccountJourney(journey);
    }

    /**
     * Sets each member in place on the given object and returns that same object. Every provider
     * is read once, at injection time, so the object keeps whatever instance the provider gave
     * then.
     */
    private MortgageDetailScreen injectMortgageDetailScreen(MortgageDetailScreen instance) {
      MortgageDetailScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      MortgageDetailScreen_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      MortgageDetailScreen_MembersInjector.injectMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      MortgageDetailScreen_MembersInjector.injectAssetAndDebtLinker(
          instance, appComponentImpl.assetAndDebtLinkerProvider.get());
      MortgageDetailScreen_MembersInjector.injectClock(
          instance, appComponentImpl.easternTimeClockProvider.get());
      MortgageDetailScreen_MembersInjector.injectLinkCoordinator(
          instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      // The provider itself is handed over rather than a value, so no flow is created during
      // injection. The screen decides when to ask for one, and how often.
      MortgageDetailScreen_MembersInjector.injectTrackAccountFlowProvider(
          instance, appComponentImpl.trackAccountFlowProvider);
      MortgageDetailScreen_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Same members as the real estate variant further down, except that no api or clock is set
     * here.
     */
    private MortgageAddedScreen injectMortgageAddedScreen(MortgageAddedScreen instance) {
      MortgageAddedScreen_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      MortgageAddedScreen_MembersInjector.injectPropertyRouter(
          instance, appComponentImpl.propertyRouterProvider.get());
      MortgageAddedScreen_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      MortgageAddedScreen_MembersInjector.injectNavigatorWrapper(
          instance, appComponentImpl.navigatorWrapperProvider.get());
      return instance;
    }

    /**
     * Both values are read from their providers when this view is injected, not when they are
     * first used.
     */
    private MortgageAddedView injectMortgageAddedView(MortgageAddedView instance) {
      MortgageAddedView_MembersInjector.injectMarkupText(
          instance, appComponentImpl.markupTextProvider.get());
      MortgageAddedView_MembersInjector.injectProductMetricsPublisherFactory(instance,
          appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * The input method manager comes from a parent method rather than a held provider. It is
     * looked up again on every injection.
     */
    private MortgageFormScreen injectMortgageFormScreen(MortgageFormScreen instance) {
      MortgageFormScreen_MembersInjector.injectInputManager(
          instance, appComponentImpl.inputMethodManager());
      // The api is obtained through a parent method on each call rather than from a cached
      // provider field.
      MortgageFormScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      MortgageFormScreen_MembersInjector.injectMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      MortgageFormScreen_MembersInjector.injectPropertyRouter(
          instance, appComponentImpl.propertyRouterProvider.get());
      MortgageFormScreen_MembersInjector.injectClock(
          instance, appComponentImpl.easternTimeClockProvider.get());
      MortgageFormScreen_MembersInjector.injectNetworkErrorToaster(
          instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      MortgageFormScreen_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * The only member set here is the money formatter. Any other field of the view is left as the
     * view itself sets it.
     */
    private MortgageDetailView injectMortgageDetailView(MortgageDetailView instance) {
      MortgageDetailView_MembersInjector
          .injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private MortgageFormView injectMortgageFormView(MortgageFormView instance) {
      // A new Themer is built for every form view, so no two views share one.
      MortgageFormView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * Sets the router, metrics publisher and toolbar helper used when a mortgage is linked to a
     * property.
     */
    private MortgageLinkRealEstateScreen injectMortgageLinkRealEstateScreen(
        MortgageLinkRealEstateScreen instance) {
      MortgageLinkRealEstateScreen_MembersInjector.injectPropertyRouter(
          instance, appComponentImpl.propertyRouterProvider.get());
      MortgageLinkRealEstateScreen_MembersInjector.injectMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      MortgageLinkRealEstateScreen_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private RealEstateAddedScreen injectRealEstateAddedScreen(RealEstateAddedScreen instance) {
      RealEstateAddedScreen_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RealEstateAddedScreen_MembersInjector.injectPropertyRouter(
          instance, appComponentImpl.propertyRouterProvider.get());
      RealEstateAddedScreen_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      RealEstateAddedScreen_MembersInjector.injectNavigatorWrapper(
          instance, appComponentImpl.navigatorWrapperProvider.get());
      return instance;
    }

    private RealEstateAddedView injectRealEstateAddedView(RealEstateAddedView instance) {
      RealEstateAddedView_MembersInjector.injectMarkupText(
          instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * Every view instance gets its own lookup of toaster, places client and environment.
     */
    private RealEstateAddressLookupView injectRealEstateAddressLookupView(
        RealEstateAddressLookupView instance) {
      RealEstateAddressLookupView_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      RealEstateAddressLookupView_MembersInjector.injectPlacesApi(
          instance, appComponentImpl.providePlacesClientProvider.get());
      // The environment is taken straight from the module's static factory method, so nothing is
      // cached on either component for it.
      RealEstateAddressLookupView_MembersInjector.injectApplicationEnvironment(
          instance, EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
      return instance;
    }

    private RealEstateAskAptScreen injectRealEstateAskAptScreen(RealEstateAskAptScreen instance) {
      RealEstateAskAptScreen_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Only the toolbar helper is set, which suggests the screen's other state comes from outside
     * injection.
     */
    private ExternalTortarixAccountScreen injectExternalTortarixAccountScreen(
        ExternalTortarixAccountScreen instance) {
      ExternalTortarixAccountScreen_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Two injectors are involved because the toolbar helper belongs to the SuccessScreen type. It
     * is set first, through that type's injector, and then this class's own metrics publisher is
     * set.
     */
    private RealEstateSuccessScreen injectRealEstateSuccessScreen(
        RealEstateSuccessScreen instance) {
      // This injector is the one that takes this instance for the toolbar helper. Moving the
      // member to this class would require switching the call to
      // RealEstateSuccessScreen_MembersInjector.
      SuccessScreen_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      RealEstateSuccessScreen_MembersInjector.injectMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * The same places client provider feeds both this screen and RealEstateAddressLookupView.
     * Whether they share one client depends on that provider.
     */
    private RealEstateAddressLookupScreen injectRealEstateAddressLookupScreen(
        RealEstateAddressLookupScreen instance) {
      RealEstateAddressLookupScreen_MembersInjector.injectPlacesApiClient(
          instance, appComponentImpl.providePlacesClientProvider.get());
      RealEstateAddressLookupScreen_MembersInjector.injectRepository(
          instance, appComponentImpl.repositoryProvider.get());
      RealEstateAddressLookupScreen_MembersInjector.injectMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // The error reporter comes from a parent method, so it is fetched again for each screen that
      // is injected.
      RealEstateAddressLookupScreen_MembersInjector
          .injectErrorReporter(instance, appComponentImpl.errorReporter());
      RealEstateAddressLookupScreen_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      RealEstateAddressLookupScreen_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Sets the formatter, toaster and disposer a property detail view needs.
     */
    private RealEstateDetailView injectRealEstateDetailView(RealEstateDetailView instance) {
      RealEstateDetailView_MembersInjector
          .injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      RealEstateDetailView_MembersInjector
          .injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // A new RxDisposer is made for each view, so disposing one view's subscriptions never
      // touches those of another instance.
      RealEstateDetailView_MembersInjector
          .injectAutoDisposer(instance, new RxDisposer());
      return instance;
    }

    /**
     * Needs the api, router and both toasters. Network failures are meant for the network error
     * toaster and other messages for the plain one.
     */
    private RealEstateValueScreen injectRealEstateValueScreen(RealEstateValueScreen instance) {
      RealEstateValueScreen_MembersInjector
          .injectApi(instance, appComponentImpl.defaultApi());
      RealEstateValueScreen_MembersInjector
          .injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RealEstateValueScreen_MembersInjector
          .injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RealEstateValueScreen_MembersInjector
          .injectPropertyRouter(instance, appComponentImpl.propertyRouterProvider.get());
      RealEstateValueScreen_MembersInjector
          .injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      RealEstateValueScreen_MembersInjector
          .injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * The markup text and money formatter are read from the parent at the moment of injection.
     */
    private RealEstateStreetViewView injectRealEstateStreetViewView(RealEstateStreetViewView instance) {
      RealEstateStreetViewView_MembersInjector
          .injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      RealEstateStreetViewView_MembersInjector
          .injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private RealEstateLinkMortgageView injectRealEstateLinkMortgageView(RealEstateLinkMortgageView instance) {
      RealEstateLinkMortgageView_MembersInjector
          .injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * The repository provider is also used by the address lookup screen. Whether both see the same
     * data depends on that provider's scope in the parent.
     */
    private RealEstateStreetViewScreen injectRealEstateStreetViewScreen(RealEstateStreetViewScreen instance) {
      RealEstateStreetViewScreen_MembersInjector
          .injectRepository(instance, appComponentImpl.repositoryProvider.get());
      RealEstateStreetViewScreen_MembersInjector
          .injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      RealEstateStreetViewScreen_MembersInjector
          .injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RealEstateStreetViewScreen_MembersInjector
          .injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());

      return instance;
    }

    /**
     * Mirrors the mortgage form injection apart from the clock. Any member added to one form
     * screen has to be added here as well if the two are meant to stay alike.
     */
    private RealEstateManualScreen injectRealEstateManualScreen(RealEstateManualScreen instance) {
      RealEstateManualScreen_MembersInjector
          .injectInputManager(instance, appComponentImpl.inputMethodManager());
      RealEstateManualScreen_MembersInjector
          .injectApi(instance, appComponentImpl.defaultApi());
      RealEstateManualScreen_MembersInjector
          .injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RealEstateManualScreen_MembersInjector
          .injectPropertyRouter(instance, appComponentImpl.propertyRouterProvider.get());
      RealEstateManualScreen_MembersInjector
          .injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      RealEstateManualScreen_MembersInjector
          .injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }
  }
}
