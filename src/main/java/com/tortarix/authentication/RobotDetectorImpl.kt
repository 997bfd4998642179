/*
 * Runs the reCAPTCHA check asynchronously and reports back through the callback from Play services
 * task listeners. On success the token goes to confirmedToBeHuman. On failure an ops event is
 * published, and the failure is mapped to a SafetyNetError before cannotConfirmAsHuman is called.
 */
package com.tortarix.authentication

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.gms.safetynet.SafetyNetStatusCodes
import com.tortarix.metrics.OpsMetricsPublisher
import javax.inject.Inject

/**
 * The reCAPTCHA check, done by Play services' SafetyNet client with the site key that the system
 * property tortarix.recaptcha.siteKey gives (this build ships none, so on a device without it the
 * check ends in cannotConfirmAsHuman and the guarded request is not sent).
 */
class RobotDetectorImpl @Inject constructor(
  private val safetyNetClient: SafetyNetClient,
  private val opsMetricsPublisher: OpsMetricsPublisher,
) : RobotDetector {

  override fun verifyWithRecaptcha(callback: RobotDetectorCallback) {
    // Each call starts its own task with fresh listeners, so overlapping calls each report to
    // their own callback.
    safetyNetClient.verifyWithRecaptcha(System.getProperty(SITE_KEY_PROPERTY) ?: "")
      .addOnSuccessListener { callback.confirmedToBeHuman(it.tokenResult!!) }
      .addOnFailureListener { e ->
        opsMetricsPublisher.publishEvent(METRIC_NAME, "RecaptchaFailed")
        // Only an ApiException carries a status code; any other exception maps to null and so to
        // ERROR.
        callback.cannotConfirmAsHuman(errorOf((e as? ApiException)?.statusCode), e)
      }
  }

  /**
   * Maps Play services status codes to error kinds; for example, CommonStatusCodes.TIMEOUT gives
   * TIMEOUT, and a code not listed, or null, gives ERROR.
   */
  private fun errorOf(statusCode: Int?) = when (statusCode) {
    SafetyNetStatusCodes.RECAPTCHA_INVALID_SITEKEY -> SafetyNetError.INVALID_SITEKEY
    SafetyNetStatusCodes.RECAPTCHA_INVALID_KEYTYPE -> SafetyNetError.INVALID_KEYTYPE
    SafetyNetStatusCodes.RECAPTCHA_INVALID_PACKAGE_NAME -> SafetyNetError.INVALID_PACKAGE_NAME
    SafetyNetStatusCodes.UNSUPPORTED_SDK_VERSION -> SafetyNetError.UNSUPPORTED_SDK_VERSION
    CommonStatusCodes.TIMEOUT -> SafetyNetError.TIMEOUT
    CommonStatusCodes.NETWORK_ERROR -> SafetyNetError.NETWORK_ERROR
    else -> SafetyNetError.ERROR
  }

  private companion object {
    const val METRIC_NAME = "RobotDetector"
    const val SITE_KEY_PROPERTY = "tortarix.recaptcha.siteKey"
  }
}
