/*
 * Shows the security promotion step and turns its choice into a SecurityPromotionResult for the
 * caller. Password, fingerprint and unsupported-cryptography results are reported straight away. A
 * PIN request instead starts the nested enable-PIN journey, and that journey's result is mapped in
 * turn. When PIN is chosen, onResult fires only after the nested journey reports back.
 */
package com.tortarix.auth.ui.lock

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.EnablePinResult
import com.tortarix.navigation.SecurityPromotionResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class SecurityPromotionJourney @AssistedInject internal constructor(
  private val securityPromotionStepFactory: SecurityPromotionStepFactory,
  private val enablePinJourneyFactory: EnablePinJourneyFactory,
  @Assisted private val onResult: (SecurityPromotionResult) -> Unit
) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    goToSecurityPromotion { result ->
      if (result is SecurityPromotionStep.Result.ContinueWithPassword) {
        onResult(SecurityPromotionResult.ContinueWithPassword)
      } else if (result is SecurityPromotionStep.Result.EnabledFingerprint) {
        onResult(SecurityPromotionResult.EnabledFingerprint)
      } else if (result is SecurityPromotionStep.Result.CryptographyNotSupported) {
        onResult(SecurityPromotionResult.CryptographyNotSupported)
      } else if (result is SecurityPromotionStep.Result.RequestedEnablePin) {
        // Only EnabledPin and CryptographyNotSupported are forwarded here; any other
        // EnablePinResult type leads to no onResult call.
        goToEnablePin { pinResult ->
          if (pinResult is EnablePinResult.EnabledPin) {
            onResult(SecurityPromotionResult.EnabledPin)
          } else if (pinResult is EnablePinResult.CryptographyNotSupported) {
            onResult(SecurityPromotionResult.CryptographyNotSupported)
          }
        }
      }
    }
  }

  private fun goToSecurityPromotion(onResult: (SecurityPromotionStep.Result) -> Unit) {
    navigator.goTo(securityPromotion(onResult))
  }

  private fun securityPromotion(onResult: (SecurityPromotionStep.Result) -> Unit): NavigableCompat =
    securityPromotionStepFactory.create(onResult)

  /**
   * This parameter named onResult shadows the journey's own onResult field inside this method.
   */
  private fun goToEnablePin(onResult: (EnablePinResult) -> Unit) {
    navigator.goTo(enablePin(onResult))
  }

  private fun enablePin(onResult: (EnablePinResult) -> Unit): NavigableCompat = enablePinJourneyFactory.create(onResult)
}
