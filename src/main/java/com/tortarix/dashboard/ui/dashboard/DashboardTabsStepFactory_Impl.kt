/*
 * Implements the assisted factory by passing each create call's arguments, in the same order, to
 * DashboardTabsStep_Factory.get, which returns the step. The companion wraps one instance in a
 * Provider for the dependency graph.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.magellan.Navigator
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.DashboardPortal.DashboardTabs
import com.tortarix.navigation.DashboardPortal.DashboardTabsResult
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class DashboardTabsStepFactory_Impl(
  private val delegateFactory: DashboardTabsStep_Factory,
) : DashboardTabsStepFactory {
  public override fun create(
    navigator: Navigator,
    selectedTab: DashboardTabs,
    navigationSourceForMetrics: ReferralNavSource?,
    onResult: (DashboardTabsResult) -> Unit,
  ): DashboardTabsStep = delegateFactory.get(navigator,
      selectedTab,
      navigationSourceForMetrics,
      onResult)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: DashboardTabsStep_Factory): Provider<DashboardTabsStepFactory> {
      // InstanceFactory hands back this same wrapped object on every get, so all injection sites
      // share one factory.
      return InstanceFactory.create(DashboardTabsStepFactory_Impl(delegateFactory))
    }
  }
}
