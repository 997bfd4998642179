package com.tortarix;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.list.ToolkitListView_MembersInjector;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.investment.ui.account.AssetClassStep;
import com.tortarix.investment.ui.account.AssetClassStep_MembersInjector;
import com.tortarix.investment.ui.account.AssetCompositionContainerView;
import com.tortarix.investment.ui.account.AssetCompositionContainerView_MembersInjector;
import com.tortarix.investment.ui.account.AssetCompositionListView;
import com.tortarix.investment.ui.account.AssetCompositionListView_MembersInjector;
import com.tortarix.investment.ui.account.AssetInstrumentsBreakDownView;
import com.tortarix.investment.ui.account.AssetInstrumentsBreakDownView_MembersInjector;
import com.tortarix.investment.ui.account.InvestmentAccountSettingStep;
import com.tortarix.investment.ui.account.InvestmentAccountSettingStep_MembersInjector;
import com.tortarix.investment.ui.account.InvestmentDonutChart;
import com.tortarix.investment.ui.account.InvestmentDonutChart_MembersInjector;
import com.tortarix.investment.ui.account.TaxesSavedBreakdownView;
import com.tortarix.investment.ui.account.TaxesSavedBreakdownView_MembersInjector;
import com.tortarix.investment.ui.account.TlhTaxesSavedStep;
import com.tortarix.investment.ui.account.TlhTaxesSavedStep_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.BrowseEtfStep;
import com.tortarix.investment.ui.account.editportfolio.BrowseEtfStep_MembersInjector;
import com.tortarix.investment.ui.account.editportfolio.NontaxableRebalanceBottomSheet;
import com.tortarix.investment.ui.account.editportfolio.NontaxableRebalanceBottomSheet_MembersInjector;
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingEffortlessScreen;
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingEffortlessScreen_MembersInjector;
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingEffortlessView;
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingEffortlessView_MembersInjector;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateConfirmStep;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateConfirmStep_MembersInjector;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateIntroStep;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateIntroStep_MembersInjector;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateKeepAccountStep;
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateKeepAccountStep_MembersInjector;
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView;
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView_MembersInjector;
import com.tortarix.investment.ui.account.views.PassivePlusHighlightSectionView;
import com.tortarix.investment.ui.account.views.PassivePlusHighlightSectionView_MembersInjector;
import com.tortarix.rx.SchedulersModule_ProvideTimerSchedulerFactory;
import com.tortarix.theme.Themer;
import com.tortarix.ui.account.AccountManagementJointAccessStepFactory;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Fills the members of investment screens, views and steps. Each inject method takes an already
   * constructed instance, sets its members one by one, and returns that same instance so the
   * caller can chain.
   */
  private static final class InvestmentComponentImpl implements InvestmentComponent {
    /**
     * These four providers are not final and are read directly by the inject methods. They must be
     * assigned before any method that reads them runs, otherwise the get() call throws
     * NullPointerException.
     */
    private Provider<AccountManagementJointAccessStepFactory> accountManagementJointAccessStepFactoryProvider;

    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

    private Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;

    private Provider<ToolkitRadioListCreator> toolkitRadioListCreatorProvider;

    /**
     * The single route to app-wide bindings. Every provider or method reached through this field
     * belongs to the enclosing app component, not to this one.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Needs only the app-wide money formatter. get() is called on each injection, so whatever the
     * provider yields at that moment is what the view keeps.
     */
    private AssetInstrumentsBreakDownView injectAssetInstrumentsBreakDownView(
        AssetInstrumentsBreakDownView instance) {
      AssetInstrumentsBreakDownView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private PassivePlusHighlightSectionView injectPassivePlusHighlightSectionView(
        PassivePlusHighlightSectionView instance) {
      PassivePlusHighlightSectionView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      PassivePlusHighlightSectionView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    /**
     * Every member is read from appComponentImpl, so this screen depends on no provider held by
     * this component.
     */
    private LearnMoreInvestmentMerchandisingEffortlessScreen injectLearnMoreInvestmentMerchandisingEffortlessScreen(
        LearnMoreInvestmentMerchandisingEffortlessScreen instance) {
      LearnMoreInvestmentMerchandisingEffortlessScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      LearnMoreInvestmentMerchandisingEffortlessScreen_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      LearnMoreInvestmentMerchandisingEffortlessScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LearnMoreInvestmentMerchandisingEffortlessScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      LearnMoreInvestmentMerchandisingEffortlessScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      LearnMoreInvestmentMerchandisingEffortlessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * The animator is taken from javaBlendProvider, the same source
     * PassivePlusHighlightSectionView uses for its animator.
     */
    private LearnMoreInvestmentMerchandisingEffortlessView injectLearnMoreInvestmentMerchandisingEffortlessView(
        LearnMoreInvestmentMerchandisingEffortlessView instance) {
      LearnMoreInvestmentMerchandisingEffortlessView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      LearnMoreInvestmentMerchandisingEffortlessView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      LearnMoreInvestmentMerchandisingEffortlessView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private InvestmentDonutChart injectInvestmentDonutChart(InvestmentDonutChart instance) {
      // A new Themer is built on every injection, so no two injected objects share a Themer
      // instance. The same holds for every other new Themer() below.
      InvestmentDonutChart_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * Mixes app-wide bindings with a freshly built Themer. Only the Themer is created here.
     */
    private TlhTaxesSavedStep injectTlhTaxesSavedStep(TlhTaxesSavedStep instance) {
      TlhTaxesSavedStep_MembersInjector.injectUserInfoManager(instance, appComponentImpl.userInfoManagerImplProvider.get());
      TlhTaxesSavedStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      TlhTaxesSavedStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TlhTaxesSavedStep_MembersInjector.injectThemer(instance, new Themer());
      TlhTaxesSavedStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private TaxesSavedBreakdownView injectTaxesSavedBreakdownView(
        TaxesSavedBreakdownView instance) {
      TaxesSavedBreakdownView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Twelve members, all of which must be set before the step is used. They come from app-wide
     * Provider fields, app component methods, a static scheduler factory and a new Themer.
     */
    private BrowseEtfStep injectBrowseEtfStep(BrowseEtfStep instance) {
      BrowseEtfStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      BrowseEtfStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      BrowseEtfStep_MembersInjector.injectThemer(instance, new Themer());
      BrowseEtfStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      BrowseEtfStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      BrowseEtfStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      BrowseEtfStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      // suspendApi() and inputMethodManager() are method calls on the app component, not Provider
      // fields. They are evaluated afresh each time this method runs.
      BrowseEtfStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      BrowseEtfStep_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      // The timer scheduler comes from a static factory call, not a Provider. It is produced at
      // injection time, and nothing here stores it.
      BrowseEtfStep_MembersInjector.injectTimeScheduler(instance, SchedulersModule_ProvideTimerSchedulerFactory.provideTimerScheduler());
      BrowseEtfStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      BrowseEtfStep_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      return instance;
    }

    private AssetCompositionContainerView injectAssetCompositionContainerView(
        AssetCompositionContainerView instance) {
      AssetCompositionContainerView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssetCompositionContainerView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private AssetClassStep injectAssetClassStep(AssetClassStep instance) {
      AssetClassStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AssetClassStep_MembersInjector.injectThemer(instance, new Themer());
      // This step receives defaultApi(), while BrowseEtfStep, InvestmentAccountSettingStep and
      // AssetAllocationUpdateConfirmStep receive suspendApi(). The two calls are distinct
      // bindings, so each step keeps the one its injector expects.
      AssetClassStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      AssetClassStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AssetClassStep_MembersInjector.injectTransferPortal(instance, appComponentImpl.transferPortalImplProvider.get());
      AssetClassStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      AssetClassStep_MembersInjector.injectInvestmentAccountDashboardEventLogging(instance, appComponentImpl.investmentAccountDashboardEventLoggingProvider.get());
      AssetClassStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AssetClassStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      // errorReporter() is a method on the app component and is called once per injection.
      AssetClassStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      AssetClassStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * The largest set in this component. It is the only inject method here that reads the joint
     * access step factory and both local validator factories.
     */
    private InvestmentAccountSettingStep injectInvestmentAccountSettingStep(
        InvestmentAccountSettingStep instance) {
      InvestmentAccountSettingStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectThemer(instance, new Themer());
      // Blend here comes from the static provideBlend() call. InvestmentAccountDashboardView's
      // injectBlend reads javaBlendProvider instead.
      InvestmentAccountSettingStep_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      InvestmentAccountSettingStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectBuildVariants(instance, appComponentImpl.buildVariantsProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      InvestmentAccountSettingStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectInvestmentAccountDashboardEventLogging(instance, appComponentImpl.investmentAccountDashboardEventLoggingProvider.get());
      // This factory and the two validator factories on 166 and 167 come from this component's own
      // providers. The non-blank validator factory on 165 comes from appComponentImpl instead, so
      // the four validator inputs have two different owners.
      InvestmentAccountSettingStep_MembersInjector.injectAccountManagementJointAccessStepFactory(instance, accountManagementJointAccessStepFactoryProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectStringInputStoreFactory(instance, appComponentImpl.stringInputStoreFactoryProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectNonBlankStringValidatorFactory(instance, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectContainsAsciiCharactersOnlyValidatorFactory(instance, containsAsciiCharactersOnlyValidatorFactoryProvider.get());
      InvestmentAccountSettingStep_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      return instance;
    }

    /**
     * All four members come from appComponentImpl. The error reporter is obtained by a method
     * call, not a Provider.
     */
    private NontaxableRebalanceBottomSheet injectNontaxableRebalanceBottomSheet(
        NontaxableRebalanceBottomSheet instance) {
      NontaxableRebalanceBottomSheet_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      NontaxableRebalanceBottomSheet_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      NontaxableRebalanceBottomSheet_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      NontaxableRebalanceBottomSheet_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      return instance;
    }

    /**
     * Nine members. The clock is read from realClockProvider, so this view sees the clock the app
     * component binds, not one made here.
     */
    private InvestmentAccountDashboardView injectInvestmentAccountDashboardView(
        InvestmentAccountDashboardView instance) {
      // The animator comes from the static provideBlend() call, while injectBlend on 186 reads
      // appComponentImpl.javaBlendProvider. These are two separate sources, so moving one binding
      // onto the other's source changes what the view receives.
      InvestmentAccountDashboardView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      InvestmentAccountDashboardView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      InvestmentAccountDashboardView_MembersInjector.injectThemer(instance, new Themer());
      InvestmentAccountDashboardView_MembersInjector.injectBlend(instance, appComponentImpl.javaBlendProvider.get());
      InvestmentAccountDashboardView_MembersInjector.injectCustomPortfolioFeatureGateUtil(instance, appComponentImpl.customPortfolioFeatureGateUtilProvider.get());
      InvestmentAccountDashboardView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      InvestmentAccountDashboardView_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      InvestmentAccountDashboardView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      InvestmentAccountDashboardView_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    /**
     * Uses defaultApi(), the same API binding as AssetClassStep.
     */
    private AssetAllocationUpdateIntroStep injectAssetAllocationUpdateIntroStep(
        AssetAllocationUpdateIntroStep instance) {
      AssetAllocationUpdateIntroStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AssetAllocationUpdateIntroStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AssetAllocationUpdateIntroStep_MembersInjector.injectThemer(instance, new Themer());
      AssetAllocationUpdateIntroStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      AssetAllocationUpdateIntroStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AssetAllocationUpdateIntroStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      AssetAllocationUpdateIntroStep_MembersInjector.injectInvestmentAccountDashboardEventLogging(instance, appComponentImpl.investmentAccountDashboardEventLoggingProvider.get());
      AssetAllocationUpdateIntroStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      AssetAllocationUpdateIntroStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AssetAllocationUpdateIntroStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * The only inject method besides the confirm step that needs toolkitRadioListCreatorProvider.
     */
    private AssetAllocationUpdateKeepAccountStep injectAssetAllocationUpdateKeepAccountStep(
        AssetAllocationUpdateKeepAccountStep instance) {
      AssetAllocationUpdateKeepAccountStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AssetAllocationUpdateKeepAccountStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AssetAllocationUpdateKeepAccountStep_MembersInjector.injectThemer(instance, new Themer());
      AssetAllocationUpdateKeepAccountStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssetAllocationUpdateKeepAccountStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      AssetAllocationUpdateKeepAccountStep_MembersInjector.injectInvestmentAccountDashboardEventLogging(instance, appComponentImpl.investmentAccountDashboardEventLoggingProvider.get());
      // The radio list creator comes from this component's own provider, like the one on 241.
      // Reading it before toolkitRadioListCreatorProvider is assigned throws NullPointerException.
      AssetAllocationUpdateKeepAccountStep_MembersInjector.injectRadioListCreator(instance, toolkitRadioListCreatorProvider.get());
      AssetAllocationUpdateKeepAccountStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private AssetCompositionListView injectAssetCompositionListView(
        AssetCompositionListView instance) {
      // The three ToolkitListView members go in before the AssetCompositionListView ones, because
      // the instance is also accepted as a ToolkitListView. Each injector sets only its own type's
      // members, so dropping either group leaves those fields unset.
      ToolkitListView_MembersInjector.injectCustomItemAnimator(instance, ListModule_ProvideItemAnimatorFactory.provideItemAnimator());
      ToolkitListView_MembersInjector.injectThemer(instance, new Themer());
      ToolkitListView_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      // These two members belong to AssetCompositionListView itself and are set after the
      // ToolkitListView ones.
      AssetCompositionListView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssetCompositionListView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Shares the local radio list creator with the keep-account step. It also receives
     * suspendApi() and errorReporter(), each called once per injection.
     */
    private AssetAllocationUpdateConfirmStep injectAssetAllocationUpdateConfirmStep(
        AssetAllocationUpdateConfirmStep instance) {
      AssetAllocationUpdateConfirmStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AssetAllocationUpdateConfirmStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      AssetAllocationUpdateConfirmStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AssetAllocationUpdateConfirmStep_MembersInjector.injectThemer(instance, new Themer());
      AssetAllocationUpdateConfirmStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      AssetAllocationUpdateConfirmStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssetAllocationUpdateConfirmStep_MembersInjector.injectRadioListCreator(instance, toolkitRadioListCreatorProvider.get());
      AssetAllocationUpdateConfirmStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AssetAllocationUpdateConfirmStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      AssetAllocationUpdateConfirmStep_MembersInjector.injectInvestmentAccountDashboardEventLogging(instance, appComponentImpl.investmentAccountDashboardEventLoggingProvider.get());
      AssetAllocationUpdateConfirmStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }
  }
}
