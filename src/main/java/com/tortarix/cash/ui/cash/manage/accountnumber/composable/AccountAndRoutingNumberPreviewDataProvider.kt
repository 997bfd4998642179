/*
 * Supplies sample account and routing number state for Compose previews.
 */
package com.tortarix.cash.ui.cash.manage.accountnumber.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.cash.ui.cash.manage.accountnumber.AccountAndRoutingNumberStep

internal class AccountAndRoutingNumberPreviewDataProvider :
  PreviewParameterProvider<AccountAndRoutingNumberStep.AccountAndRoutingNumberUiState> {
  override val values: Sequence<AccountAndRoutingNumberStep.AccountAndRoutingNumberUiState>

  init {
    // Positional order is withdrawal, deposit, then federal tax, matching the DailyLimits
    // constructor.
    val defaultMonthlyLimits = AccountAndRoutingNumberStep.DailyLimits(
      "$50,000",
      "$250,000",
      "$500,000",
    )

    // A single preview state whose callbacks are all no-ops, given in constructor order from
    // setupDirectDeposit through trackClickCopyRoutingNumber.
    values = sequenceOf(
      AccountAndRoutingNumberStep.AccountAndRoutingNumberUiState(
        "12345678910",
        "096017418",
        "Green Dot Bank",
        defaultMonthlyLimits,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
      ),
    )
  }
}
