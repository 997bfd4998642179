/*
 * Dagger assisted factory that creates a BondLadderConfirmLadderChangesStep from values known only
 * at runtime. The string keys on each @Assisted must match the constructor's keys, which tell
 * apart the two BondLadderLengthConfiguration parameters of the same type.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.BondLadderLengthConfiguration
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
public interface BondLadderConfirmLadderChangesStepFactory {
  /**
   * Dagger supplies the other constructor dependencies; the caller passes only these four.
   */
  public fun create(
    @Assisted("accountId") accountId: String,
    @Assisted("currentLengthConfiguration") currentLengthConfiguration: BondLadderLengthConfiguration,
    @Assisted("newLengthConfiguration") newLengthConfiguration: BondLadderLengthConfiguration,
    @Assisted("onResult") onResult: (BondLadderConfirmLadderChangesResult) -> Unit,
  ): BondLadderConfirmLadderChangesStep
}
