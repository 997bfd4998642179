/*
 * Supplies DashboardStepFactory by passing each create call, with both arguments unchanged, to
 * DashboardStep_Factory.get.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.navigation.DashboardPortal
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class DashboardStepFactory_Impl(
  private val delegateFactory: DashboardStep_Factory,
) : DashboardStepFactory {

  override fun create(
    dashboardTabsScreen: BottomNavigationManager,
    onResult: (DashboardPortal.DashboardTabsResult) -> Unit
  ): DashboardStep = delegateFactory.get(dashboardTabsScreen, onResult)

  public companion object {
    // Wraps one instance in a Provider, so every get on that Provider returns the same factory
    // object.
    @JvmStatic
    public fun create(delegateFactory: DashboardStep_Factory): Provider<DashboardStepFactory> =
      InstanceFactory.create(DashboardStepFactory_Impl(delegateFactory))
  }
}
