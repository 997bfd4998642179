/*
 * Dagger assisted factory creating a ConfirmPinScreen for a given unsecured access token and
 * PIN-result callback.
 */
package com.tortarix.auth.ui.lock

import com.tortarix.authentication.AccessToken
import com.tortarix.navigation.PinLockConfirmationResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ConfirmPinScreenFactory {
  fun create(
    accessToken: AccessToken.Unencrypted.Unsecured,
    onResult: (PinLockConfirmationResult) -> Unit,
  ): ConfirmPinScreen
}
