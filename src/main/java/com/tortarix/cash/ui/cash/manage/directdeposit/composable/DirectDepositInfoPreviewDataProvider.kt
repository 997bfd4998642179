/*
 * Supplies one fixed DirectDepositInfoUiState to Compose previews. It fills in sample account,
 * routing and bank address details and gives every callback a no-op lambda, so the screen renders
 * without real data or analytics.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.cash.ui.cash.manage.directdeposit.DirectDepositInfoStep.DirectDepositInfoUiState
import com.tortarix.model.DomesticAddress
import com.tortarix.model.StateAbbreviation

class DirectDepositInfoPreviewDataProvider :
  PreviewParameterProvider<DirectDepositInfoUiState> {
  /**
   * The sequence holds a single state, so each preview using this provider renders once; add
   * states here to preview more variants.
   */
  override val values =
    sequenceOf(
      DirectDepositInfoUiState(
        accountNumber = "12345678910",
        routingNumber = "096017418",
        bankName = "Green Dot Bank",
        bankAddress =
          DomesticAddress.with()
            .street1("1675 North Freedom Blvd")
            .locality("Provo")
            .jurisdiction(StateAbbreviation.UT)
            .postalCode("84604")
            .build(),
        paycheckArrival = {},
        trackClickShowAccountNumber = {},
        trackClickCopyAccountNumber = {},
        trackClickCopyRoutingNumber = {},
        contactSupport = {},
        bankNameInfo = {},
        exit = {},
      )
    )
}
