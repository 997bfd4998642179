/*
 * Permission callback that publishes a "camera-permissions-changed" metric through the journey's
 * publisher, then moves the journey's navigator. A grant replaces the current step with the
 * prepared capture step. A decline goes back.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.permissions.PermissionRequestCallback

class CheckDepositJourneyCameraPermissionCallback(
  private val journey: CheckDepositJourney,
  private val checkDepositPhotoCaptureStep: CheckDepositPhotoCaptureStep,
) : PermissionRequestCallback {
  override fun permissionGranted() {
    with(journey) {
      opsMetricsPublisher.publishEventWithPayload("fast-cash", "camera-permissions-changed", mapOf("permission" to "granted"))
      // This uses replace, while the journey's inline callback in
      // goToCheckDepositCameraPermissionScreen uses goTo.
      navigator.replace(checkDepositPhotoCaptureStep as NavigableCompat)
    }
  }

  override fun permissionDeclined() {
    with(journey) {
      opsMetricsPublisher.publishEventWithPayload("fast-cash", "camera-permissions-changed", mapOf("permission" to "denied"))
      navigator.goBack()
    }
  }
}
