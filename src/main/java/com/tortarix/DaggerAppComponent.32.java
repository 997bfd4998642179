package com.tortarix;

import anvil.component.com.tortarix.appcomponent.EntryComponentA;
import anvil.component.com.tortarix.appcomponent.entrycomponenta.LoggedInComponentA;
import anvil.component.com.tortarix.appcomponent.entrycomponenta.LoggedOutComponentA;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.dashboard.DashboardComponent;
import com.tortarix.dashboard.ui.dashboard.PathProjectionView;
import com.tortarix.dashboard.ui.dashboard.PathProjectionView_MembersInjector;
import com.tortarix.dashboard.ui.dashboard.SignUpOpenAccountCardView;
import com.tortarix.dashboard.ui.dashboard.SignUpOpenAccountCardView_MembersInjector;
import com.tortarix.dashboard.ui.dashboard.TlhLandingScreen;
import com.tortarix.dashboard.ui.dashboard.TlhLandingScreen_MembersInjector;
import com.tortarix.dashboard.ui.dashboard.TlhLandingView;
import com.tortarix.dashboard.ui.dashboard.TlhLandingView_MembersInjector;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsView;
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptView;
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptView_MembersInjector;
import com.tortarix.dashboard.ui.dashboard.merchandising.AddonInvestmentAccountMerchandiseView;
import com.tortarix.dashboard.ui.dashboard.merchandising.AddonInvestmentAccountMerchandiseView_AddonInvestmentAccountBottomSheetCallback_MembersInjector;
import com.tortarix.dashboard.ui.dashboard.merchandising.AddonInvestmentAccountMerchandiseView_MembersInjector;
import com.tortarix.dashboard.ui.dashboard.path.PathGoalsOverviewStep;
import com.tortarix.dashboard.ui.dashboard.path.PathGoalsOverviewView;
import com.tortarix.dashboard.ui.maintenance.MaintenanceView;
import com.tortarix.dashboard.ui.maintenance.MaintenanceView_MembersInjector;
import com.tortarix.dashboard.ui.trybeforeyoubuy.InvestingCalloutCardView;
import com.tortarix.entry.AffiliateLinker;
import com.tortarix.entry.AffiliateLinker_Factory;
import com.tortarix.entry.EntryInitializationStepFactory;
import com.tortarix.entry.EntryInitializationStepFactory_Impl;
import com.tortarix.entry.EntryInitializationStep_Factory;
import com.tortarix.entry.EntryJourneyFactory;
import com.tortarix.entry.EntryJourneyFactory_Impl;
import com.tortarix.entry.EntryJourney_Factory;
import com.tortarix.explore.ChoosePortfolioStep;
import com.tortarix.explore.ChoosePortfolioStep_MembersInjector;
import com.tortarix.explore.ExploreComponent;
import com.tortarix.explore.ExploreJourney;
import com.tortarix.explore.ExploreJourney_MembersInjector;
import com.tortarix.explore.NewAccountOpeningHandler;
import com.tortarix.explore.PortfolioDetailStep;
import com.tortarix.explore.PortfolioDetailStep_MembersInjector;
import com.tortarix.explore.StockCollectionCategoryStep;
import com.tortarix.explore.StockCollectionCategoryStep_MembersInjector;
import com.tortarix.explore.views.TrendingStockPicker;
import com.tortarix.explore.views.TrendingStockPicker_MembersInjector;
import com.tortarix.singular.FirstLaunchRunner;
import com.tortarix.singular.FirstLaunchRunner_Factory;
import com.tortarix.singular.InstallReferrer;
import com.tortarix.singular.InstallReferrer_Factory;
import com.tortarix.theme.Themer;
import com.tortarix.ui.SuccessView;
import com.tortarix.ui.SuccessView_MembersInjector;
import com.tortarix.ui.TimeFormatter;
import com.tortarix.ui.TimeFormatter_Factory;
import com.tortarix.ui.transfer.AccountChoiceView;
import com.tortarix.ui.transfer.AccountChoiceView_MembersInjector;
import com.tortarix.views.AddButton;
import com.tortarix.views.AddButton_MembersInjector;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Object graph for the app component and its child components. Each child keeps the
 * AppComponentImpl it was built from and pulls shared bindings from it.
 */
public final class DaggerAppComponent {
  /**
   * Each create() returns a new ExploreComponentImpl and keeps no reference to it, so nothing made
   * by one explore component is reused by the next.
   */
  private static final class ExploreComponentFactory implements ExploreComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ExploreComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ExploreComponent create() {
      return new ExploreComponentImpl(appComponentImpl);
    }
  }

  /**
   * Has no provider fields of its own. Every binding is either read from the parent app component
   * on each injection or built new, so two injected objects share only what the parent shares.
   */
  private static final class ExploreComponentImpl implements ExploreComponent {
    private final AppComponentImpl appComponentImpl;

    private ExploreComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new handler on every call, so each PortfolioDetailStep gets its own instance. Its
     * api, portal, toasters and laboratory come from the app component.
     */
    private NewAccountOpeningHandler newAccountOpeningHandler() {
      return new NewAccountOpeningHandler(appComponentImpl.suspendApi(), appComponentImpl.signUpPortalImplProvider.get(), appComponentImpl.provideNetworkErrorToasterProvider.get(), appComponentImpl.provideToasterProvider.get(), appComponentImpl.provideLaboratoryProvider.get());
    }

    @Override
    public void inject(PortfolioDetailStep step) {
      injectPortfolioDetailStep(step);
    }

    @Override
    public void inject(TrendingStockPicker picker) {
      injectTrendingStockPicker(picker);
    }

    @Override
    public void inject(ExploreJourney journey) {
      injectExploreJourney(journey);
    }

    @Override
    public void inject(ChoosePortfolioStep step) {
      injectChoosePortfolioStep(step);
    }

    @Override
    public void inject(StockCollectionCategoryStep step) {
      injectStockCollectionCategoryStep(step);
    }

    /**
     * Fields are set one after another in this order. The step must not rely on any of them until
     * this method returns.
     */
    private PortfolioDetailStep injectPortfolioDetailStep(PortfolioDetailStep instance) {
      PortfolioDetailStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      PortfolioDetailStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      PortfolioDetailStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // A new Themer is made for each injection rather than shared.
      PortfolioDetailStep_MembersInjector.injectThemer(instance, new Themer());
      PortfolioDetailStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      PortfolioDetailStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      PortfolioDetailStep_MembersInjector.injectAddPortfolioHandler(instance, newAccountOpeningHandler());
      PortfolioDetailStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      PortfolioDetailStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      PortfolioDetailStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      PortfolioDetailStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // The Glide wrapper comes from a static module call on each injection, not from a provider
      // field on the parent.
      PortfolioDetailStep_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      return instance;
    }

    private TrendingStockPicker injectTrendingStockPicker(TrendingStockPicker instance) {
      TrendingStockPicker_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      // vibrator() is a method on the parent and is called once per injection.
      TrendingStockPicker_MembersInjector.injectVibrator(instance, appComponentImpl.vibrator());
      TrendingStockPicker_MembersInjector.injectThemer(instance, new Themer());
      TrendingStockPicker_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private ExploreJourney injectExploreJourney(ExploreJourney instance) {
      ExploreJourney_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
      ExploreJourney_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      ExploreJourney_MembersInjector.injectInvestmentPortal(instance, appComponentImpl.investmentPortalImplProvider.get());
      ExploreJourney_MembersInjector.injectAssetDetailPortal(instance, appComponentImpl.assetDetailPortalImplProvider.get());
      ExploreJourney_MembersInjector.injectStockInvestingPortal(instance, appComponentImpl.stockInvestingPortalImplProvider.get());
      return instance;
    }

    private ChoosePortfolioStep injectChoosePortfolioStep(ChoosePortfolioStep instance) {
      ChoosePortfolioStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      ChoosePortfolioStep_MembersInjector.injectThemer(instance, new Themer());
      // This step takes defaultApi(), while PortfolioDetailStep takes suspendApi().
      ChoosePortfolioStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ChoosePortfolioStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ChoosePortfolioStep_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      return instance;
    }

    private StockCollectionCategoryStep injectStockCollectionCategoryStep(
        StockCollectionCategoryStep instance) {
      StockCollectionCategoryStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      StockCollectionCategoryStep_MembersInjector.injectThemer(instance, new Themer());
      StockCollectionCategoryStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      StockCollectionCategoryStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }
  }

  /**
   * Entry-level subcomponent. Its providers are built once in initialize() and live as long as
   * this instance does.
   */
  private static final class EntryComponentAImpl implements EntryComponentA {
    private final AppComponentImpl appComponentImpl;

    /**
     * Alias for this, read inside the anonymous Provider classes below, where a bare this would
     * mean the anonymous instance. Field initializers run before the constructor body, so this is
     * already set when initialize() runs.
     */
    private final EntryComponentAImpl entryComponentAImpl = this;

    private Provider<FirstLaunchRunner> firstLaunchRunnerProvider;

    private EntryInitializationStep_Factory entryInitializationStepProvider;

    private Provider<InstallReferrer> installReferrerProvider;

    private Provider<AffiliateLinker> affiliateLinkerProvider;

    private Provider<EntryInitializationStepFactory> entryInitializationStepFactoryProvider;

    private EntryJourney_Factory entryJourneyProvider;

    private Provider<LoggedInComponentA.SubcomponentFactory> createLoggedInComponentFactoryProvider;

    private Provider<LoggedOutComponentA.SubcomponentFactory> createLoggedOutComponentFactoryProvider;

    private Provider<EntryJourneyFactory> entryJourneyFactoryProvider;

    private EntryComponentAImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      // Must run after appComponentImpl is assigned, because every provider built here reads from
      // it.
      initialize();

    }

    private void initialize() {
      // installReferrerProvider is assigned inline in the same expression that passes it to
      // FirstLaunchRunner_Factory, so the runner and the field share one cached referrer.
      // SingleCheck keeps the first value it returns. As a result, each EntryComponentAImpl has
      // its own FirstLaunchRunner and InstallReferrer rather than app-wide ones. The raw
      // (Provider) casts let a provider with one generic type be passed where the factory's
      // parameter has another, because generic Provider types do not convert to one another.
      this.firstLaunchRunnerProvider = SingleCheck.provider(FirstLaunchRunner_Factory.create(this.installReferrerProvider = SingleCheck.provider(InstallReferrer_Factory.create((Provider) appComponentImpl.provideApplicationProvider, appComponentImpl.provideOpsMetricsPublisherProvider, appComponentImpl.errorReporterProvider, appComponentImpl.provideInstallReferrerClientProvider, appComponentImpl.providePrefsProvider)), appComponentImpl.providePrefsProvider));
      this.affiliateLinkerProvider = SingleCheck.provider(AffiliateLinker_Factory.create((Provider) appComponentImpl.activityAccessImplProvider, (Provider) appComponentImpl.firebaseDynamicLinksImplProvider, appComponentImpl.providePrefsProvider));
      // Unlike the two providers above, this is not wrapped in SingleCheck, so this component does
      // not cache the step factory.
      this.entryInitializationStepFactoryProvider = EntryInitializationStepFactory_Impl.create(this.entryInitializationStepProvider = EntryInitializationStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider, appComponentImpl.provideLaboratoryProvider, appComponentImpl.appGlobalConfigProvider, appComponentImpl.pageForceUpgradeConfigProvider));
      // Each get() returns a new factory, and nothing is cached. Both anonymous providers capture
      // entryComponentAImpl, so logged-in and logged-out components are built as children of this
      // entry component.
      this.createLoggedInComponentFactoryProvider = new Provider<LoggedInComponentA.SubcomponentFactory>() {
        @Override
        public LoggedInComponentA.SubcomponentFactory get() {
          return new LoggedInComponentAFactory(appComponentImpl, entryComponentAImpl);
        }
      };
      this.createLoggedOutComponentFactoryProvider = new Provider<LoggedOutComponentA.SubcomponentFactory>() {
        @Override
        public LoggedOutComponentA.SubcomponentFactory get() {
          return new LoggedOutComponentAFactory(appComponentImpl, entryComponentAImpl);
        }
      };
      // Must stay last. It reads firstLaunchRunnerProvider, affiliateLinkerProvider,
      // entryInitializationStepFactoryProvider and the two create...FactoryProvider fields, which
      // are null until the lines above assign them. Moving this assignment earlier would hand null
      // providers to the journey factory.
      this.entryJourneyFactoryProvider = EntryJourneyFactory_Impl.create(this.entryJourneyProvider = EntryJourney_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider, appComponentImpl.provideRootNavigatorProvider, appComponentImpl.logOutJanitorProvider, (Provider)appComponentImpl.readAuthenticatorImplProvider, (Provider)appComponentImpl.productMetricsPublisherFactoryImplProvider, (Provider)appComponentImpl.securityProviderInstallerImplProvider, firstLaunchRunnerProvider, affiliateLinkerProvider, entryInitializationStepFactoryProvider, appComponentImpl.updateRequiredScreenFactoryProvider, (Provider)createLoggedInComponentFactoryProvider, (Provider)createLoggedOutComponentFactoryProvider));
    }

    @Override
    public EntryJourneyFactory getEntryJourneyFactory() {
      return entryJourneyFactoryProvider.get();
    }

    /**
     * Returns a new factory on every call, the same as
     * createLoggedInComponentFactoryProvider.get(). Callers get a different object each time.
     */
    @Override
    public LoggedInComponentA.SubcomponentFactory createLoggedInComponentFactory() {
      return new LoggedInComponentAFactory(appComponentImpl, entryComponentAImpl);
    }

    @Override
    public LoggedOutComponentA.SubcomponentFactory createLoggedOutComponentFactory() {
      return new LoggedOutComponentAFactory(appComponentImpl, entryComponentAImpl);
    }
  }

  /**
   * Each createEntryComponent() call builds a separate EntryComponentAImpl with its own cached
   * FirstLaunchRunner, InstallReferrer and AffiliateLinker.
   */
  private static final class EntryComponentAFactory implements EntryComponentA.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private EntryComponentAFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EntryComponentA createEntryComponent() {
      return new EntryComponentAImpl(appComponentImpl);
    }
  }

  /**
   * Dashboard subcomponent. Its only binding of its own is timeFormatterProvider; everything else
   * comes from the app component or is made per injection.
   */
  private static final class DashboardComponentImpl implements DashboardComponent {
    private final AppComponentImpl appComponentImpl;

    private final DashboardComponentImpl dashboardComponentImpl = this;

    private Provider<TimeFormatter> timeFormatterProvider;

    private DashboardComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    private void initialize() {
      // Cached per component. SignUpOpenAccountCardView and AddonInvestmentAccountMerchandiseView
      // injected through the same DashboardComponentImpl therefore share one TimeFormatter.
      this.timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
    }

    /**
     * Each inject overload only delegates. The private inject methods return the instance, but
     * these overloads discard it.
     */
    @Override
    public void inject(AddButton addButton) {
      injectAddButton(addButton);
    }

    @Override
    public void inject(SignUpOpenAccountCardView signUpOpenAccountCardView) {
      injectSignUpOpenAccountCardView(signUpOpenAccountCardView);
    }

    @Override
    public void inject(AccountChoiceView accountChoiceView) {
      injectAccountChoiceView(accountChoiceView);
    }

    @Override
    public void inject(PathProjectionView pathProjectionView) {
      injectPathProjectionView(pathProjectionView);
    }

    @Override
    public void inject(SuccessView successView) {
      injectSuccessView(successView);
    }

    @Override
    public void inject(DashboardPromptView dashboardPromptView) {
      injectDashboardPromptView(dashboardPromptView);
    }

    @Override
    public void inject(MaintenanceView maintenanceView) {
      injectMaintenanceView(maintenanceView);
    }

    @Override
    public void inject(
        AddonInvestmentAccountMerchandiseView addonInvestmentAccountMerchandiseView) {
      injectAddonInvestmentAccountMerchandiseView(addonInvestmentAccountMerchandiseView);
    }

    @Override
    public void inject(
        AddonInvestmentAccountMerchandiseView.AddonInvestmentAccountBottomSheetCallback addonInvestmentAccountBottomSheetCallback) {
      injectAddonInvestmentAccountBottomSheetCallback(addonInvestmentAccountBottomSheetCallback);
    }

    @Override
    public void inject(TlhLandingScreen tlhLandingScreen) {
      injectTlhLandingScreen(tlhLandingScreen);
    }

    @Override
    public void inject(TlhLandingView tlhLandingView) {
      injectTlhLandingView(tlhLandingView);
    }

    @Override
    public void inject(PathGoalsOverviewStep pathGoalsOverviewStep) {
      injectPathGoalsOverviewStep(pathGoalsOverviewStep);
    }

    @Override
    public void inject(PathGoalsOverviewView pathGoalsOverviewView) {
      injectPathGoalsOverviewView(pathGoalsOverviewView);
    }

    @Override
    public void inject(AccountRequestsView accountRequestsView) {
      injectAccountRequestsView(accountRequestsView);
    }

    @Override
    public void inject(InvestingCalloutCardView investingCalloutCardView) {
      injectInvestingCalloutCardView(investingCalloutCardView);
    }

    private AddButton injectAddButton(AddButton instance) {
      AddButton_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private SignUpOpenAccountCardView injectSignUpOpenAccountCardView(
        SignUpOpenAccountCardView instance) {
      SignUpOpenAccountCardView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // This TimeFormatter is the component-wide instance from timeFormatterProvider, not a new
      // one.
      SignUpOpenAccountCardView_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
      SignUpOpenAccountCardView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      SignUpOpenAccountCardView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      SignUpOpenAccountCardView_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private AccountChoiceView injectAccountChoiceView(AccountChoiceView instance) {
      AccountChoiceView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private PathProjectionView injectPathProjectionView(PathProjectionView instance) {
      PathProjectionView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      PathProjectionView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private SuccessView injectSuccessView(SuccessView instance) {
      SuccessView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private DashboardPromptView injectDashboardPromptView(DashboardPromptView instance) {
      DashboardPromptView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      DashboardPromptView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DashboardPromptView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private MaintenanceView injectMaintenanceView(MaintenanceView instance) {
      MaintenanceView_MembersInjector.injectThemer(instance, new Themer());
      MaintenanceView_MembersInjector.injectBuildVariants(instance, appComponentImpl.buildVariantsProvider.get());
      // Preferences come from the same providePrefsProvider that the entry component's
      // InstallReferrer, FirstLaunchRunner and AffiliateLinker use.
      MaintenanceView_MembersInjector.injectSharedPreferences(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private AddonInvestmentAccountMerchandiseView injectAddonInvestmentAccountMerchandiseView(
        AddonInvestmentAccountMerchandiseView instance) {
      AddonInvestmentAccountMerchandiseView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AddonInvestmentAccountMerchandiseView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AddonInvestmentAccountMerchandiseView_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
      AddonInvestmentAccountMerchandiseView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private AddonInvestmentAccountMerchandiseView.AddonInvestmentAccountBottomSheetCallback injectAddonInvestmentAccountBottomSheetCallback(
        AddonInvestmentAccountMerchandiseView.AddonInvestmentAccountBottomSheetCallback instance) {
      AddonInvestmentAccountMerchandiseView_AddonInvestmentAccountBottomSheetCallback_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private TlhLandingScreen injectTlhLandingScreen(TlhLandingScreen instance) {
      TlhLandingScreen_MembersInjector.injectDashboardPortal(instance, appComponentImpl.dashboardPortalImplProvider.get());
      // suspendApi() is called once per injection here, as it is for PortfolioDetailStep.
      TlhLandingScreen_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      TlhLandingScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TlhLandingScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      TlhLandingScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      // navigator() is a method on the parent and is called once per injection, not read from a
      // provider field.
      TlhLandingScreen_MembersInjector.injectRootNavigator(instance, appComponentImpl.navigator());
      return instance;
    }

    private TlhLandingView injectTlhLandingView(TlhLandingView instance) {
      // The animator comes from a static module call, not from javaBlendProvider as it does for
      // DashboardPromptView.
      TlhLandingView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

  }
}
