/*
 * Setup settings where only metricsName must be given; the others default to SIGN_UP_FUNNEL, null,
 * null and false.
 */
package com.tortarix.navigation

import com.tortarix.metrics.EventCustomProperties

data class MfaSetupContext(
  val metricsName: String,
  val mfaAmplitudePageType: MfaAmplitudePageType = MfaAmplitudePageType.SIGN_UP_FUNNEL,
  val additionalProperties: EventCustomProperties? = null,
  val prefillPhoneNumber: String? = null,
  val blockDeepLinks: Boolean = false
)
