/*
 * Holds what the reinvesting preferences screen renders (the current selection, its index and an
 * optional withdrawal date) along with the callbacks it fires; the edit-date and save callbacks
 * receive this state itself, so handlers can act on the current values.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.metrics.EventCustomProperties

data class BondLadderReinvestingPreferencesUiState(
  val reinvestingPreferenceSelection: BondLadderReinvestingPreferencesSelection,
  val reinvestingPreferenceSelectionIndex: Int,
  val withdrawalDate: String?,
  val onReinvestingPreferenceSelected: (EventCustomProperties.SelectedReinvestmentPreferenceEnum) -> Unit,
  val onEditTargetWithdrawalDateClicked: (BondLadderReinvestingPreferencesUiState) -> Unit,
  val onSaveClicked: (
    BondLadderReinvestingPreferencesSelection,
    BondLadderReinvestingPreferencesUiState
  ) -> Unit,
  val goBack: () -> Unit
)
