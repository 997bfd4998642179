/*
 * Outcomes that the confirm step reports to its caller through onResult.
 */
package com.tortarix.investment.ui.account.bondladders

public sealed interface BondLadderConfirmLadderChangesResult {
  public object Update : BondLadderConfirmLadderChangesResult

  public object Exit : BondLadderConfirmLadderChangesResult
}
