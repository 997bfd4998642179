package com.tortarix;

import com.tortarix.parallellinking.ExpandedLinkingStatusBar;
import com.tortarix.parallellinking.ExpandedLinkingStatusBar_MembersInjector;
import com.tortarix.parallellinking.LinkStatusComparator;
import com.tortarix.parallellinking.LinkStatusComparator_Factory;
import com.tortarix.parallellinking.LinkingStatusBarSuccessView;
import com.tortarix.parallellinking.LinkingStatusBarSuccessView_MembersInjector;
import com.tortarix.parallellinking.LinkingStatusBarSyncingView;
import com.tortarix.parallellinking.LinkingStatusBarSyncingView_MembersInjector;
import com.tortarix.parallellinking.LinkingStatusBarView;
import com.tortarix.parallellinking.LinkingStatusBarView_MembersInjector;
import com.tortarix.passiveplus.FundFeesExplanationStep;
import com.tortarix.passiveplus.FundFeesExplanationStep_MembersInjector;
import com.tortarix.passiveplus.PassivePlusComponent;
import com.tortarix.passiveplus.PassivePlusIntentSelector;
import com.tortarix.passiveplus.PassivePlusIntentSelector_Factory;
import com.tortarix.passiveplus.PassivePlusJourney;
import com.tortarix.passiveplus.PassivePlusJourney_MembersInjector;
import com.tortarix.passiveplus.PassivePlusStockExclusionStep;
import com.tortarix.passiveplus.PassivePlusStockExclusionStep_MembersInjector;
import com.tortarix.passiveplus.PassivePlusTierRadioButton;
import com.tortarix.passiveplus.PassivePlusTierRadioButton_MembersInjector;
import com.tortarix.passiveplus.PassivePlusTierSelectionStep;
import com.tortarix.passiveplus.PassivePlusTierSelectionStep_MembersInjector;
import com.tortarix.passiveplus.TierRecommendationExplanationStep;
import com.tortarix.passiveplus.TierRecommendationExplanationStep_MembersInjector;
import com.tortarix.path.PathComponent;
import com.tortarix.path.ui.balancesheet.LinkAccountsSection;
import com.tortarix.path.ui.balancesheet.LinkAccountsSectionView;
import com.tortarix.path.ui.balancesheet.LinkAccountsSectionView_MembersInjector;
import com.tortarix.path.ui.balancesheet.LinkAccountsSection_MembersInjector;
import com.tortarix.path.ui.collegerefresh.CollegeGoalAchievedSuccessScreen;
import com.tortarix.path.ui.collegerefresh.CollegeGoalScreen;
import com.tortarix.path.ui.expense.FutureExpenseAchievedSuccessScreen;
import com.tortarix.path.ui.expense.FutureExpenseAchievedSuccessScreen_MembersInjector;
import com.tortarix.path.ui.expense.FutureExpenseView;
import com.tortarix.path.ui.expense.FutureExpenseView_MembersInjector;
import com.tortarix.path.ui.homeplanning.HomeGoalAchievedSuccessScreen;
import com.tortarix.path.ui.homeplanning.HomeGoalAchievedSuccessScreen_MembersInjector;
import com.tortarix.path.ui.pathevent.CreatePathEventStep;
import com.tortarix.path.ui.pathevent.CreatePathEventStep_MembersInjector;
import com.tortarix.path.ui.pathevent.CreatePathEventView;
import com.tortarix.path.ui.pathevent.CreatePathEventView_MembersInjector;
import com.tortarix.path.ui.pathexplanation.AffordabilityRatingsScreen;
import com.tortarix.path.ui.pathexplanation.AffordabilityRatingsScreen_MembersInjector;
import com.tortarix.path.ui.retirementrefresh.RetirementGoalJourney;
import com.tortarix.path.ui.retirementrefresh.RetirementLifestyleExplanationScreen;
import com.tortarix.path.ui.retirementrefresh.RetirementLifestyleExplanationScreen_MembersInjector;
import com.tortarix.path.ui.retirementrefresh.RetirementProjectedSpendingExplanationScreen;
import com.tortarix.path.ui.retirementrefresh.RetirementProjectedSpendingExplanationScreen_MembersInjector;
import com.tortarix.path.ui.timeoff.travel.TravelGoalAchievedSuccessScreen;
import com.tortarix.path.ui.timeoff.travel.TravelGoalAchievedSuccessScreen_MembersInjector;
import com.tortarix.path.views.AdviceCardView;
import com.tortarix.path.views.AdviceCardView_MembersInjector;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderAdapter;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderAdapter_TickViewHolder_MembersInjector;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderRecyclerView;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderRecyclerView_MembersInjector;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderView;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderView_MembersInjector;
import com.tortarix.theme.Themer;
import com.tortarix.ui.SuccessScreen_MembersInjector;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the factories and component implementations that share one AppComponentImpl. Every child
 * component reads its app-wide bindings from that parent instead of building its own.
 */
public final class DaggerAppComponent {
  /**
   * Each create() call returns a new ParallelLinkingComponentImpl. State scoped to that component,
   * such as the cached LinkStatusComparator, is therefore per call and is not shared across
   * components.
   */
  private static final class ParallelLinkingComponentFactory
      implements ParallelLinkingComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ParallelLinkingComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ParallelLinkingComponent create() {
      // Views injected through the same returned component share its comparator. Views injected
      // through another create() call get a different one.
      return new ParallelLinkingComponentImpl(appComponentImpl);
    }
  }

  /**
   * Each create() call returns a new PassivePlusComponentImpl with its own cached
   * PassivePlusIntentSelector.
   */
  private static final class PassivePlusComponentFactory implements PassivePlusComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PassivePlusComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PassivePlusComponent create() {
      // A step that needs to share the intent selector with another step must be injected through
      // the same returned component.
      return new PassivePlusComponentImpl(appComponentImpl);
    }
  }

  /**
   * Each create() call returns a new PathComponentImpl. It keeps no cached bindings of its own, so
   * every dependency comes from the parent or is built on the spot.
   */
  private static final class PathComponentFactory implements PathComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PathComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PathComponent create() {
      return new PathComponentImpl(appComponentImpl);
    }
  }

  /**
   * Injects the linking status bar views. The comparator is the only binding cached at this level;
   * every other dependency is resolved from appComponentImpl at injection time.
   */
  private static final class ParallelLinkingComponentImpl implements ParallelLinkingComponent {
    private final AppComponentImpl appComponentImpl;

    private final ParallelLinkingComponentImpl parallelLinkingComponentImpl = this;

    private Provider<LinkStatusComparator> linkStatusComparatorProvider;

    private ParallelLinkingComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // This must run in the constructor, before any inject call. Otherwise
      // linkStatusComparatorProvider is still null and the inject methods throw a
      // NullPointerException.
      initialize();
    }

    private void initialize() {
      // SingleCheck keeps the first comparator built and returns it on later get() calls for this
      // component. It memoizes without locking, so two threads calling get() for the first time at
      // once may each build an instance.
      this.linkStatusComparatorProvider = SingleCheck.provider(LinkStatusComparator_Factory.create());
    }

    @Override
    public void inject(ExpandedLinkingStatusBar linkingStatusBarExpanded) {
      injectExpandedLinkingStatusBar(linkingStatusBarExpanded);
    }

    @Override
    public void inject(LinkingStatusBarSuccessView linkingStatusBarSuccessView) {
      injectLinkingStatusBarSuccessView(linkingStatusBarSuccessView);
    }

    @Override
    public void inject(LinkingStatusBarView linkingStatusBarView) {
      injectLinkingStatusBarView(linkingStatusBarView);
    }

    @Override
    public void inject(LinkingStatusBarSyncingView linkingStatusBarSyncingView) {
      injectLinkingStatusBarSyncingView(linkingStatusBarSyncingView);
    }

    /**
     * Sets fields on the given instance and returns that same object, not a copy. Each get() on a
     * parent provider is resolved at the moment of injection.
     */
    private ExpandedLinkingStatusBar injectExpandedLinkingStatusBar(
        ExpandedLinkingStatusBar instance) {
      ExpandedLinkingStatusBar_MembersInjector.injectLinkCoordinator(instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      // Uses the same cached comparator that injectLinkingStatusBarView uses. Both views therefore
      // sort link statuses with one shared instance.
      ExpandedLinkingStatusBar_MembersInjector.injectComparator(instance, linkStatusComparatorProvider.get());
      return instance;
    }

    private LinkingStatusBarSuccessView injectLinkingStatusBarSuccessView(
        LinkingStatusBarSuccessView instance) {
      LinkingStatusBarSuccessView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private LinkingStatusBarView injectLinkingStatusBarView(LinkingStatusBarView instance) {
      LinkingStatusBarView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      LinkingStatusBarView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      // The navigator comes from a method call on the parent rather than from a stored provider
      // field, so it is looked up again on every injection.
      LinkingStatusBarView_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      LinkingStatusBarView_MembersInjector.injectLinkCoordinator(instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      // Shares the comparator with ExpandedLinkingStatusBar within this component.
      LinkingStatusBarView_MembersInjector.injectComparator(instance, linkStatusComparatorProvider.get());
      LinkingStatusBarView_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      LinkingStatusBarView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LinkingStatusBarView_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private LinkingStatusBarSyncingView injectLinkingStatusBarSyncingView(
        LinkingStatusBarSyncingView instance) {
      // The environment comes from a static factory method, not from a cached provider, so it is
      // read anew on each injection.
      LinkingStatusBarSyncingView_MembersInjector.injectApplicationEnvironment(instance, EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
      return instance;
    }
  }

  /**
   * Injects the Passive Plus steps. Only the intent selector is cached here; all other bindings
   * come from appComponentImpl.
   */
  private static final class PassivePlusComponentImpl implements PassivePlusComponent {
    private final AppComponentImpl appComponentImpl;

    private final PassivePlusComponentImpl passivePlusComponentImpl = this;

    private Provider<PassivePlusIntentSelector> passivePlusIntentSelectorProvider;

    private PassivePlusComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // Must run before any inject call, or passivePlusIntentSelectorProvider is null when the
      // steps ask for it.
      initialize();
    }

    private void initialize() {
      // The provider itself is passed in, not its value. The default API is therefore resolved
      // only when the selector is first built. After that the selector is kept for the life of
      // this component, with the same lock-free caching caveat as SingleCheck elsewhere.
      this.passivePlusIntentSelectorProvider = SingleCheck.provider(PassivePlusIntentSelector_Factory.create(appComponentImpl.provideDefaultApiProvider));
    }

    @Override
    public void inject(PassivePlusJourney passivePlusJourney) {
      injectPassivePlusJourney(passivePlusJourney);
    }

    @Override
    public void inject(PassivePlusTierSelectionStep passivePlusTierSelectionStep) {
      injectPassivePlusTierSelectionStep(passivePlusTierSelectionStep);
    }

    @Override
    public void inject(PassivePlusStockExclusionStep passivePlusStockExclusionStep) {
      injectPassivePlusStockExclusionStep(passivePlusStockExclusionStep);
    }

    @Override
    public void inject(PassivePlusTierRadioButton passivePlusTierRadioButton) {
      injectPassivePlusTierRadioButton(passivePlusTierRadioButton);
    }

    @Override
    public void inject(FundFeesExplanationStep fundFeesExplanationStep) {
      injectFundFeesExplanationStep(fundFeesExplanationStep);
    }

    @Override
    public void inject(TierRecommendationExplanationStep tierRecommendationExplanationStep) {
      injectTierRecommendationExplanationStep(tierRecommendationExplanationStep);
    }

    private FundFeesExplanationStep injectFundFeesExplanationStep(
        FundFeesExplanationStep instance) {
      FundFeesExplanationStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      FundFeesExplanationStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      FundFeesExplanationStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Only the navigator wrapper is set. The journey gets its other dependencies through the steps
     * it hosts, not through this method.
     */
    private PassivePlusJourney injectPassivePlusJourney(PassivePlusJourney instance) {
      PassivePlusJourney_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      return instance;
    }

    private PassivePlusStockExclusionStep injectPassivePlusStockExclusionStep(
        PassivePlusStockExclusionStep instance) {
      PassivePlusStockExclusionStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      PassivePlusStockExclusionStep_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      // The API is fetched through defaultApi() on each injection, while the intent selector was
      // built from provideDefaultApiProvider. The two reach the API through different paths.
      PassivePlusStockExclusionStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      PassivePlusStockExclusionStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      // Same selector instance as in injectPassivePlusTierSelectionStep, as long as both steps are
      // injected through this component.
      PassivePlusStockExclusionStep_MembersInjector.injectPassivePlusIntentSelector(instance, passivePlusIntentSelectorProvider.get());
      PassivePlusStockExclusionStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private PassivePlusTierRadioButton injectPassivePlusTierRadioButton(
        PassivePlusTierRadioButton instance) {
      // The animator is obtained from javaBlendProvider, the same provider that supplies the
      // animator in the linking and path views.
      PassivePlusTierRadioButton_MembersInjector.injectChoreoAnimator(instance, appComponentImpl.javaBlendProvider.get());
      PassivePlusTierRadioButton_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      PassivePlusTierRadioButton_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private PassivePlusTierSelectionStep injectPassivePlusTierSelectionStep(
        PassivePlusTierSelectionStep instance) {
      PassivePlusTierSelectionStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      PassivePlusTierSelectionStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // Shares the cached selector with PassivePlusStockExclusionStep. Choices recorded by one
      // step are visible to the other only through this shared object.
      PassivePlusTierSelectionStep_MembersInjector.injectPassivePlusIntentSelector(instance, passivePlusIntentSelectorProvider.get());
      PassivePlusTierSelectionStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      PassivePlusTierSelectionStep_MembersInjector.injectTierUpgradeChecker(instance, appComponentImpl.tierUpgradeCheckerImplProvider.get());
      PassivePlusTierSelectionStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      // As in the stock exclusion step, the API comes from defaultApi() on every injection rather
      // than from a provider field.
      PassivePlusTierSelectionStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      PassivePlusTierSelectionStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      PassivePlusTierSelectionStep_MembersInjector.injectSignUpPortal(instance, appComponentImpl.signUpPortalImplProvider.get());
      PassivePlusTierSelectionStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      PassivePlusTierSelectionStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private TierRecommendationExplanationStep injectTierRecommendationExplanationStep(
        TierRecommendationExplanationStep instance) {
      TierRecommendationExplanationStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TierRecommendationExplanationStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TierRecommendationExplanationStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      TierRecommendationExplanationStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }
  }

  /**
   * Holds no provider fields, so nothing is cached per PathComponent. Each injection pulls its
   * dependencies from appComponentImpl, or creates them directly when they are constructed with
   * new.
   */
  private static final class PathComponentImpl implements PathComponent {
    private final AppComponentImpl appComponentImpl;

    private PathComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RetirementGoalJourney retirementGoalJourney) {
    }

    @Override
    public void inject(CollegeGoalScreen collegeGoalScreen) {
    }

    private AdviceCardView injectAdviceCardView(AdviceCardView instance) {
      AdviceCardView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      AdviceCardView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // The clock is realClockProvider from the parent, so the card reads the same clock binding
      // as the rest of the app.
      AdviceCardView_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    private AffordabilitySliderAdapter.TickViewHolder injectTickViewHolder(
        AffordabilitySliderAdapter.TickViewHolder instance) {
      // A new Themer is created on every injection, so tick view holders never share one Themer.
      AffordabilitySliderAdapter_TickViewHolder_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private AffordabilityRatingsScreen injectAffordabilityRatingsScreen(
        AffordabilityRatingsScreen instance) {
      AffordabilityRatingsScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private AffordabilitySliderRecyclerView injectAffordabilitySliderRecyclerView(
        AffordabilitySliderRecyclerView instance) {
      // The vibrator comes from a method call on the parent and is looked up again on every
      // injection.
      AffordabilitySliderRecyclerView_MembersInjector.injectVibrator(instance, appComponentImpl.vibrator());
      return instance;
    }

    private AffordabilitySliderView injectAffordabilitySliderView(AffordabilitySliderView instance) {
      AffordabilitySliderView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private CollegeGoalAchievedSuccessScreen injectCollegeGoalAchievedSuccessScreen(
        CollegeGoalAchievedSuccessScreen instance) {
      // The toolbar helper is set through SuccessScreen_MembersInjector, which targets the field
      // declared on the shared success screen type rather than on this subclass.
      SuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private CreatePathEventStep injectCreatePathEventStep(CreatePathEventStep instance) {
      CreatePathEventStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      CreatePathEventStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      CreatePathEventStep_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      CreatePathEventStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CreatePathEventStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      CreatePathEventStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      CreatePathEventStep_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      return instance;
    }

    private CreatePathEventView injectCreatePathEventView(CreatePathEventView instance) {
      CreatePathEventView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private FutureExpenseAchievedSuccessScreen injectFutureExpenseAchievedSuccessScreen(
        FutureExpenseAchievedSuccessScreen instance) {
      FutureExpenseAchievedSuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private FutureExpenseView injectFutureExpenseView(FutureExpenseView instance) {
      FutureExpenseView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      FutureExpenseView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      FutureExpenseView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      FutureExpenseView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      // This Themer is also created fresh for each view, separate from the ones given to tick view
      // holders.
      FutureExpenseView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private HomeGoalAchievedSuccessScreen injectHomeGoalAchievedSuccessScreen(
        HomeGoalAchievedSuccessScreen instance) {
      // The base type's field is set first, then the subclass field. Each call only assigns its
      // own field, so neither call depends on the other having run.
      SuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // The navigator wrapper is a subclass field that plain success screens do not have, which is
      // why it needs its own injector call after the base one.
      HomeGoalAchievedSuccessScreen_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      return instance;
    }

    private LinkAccountsSection injectLinkAccountsSection(LinkAccountsSection instance) {
      LinkAccountsSection_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      LinkAccountsSection_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      LinkAccountsSection_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      return instance;
    }

    private LinkAccountsSectionView injectLinkAccountsSectionView(LinkAccountsSectionView instance) {
      LinkAccountsSectionView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      LinkAccountsSectionView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private RetirementLifestyleExplanationScreen injectRetirementLifestyleExplanationScreen(
        RetirementLifestyleExplanationScreen instance) {
      RetirementLifestyleExplanationScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private RetirementProjectedSpendingExplanationScreen injectRetirementProjectedSpendingExplanationScreen(
        RetirementProjectedSpendingExplanationScreen instance) {
      RetirementProjectedSpendingExplanationScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private TravelGoalAchievedSuccessScreen injectTravelGoalAchievedSuccessScreen(
        TravelGoalAchievedSuccessScreen instance) {
      // Same two-step pattern as the home goal screen: the base success screen field first, then
      // the travel-specific navigator wrapper.
      SuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TravelGoalAchievedSuccessScreen_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the parent reference. It has no providers of its own, so anything it supplies must
   * come from appComponentImpl.
   */
  private static final class NotificationComponentImpl implements NotificationComponent {
    private final AppComponentImpl appComponentImpl;

    private final NotificationComponentImpl notificationComponentImpl = this;

    private NotificationComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
