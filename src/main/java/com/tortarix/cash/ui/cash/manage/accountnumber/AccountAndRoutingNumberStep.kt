package com.tortarix.cash.ui.cash.manage.accountnumber

import androidx.compose.runtime.Composable
import com.tortarix.cash.ui.cash.manage.accountnumber.composable.AccountAndRoutingNumber

/**
 * This is a compile-time constant, so every lookup using this tag changes if the string changes.
 */
const val AccountAndRoutingNumberBottomSheetTag = "AccountAndRoutingNumberBottomSheet"

// Bottom sheet content rendering the account and routing number screen for a given state.
internal val accountAndRoutingNumberContent:
  @Composable (AccountAndRoutingNumberStep.AccountAndRoutingNumberUiState) -> Unit =
  { data -> AccountAndRoutingNumber(data) }
