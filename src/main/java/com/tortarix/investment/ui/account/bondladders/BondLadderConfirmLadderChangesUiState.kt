/*
 * Holds the text the confirm screen shows for the current and new ladder length, rung count and
 * bonds outside the ladder, plus the callbacks its actions invoke.
 */
package com.tortarix.investment.ui.account.bondladders

public data class BondLadderConfirmLadderChangesUiState(
  public val currentLadderLength: String,
  public val newLadderLength: String,
  public val currentLadderNumRungs: String,
  public val newLadderNumRungs: String,
  public val showBondsOutsideLadder: Boolean,
  public val currentLadderBondsOutsideLadder: String?,
  public val newLadderBondsOutsideLadder: String?,
  public val onDisclosuresClicked: () -> Unit,
  public val goBack: () -> Unit,
  public val onUpdateLadderLength: (BondLadderConfirmLadderChangesUiState) -> Unit,
)
