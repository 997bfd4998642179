/*
 * Builds an intro step from per-use phone digits and callbacks, with other dependencies injected.
 */
package com.tortarix.mfareset

import com.tortarix.model.MfaDevice
import dagger.assisted.AssistedFactory

@AssistedFactory
interface MfaResetIntroStepFactory {
  fun create(
    verifiedPhoneLastFour: String,
    onContactSupport: () -> Unit,
    onSmsCodeSent: (MfaDevice.SmsMfaDevice) -> Unit
  ): MfaResetIntroStep
}
