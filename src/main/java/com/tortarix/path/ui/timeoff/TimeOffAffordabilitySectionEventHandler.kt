/*
 * Callbacks from the time-off affordability section for duration changes, taps and cancellation.
 */
package com.tortarix.path.ui.timeoff

interface TimeOffAffordabilitySectionEventHandler {
  fun cancelLastUpdate()

  fun onDurationChanged(updatedDurationInMonths: Int, oldDurationInMonths: Int)

  fun onPathImpactClicked()

  fun onTimeOffCostClicked()
}
