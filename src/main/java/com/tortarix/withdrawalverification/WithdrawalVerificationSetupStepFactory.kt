/*
 * Dagger assisted factory for the setup step, where the "contactUs" and "exit" qualifiers tell
 * apart its two same-typed () -> Unit callbacks.
 */
package com.tortarix.withdrawalverification

import com.tortarix.model.MfaDevice
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WithdrawalVerificationSetupStepFactory {
    fun create(
        device: MfaDevice,
        withdrawalId: String,
        nextStep: (MfaDevice, Boolean?) -> Unit,
        @Assisted("contactUs") contactUs: () -> Unit,
        @Assisted("exit") exit: () -> Unit,
    ): WithdrawalVerificationSetupStep
}
