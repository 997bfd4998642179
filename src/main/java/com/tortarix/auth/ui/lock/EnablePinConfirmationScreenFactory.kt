/*
 * Dagger assisted factory creating the confirmation screen for a first-entry PIN and result
 * callback.
 */
package com.tortarix.auth.ui.lock

import com.tortarix.navigation.EnablePinResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface EnablePinConfirmationScreenFactory {
  fun create(pin: String, onResult: (EnablePinResult) -> Unit): EnablePinConfirmationScreen
}
