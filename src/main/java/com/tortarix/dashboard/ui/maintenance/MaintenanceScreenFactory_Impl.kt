/*
 * Implements MaintenanceScreenFactory by forwarding each create call to a
 * MaintenanceScreen_Factory, which supplies the injected dependencies.
 */
package com.tortarix.dashboard.ui.maintenance

import com.tortarix.api.MaintenanceMessage

import dagger.internal.InstanceFactory

import javax.inject.Provider

class MaintenanceScreenFactory_Impl(
  private val delegateFactory: MaintenanceScreen_Factory,
) : MaintenanceScreenFactory {
  override fun create(maintenanceMessage: MaintenanceMessage): MaintenanceScreen = delegateFactory
      .get(maintenanceMessage)

  companion object {
    @JvmStatic
    fun create(delegateFactory: MaintenanceScreen_Factory): Provider<MaintenanceScreenFactory> {
      // The InstanceFactory provider returns this same implementation object on every get.
      return InstanceFactory.create<MaintenanceScreenFactory>(MaintenanceScreenFactory_Impl(delegateFactory))
    }
  }
}
