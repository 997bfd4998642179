package com.tortarix;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.accountquiz.AccountQuizPortalImpl;
import com.tortarix.activityaccess.ActivityAccessImpl;
import com.tortarix.activityaccess.ActivityCollectorImpl;
import com.tortarix.assetdetail.AddToPortfolioHandlerFactory;
import com.tortarix.assetdetail.AddToPortfolioHandlerFactory_Impl;
import com.tortarix.assetdetail.AddToPortfolioHandler_Factory;
import com.tortarix.assetdetail.AssetDetailComponent;
import com.tortarix.assetdetail.AssetDetailStep;
import com.tortarix.assetdetail.AssetDetailStep_MembersInjector;
import com.tortarix.assetdetail.AssetInCollectionBottomSheetView;
import com.tortarix.assetdetail.AssetInCollectionBottomSheetView_MembersInjector;
import com.tortarix.assetdetail.SelectAccountBottomSheet;
import com.tortarix.assetdetail.SelectPortfoliosEmptyBottomSheetView;
import com.tortarix.assetdetail.SelectPortfoliosEmptyBottomSheetView_MembersInjector;
import com.tortarix.assetdetail.StockCollectionDetailStep;
import com.tortarix.assetdetail.StockCollectionDetailStep_MembersInjector;
import com.tortarix.assetdetail.StockCollectionInformationBottomSheetView;
import com.tortarix.assetdetail.StockCollectionInformationBottomSheetView_MembersInjector;
import com.tortarix.auth.AuthComponent;
import com.tortarix.auth.ui.links.AuthenticatedWebStep;
import com.tortarix.auth.ui.links.AuthenticatedWebStep_MembersInjector;
import com.tortarix.auth.ui.links.AuthenticatedWebView;
import com.tortarix.auth.ui.links.AuthenticatedWebView_MembersInjector;
import com.tortarix.auth.ui.links.MetricsWebViewClientDecoratorFactory;
import com.tortarix.auth.ui.links.MetricsWebViewClientDecoratorFactory_Impl;
import com.tortarix.auth.ui.links.MetricsWebViewClientDecorator_Factory;
import com.tortarix.auth.ui.lock.NumberPadButton;
import com.tortarix.auth.ui.lock.NumberPadButton_MembersInjector;
import com.tortarix.auth.ui.login.LoginView;
import com.tortarix.auth.ui.login.LoginView_MembersInjector;
import com.tortarix.auth.ui.login.PasswordResetConfirmationView;
import com.tortarix.auth.ui.login.RequiresMfaBlockerView;
import com.tortarix.auth.ui.login.RequiresMfaBlockerView_MembersInjector;
import com.tortarix.authentication.AccessTokenRepository;
import com.tortarix.authentication.AccessTokenSaver;
import com.tortarix.cash.ui.cash.manage.accountnumber.AccountAndRoutingNumberStepFactory;
import com.tortarix.cash.ui.cash.manage.accountnumber.AccountAndRoutingNumberStep_Factory;
import com.tortarix.cash.ui.cash.manage.accountnumber.metrics.AccountAndRoutingNumberAnalyticsFactory;
import com.tortarix.cash.ui.cash.manage.accountnumber.metrics.AccountAndRoutingNumberAnalytics_Factory;
import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchBottomSheetSectionFactory;
import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchBottomSheetSection_Factory;
import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchandisingSectionFactory;
import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchandisingSection_Factory;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountConverter;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListItems;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListSectionFactory;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListSection_Factory;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsSectionFactory;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsSection_Factory;
import com.tortarix.investment.ui.account.AccountOverviewNavigatorImpl;
import com.tortarix.repository.AddFundsRepository;
import com.tortarix.singular.AdvertisingIdClientWrapper;
import com.tortarix.theme.Themer;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.transfer.accounttransfer.AccountInfoHelpScreenFactory;
import com.tortarix.transfer.accounttransfer.AccountInfoHelpScreen_Factory;
import com.tortarix.transfer.accounttransfer.AccountTransferIntroStepFactory;
import com.tortarix.transfer.accounttransfer.AccountTransferIntroStep_Factory;
import com.tortarix.transfer.accounttransfer.AccountTransferJourneyFactory;
import com.tortarix.transfer.accounttransfer.AccountTransferJourney_Factory;
import com.tortarix.transfer.accounttransfer.AccountTypeConversionConfirmationScreenFactory;
import com.tortarix.transfer.accounttransfer.AccountTypeConversionConfirmationScreen_Factory;
import com.tortarix.ui.account.AccountNotFundedStepFactory;
import com.tortarix.ui.account.AccountNotFundedStep_Factory;
import com.tortarix.ui.signup.AccountRequestCreator;
import com.tortarix.views.input.validators.EmailLegacyValidator;
import com.tortarix.views.input.validators.EmailLegacyValidator_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * This factory holds the app component so each subcomponent it creates draws its app-level
   * providers from that same AppComponentImpl.
   */
  private static final class AssetDetailComponentFactory
      implements AssetDetailComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AssetDetailComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AssetDetailComponent create() {
      // Each create call builds a fresh subcomponent with its own providers. Nothing is cached
      // between calls, so state held by one subcomponent's providers is not shared with another.
      return new AssetDetailComponentImpl(appComponentImpl);
    }
  }

  /**
   * Members are injected from two sources: providers owned by this subcomponent, and the parent's
   * providers reached through appComponentImpl.
   */
  private static final class AssetDetailComponentImpl implements AssetDetailComponent {
    private final AssetDetailComponentImpl assetDetailComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<AddToPortfolioHandlerFactory> addToPortfolioHandlerFactoryProvider;

    private AddToPortfolioHandler_Factory addToPortfolioHandlerProvider;

    /**
     * The providers must be assigned before any inject method runs. Every inject path reads them,
     * so initialize is called from the constructor rather than lazily.
     */
    private AssetDetailComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    private void initialize() {
      // The handler factory is assigned inside the argument list, so addToPortfolioHandlerProvider
      // and the factory wrapped by AddToPortfolioHandlerFactory_Impl are the same object.
      // Reassigning one field alone would let them drift apart. This step reads provider fields
      // from appComponentImpl when it runs, so an AppComponentImpl whose fields are not yet
      // assigned would hand null providers to the handler factory.
      this.addToPortfolioHandlerFactoryProvider =
          AddToPortfolioHandlerFactory_Impl.create(
              this.addToPortfolioHandlerProvider =
                  AddToPortfolioHandler_Factory.create(
                      (Provider) appComponentImpl.provideApplicationProvider,
                      (Provider) appComponentImpl.signUpPortalImplProvider,
                      Themer_Factory.create(),
                      appComponentImpl.provideDefaultApiProvider,
                      appComponentImpl.provideSuspendApiProvider,
                      appComponentImpl.provideNetworkErrorToasterProvider,
                      appComponentImpl.provideToasterProvider,
                      (Provider) appComponentImpl.snackbarDisplayerImplProvider,
                      (Provider) appComponentImpl.linkLauncherImplProvider,
                      appComponentImpl.provideOpsMetricsPublisherProvider));
    }

    @Override
    public void inject(AssetDetailStep assetDetailStep) {
      injectAssetDetailStep(assetDetailStep);
    }

    @Override
    public void inject(StockCollectionDetailStep stockCollectionDetailStep) {
      injectStockCollectionDetailStep(stockCollectionDetailStep);
    }

    @Override
    public void inject(
        StockCollectionInformationBottomSheetView stockCollectionInformationBottomSheetView) {
      injectStockCollectionInformationBottomSheetView(stockCollectionInformationBottomSheetView);
    }

    @Override
    public void inject(AssetInCollectionBottomSheetView assetInCollectionBottomSheetView) {
      injectAssetInCollectionBottomSheetView(assetInCollectionBottomSheetView);
    }

    @Override
    public void inject(
        SelectPortfoliosEmptyBottomSheetView selectPortfoliosEmptyBottomSheetView) {
      injectSelectPortfoliosEmptyBottomSheetView(selectPortfoliosEmptyBottomSheetView);
    }

    /**
     * SelectAccountBottomSheet receives no members here, so calling this leaves the instance
     * unchanged. Any new injected field on it also needs a line in this method.
     */
    @Override
    public void inject(SelectAccountBottomSheet selectAccountBottomSheet) {
    }

    /**
     * Every get() call resolves when the injection runs, not when the subcomponent is built.
     * Whether two injected steps receive the same object depends on the scoping of the parent's
     * provider.
     */
    private AssetDetailStep injectAssetDetailStep(AssetDetailStep instance) {
      AssetDetailStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AssetDetailStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      AssetDetailStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // A new Themer is built for every injected instance, so no Themer state is shared between
      // steps or views.
      AssetDetailStep_MembersInjector.injectThemer(instance, new Themer());
      AssetDetailStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AssetDetailStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      AssetDetailStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      AssetDetailStep_MembersInjector.injectAccountRequestCreator(instance, appComponentImpl.accountRequestCreatorProvider.get());
      AssetDetailStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      AssetDetailStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssetDetailStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      AssetDetailStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      AssetDetailStep_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
      AssetDetailStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      AssetDetailStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // These static provide methods are called on every injection, and this component keeps no
      // cached result of its own.
      AssetDetailStep_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      AssetDetailStep_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      AssetDetailStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      AssetDetailStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      AssetDetailStep_MembersInjector.injectSnackbarDisplayer(instance, appComponentImpl.snackbarDisplayerImplProvider.get());
      AssetDetailStep_MembersInjector.injectStockPortfolioPropertiesForEventLogging(instance, appComponentImpl.stockPortfolioPropertiesForEventLoggingProvider.get());
      // AssetDetailStep and StockCollectionDetailStep injected through one
      // AssetDetailComponentImpl both get their handler factory from the same provider field.
      AssetDetailStep_MembersInjector.injectAddToPortfolioHandlerFactory(instance, addToPortfolioHandlerFactoryProvider.get());
      AssetDetailStep_MembersInjector.injectStockInvestingOnboardingRouter(instance, appComponentImpl.stockInvestingOnboardingRouter());
      AssetDetailStep_MembersInjector.injectCrashReporter(instance, appComponentImpl.sentryCrashReporterProvider.get());
      return instance;
    }

    /**
     * The API injected here comes from suspendApi(), while AssetDetailStep gets both defaultApi()
     * and suspendApi(). The two steps are therefore not interchangeable in what they receive.
     */
    private StockCollectionDetailStep injectStockCollectionDetailStep(
        StockCollectionDetailStep instance) {
      StockCollectionDetailStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      StockCollectionDetailStep_MembersInjector.injectAccountRequestCreator(instance, appComponentImpl.accountRequestCreatorProvider.get());
      StockCollectionDetailStep_MembersInjector.injectThemer(instance, new Themer());
      StockCollectionDetailStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      StockCollectionDetailStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      StockCollectionDetailStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      StockCollectionDetailStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      StockCollectionDetailStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      StockCollectionDetailStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      StockCollectionDetailStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      StockCollectionDetailStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      // Among the asset detail targets, only this step receives a vibrator.
      StockCollectionDetailStep_MembersInjector.injectVibrator(instance, appComponentImpl.vibrator());
      StockCollectionDetailStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      StockCollectionDetailStep_MembersInjector.injectSnackbarDisplayer(instance, appComponentImpl.snackbarDisplayerImplProvider.get());
      StockCollectionDetailStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      StockCollectionDetailStep_MembersInjector.injectStockPortfolioPropertiesForEventLogging(instance, appComponentImpl.stockPortfolioPropertiesForEventLoggingProvider.get());
      StockCollectionDetailStep_MembersInjector.injectAddToPortfolioHandlerFactory(instance, addToPortfolioHandlerFactoryProvider.get());
      StockCollectionDetailStep_MembersInjector.injectStockInvestingOnboardingRouter(instance, appComponentImpl.stockInvestingOnboardingRouter());
      return instance;
    }

    private StockCollectionInformationBottomSheetView injectStockCollectionInformationBottomSheetView(
        StockCollectionInformationBottomSheetView instance) {
      StockCollectionInformationBottomSheetView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      StockCollectionInformationBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private AssetInCollectionBottomSheetView injectAssetInCollectionBottomSheetView(
        AssetInCollectionBottomSheetView instance) {
      AssetInCollectionBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
      AssetInCollectionBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AssetInCollectionBottomSheetView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private SelectPortfoliosEmptyBottomSheetView injectSelectPortfoliosEmptyBottomSheetView(
        SelectPortfoliosEmptyBottomSheetView instance) {
      // The navigator comes from the parent's navigator() method on every injection rather than
      // from a provider field held here.
      SelectPortfoliosEmptyBottomSheetView_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      return instance;
    }
  }

  private static final class AuthComponentFactory implements AuthComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthComponent create() {
      // Like the asset detail factory, every call returns a new AuthComponentImpl. Its
      // SingleCheck-cached validator is therefore scoped to that instance only.
      return new AuthComponentImpl(appComponentImpl);
    }
  }

  private static final class AuthComponentImpl implements AuthComponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<EmailLegacyValidator> emailLegacyValidatorProvider;

    private Provider<MetricsWebViewClientDecoratorFactory> metricsWebViewClientDecoratorFactoryProvider;

    private MetricsWebViewClientDecorator_Factory metricsWebViewClientDecoratorProvider;

    private AuthComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    private void initialize() {
      // SingleCheck caches the first validator without locking. LoginView injections through one
      // AuthComponentImpl share that validator, while each AuthComponentImpl gets its own. Under
      // concurrent first access, more than one validator may be built.
      this.emailLegacyValidatorProvider =
          SingleCheck.provider(
              EmailLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      // The decorator factory is assigned inline as well, so metricsWebViewClientDecoratorProvider
      // is the same object the assisted factory delegates to. Its dependencies are read from
      // appComponentImpl when this step runs.
      this.metricsWebViewClientDecoratorFactoryProvider =
          MetricsWebViewClientDecoratorFactory_Impl.create(
              this.metricsWebViewClientDecoratorProvider =
                  MetricsWebViewClientDecorator_Factory.create(
                      appComponentImpl.provideOpsMetricsPublisherProvider,
                      (Provider) appComponentImpl.authenticatorImplProvider));
    }

    @Override
    public void inject(NumberPadButton numberPadButton) {
      injectNumberPadButton(numberPadButton);
    }

    @Override
    public void inject(LoginView loginView) {
      injectLoginView(loginView);
    }

    @Override
    public void inject(AuthenticatedWebStep authenticatedWebStep) {
      injectAuthenticatedWebStep(authenticatedWebStep);
    }

    @Override
    public void inject(AuthenticatedWebView authenticatedWebView) {
      injectAuthenticatedWebView(authenticatedWebView);
    }

    @Override
    public void inject(RequiresMfaBlockerView requiresMfaBlockerView) {
      injectRequiresMfaBlockerView(requiresMfaBlockerView);
    }

    /**
     * PasswordResetConfirmationView receives no members here, so this call leaves the instance
     * unchanged.
     */
    @Override
    public void inject(PasswordResetConfirmationView passwordResetConfirmationView) {
    }

    private NumberPadButton injectNumberPadButton(NumberPadButton instance) {
      NumberPadButton_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * The email validator comes from this subcomponent's SingleCheck provider. Two LoginViews
     * injected through the same AuthComponentImpl receive the same validator.
     */
    private LoginView injectLoginView(LoginView instance) {
      LoginView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      LoginView_MembersInjector.injectEmailValidator(instance, emailLegacyValidatorProvider.get());
      LoginView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private AuthenticatedWebStep injectAuthenticatedWebStep(AuthenticatedWebStep instance) {
      AuthenticatedWebStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AuthenticatedWebStep_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      AuthenticatedWebStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AuthenticatedWebStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AuthenticatedWebStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // The application environment is obtained through a static provide call on every injection,
      // with no caching in this component.
      AuthenticatedWebStep_MembersInjector.injectApplicationEnvironment(instance, EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
      return instance;
    }

    /**
     * The decorator factory injected here is built by this subcomponent. The animator, error
     * reporter and authenticator come from the parent.
     */
    private AuthenticatedWebView injectAuthenticatedWebView(AuthenticatedWebView instance) {
      AuthenticatedWebView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      AuthenticatedWebView_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      AuthenticatedWebView_MembersInjector.injectMetricsWebViewClientDecoratorFactory(instance, metricsWebViewClientDecoratorFactoryProvider.get());
      AuthenticatedWebView_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      return instance;
    }

    private RequiresMfaBlockerView injectRequiresMfaBlockerView(RequiresMfaBlockerView instance) {
      RequiresMfaBlockerView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }
  }

  /**
   * The fields hold providers rather than instances. They start as null and stay null until
   * assigned, so subcomponents must only be created once these fields are set.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AccessTokenRepository> accessTokenRepositoryProvider;

    private Provider<AccessTokenSaver> accessTokenSaverProvider;

    /**
     * Factory-typed fields are paired with a Provider of the matching assisted factory interface.
     * The interface provider wraps the paired _Factory, following the same inline pattern as the
     * subcomponents' initialize methods, so the two fields of a pair must refer to the same
     * underlying factory.
     */
    private Provider<AccountAndRoutingNumberAnalyticsFactory> accountAndRoutingNumberAnalyticsFactoryProvider;

    private AccountAndRoutingNumberAnalytics_Factory accountAndRoutingNumberAnalyticsProvider;

    private Provider<AccountAndRoutingNumberStepFactory> accountAndRoutingNumberStepFactoryProvider;

    private AccountAndRoutingNumberStep_Factory accountAndRoutingNumberStepProvider;

    private Provider<AccountConverter> accountConverterProvider;

    private Provider<AccountInfoHelpScreenFactory> accountInfoHelpScreenFactoryProvider;

    private AccountInfoHelpScreen_Factory accountInfoHelpScreenProvider;

    private Provider<AccountListItems> accountListItemsProvider;

    private Provider<AccountListSectionFactory> accountListSectionFactoryProvider;

    private AccountListSection_Factory accountListSectionProvider;

    private Provider<AccountNotFundedStepFactory> accountNotFundedStepFactoryProvider;

    private AccountNotFundedStep_Factory accountNotFundedStepProvider;

    private Provider<AccountOverviewNavigatorImpl> accountOverviewNavigatorImplProvider;

    private Provider<AccountQuizPortalImpl> accountQuizPortalImplProvider;

    private Provider<AccountRequestCreator> accountRequestCreatorProvider;

    private Provider<AccountRequestsSectionFactory> accountRequestsSectionFactoryProvider;

    private AccountRequestsSection_Factory accountRequestsSectionProvider;

    private Provider<AccountTransferIntroStepFactory> accountTransferIntroStepFactoryProvider;

    private AccountTransferIntroStep_Factory accountTransferIntroStepProvider;

    private Provider<AccountTransferJourneyFactory> accountTransferJourneyFactoryProvider;

    private AccountTransferJourney_Factory accountTransferJourneyProvider;

    private Provider<AccountTypeConversionConfirmationScreenFactory> accountTypeConversionConfirmationScreenFactoryProvider;

    private AccountTypeConversionConfirmationScreen_Factory accountTypeConversionConfirmationScreenProvider;

    private Provider<ActivityAccessImpl> activityAccessImplProvider;

    private Provider<ActivityCollectorImpl> activityCollectorImplProvider;

    private Provider<AddFundsRepository> addFundsRepositoryProvider;

    private Provider<AddonInvestmentMerchBottomSheetSectionFactory> addonInvestmentMerchBottomSheetSectionFactoryProvider;

    private AddonInvestmentMerchBottomSheetSection_Factory addonInvestmentMerchBottomSheetSectionProvider;

    private Provider<AddonInvestmentMerchandisingSectionFactory> addonInvestmentMerchandisingSectionFactoryProvider;

    private AddonInvestmentMerchandisingSection_Factory addonInvestmentMerchandisingSectionProvider;

    private Provider<AdvertisingIdClientWrapper> advertisingIdClientWrapperProvider;
  }
}
