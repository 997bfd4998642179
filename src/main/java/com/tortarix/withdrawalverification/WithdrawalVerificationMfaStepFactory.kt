/*
 * Declares the assisted factory that creates WithdrawalVerificationMfaStep from per-withdrawal
 * values and callbacks.
 */
package com.tortarix.withdrawalverification

import com.tortarix.model.MfaDevice

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
public fun interface WithdrawalVerificationMfaStepFactory {
  /**
   * The Assisted names must match the step constructor's names, or the three same-typed callbacks
   * could be mixed up.
   */
  public fun create(
    @Assisted withdrawalId: String,
    @Assisted mfaDevice: MfaDevice,
    @Assisted isSmsCodeSent: Boolean?,
    @Assisted(value = "contactUs") contactUs: () -> Unit,
    @Assisted(value = "success") success: () -> Unit,
    @Assisted(value = "error") error: () -> Unit,
  ): WithdrawalVerificationMfaStep
}
