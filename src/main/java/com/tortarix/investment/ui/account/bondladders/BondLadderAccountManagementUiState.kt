/*
 * Gathers the text shown by the bond ladder account management screen and its action callbacks
 * into one immutable snapshot.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.ui.account.composable.AccountManagementJointAccessUiState

/**
 * Data class equality also compares the lambda fields by reference, so two states with identical
 * text but newly created callbacks are not equal.
 */
data class BondLadderAccountManagementUiState(
    val accountNickname: String,
    val longestRung: String,
    val reinvestingPreferences: String?,
    val selectedDestinationAccountName: String?,
    val onNavigateToUpdateReinvestingPreferences: () -> Unit,
    val onNavigateToUpdateDepositAccount: () -> Unit,
    val onEditLadderLengthClick: () -> Unit,
    val navigateBack: () -> Unit,
    val onSaveAccountNickname: (String) -> Unit,
    val jointAccessUiState: AccountManagementJointAccessUiState?,
)
