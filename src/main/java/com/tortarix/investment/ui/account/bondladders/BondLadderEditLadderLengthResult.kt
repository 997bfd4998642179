/*
 * Results that the edit-ladder-length step passes to its onResult callback. The step either
 * continues with the current and new length configurations, or exits.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.BondLadderLengthConfiguration

sealed interface BondLadderEditLadderLengthResult {

  /**
   * Holds both configurations so the receiver can compare them.
   */
  data class Continue(
    val currentLengthConfiguration: BondLadderLengthConfiguration,
    val newLengthConfiguration: BondLadderLengthConfiguration,
  ) : BondLadderEditLadderLengthResult

  object Exit : BondLadderEditLadderLengthResult
}
