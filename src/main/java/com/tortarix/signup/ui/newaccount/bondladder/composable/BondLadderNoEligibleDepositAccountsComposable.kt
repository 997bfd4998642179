/*
 * Draws a full-screen notice inside TortarixTheme: a close icon at the top, a scrolling block of
 * title, body and four description paragraphs, and a primary button pinned below it. All behavior
 * comes from uiState, whose navigateBack runs on the icon and whose onOpenCashAccountButtonClick
 * runs on the button. Test tags on the screen, the icon and the button let UI tests find them.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderNoEligibleDepositAccountsUiState
import unnamed.TortarixTheme

/**
 * Tells the user that a bond ladder needs a cash account to fund it, with a button to open one.
 */
@Composable
internal fun BondLadderNoEligibleDepositAccounts(uiState: BondLadderNoEligibleDepositAccountsUiState) {
  TortarixTheme {
    Column(modifier = Modifier.testTag("BondLadderNoEligibleDepositAccounts")) {
      // Padding comes before clickable in the chain, so only the icon itself, not its padding,
      // responds to taps.
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
        modifier = Modifier
          .padding(Dimensions.contentPadding)
          .clickable { uiState.navigateBack() }
          .testTag("backButton")
      )
      // weight(1f) gives this column all the height left after the icon and button, so long text
      // scrolls here while the button stays at the bottom.
      Column(
        modifier = Modifier
          .weight(1f)
          .padding(horizontal = Dimensions.contentPadding)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)
      ) {
        ToolkitText(
          text = stringResource(R.string.signup_bond_ladder_no_eligible_accounts_title),
          style = TextStyles.displayLargeSerif
        )
        ToolkitText(text = stringResource(R.string.signup_bond_ladder_no_eligible_accounts_body))
        // The four descriptions appear in list order, each as its own text, spaced like the title
        // and body.
        listOf(
          R.string.signup_bond_ladder_no_eligible_accounts_description_1,
          R.string.signup_bond_ladder_no_eligible_accounts_description_2,
          R.string.signup_bond_ladder_no_eligible_accounts_description_3,
          R.string.signup_bond_ladder_no_eligible_accounts_description_4,
        ).forEach { ToolkitText(text = stringResource(it)) }
      }
      // onClick takes the uiState callback itself, so a click runs it with no extra step.
      ToolkitButton(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.smallPadding)
          .testTag("openCashAccountButton"),
        text = stringResource(R.string.signup_bond_ladder_no_eligible_accounts_open_a_cash_account_button),
        variant = ToolkitButtonParams.Variant.PRIMARY,
        onClick = uiState.onOpenCashAccountButtonClick
      )
    }
  }
}
