/*
 * Assigns six dependencies onto an existing TlhLandingScreen rather than building one.
 * injectMembers asks each Provider for one value and passes it to the matching static setter, in
 * the same order as the constructor parameters; create only wraps the six providers in a new
 * injector. The setters write the screen's fields directly, so those fields must stay writable
 * from this package. Each setter can also be called alone to set a single field.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.DashboardPortal
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Holds providers rather than values, so nothing is fetched until injectMembers runs.
 */
class TlhLandingScreen_MembersInjector(
  private val dashboardPortal: Provider<DashboardPortal>,
  private val api: Provider<SuspendApi>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val laboratory: Provider<Laboratory>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val rootNavigator: Provider<Navigator>
) : MembersInjector<TlhLandingScreen> {
  /**
   * Calls get() once on every provider per call; if one throws, the fields assigned before it stay
   * set and the later ones keep their old values.
   */
  override fun injectMembers(instance: TlhLandingScreen) {
    injectDashboardPortal(instance, dashboardPortal.get())
    injectApi(instance, api.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectLaboratory(instance, laboratory.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectRootNavigator(instance, rootNavigator.get())
  }

  companion object {
    @JvmStatic
    fun create(
      dashboardPortal: Provider<DashboardPortal>,
      api: Provider<SuspendApi>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      laboratory: Provider<Laboratory>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      rootNavigator: Provider<Navigator>
    ): MembersInjector<TlhLandingScreen> =
        TlhLandingScreen_MembersInjector(dashboardPortal, api, opsMetricsPublisher, laboratory,
        networkErrorToaster, rootNavigator)

    /**
     * Plain assignment that replaces any value already in the field, with no check on the
     * argument.
     */
    @JvmStatic
    fun injectDashboardPortal(instance: TlhLandingScreen, dashboardPortal: DashboardPortal) {
      instance.dashboardPortal = dashboardPortal
    }

    @JvmStatic
    fun injectApi(instance: TlhLandingScreen, api: SuspendApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: TlhLandingScreen, opsMetricsPublisher:
        OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectLaboratory(instance: TlhLandingScreen, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectNetworkErrorToaster(instance: TlhLandingScreen, networkErrorToaster:
        NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectRootNavigator(instance: TlhLandingScreen, rootNavigator: Navigator) {
      instance.rootNavigator = rootNavigator
    }
  }
}
