package com.tortarix;

import com.tortarix.basis.ui.containers.ToolkitCardView_MembersInjector;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.cash.CashComponent;
import com.tortarix.cash.debit.CashTransactionRepository;
import com.tortarix.cash.debit.IdentityVerificationFlow;
import com.tortarix.cash.debit.IdentityVerificationFlow_MembersInjector;
import com.tortarix.cash.ui.cash.category.CashCategoryCalloutView;
import com.tortarix.cash.ui.cash.category.CashCategoryCalloutView_MembersInjector;
import com.tortarix.cash.ui.cash.category.CategoryCreationSheetStep;
import com.tortarix.cash.ui.cash.category.CategoryCreationSheetStep_MembersInjector;
import com.tortarix.cash.ui.cash.category.CategoryCreationSheetView;
import com.tortarix.cash.ui.cash.category.CategoryCreationSheetView_MembersInjector;
import com.tortarix.cash.ui.cash.category.CategoryCreationStep;
import com.tortarix.cash.ui.cash.category.CategoryCreationStep_MembersInjector;
import com.tortarix.cash.ui.cash.category.CategoryCreationView;
import com.tortarix.cash.ui.cash.category.CategoryCreationView_MembersInjector;
import com.tortarix.cash.ui.cash.category.CategoryDashboardStep;
import com.tortarix.cash.ui.cash.category.CategoryDashboardStep_MembersInjector;
import com.tortarix.cash.ui.cash.category.CategoryDashboardView;
import com.tortarix.cash.ui.cash.category.CategoryDashboardView_MembersInjector;
import com.tortarix.cash.ui.cash.category.CategoryDetailStep;
import com.tortarix.cash.ui.cash.category.CategoryDetailStep_MembersInjector;
import com.tortarix.cash.ui.cash.category.CategoryDetailView;
import com.tortarix.cash.ui.cash.category.CategoryDetailView_MembersInjector;
import com.tortarix.cash.ui.cash.dashboard.CashBalanceDescriptionView;
import com.tortarix.cash.ui.cash.dashboard.CashBalanceDescriptionView_MembersInjector;
import com.tortarix.cash.ui.cash.dashboard.CashDashboardListSection;
import com.tortarix.cash.ui.cash.dashboard.CashDashboardListSection_MembersInjector;
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateView;
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateView_MembersInjector;
import com.tortarix.cash.ui.cash.manage.DebitAccountManagementSection;
import com.tortarix.cash.ui.cash.manage.DebitAccountManagementSection_MembersInjector;
import com.tortarix.cash.ui.cash.manage.DebitAccountManagementView;
import com.tortarix.cash.ui.cash.manage.DebitAccountManagementView_MembersInjector;
import com.tortarix.cash.ui.cash.manage.FindATMView;
import com.tortarix.cash.ui.cash.manage.FindATMView_MembersInjector;
import com.tortarix.cash.ui.cash.manage.debitcard.CashDebitCardOrderConfirmationView;
import com.tortarix.cash.ui.cash.manage.debitcard.CashDebitCardOrderConfirmationView_MembersInjector;
import com.tortarix.cash.ui.cash.manage.debitcard.DebitCardManagementSection;
import com.tortarix.cash.ui.cash.manage.debitcard.DebitCardManagementSection_MembersInjector;
import com.tortarix.cash.ui.cash.manage.debitcard.DebitCardManagementView;
import com.tortarix.cash.ui.cash.manage.debitcard.DebitCardManagementView_MembersInjector;
import com.tortarix.cash.ui.cash.manage.moneymarketfunds.MoneyMarketFundSection;
import com.tortarix.cash.ui.cash.manage.moneymarketfunds.MoneyMarketFundSection_MembersInjector;
import com.tortarix.rx.SchedulersModule_ProvideTimerSchedulerFactory;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Holds the bindings for the cash feature. Only three providers are kept here; every other
   * dependency is read from the parent appComponentImpl, so objects injected through this class
   * get the parent's bindings for those types.
   */
  private static final class CashComponentImpl implements CashComponent {
    /**
     * These three providers belong to this component. The inject methods read them without a null
     * check, so each must be assigned before an inject method that uses it runs.
     * cashTransactionRepositoryProvider is read by injectCategoryDetailStep, and the other two are
     * read by injectCategoryCreationSheetView.
     */
    private Provider<CashTransactionRepository> cashTransactionRepositoryProvider;

    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

    private Provider<ToolkitRadioListCreator> toolkitRadioListCreatorProvider;

    /**
     * This is the parent component, and all non-local dependencies resolve through it. The field
     * is final, so this component stays tied to one parent for its lifetime.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each inject method sets fields on the instance it is given and returns that same instance.
     * Every Provider.get() is evaluated at injection time. Whether it yields a shared object or a
     * fresh one depends on that provider's binding, not on this method.
     */
    private CategoryDashboardStep injectCategoryDashboardStep(CategoryDashboardStep instance) {
      // A new Themer is built for every injected instance, so no two steps or views share one.
      // State held in a Themer does not carry from one screen to another.
      CategoryDashboardStep_MembersInjector
          .injectThemer(instance, new Themer());
      CategoryDashboardStep_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      CategoryDashboardStep_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      CategoryDashboardStep_MembersInjector.injectApi(
          instance, appComponentImpl.defaultApi());
      CategoryDashboardStep_MembersInjector.injectNetworkErrorToaster(
          instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      CategoryDashboardStep_MembersInjector.injectNavigatorWrapper(
          instance, appComponentImpl.navigatorWrapperProvider.get());
      CategoryDashboardStep_MembersInjector.injectProductMetricsPublisherFactory(
          instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private FindATMView injectFindATMView(FindATMView instance) {
      // FindATMView's animator comes from the parent's javaBlendProvider. CategoryDashboardView,
      // CategoryDetailView and CashCategoryCalloutView instead call
      // BlendModule_ProvideBlendFactory.provideBlend() directly. These are separate sources, so
      // moving a view from one to the other can change whether it shares an animator with other
      // views.
      FindATMView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      FindATMView_MembersInjector.injectMoneyFormatter(
          instance, appComponentImpl.moneyFormatterImplProvider.get());
      FindATMView_MembersInjector.injectMarkupText(
          instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private CategoryDetailStep injectCategoryDetailStep(CategoryDetailStep instance) {
      CategoryDetailStep_MembersInjector
          .injectThemer(instance, new Themer());
      CategoryDetailStep_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      CategoryDetailStep_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      // The other category steps get defaultApi(), but this one gets suspendApi(). They are
      // distinct parent methods, and replacing one with the other changes which API object this
      // step calls.
      CategoryDetailStep_MembersInjector.injectApi(
          instance, appComponentImpl.suspendApi());
      // The repository is read from this component's own provider rather than from the parent.
      CategoryDetailStep_MembersInjector.injectCashTransactionRepository(
          instance, cashTransactionRepositoryProvider.get());
      CategoryDetailStep_MembersInjector.injectNetworkErrorToaster(
          instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      CategoryDetailStep_MembersInjector.injectCashPortal(
          instance, appComponentImpl.cashPortalImplProvider.get());
      CategoryDetailStep_MembersInjector.injectLaboratory(
          instance, appComponentImpl.provideLaboratoryProvider.get());
      CategoryDetailStep_MembersInjector.injectTransferPortal(
          instance, appComponentImpl.transferPortalImplProvider.get());
      CategoryDetailStep_MembersInjector.injectProductMetricsPublisherFactory(
          instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      CategoryDetailStep_MembersInjector.injectNavigatorWrapper(
          instance, appComponentImpl.navigatorWrapperProvider.get());
      return instance;
    }

    private CategoryDashboardView injectCategoryDashboardView(CategoryDashboardView instance) {
      // This calls the module's static factory on every injection instead of going through a
      // provider. The view gets whatever provideBlend() returns at that moment, independent of
      // javaBlendProvider.
      CategoryDashboardView_MembersInjector
          .injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private DebitAccountStateView injectDebitAccountStateView(DebitAccountStateView instance) {
      DebitAccountStateView_MembersInjector
          .injectBlend(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private CategoryCreationStep injectCategoryCreationStep(CategoryCreationStep instance) {
      CategoryCreationStep_MembersInjector
          .injectThemer(instance, new Themer());
      CategoryCreationStep_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      CategoryCreationStep_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      CategoryCreationStep_MembersInjector.injectApi(
          instance, appComponentImpl.defaultApi());
      CategoryCreationStep_MembersInjector.injectNetworkErrorToaster(
          instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      CategoryCreationStep_MembersInjector.injectNavigatorWrapper(
          instance, appComponentImpl.navigatorWrapperProvider.get());
      CategoryCreationStep_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CategoryCreationStep_MembersInjector.injectProductMetricsPublisherFactory(
          instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * This section takes the most collaborators of the sections here, including the auth portal,
     * the authenticator and the exception transformer. Every field listed is assigned before the
     * instance is returned to the caller.
     */
    private DebitCardManagementSection injectDebitCardManagementSection(
        DebitCardManagementSection instance) {
      DebitCardManagementSection_MembersInjector.injectLaboratory(
          instance, appComponentImpl.provideLaboratoryProvider.get());
      DebitCardManagementSection_MembersInjector.injectLinkLauncher(
          instance, appComponentImpl.linkLauncherImplProvider.get());
      DebitCardManagementSection_MembersInjector.injectErrorReporter(
          instance, appComponentImpl.errorReporter());
      DebitCardManagementSection_MembersInjector.injectApi(
          instance, appComponentImpl.defaultApi());
      DebitCardManagementSection_MembersInjector.injectUserProfilePortal(
          instance, appComponentImpl.userProfilePortalImplProvider.get());
      DebitCardManagementSection_MembersInjector.injectOnErrorVerifier(
          instance, appComponentImpl.onErrorVerifierProvider.get());
      DebitCardManagementSection_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      DebitCardManagementSection_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DebitCardManagementSection_MembersInjector.injectAuthPortal(
          instance, appComponentImpl.authPortalImplProvider.get());
      DebitCardManagementSection_MembersInjector.injectAuthenticator(
          instance, appComponentImpl.authenticatorImplProvider.get());
      DebitCardManagementSection_MembersInjector.injectClassifiedExceptionTransformer(
          instance, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      DebitCardManagementSection_MembersInjector.injectProductMetricsPublisherFactory(
          instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      // The timer scheduler comes straight from SchedulersModule's static factory, not from the
      // parent. Each injection calls provideTimerScheduler() again.
      DebitCardManagementSection_MembersInjector.injectTimerScheduler(
          instance, SchedulersModule_ProvideTimerSchedulerFactory.provideTimerScheduler());
      return instance;
    }

    /**
     * The money formatter is shared with FindATMView, CashBalanceDescriptionView,
     * CategoryDetailView and IdentityVerificationFlow through moneyFormatterImplProvider.
     */
    private CategoryCreationView injectCategoryCreationView(CategoryCreationView instance) {
      CategoryCreationView_MembersInjector.injectMoneyFormatter(
          instance, appComponentImpl.moneyFormatterImplProvider.get());
      CategoryCreationView_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private DebitCardManagementView injectDebitCardManagementView(
        DebitCardManagementView instance) {
      DebitCardManagementView_MembersInjector.injectThemer(
          instance, new Themer());
      DebitCardManagementView_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DebitCardManagementView_MembersInjector.injectErrorReporter(
          instance, appComponentImpl.errorReporter());
      DebitCardManagementView_MembersInjector.injectBlend(
          instance, appComponentImpl.javaBlendProvider.get());
      DebitCardManagementView_MembersInjector.injectLaboratory(
          instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private CategoryCreationSheetStep injectCategoryCreationSheetStep(
        CategoryCreationSheetStep instance) {
      CategoryCreationSheetStep_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      // Like navigator(), clipboardManager() and errorReporter(), this is a method call on the
      // parent. It is evaluated once per injection rather than held in a provider field here.
      CategoryCreationSheetStep_MembersInjector.injectInputMethodManager(
          instance, appComponentImpl.inputMethodManager());
      CategoryCreationSheetStep_MembersInjector.injectApi(
          instance, appComponentImpl.defaultApi());
      // This step takes navigator(), while the other steps here take navigatorWrapperProvider.
      // IdentityVerificationFlow receives both.
      CategoryCreationSheetStep_MembersInjector.injectNavigator(
          instance, appComponentImpl.navigator());
      CategoryCreationSheetStep_MembersInjector.injectNetworkErrorToaster(
          instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      CategoryCreationSheetStep_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CategoryCreationSheetStep_MembersInjector.injectProductMetricsPublisherFactory(
          instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      CategoryCreationSheetStep_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private CashBalanceDescriptionView injectCashBalanceDescriptionView(
        CashBalanceDescriptionView instance) {
      CashBalanceDescriptionView_MembersInjector.injectMoneyFormatter(
          instance, appComponentImpl.moneyFormatterImplProvider.get());
      CashBalanceDescriptionView_MembersInjector.injectLinkLauncher(
          instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private DebitAccountManagementSection injectDebitAccountManagementSection(
        DebitAccountManagementSection instance) {
      DebitAccountManagementSection_MembersInjector.injectLinkLauncher(
          instance, appComponentImpl.linkLauncherImplProvider.get());
      DebitAccountManagementSection_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DebitAccountManagementSection_MembersInjector.injectLaboratory(
          instance, appComponentImpl.provideLaboratoryProvider.get());
      DebitAccountManagementSection_MembersInjector.injectClipboardMgr(
          instance, appComponentImpl.clipboardManager());
      DebitAccountManagementSection_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      DebitAccountManagementSection_MembersInjector.injectToolbarHelper(
          instance, appComponentImpl.provideToolbarHelperProvider.get());
      DebitAccountManagementSection_MembersInjector.injectProductMetricsPublisherFactory(
          instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private DebitAccountManagementView injectDebitAccountManagementView(
        DebitAccountManagementView instance) {
      DebitAccountManagementView_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DebitAccountManagementView_MembersInjector
          .injectThemer(instance, new Themer());
      DebitAccountManagementView_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      DebitAccountManagementView_MembersInjector.injectMarkupText(
          instance, appComponentImpl.markupTextProvider.get());
      DebitAccountManagementView_MembersInjector.injectLinkLauncher(
          instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    /**
     * The eastern time clock comes from the parent's easternTimeClockProvider. Swapping it for
     * another clock changes the time zone this section reads dates in.
     */
    private CashDashboardListSection injectCashDashboardListSection(
        CashDashboardListSection instance) {
      CashDashboardListSection_MembersInjector.injectEasternClock(
          instance, appComponentImpl.easternTimeClockProvider.get());
      CashDashboardListSection_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CashDashboardListSection_MembersInjector.injectProductMetricsPublisherFactory(
          instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private CategoryDetailView injectCategoryDetailView(CategoryDetailView instance) {
      CategoryDetailView_MembersInjector
          .injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      CategoryDetailView_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      CategoryDetailView_MembersInjector.injectLaboratory(
          instance, appComponentImpl.provideLaboratoryProvider.get());
      CategoryDetailView_MembersInjector.injectMoneyFormatter(
          instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private CategoryCreationSheetView injectCategoryCreationSheetView(
        CategoryCreationSheetView instance) {
      // The radio list creator and charLimitStringValidatorFactoryProvider come from this
      // component. The string input store factory and the non-blank validator factory come from
      // the parent.
      CategoryCreationSheetView_MembersInjector.injectRadioListCreator(
          instance, toolkitRadioListCreatorProvider.get());
      CategoryCreationSheetView_MembersInjector.injectStringInputStoreFactory(
          instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      CategoryCreationSheetView_MembersInjector.injectNonBlankStringValidatorFactory(
          instance, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
      CategoryCreationSheetView_MembersInjector.injectCharLimitStringValidatorFactory(
          instance, charLimitStringValidatorFactoryProvider.get());
      return instance;
    }

    private MoneyMarketFundSection injectMoneyMarketFundSection(MoneyMarketFundSection instance) {
      MoneyMarketFundSection_MembersInjector.injectLinkLauncher(
          instance, appComponentImpl.linkLauncherImplProvider.get());
      MoneyMarketFundSection_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      MoneyMarketFundSection_MembersInjector.injectProductMetricsPublisherFactory(
          instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private CashCategoryCalloutView injectCashCategoryCalloutView(
        CashCategoryCalloutView instance) {
      // Passing the callout view to ToolkitCardView's injector sets the Themer declared on that
      // type, and the callout's own injector then sets its remaining fields. Dagger injects
      // supertype members before subtype members, so keep this call first.
      ToolkitCardView_MembersInjector.injectThemer(instance, new Themer());
      CashCategoryCalloutView_MembersInjector.injectCalloutsRepository(
          instance, appComponentImpl.calloutsRepositoryProvider.get());
      CashCategoryCalloutView_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CashCategoryCalloutView_MembersInjector.injectBlend(
          instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private CashDebitCardOrderConfirmationView injectCashDebitCardOrderConfirmationView(
        CashDebitCardOrderConfirmationView instance) {
      CashDebitCardOrderConfirmationView_MembersInjector.injectLinkLauncher(
          instance, appComponentImpl.linkLauncherImplProvider.get());
      CashDebitCardOrderConfirmationView_MembersInjector.injectLaboratory(
          instance, appComponentImpl.provideLaboratoryProvider.get());
      CashDebitCardOrderConfirmationView_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * The flow needs both navigation helpers, the account overview navigator and the dashboard
     * portal, because it can move between several screens. All of its fields are set in this one
     * pass.
     */
    private IdentityVerificationFlow injectIdentityVerificationFlow(
        IdentityVerificationFlow instance) {
      IdentityVerificationFlow_MembersInjector.injectCashPortal(
          instance, appComponentImpl.cashPortalImplProvider.get());
      // The context is the Application taken from the parent's applicationModule through the
      // module's static method. The flow therefore holds an application context, not an activity
      // context.
      IdentityVerificationFlow_MembersInjector.injectContext(
          instance, ApplicationModule_ProvideApplicationFactory.provideApplication(
              appComponentImpl.applicationModule));
      IdentityVerificationFlow_MembersInjector.injectNavigator(
          instance, appComponentImpl.navigator());
      IdentityVerificationFlow_MembersInjector.injectToaster(
          instance, appComponentImpl.provideToasterProvider.get());
      IdentityVerificationFlow_MembersInjector.injectLaboratory(
          instance, appComponentImpl.provideLaboratoryProvider.get());
      IdentityVerificationFlow_MembersInjector.injectAuthenticator(
          instance, appComponentImpl.authenticatorImplProvider.get());
      IdentityVerificationFlow_MembersInjector.injectNavigatorWrapper(
          instance, appComponentImpl.navigatorWrapperProvider.get());
      IdentityVerificationFlow_MembersInjector.injectNetworkErrorToaster(
          instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      IdentityVerificationFlow_MembersInjector.injectErrorReporter(
          instance, appComponentImpl.errorReporter());
      IdentityVerificationFlow_MembersInjector.injectApi(
          instance, appComponentImpl.defaultApi());
      IdentityVerificationFlow_MembersInjector.injectAccountOverviewNavigator(
          instance, appComponentImpl.accountOverviewNavigatorImplProvider.get());
      IdentityVerificationFlow_MembersInjector.injectDashboardPortal(
          instance, appComponentImpl.dashboardPortalImplProvider.get());
      IdentityVerificationFlow_MembersInjector.injectOpsMetricsPublisher(
          instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      IdentityVerificationFlow_MembersInjector.injectMoneyFormatter(
          instance, appComponentImpl.moneyFormatterImplProvider.get());
      IdentityVerificationFlow_MembersInjector.injectDebitSuccessScreenViewModelFactory(
          instance, appComponentImpl.debitSuccessScreenViewModelFactoryProvider.get());
      return instance;
    }
  }
}
