/*
 * Supplies Compose previews with sample deposit-account state, so the account list renders without
 * live data; each element of values reaches a preview function annotated with this provider as a
 * parameter.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.basis.composeui.list.Content.Text
import com.tortarix.basis.composeui.list.VisualAccessory.Icon
import com.tortarix.common.R
import com.tortarix.investment.ui.account.bondladders.BondLadderUpdateDepositAccountStep.BondLadderUpdateDepositAccountUiState
import com.tortarix.investment.ui.account.bondladders.BondLadderUpdateDepositAccountStep.EligibleAccountModel

internal class BondLadderUpdateDepositAccountPreviewDataProvider :
    PreviewParameterProvider<BondLadderUpdateDepositAccountUiState> {
  /**
   * The sequence yields one state listing two accounts. Each account has a title, a
   * balance-and-institution subtitle and the same drawable icon. Every callback, including the
   * state's trailing lambda, is empty, so taps in a preview do nothing.
   */
  override val values: Sequence<BondLadderUpdateDepositAccountUiState> =
      sequenceOf(
          BondLadderUpdateDepositAccountUiState(
              listOf(
                  EligibleAccountModel(
                      Text("Individual Cash Account"),
                      Text("$3000 - Tortarix"),
                      Icon(R.drawable.common_tortarix_logo_solid_singlecolor),
                      {},
                  ),
                  EligibleAccountModel(
                      Text("Wells Fargo Cash Account"),
                      Text("$500 - Wells Fargo"),
                      Icon(R.drawable.common_tortarix_logo_solid_singlecolor),
                      {},
                  ),
              ),
              {},
          )
      )
}
