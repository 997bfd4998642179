/*
 * Dagger assisted factory, internal to the module, that creates AuthenticatePinScreen from an
 * encrypted token and a PinLockAuthenticationResult callback.
 */
package com.tortarix.auth.ui.lock

import com.tortarix.authentication.AccessToken
import com.tortarix.navigation.PinLockAuthenticationResult

import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface AuthenticatePinScreenFactory {
  fun create(
    accessToken: AccessToken.Encrypted,
    onResult: (PinLockAuthenticationResult) -> Unit
  ): AuthenticatePinScreen
}
