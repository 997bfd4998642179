/*
 * Supplies sample screen states to the Compose preview of BondLadderSelectDepositAccount. Its
 * single state has two account rows and a no-op back action. It sets the onboarding flag to true,
 * so the preview also shows the notice and the disclosure caption.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.common.R
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderSelectDepositAccountStep.BondLadderSelectDepositAccountUiState

class BondLadderSelectDepositAccountPreviewDataProvider : PreviewParameterProvider<BondLadderSelectDepositAccountUiState> {
  /**
   * Each value in this sequence becomes its own preview, and only one is given here. Both rows use
   * the same logo icon and set no onClick, so they only show their text.
   */
  override val values: Sequence<BondLadderSelectDepositAccountUiState> =
    sequenceOf(
      BondLadderSelectDepositAccountUiState(
        eligibleAccounts = listOf(
          ListItemViewModel(
            primaryContent = Content.Text("Individual Cash Account"),
            secondaryContent = Content.Text("$3000 - Tortarix"),
            leftAccessory = VisualAccessory.Icon(R.drawable.common_tortarix_logo_solid_singlecolor)
          ),
          ListItemViewModel(
            primaryContent = Content.Text("Wells Fargo Cash Account"),
            secondaryContent = Content.Text("$500 - Wells Fargo"),
            leftAccessory = VisualAccessory.Icon(R.drawable.common_tortarix_logo_solid_singlecolor)
          )
        ),
        navigateBack = {},
        shouldDisplayOnboardingNotice = true
      )
    )
}
