package com.tortarix;
import com.tortarix.investment.ui.account.AccountLoadingJourney;
import com.tortarix.investment.ui.account.AccountLoadingJourney_MembersInjector;
import com.tortarix.investment.ui.account.InvestmentAccountActivityStep;
import com.tortarix.investment.ui.account.InvestmentAccountActivityStep_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.AssetClassInfoBottomSheetView;
import com.tortarix.investment.ui.account.editportfolio.AssetClassInfoBottomSheetView_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.BuildPortfolioAnimationStep;
import com.tortarix.investment.ui.account.editportfolio.BuildPortfolioAnimationStep_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.CollegeAccountEditPortfolioStep;
import com.tortarix.investment.ui.account.editportfolio.CollegeAccountEditPortfolioStep_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.CuratedPortfolioSelectionStep;
import com.tortarix.investment.ui.account.editportfolio.CuratedPortfolioSelectionStep_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioAllocationStep;
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioAllocationStep_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioAllocationView;
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioAllocationView_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioJourney;
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioJourney_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.InvestmentAllocationSubmissionUtil;
import com.tortarix.investment.ui.account.editportfolio.InvestmentAllocationSubmissionUtil_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixStep;
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixStep_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.TaxCalculationsBottomSheetView;
import com.tortarix.investment.ui.account.editportfolio.TaxCalculationsBottomSheetView_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.TransitionConfirmationStepFactory;
import com.tortarix.investment.ui.account.editportfolio.TransitionPreferencesStepFactory;
import com.tortarix.investment.ui.account.views.AccountPerformanceBottomSheetView;
import com.tortarix.investment.ui.account.views.AccountPerformanceBottomSheetView_MembersInjector;
import com.tortarix.investment.ui.account.views.DividendsEarnedTooltipBottomSheetView;
import com.tortarix.investment.ui.account.views.DividendsEarnedTooltipBottomSheetView_MembersInjector;
import com.tortarix.investment.ui.account.views.SelectPortfolioBottomSheetView;
import com.tortarix.investment.ui.account.views.SelectPortfolioBottomSheetView_MembersInjector;
import com.tortarix.investment.ui.account.views.TaxSavingsBottomSheetView;
import com.tortarix.investment.ui.account.views.TaxSavingsBottomSheetView_MembersInjector;
import com.tortarix.investment.ui.trybeforeyoubuy.InvestmentAccountDashboardStaticStep;
import com.tortarix.investment.ui.trybeforeyoubuy.InvestmentAccountDashboardStaticStep_MembersInjector;
import com.tortarix.investment.ui.trybeforeyoubuy.InvestmentAccountStaticDashboardJourney;
import com.tortarix.investment.ui.trybeforeyoubuy.InvestmentAccountStaticDashboardJourney_MembersInjector;
import com.tortarix.rx.SchedulersModule_ProvideTimerSchedulerFactory;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

/**
 * Holds the dependency wiring for the investment screens. Each inject method below fills the
 * fields of an object that some other code has already constructed.
 */
public final class DaggerAppComponent {
    /**
     * Child component of AppComponentImpl. Nearly every dependency is fetched from the parent.
     * Only the two transition step factory providers belong to this class.
     */
    private static final class InvestmentComponentImpl implements InvestmentComponent {
        /**
         * Not final, so the field must be assigned before injectEditManagedPortfolioJourney runs.
         * If it is still null then, get() throws NullPointerException.
         */
        private Provider<TransitionConfirmationStepFactory> transitionConfirmationStepFactoryProvider;
        private Provider<TransitionPreferencesStepFactory> transitionPreferencesStepFactoryProvider;
        /**
         * Shared parent component. Every object this class injects reads its parent-level
         * providers and accessor methods through this reference.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Sets the members of a step that is already constructed and returns the same object, so
         * the caller can use the result in place. Each Provider.get() is resolved at this moment,
         * not when the step first uses the field. Whether later calls return the same object
         * depends on how the parent binds that provider.
         */
        private CuratedPortfolioSelectionStep injectCuratedPortfolioSelectionStep(CuratedPortfolioSelectionStep instance) {
            CuratedPortfolioSelectionStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            CuratedPortfolioSelectionStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            // A new Themer is built on every injection, so no two screens share one Themer
            // instance through this path.
            CuratedPortfolioSelectionStep_MembersInjector.injectThemer(instance, new Themer());
            CuratedPortfolioSelectionStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            // suspendApi() is a method call on the parent rather than a Provider field, so it runs
            // once per injection.
            CuratedPortfolioSelectionStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
            CuratedPortfolioSelectionStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
            CuratedPortfolioSelectionStep_MembersInjector.injectInvestmentAccountDashboardEventLogging(instance, appComponentImpl.investmentAccountDashboardEventLoggingProvider.get());
            return instance;
        }

        /**
         * Injects the college account portfolio screen. Its set of dependencies differs from the
         * curated selection step: it gets a link launcher and money formatter instead of the API
         * and metrics objects.
         */
        private CollegeAccountEditPortfolioStep injectCollegeAccountEditPortfolioStep(CollegeAccountEditPortfolioStep instance) {
            CollegeAccountEditPortfolioStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            CollegeAccountEditPortfolioStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            CollegeAccountEditPortfolioStep_MembersInjector.injectThemer(instance, new Themer());
            CollegeAccountEditPortfolioStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
            CollegeAccountEditPortfolioStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            return instance;
        }

        /**
         * The three bottom sheets injected below (performance, tax savings, dividends) start from
         * the same five members: themer, markup text, animator, toaster and money formatter. Keep
         * them in step when changing one.
         */
        private AccountPerformanceBottomSheetView injectAccountPerformanceBottomSheetView(AccountPerformanceBottomSheetView instance) {
            AccountPerformanceBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
            AccountPerformanceBottomSheetView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
            // The animator comes from a static factory call, not a stored provider. That call runs
            // every time a sheet is injected.
            AccountPerformanceBottomSheetView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
            AccountPerformanceBottomSheetView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            AccountPerformanceBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            return instance;
        }

        private TaxSavingsBottomSheetView injectTaxSavingsBottomSheetView(TaxSavingsBottomSheetView instance) {
            TaxSavingsBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
            TaxSavingsBottomSheetView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
            TaxSavingsBottomSheetView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
            TaxSavingsBottomSheetView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            TaxSavingsBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            return instance;
        }

        /**
         * Adds a link launcher and ops metrics publisher on top of the five members shared with
         * the other bottom sheets.
         */
        private DividendsEarnedTooltipBottomSheetView injectDividendsEarnedTooltipBottomSheetView(DividendsEarnedTooltipBottomSheetView instance) {
            DividendsEarnedTooltipBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
            DividendsEarnedTooltipBottomSheetView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
            DividendsEarnedTooltipBottomSheetView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
            DividendsEarnedTooltipBottomSheetView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            DividendsEarnedTooltipBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            DividendsEarnedTooltipBottomSheetView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
            DividendsEarnedTooltipBottomSheetView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            return instance;
        }

        /**
         * This step gets a clock from the parent's realClockProvider, so any time-based logic in
         * it reads that clock. Its navigator comes from the parent's navigator() method, which
         * runs on each injection.
         */
        private InvestmentAccountActivityStep injectInvestmentAccountActivityStep(InvestmentAccountActivityStep instance) {
            InvestmentAccountActivityStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
            InvestmentAccountActivityStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            InvestmentAccountActivityStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            InvestmentAccountActivityStep_MembersInjector.injectThemer(instance, new Themer());
            InvestmentAccountActivityStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
            InvestmentAccountActivityStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
            InvestmentAccountActivityStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            InvestmentAccountActivityStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
            InvestmentAccountActivityStep_MembersInjector.injectInvestmentAccountDashboardEventLogging(instance, appComponentImpl.investmentAccountDashboardEventLoggingProvider.get());
            InvestmentAccountActivityStep_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
            InvestmentAccountActivityStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
            return instance;
        }

        /**
         * Only the money formatter is injected here. Any other member this view needs must come
         * from somewhere other than this method.
         */
        private TaxCalculationsBottomSheetView injectTaxCalculationsBottomSheetView(TaxCalculationsBottomSheetView instance) {
            TaxCalculationsBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            return instance;
        }

        /**
         * Despite the Util name, this object is injected as a member target like the screens. It
         * receives the sign-up portal, API and event logging needed to submit an allocation.
         */
        private InvestmentAllocationSubmissionUtil injectInvestmentAllocationSubmissionUtil(InvestmentAllocationSubmissionUtil instance) {
            InvestmentAllocationSubmissionUtil_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
            InvestmentAllocationSubmissionUtil_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            InvestmentAllocationSubmissionUtil_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            InvestmentAllocationSubmissionUtil_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
            InvestmentAllocationSubmissionUtil_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            InvestmentAllocationSubmissionUtil_MembersInjector.injectInvestmentAccountDashboardEventLogging(instance, appComponentImpl.investmentAccountDashboardEventLoggingProvider.get());
            return instance;
        }

        /**
         * Only the toaster and laboratory are set. Unlike its sibling bottom sheets, this view
         * receives no themer or formatter from this method.
         */
        private SelectPortfolioBottomSheetView injectSelectPortfolioBottomSheetView(SelectPortfolioBottomSheetView instance) {
            SelectPortfolioBottomSheetView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            SelectPortfolioBottomSheetView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
            return instance;
        }

        /**
         * The static dashboard gets the API through injectSuspendApi. Other steps use injectApi
         * for the same suspendApi() value.
         */
        private InvestmentAccountDashboardStaticStep injectInvestmentAccountDashboardStaticStep(InvestmentAccountDashboardStaticStep instance) {
            InvestmentAccountDashboardStaticStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            InvestmentAccountDashboardStaticStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            InvestmentAccountDashboardStaticStep_MembersInjector.injectThemer(instance, new Themer());
            InvestmentAccountDashboardStaticStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
            InvestmentAccountDashboardStaticStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            InvestmentAccountDashboardStaticStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            InvestmentAccountDashboardStaticStep_MembersInjector.injectCustomPortfolioFeatureGateUtil(instance, appComponentImpl.customPortfolioFeatureGateUtilProvider.get());
            return instance;
        }

        /**
         * The only method that reads this component's own providers. Both transition step
         * factories must be wired into this class before a journey is injected.
         */
        private EditManagedPortfolioJourney injectEditManagedPortfolioJourney(EditManagedPortfolioJourney instance) {
            EditManagedPortfolioJourney_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
            EditManagedPortfolioJourney_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
            EditManagedPortfolioJourney_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
            EditManagedPortfolioJourney_MembersInjector.injectBuildVariants(instance, appComponentImpl.buildVariantsProvider.get());
            EditManagedPortfolioJourney_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
            EditManagedPortfolioJourney_MembersInjector.injectAssetDetailPortal(instance, appComponentImpl.assetDetailPortalImplProvider.get());
            // The preferences factory is injected before the confirmation factory. Both come from
            // fields of this class, not from appComponentImpl.
            EditManagedPortfolioJourney_MembersInjector.injectTransitionPreferencesStepFactory(instance, transitionPreferencesStepFactoryProvider.get());
            EditManagedPortfolioJourney_MembersInjector.injectTransitionConfirmationStepFactory(instance, transitionConfirmationStepFactoryProvider.get());
            EditManagedPortfolioJourney_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            return instance;
        }

        /**
         * Only the account overview navigator is injected. Any other member of the journey is left
         * as its constructor set it.
         */
        private AccountLoadingJourney injectAccountLoadingJourney(AccountLoadingJourney instance) {
            AccountLoadingJourney_MembersInjector.injectAccountOverviewNavigator(instance, appComponentImpl.accountOverviewNavigatorImplProvider.get());
            return instance;
        }

        /**
         * The disclosure step factory comes from the parent, unlike the transition factories used
         * by the edit portfolio journey.
         */
        private InvestmentAccountStaticDashboardJourney injectInvestmentAccountStaticDashboardJourney(InvestmentAccountStaticDashboardJourney instance) {
            InvestmentAccountStaticDashboardJourney_MembersInjector.injectStaticDisclosureStepFactory(instance, appComponentImpl.staticDisclosureStepFactoryProvider.get());
            InvestmentAccountStaticDashboardJourney_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
            return instance;
        }

        /**
         * The animation object is injected under the name blend here. The bottom sheets receive
         * the same factory result under the name animator.
         */
        private EditManagedPortfolioAllocationView injectEditManagedPortfolioAllocationView(EditManagedPortfolioAllocationView instance) {
            EditManagedPortfolioAllocationView_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
            EditManagedPortfolioAllocationView_MembersInjector.injectThemer(instance, new Themer());
            EditManagedPortfolioAllocationView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            EditManagedPortfolioAllocationView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            EditManagedPortfolioAllocationView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
            EditManagedPortfolioAllocationView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
            return instance;
        }

        /**
         * The widest injection in this component: seventeen members.
         */
        private EditManagedPortfolioAllocationStep injectEditManagedPortfolioAllocationStep(EditManagedPortfolioAllocationStep instance) {
            EditManagedPortfolioAllocationStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            EditManagedPortfolioAllocationStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            EditManagedPortfolioAllocationStep_MembersInjector.injectThemer(instance, new Themer());
            EditManagedPortfolioAllocationStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
            // This step receives two API clients: suspendApi() above and defaultApi() here. Both
            // accessors run on every injection.
            EditManagedPortfolioAllocationStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
            EditManagedPortfolioAllocationStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
            EditManagedPortfolioAllocationStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
            EditManagedPortfolioAllocationStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
            EditManagedPortfolioAllocationStep_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
            EditManagedPortfolioAllocationStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
            EditManagedPortfolioAllocationStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            EditManagedPortfolioAllocationStep_MembersInjector.injectCalloutsRepository(instance, appComponentImpl.calloutsRepositoryProvider.get());
            // errorReporter() is a parent method call, so it runs once per injection of this step.
            EditManagedPortfolioAllocationStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
            EditManagedPortfolioAllocationStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
            EditManagedPortfolioAllocationStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
            // The timer scheduler comes from a static factory call each time, not from a stored
            // provider.
            EditManagedPortfolioAllocationStep_MembersInjector.injectTimerScheduler(instance, SchedulersModule_ProvideTimerSchedulerFactory.provideTimerScheduler());
            EditManagedPortfolioAllocationStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
            EditManagedPortfolioAllocationStep_MembersInjector.injectInvestmentAccountDashboardEventLogging(instance, appComponentImpl.investmentAccountDashboardEventLoggingProvider.get());
            return instance;
        }

        /**
         * Besides the two metrics publishers, this step gets the application environment from a
         * static factory call made on each injection.
         */
        private BuildPortfolioAnimationStep injectBuildPortfolioAnimationStep(BuildPortfolioAnimationStep instance) {
            BuildPortfolioAnimationStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
            BuildPortfolioAnimationStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            BuildPortfolioAnimationStep_MembersInjector.injectApplicationEnvironment(instance, EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
            return instance;
        }

        /**
         * Like the tax calculations sheet, only the money formatter is set here.
         */
        private AssetClassInfoBottomSheetView injectAssetClassInfoBottomSheetView(AssetClassInfoBottomSheetView instance) {
            AssetClassInfoBottomSheetView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            return instance;
        }

        /**
         * Injects the toaster, themer, link launcher, toolbar helper, markup text, laboratory and
         * product metrics factory. It gets no API client from this method.
         */
        private InvestmentMixStep injectInvestmentMixStep(InvestmentMixStep instance) {
            InvestmentMixStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            InvestmentMixStep_MembersInjector.injectThemer(instance, new Themer());
            InvestmentMixStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
            InvestmentMixStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            InvestmentMixStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
            InvestmentMixStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
            InvestmentMixStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
            return instance;
        }
    }
}
