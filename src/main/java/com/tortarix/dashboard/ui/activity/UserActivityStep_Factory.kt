/*
 * Builds UserActivityStep objects from twelve Provider handles, one per constructor argument. The
 * factory keeps the providers and calls get on each only when its own get runs, so each new step
 * receives whatever instance each provider hands out at that moment. The two static helpers serve
 * two cases: create wraps providers into a factory, and newInstance builds straight from values
 * that are already resolved.
 */
package com.tortarix.dashboard.ui.activity

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.api.v1.SuspendApi
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.RewardsPortal
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.ui.transactions.EventsGrouper

import javax.inject.Provider

/**
 * Each field wraps one dependency, and their order matches the UserActivityStep constructor,
 * because get and newInstance pass the values by position, not by name.
 */
class UserActivityStep_Factory(
  private val api: Provider<SuspendApi>,
  private val rootNavigator: Provider<Navigator>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val objectMapper: Provider<ObjectMapper>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val clock: Provider<Clock>,
  private val eventsGrouper: Provider<EventsGrouper>,
  private val permissionObtainer: Provider<PermissionObtainer>,
  private val dashboardPortal: Provider<DashboardPortal>,
  private val rewardsPortal: Provider<RewardsPortal>,
) {
  /**
   * Resolves every provider left to right and forwards the results to newInstance; if any
   * provider's get throws, nothing after it is resolved and the constructor never runs.
   */
  fun get(): UserActivityStep =
      newInstance(api.get(), rootNavigator.get(), toolbarHelper.get(), themer.get(), objectMapper.get(),
          linkLauncher.get(), productMetricsPublisherFactory.get(), clock.get(), eventsGrouper.get(),
          permissionObtainer.get(), dashboardPortal.get(), rewardsPortal.get())

  companion object {
    // JvmStatic lets Java code call this as a static method on the class without going through the
    // Companion object.
    @JvmStatic
    fun create(
      api: Provider<SuspendApi>,
      rootNavigator: Provider<Navigator>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      objectMapper: Provider<ObjectMapper>,
      linkLauncher: Provider<LinkLauncher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      clock: Provider<Clock>,
      eventsGrouper: Provider<EventsGrouper>,
      permissionObtainer: Provider<PermissionObtainer>,
      dashboardPortal: Provider<DashboardPortal>,
      rewardsPortal: Provider<RewardsPortal>,
    ): UserActivityStep_Factory = UserActivityStep_Factory(api, rootNavigator, toolbarHelper, themer,
        objectMapper, linkLauncher, productMetricsPublisherFactory, clock, eventsGrouper,
        permissionObtainer, dashboardPortal, rewardsPortal)

    // get routes through this method, so the constructor call lives in one place; callers that
    // already hold the twelve values can call it directly and skip the providers.
    @JvmStatic
    fun newInstance(
      api: SuspendApi,
      rootNavigator: Navigator,
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      objectMapper: ObjectMapper,
      linkLauncher: LinkLauncher,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      clock: Clock,
      eventsGrouper: EventsGrouper,
      permissionObtainer: PermissionObtainer,
      dashboardPortal: DashboardPortal,
      rewardsPortal: RewardsPortal,
    ): UserActivityStep = UserActivityStep(api, rootNavigator, toolbarHelper, themer, objectMapper,
        linkLauncher, productMetricsPublisherFactory, clock, eventsGrouper, permissionObtainer,
        dashboardPortal, rewardsPortal)
  }
}
