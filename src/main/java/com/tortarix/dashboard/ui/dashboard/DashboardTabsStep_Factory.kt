/*
 * Assembles DashboardTabsStep instances from sixteen injected Providers plus four values supplied
 * each time a step is requested. create only stores the Providers. get resolves each Provider when
 * it is called, then hands the results to newInstance together with the navigator, selected tab,
 * optional metrics source and result callback. newInstance passes all of them to the
 * DashboardTabsStep constructor by position. The factory keeps no state besides the Providers, so
 * one factory can build any number of steps, and adding or reordering a parameter means changing
 * get, create, newInstance and the constructor together.
 */
package com.tortarix.dashboard.ui.dashboard

import android.content.SharedPreferences
import com.tortarix.crash.CrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Laboratory
import com.tortarix.launchtime.LaunchTime
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.ExplorePortal
import com.tortarix.navigation.RewardsPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.navigation.UserProfilePortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.RepositoryManager
import com.tortarix.theme.Themer
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Builds DashboardTabsStep by pairing injected Providers with values known only at navigation
 * time. Two fields share the type Provider<RepositoryManager>, so swapping
 * tortarixAccountRepository and userStatusRepository in any argument list still compiles but
 * wires the wrong repository.
 */
public class DashboardTabsStep_Factory(
  private val userProfilePortal: Provider<UserProfilePortal>,
  private val transferPortal: Provider<TransferPortal>,
  private val rewardsPortal: Provider<RewardsPortal>,
  private val explorePortal: Provider<ExplorePortal>,
  private val tortarixAccountRepository: Provider<RepositoryManager>,
  private val laboratory: Provider<Laboratory>,
  private val themer: Provider<Themer>,
  private val calloutsRepository: Provider<CalloutsRepository>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val userStatusRepository: Provider<RepositoryManager>,
  private val errorReporter: Provider<ErrorReporter>,
  private val crashReporter: Provider<CrashReporter>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val prefs: Provider<SharedPreferences>,
  private val launchTime: Provider<LaunchTime>,
  private val dashboardStepFactory: Provider<DashboardStepFactory>,
) {
  /**
   * Calls get() on every Provider each time a step is built, so whether two steps share a
   * dependency instance depends on that binding's scope, not on this factory. The twenty arguments
   * reach newInstance in constructor order: the sixteen resolved dependencies first, then
   * rootNavigator, selectedTab, navigationSourceForMetrics and onResult. A null
   * navigationSourceForMetrics is passed through unchanged, and no default is substituted here.
   */
  public fun get(
    rootNavigator: Navigator,
    selectedTab: DashboardPortal.DashboardTabs,
    navigationSourceForMetrics: ReferralNavSource?,
    onResult: (DashboardPortal.DashboardTabsResult) -> Unit,
  ): DashboardTabsStep =
      newInstance(userProfilePortal.get(), transferPortal.get(), rewardsPortal.get(),
      explorePortal.get(), tortarixAccountRepository.get(), laboratory.get(), themer.get(),
      calloutsRepository.get(), opsMetricsPublisher.get(), userStatusRepository.get(),
      errorReporter.get(), crashReporter.get(), productMetricsPublisherFactory.get(), prefs.get(),
      launchTime.get(), dashboardStepFactory.get(), rootNavigator, selectedTab,
      navigationSourceForMetrics, onResult)

  public companion object {
    // Only stores the Providers and resolves none of them, so any work or failure inside a
    // Provider happens later, when get requests a step, not when the factory is created.
    @JvmStatic
    public fun create(
      userProfilePortal: Provider<UserProfilePortal>,
      transferPortal: Provider<TransferPortal>,
      rewardsPortal: Provider<RewardsPortal>,
      explorePortal: Provider<ExplorePortal>,
      tortarixAccountRepository: Provider<RepositoryManager>,
      laboratory: Provider<Laboratory>,
      themer: Provider<Themer>,
      calloutsRepository: Provider<CalloutsRepository>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      userStatusRepository: Provider<RepositoryManager>,
      errorReporter: Provider<ErrorReporter>,
      crashReporter: Provider<CrashReporter>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      prefs: Provider<SharedPreferences>,
      launchTime: Provider<LaunchTime>,
      dashboardStepFactory: Provider<DashboardStepFactory>,
    ): DashboardTabsStep_Factory =
        DashboardTabsStep_Factory(userProfilePortal, transferPortal, rewardsPortal, explorePortal,
        tortarixAccountRepository, laboratory, themer, calloutsRepository, opsMetricsPublisher,
        userStatusRepository, errorReporter, crashReporter, productMetricsPublisherFactory, prefs,
        launchTime, dashboardStepFactory)

    // Takes already-resolved instances instead of Providers and forwards all twenty to the
    // DashboardTabsStep constructor by position. The two RepositoryManager values go in the fifth
    // and tenth slots, and the four navigation-time values go last. The constructor's parameter
    // order is therefore the contract this method depends on.
    @JvmStatic
    public fun newInstance(
      userProfilePortal: UserProfilePortal,
      transferPortal: TransferPortal,
      rewardsPortal: RewardsPortal,
      explorePortal: ExplorePortal,
      tortarixAccountRepository: RepositoryManager,
      laboratory: Laboratory,
      themer: Themer,
      calloutsRepository: CalloutsRepository,
      opsMetricsPublisher: OpsMetricsPublisher,
      userStatusRepository: RepositoryManager,
      errorReporter: ErrorReporter,
      crashReporter: CrashReporter,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      prefs: SharedPreferences,
      launchTime: LaunchTime,
      dashboardStepFactory: DashboardStepFactory,
      rootNavigator: Navigator,
      selectedTab: DashboardPortal.DashboardTabs,
      navigationSourceForMetrics: ReferralNavSource?,
      onResult: (DashboardPortal.DashboardTabsResult) -> Unit,
    ): DashboardTabsStep = DashboardTabsStep(userProfilePortal, transferPortal, rewardsPortal,
        explorePortal, tortarixAccountRepository, laboratory, themer, calloutsRepository,
        opsMetricsPublisher, userStatusRepository, errorReporter, crashReporter,
        productMetricsPublisherFactory, prefs, launchTime, dashboardStepFactory, rootNavigator,
        selectedTab, navigationSourceForMetrics, onResult)
  }
}
