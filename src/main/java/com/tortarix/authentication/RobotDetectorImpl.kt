package com.tortarix.authentication

import com.google.android.gms.safetynet.SafetyNetClient
import com.tortarix.metrics.OpsMetricsPublisher
import javax.inject.Inject

/**
 * Stand-in for the reCAPTCHA check: this build has no reCAPTCHA service or site key, so every
 * check ends in cannotConfirmAsHuman and the guarded request is not sent. The client is kept for
 * the binding.
 */
class RobotDetectorImpl @Inject constructor(
  @Suppress("unused") private val safetyNetClient: SafetyNetClient,
  private val opsMetricsPublisher: OpsMetricsPublisher,
) : RobotDetector {

  override fun verifyWithRecaptcha(callback: RobotDetectorCallback) {
    opsMetricsPublisher.publishEvent(METRIC_NAME, "RecaptchaUnavailable")
    callback.cannotConfirmAsHuman(
      SafetyNetError.INVALID_SITEKEY,
      IllegalStateException("reCAPTCHA is not available in this build"),
    )
  }

  private companion object {
    const val METRIC_NAME = "RobotDetector"
  }
}
