/*
 * Jackson-mapped downtime payload: its planned or unplanned type and the message to show.
 */
package com.tortarix.api

import com.fasterxml.jackson.annotation.JsonProperty

data class MaintenanceMessage(
    @JsonProperty("downtimeType") val downtimeType: DowntimeType,
    @JsonProperty("downtimeMessage") val downtimeMessage: String
) {
  /**
   * Jackson maps the JSON downtimeType string to these constants by name.
   */
  enum class DowntimeType {
    WF_DOWNTIME_UNPLANNED,
    WF_DOWNTIME_PLANNED,
  }

  companion object {
    /** This method should only be used for tests. */
    fun createMaintenanceMessageForTesting(
        downtimeType: DowntimeType,
        downtimeMessage: String
    ): MaintenanceMessage {
      return MaintenanceMessage(downtimeType, downtimeMessage)
    }
  }
}
