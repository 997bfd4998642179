/*
 * Declares the Dagger assisted-injection entry point: callers supply only the key, device and
 * success callback, and Dagger injects everything else.
 */
package com.tortarix.mfasetup.ui.authenticator

import com.tortarix.model.MfaDevice
import dagger.assisted.AssistedFactory

@AssistedFactory
interface MfaSetupAuthenticatorStepFactory {
  fun create(
    authenticatorKey: String,
    generatorMfaDevice: MfaDevice.GeneratorMfaDevice,
    onSetupSuccess: () -> Unit,
  ): MfaSetupAuthenticatorStep
}
