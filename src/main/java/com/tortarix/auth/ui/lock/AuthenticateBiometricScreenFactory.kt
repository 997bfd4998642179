/*
 * Assisted factory that builds an AuthenticateBiometricScreen from the encrypted token and result
 * callback, with the remaining dependencies injected.
 */
package com.tortarix.auth.ui.lock

import com.tortarix.authentication.AccessToken
import com.tortarix.navigation.BiometricLockAuthenticationResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AuthenticateBiometricScreenFactory {
  fun create(
    accessToken: AccessToken.Encrypted,
    onResult: (BiometricLockAuthenticationResult) -> Unit
  ): AuthenticateBiometricScreen
}
