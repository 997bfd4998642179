/*
 * Holds two micro-deposit confirmation results that both allow three attempts. One succeeded after
 * one failed attempt, and the other failed with its failure count equal to the limit.
 */
package com.tortarix.fakedata.account

import com.tortarix.model.BooleanResponse

object FakeConfirmMicroDepositData {
    @JvmField
    val FAKE_CONFIRM_MICRO_DEPOSIT_RESULT_DATA: BooleanResponse.ConfirmMicroDepositsResult =
        BooleanResponse.ConfirmMicroDepositsResult.with()
            .success(true)
            .maxConfirmationAttemptsAllowed(3)
            .failedConfirmationAttempts(1)
            .build()

    @JvmField
    val FAKE_CONFIRM_MICRO_DEPOSIT_MAX_FAILS: BooleanResponse.ConfirmMicroDepositsResult =
        BooleanResponse.ConfirmMicroDepositsResult.with()
            .success(false)
            .maxConfirmationAttemptsAllowed(3)
            .failedConfirmationAttempts(3)
            .build()
}
