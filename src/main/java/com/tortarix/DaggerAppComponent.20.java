package com.tortarix;
import com.tortarix.path.PathComponent;
import com.tortarix.path.ui.PathEventAffordabilityHandler;
import com.tortarix.path.ui.PathSeekBarView;
import com.tortarix.path.ui.PathSeekBarView_MembersInjector;
import com.tortarix.path.ui.assumptions.AssumptionsChildrenSection;
import com.tortarix.path.ui.assumptions.AssumptionsChildrenSection_MembersInjector;
import com.tortarix.path.ui.assumptions.AssumptionsCollegeSection;
import com.tortarix.path.ui.assumptions.AssumptionsCollegeSection_MembersInjector;
import com.tortarix.path.ui.assumptions.AssumptionsFinancesAndHouseholdSection;
import com.tortarix.path.ui.assumptions.AssumptionsFinancesAndHouseholdSection_MembersInjector;
import com.tortarix.path.ui.assumptions.AssumptionsHomeCarouselSection;
import com.tortarix.path.ui.assumptions.AssumptionsHomeCarouselSection_MembersInjector;
import com.tortarix.path.ui.assumptions.AssumptionsHomeSection;
import com.tortarix.path.ui.assumptions.AssumptionsHomeSection_MembersInjector;
import com.tortarix.path.ui.assumptions.AssumptionsHousingCostsSection;
import com.tortarix.path.ui.assumptions.AssumptionsHousingCostsSection_MembersInjector;
import com.tortarix.path.ui.assumptions.AssumptionsManageGoalSection;
import com.tortarix.path.ui.assumptions.AssumptionsManageGoalSection_MembersInjector;
import com.tortarix.path.ui.assumptions.AssumptionsRetirementSection;
import com.tortarix.path.ui.assumptions.AssumptionsRetirementSection_MembersInjector;
import com.tortarix.path.ui.assumptions.AssumptionsStep;
import com.tortarix.path.ui.assumptions.AssumptionsStep_MembersInjector;
import com.tortarix.path.ui.assumptions.AssumptionsTravelCostSection;
import com.tortarix.path.ui.assumptions.BaseAssumptionsStep_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeDownPaymentView;
import com.tortarix.path.ui.homeplanning.HomeDownPaymentView_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeGoalView;
import com.tortarix.path.ui.homeplanning.HomeGoalView_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeSearchStep;
import com.tortarix.path.ui.homeplanning.HomeSearchStep_MembersInjector;
import com.tortarix.path.ui.timeoff.CurrentIncomeEditView;
import com.tortarix.path.ui.timeoff.CurrentIncomeEditView_MembersInjector;
import com.tortarix.path.ui.timeoff.GoalCreationScreen;
import com.tortarix.path.ui.timeoff.GoalCreationScreen_MembersInjector;
import com.tortarix.path.ui.timeoff.IncomeSelectorView;
import com.tortarix.path.ui.timeoff.IncomeSelectorView_MembersInjector;
import com.tortarix.path.ui.timeoff.TimeOffAffordabilityExplanationStep;
import com.tortarix.path.ui.timeoff.TimeOffAffordabilityExplanationStep_MembersInjector;
import com.tortarix.path.ui.timeoff.TimeOffAffordabilitySectionView;
import com.tortarix.path.ui.timeoff.TimeOffAffordabilitySectionView_MembersInjector;
import com.tortarix.path.ui.timeoff.TimeOffDetailSectionView;
import com.tortarix.path.ui.timeoff.TimeOffDetailSectionView_MembersInjector;
import com.tortarix.path.ui.timeoff.TimeOffFundingExplanationStep;
import com.tortarix.path.ui.timeoff.TimeOffFundingExplanationStep_MembersInjector;
import com.tortarix.path.ui.timeoff.TimeOffIncomeStep;
import com.tortarix.path.ui.timeoff.TimeOffIncomeStep_MembersInjector;
import com.tortarix.path.ui.windfall.WindfallStep;
import com.tortarix.path.ui.windfall.WindfallStep_MembersInjector;
import com.tortarix.theme.Themer;
import com.tortarix.views.ExpandableContainerManager;

import javax.inject.Provider;

/**
 * Holder class for the component implementations; it is final and only nests them.
 */
public final class DaggerAppComponent {
  /**
   * Implements PathComponent by filling the injectable fields of each Path step, section and view.
   * Every inject method sets fields on an instance the caller already built, then returns that
   * same instance. It never constructs the target itself. Most dependencies come from the parent
   * appComponentImpl. Only the affordability handler provider and the travelRepository() and
   * homePlanningRepository() helpers belong to this component.
   */
  private static final class PathComponentImpl implements PathComponent {
    /**
     * Not final and assigned outside these methods. It must be set before
     * injectTimeOffAffordabilityExplanationStep runs, or the get() call there throws
     * NullPointerException.
     */
    private Provider<PathEventAffordabilityHandler> providePathEventAffordabilityHandlerProvider;
    /**
     * Parent component. Every provider read through it is the parent's own Provider object, not a
     * copy held by this class.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each Provider.get() runs once here and its result is stored on the step. An injected
     * instance keeps that result even if the provider would hand out something else later.
     * travelRepository() is called again on every injection rather than cached in this class.
     */
    private TimeOffIncomeStep injectTimeOffIncomeStep(TimeOffIncomeStep instance) {
      TimeOffIncomeStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TimeOffIncomeStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TimeOffIncomeStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      TimeOffIncomeStep_MembersInjector.injectRepository(instance, travelRepository());
      TimeOffIncomeStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TimeOffIncomeStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private TimeOffFundingExplanationStep injectTimeOffFundingExplanationStep(
        TimeOffFundingExplanationStep instance) {
      TimeOffFundingExplanationStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TimeOffFundingExplanationStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      TimeOffFundingExplanationStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TimeOffFundingExplanationStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      TimeOffFundingExplanationStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private TimeOffAffordabilitySectionView injectTimeOffAffordabilitySectionView(
        TimeOffAffordabilitySectionView instance) {
      TimeOffAffordabilitySectionView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TimeOffAffordabilitySectionView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      TimeOffAffordabilitySectionView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      TimeOffAffordabilitySectionView_MembersInjector.injectTimeOffDateFormatter(instance, appComponentImpl.timeOffDateFormatterProvider.get());
      return instance;
    }

    private TimeOffDetailSectionView injectTimeOffDetailSectionView(
        TimeOffDetailSectionView instance) {
      TimeOffDetailSectionView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      TimeOffDetailSectionView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      TimeOffDetailSectionView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // A fresh Themer is built on every injection, so no two targets ever share one. The same
      // holds for every new Themer() in this class.
      TimeOffDetailSectionView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private IncomeSelectorView injectIncomeSelectorView(IncomeSelectorView instance) {
      IncomeSelectorView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private CurrentIncomeEditView injectCurrentIncomeEditView(CurrentIncomeEditView instance) {
      CurrentIncomeEditView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private GoalCreationScreen injectGoalCreationScreen(GoalCreationScreen instance) {
      // pathRepository() is a parent method called on each injection, not a held provider field.
      GoalCreationScreen_MembersInjector.injectPathRepository(instance, appComponentImpl.pathRepository());
      GoalCreationScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      GoalCreationScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      GoalCreationScreen_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      GoalCreationScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      GoalCreationScreen_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private TimeOffAffordabilityExplanationStep injectTimeOffAffordabilityExplanationStep(
        TimeOffAffordabilityExplanationStep instance) {
      TimeOffAffordabilityExplanationStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TimeOffAffordabilityExplanationStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TimeOffAffordabilityExplanationStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      TimeOffAffordabilityExplanationStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      TimeOffAffordabilityExplanationStep_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      TimeOffAffordabilityExplanationStep_MembersInjector.injectPathPortal(instance, appComponentImpl.pathPortalImplProvider.get());
      TimeOffAffordabilityExplanationStep_MembersInjector.injectRepository(instance, travelRepository());
      TimeOffAffordabilityExplanationStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TimeOffAffordabilityExplanationStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      TimeOffAffordabilityExplanationStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      // This is the only dependency here taken from this component rather than the parent. It
      // relies on providePathEventAffordabilityHandlerProvider already being assigned.
      TimeOffAffordabilityExplanationStep_MembersInjector.injectPathEventAffordabilityHandler(instance, providePathEventAffordabilityHandlerProvider.get());
      return instance;
    }

    private WindfallStep injectWindfallStep(WindfallStep instance) {
      WindfallStep_MembersInjector.injectPathRepository(instance, appComponentImpl.pathRepository());
      WindfallStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      WindfallStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      WindfallStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      WindfallStep_MembersInjector.injectEmailSender(instance, appComponentImpl.provideEmailSenderProvider.get());
      WindfallStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      WindfallStep_MembersInjector.injectThemer(instance, new Themer());
      WindfallStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private AssumptionsHomeCarouselSection injectAssumptionsHomeCarouselSection(
        AssumptionsHomeCarouselSection instance) {
      // The base-step field is set before the section's own fields. Every Assumptions section
      // below keeps that same order.
      BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssumptionsHomeCarouselSection_MembersInjector.injectPlacesApiClient(instance, appComponentImpl.providePlacesClientProvider.get());
      AssumptionsHomeCarouselSection_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      AssumptionsHomeCarouselSection_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AssumptionsHomeCarouselSection_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      AssumptionsHomeCarouselSection_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      return instance;
    }

    private AssumptionsManageGoalSection injectAssumptionsManageGoalSection(
        AssumptionsManageGoalSection instance) {
      BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssumptionsManageGoalSection_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AssumptionsManageGoalSection_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      AssumptionsManageGoalSection_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private AssumptionsChildrenSection injectAssumptionsChildrenSection(
        AssumptionsChildrenSection instance) {
      BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssumptionsChildrenSection_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AssumptionsChildrenSection_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AssumptionsChildrenSection_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      AssumptionsChildrenSection_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private AssumptionsTravelCostSection injectAssumptionsTravelCostSection(
        AssumptionsTravelCostSection instance) {
      // This section receives only the base-step field. No section-specific setter is called for
      // it.
      BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * Sets only AssumptionsStep's own fields. Unlike the Assumptions sections, it makes no
     * BaseAssumptionsStep_MembersInjector call.
     */
    private AssumptionsStep injectAssumptionsStep(AssumptionsStep instance) {
      AssumptionsStep_MembersInjector.injectPathRepository(instance, appComponentImpl.pathRepository());
      AssumptionsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AssumptionsStep_MembersInjector.injectThemer(instance, new Themer());
      AssumptionsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // A new ExpandableContainerManager is built for each injected step, so steps never share
      // one.
      AssumptionsStep_MembersInjector.injectExpandableContainerManager(instance, new ExpandableContainerManager());
      return instance;
    }

    private AssumptionsCollegeSection injectAssumptionsCollegeSection(
        AssumptionsCollegeSection instance) {
      BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssumptionsCollegeSection_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AssumptionsCollegeSection_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AssumptionsCollegeSection_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private AssumptionsFinancesAndHouseholdSection injectAssumptionsFinancesAndHouseholdSection(
        AssumptionsFinancesAndHouseholdSection instance) {
      BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssumptionsFinancesAndHouseholdSection_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AssumptionsFinancesAndHouseholdSection_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AssumptionsFinancesAndHouseholdSection_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AssumptionsFinancesAndHouseholdSection_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      AssumptionsFinancesAndHouseholdSection_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private AssumptionsHomeSection injectAssumptionsHomeSection(AssumptionsHomeSection instance) {
      BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssumptionsHomeSection_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AssumptionsHomeSection_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      AssumptionsHomeSection_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AssumptionsHomeSection_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private AssumptionsRetirementSection injectAssumptionsRetirementSection(
        AssumptionsRetirementSection instance) {
      BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssumptionsRetirementSection_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AssumptionsRetirementSection_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AssumptionsRetirementSection_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private AssumptionsHousingCostsSection injectAssumptionsHousingCostsSection(
        AssumptionsHousingCostsSection instance) {
      BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AssumptionsHousingCostsSection_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      AssumptionsHousingCostsSection_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      AssumptionsHousingCostsSection_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private PathSeekBarView injectPathSeekBarView(PathSeekBarView instance) {
      PathSeekBarView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      PathSeekBarView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private HomeGoalView injectHomeGoalView(HomeGoalView instance) {
      HomeGoalView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      HomeGoalView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      HomeGoalView_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      HomeGoalView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private HomeSearchStep injectHomeSearchStep(HomeSearchStep instance) {
      // defaultApi() and inputMethodManager() are called on the parent on each injection, not read
      // from held providers.
      HomeSearchStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      HomeSearchStep_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      HomeSearchStep_MembersInjector.injectPlacesApiClient(instance, appComponentImpl.providePlacesClientProvider.get());
      // homePlanningRepository() is this component's own method. The repositoryProvider used a few
      // lines below comes from the parent instead.
      HomeSearchStep_MembersInjector.injectHomePlanningRepository(instance, homePlanningRepository());
      HomeSearchStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      HomeSearchStep_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      HomeSearchStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      HomeSearchStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      HomeSearchStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      HomeSearchStep_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      HomeSearchStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private HomeDownPaymentView injectHomeDownPaymentView(HomeDownPaymentView instance) {
      HomeDownPaymentView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      HomeDownPaymentView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      HomeDownPaymentView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }
  }
}
