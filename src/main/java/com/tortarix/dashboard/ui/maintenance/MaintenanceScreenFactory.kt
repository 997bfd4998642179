/*
 * Lets Dagger build a MaintenanceScreen from only a MaintenanceMessage, injecting every other
 * constructor argument.
 */
package com.tortarix.dashboard.ui.maintenance

import com.tortarix.api.MaintenanceMessage

import dagger.assisted.AssistedFactory

@AssistedFactory
interface MaintenanceScreenFactory {
  fun create(maintenanceMessage: MaintenanceMessage): MaintenanceScreen
}
