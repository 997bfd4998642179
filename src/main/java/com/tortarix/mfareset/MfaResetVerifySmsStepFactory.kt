package com.tortarix.mfareset

import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDevice
import dagger.assisted.AssistedFactory

/**
 * Use to create a [MfaResetVerifySmsStep] which can be pushed using Magellan.
 */
@AssistedFactory
interface MfaResetVerifySmsStepFactory {
  /**
   * Both arguments come from the caller for each step and are not injected.
   */
  fun create(smsMfaDevice: MfaDevice.SmsMfaDevice, onVerificationSuccess: (LoginCredentials) -> Unit): MfaResetVerifySmsStep
}
