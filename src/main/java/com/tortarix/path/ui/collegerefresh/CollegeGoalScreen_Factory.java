/*
 * Builds CollegeGoalScreen objects from two kinds of input. The first is eleven injected services,
 * held as Providers. The second is seven values known only when a screen is requested: the college
 * context, an advice navigator and five click callbacks. The instance method get resolves every
 * Provider at call time and hands everything to newInstance, which calls the screen constructor.
 * The static create method is the way wiring code obtains a factory. newInstance lets a caller
 * that already holds the services skip the Providers entirely.
 */
package com.tortarix.path.ui.collegerefresh;

import android.content.SharedPreferences;

import com.tortarix.file.DocumentPickerV2;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.path.ui.advice.PathAdviceNavigator;
import com.tortarix.path.ui.advice.PathAdvisor;
import com.tortarix.permissions.PermissionObtainer;
import com.tortarix.picture.RequestBuilderWrapper;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.CollegePlanningRepository;
import com.tortarix.ui.path.collegerefresh.CollegeContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CollegeGoalScreen_Factory {
  /**
   * Each Provider field is stored unresolved. Its get() runs once per screen built, not when this
   * factory is constructed. Whether screens share an instance is therefore decided by the
   * Provider's own scope.
   */
  private final Provider<CollegePlanningRepository> collegePlanningRepositoryProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Holds a RequestBuilderWrapper despite its name. It is passed to the screen as the glide
   * argument.
   */
  private final Provider<RequestBuilderWrapper> glideProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<DocumentPickerV2> documentPickerV2Provider;

  private final Provider<PermissionObtainer> permissionObtainerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<PathAdvisor> pathAdvisorProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * Only stores the eleven Providers, so constructing the factory triggers no dependency creation.
   */
  public CollegeGoalScreen_Factory(
      Provider<CollegePlanningRepository> collegePlanningRepositoryProvider,
      Provider<Toaster> toasterProvider, Provider<RequestBuilderWrapper> glideProvider,
      Provider<SharedPreferences> prefsProvider, Provider<DocumentPickerV2> documentPickerV2Provider,
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<PathAdvisor> pathAdvisorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    this.collegePlanningRepositoryProvider = collegePlanningRepositoryProvider;
    this.toasterProvider = toasterProvider;
    this.glideProvider = glideProvider;
    this.prefsProvider = prefsProvider;
    this.documentPickerV2Provider = documentPickerV2Provider;
    this.permissionObtainerProvider = permissionObtainerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.pathAdvisorProvider = pathAdvisorProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  public CollegeGoalScreen get(CollegeContext collegeContext,
      PathAdviceNavigator pathAdviceNavigator, Function0<Unit> onUpdateClick,
      Function1<? super CollegeContext, Unit> onCollegeSelected,
      Function1<? super CollegeContext, Unit> onFinancialAidClick,
      Function1<? super CollegeContext, Unit> onContributionClick,
      Function1<? super CollegeContext, Unit> onOtherSourcesClick) {
    // Calls each of the eleven Providers exactly once, in field order, then appends the seven
    // runtime values. The result is the eighteen positional arguments newInstance expects. A
    // failing Provider aborts the call before any screen is constructed.
    return newInstance(collegePlanningRepositoryProvider.get(), toasterProvider.get(), glideProvider.get(), prefsProvider.get(), documentPickerV2Provider.get(), permissionObtainerProvider.get(), opsMetricsPublisherProvider.get(), pathAdvisorProvider.get(), navigatorWrapperProvider.get(), toolbarHelperProvider.get(), themerProvider.get(), collegeContext, pathAdviceNavigator, onUpdateClick, onCollegeSelected, onFinancialAidClick, onContributionClick, onOtherSourcesClick);
  }

  /**
   * Equivalent to calling the constructor. It takes the eleven Providers in the same order and
   * returns a new factory on each call.
   */
  public static CollegeGoalScreen_Factory create(
      Provider<CollegePlanningRepository> collegePlanningRepositoryProvider,
      Provider<Toaster> toasterProvider, Provider<RequestBuilderWrapper> glideProvider,
      Provider<SharedPreferences> prefsProvider, Provider<DocumentPickerV2> documentPickerV2Provider,
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<PathAdvisor> pathAdvisorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    return new CollegeGoalScreen_Factory(collegePlanningRepositoryProvider, toasterProvider, glideProvider, prefsProvider, documentPickerV2Provider, permissionObtainerProvider, opsMetricsPublisherProvider, pathAdvisorProvider, navigatorWrapperProvider, toolbarHelperProvider, themerProvider);
  }

  /**
   * Takes already resolved services rather than Providers. The order of the eighteen parameters
   * must stay in step with the CollegeGoalScreen constructor, because every argument is forwarded
   * positionally and several of them share a type. For example, swapping onFinancialAidClick and
   * onContributionClick would still compile but would wire the wrong handlers.
   */
  public static CollegeGoalScreen newInstance(
      CollegePlanningRepository collegePlanningRepository, Toaster toaster,
      RequestBuilderWrapper glide, SharedPreferences prefs,
      DocumentPickerV2 documentPickerV2, PermissionObtainer permissionObtainer,
      OpsMetricsPublisher opsMetricsPublisher, PathAdvisor pathAdvisor,
      NavigatorWrapper navigatorWrapper, ToolbarHelper toolbarHelper, Themer themer,
      CollegeContext collegeContext, PathAdviceNavigator pathAdviceNavigator,
      Function0<Unit> onUpdateClick,
      Function1<? super CollegeContext, Unit> onCollegeSelected,
      Function1<? super CollegeContext, Unit> onFinancialAidClick,
      Function1<? super CollegeContext, Unit> onContributionClick,
      Function1<? super CollegeContext, Unit> onOtherSourcesClick) {
    // Each call constructs a fresh CollegeGoalScreen. Nothing is cached between calls.
    return new CollegeGoalScreen(collegePlanningRepository, toaster, glide, prefs, documentPickerV2, permissionObtainer, opsMetricsPublisher, pathAdvisor, navigatorWrapper, toolbarHelper, themer, collegeContext, pathAdviceNavigator, onUpdateClick, onCollegeSelected, onFinancialAidClick, onContributionClick, onOtherSourcesClick);
  }
}
