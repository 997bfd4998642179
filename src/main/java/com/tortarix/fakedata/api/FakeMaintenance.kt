/*
 * Provides two MaintenanceMessage constants, one for unplanned and one for planned downtime, each
 * made through createMaintenanceMessageForTesting from a downtime type and a display string.
 */
package com.tortarix.fakedata.api

import com.tortarix.api.MaintenanceMessage

object FakeMaintenance {
    @JvmField
    val FAKE_UNPLANNED_MAINTENANCE: MaintenanceMessage =
        MaintenanceMessage.createMaintenanceMessageForTesting(
            MaintenanceMessage.DowntimeType.WF_DOWNTIME_UNPLANNED,
            "Something's going wrong! We're on it.",
        )

    @JvmField
    val FAKE_PLANNED_MAINTENANCE: MaintenanceMessage =
        MaintenanceMessage.createMaintenanceMessageForTesting(
            MaintenanceMessage.DowntimeType.WF_DOWNTIME_PLANNED,
            "We're performing planned maintenance. We'll be back soon!",
        )
}
