/*
 * Runs a two-screen flow for setting a PIN. The first screen collects a PIN, and the confirmation
 * screen receives that PIN and produces the EnablePinResult, which is passed unchanged to the
 * onResult callback given at creation. The two screens are chained through callbacks, so the
 * confirmation screen is only reached after the entry screen reports a PIN.
 */
package com.tortarix.auth.ui.lock

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.EnablePinResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class EnablePinJourney @AssistedInject internal constructor(
  private val enablePinScreenFactory: EnablePinScreenFactory,
  private val enablePinConfirmationScreenFactory: EnablePinConfirmationScreenFactory,
  @Assisted private val onResult: (EnablePinResult) -> Unit
) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    // The confirmation step is nested inside the entry callback so that the entered PIN is still
    // in scope when it is needed.
    goToEnablePin { pin ->
      goToEnablePinConfirmation(pin) { result ->
        onResult(result)
      }
    }
  }

  private fun goToEnablePin(onEnteredPin: (String) -> Unit) {
    navigator.goTo(enablePin(onEnteredPin))
  }

  private fun enablePin(onEnteredPin: (String) -> Unit): NavigableCompat =
    enablePinScreenFactory.create(onEnteredPin)

  private fun goToEnablePinConfirmation(pin: String, onConfirmedPin: (EnablePinResult) -> Unit) {
    navigator.goTo(enablePinConfirmation(pin, onConfirmedPin))
  }

  private fun enablePinConfirmation(pin: String, onConfirmedPin: (EnablePinResult) -> Unit): NavigableCompat =
    enablePinConfirmationScreenFactory.create(pin, onConfirmedPin)
}
