/*
 * Declares the create call that builds a success step from its exit callback.
 */
package com.tortarix.withdrawalverification

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface WithdrawalVerificationSuccessStepFactory {
  public fun create(exit: () -> Unit): WithdrawalVerificationSuccessStep
}
