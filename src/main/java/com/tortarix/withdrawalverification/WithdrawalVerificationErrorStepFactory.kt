/*
 * Lets callers build the step by passing only its two callbacks, keyed by name.
 */
package com.tortarix.withdrawalverification

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WithdrawalVerificationErrorStepFactory {
    fun create(
        @Assisted("contactUs") contactUs: () -> Unit,
        @Assisted("exit") exit: () -> Unit,
    ): WithdrawalVerificationErrorStep
}
