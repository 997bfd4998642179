/*
 * Dagger assisted factory for ConfirmBiometricScreen. The token and result callback are supplied
 * per call, and Dagger injects the other dependencies.
 */
package com.tortarix.auth.ui.lock

import com.tortarix.authentication.AccessToken
import com.tortarix.navigation.BiometricLockConfirmationResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ConfirmBiometricScreenFactory {
  fun create(
    accessToken: AccessToken.Unencrypted.Unsecured,
    onResult: (BiometricLockConfirmationResult) -> Unit
  ): ConfirmBiometricScreen
}
