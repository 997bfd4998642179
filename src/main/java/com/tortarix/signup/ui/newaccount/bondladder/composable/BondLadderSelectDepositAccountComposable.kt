/*
 * Renders the bond ladder screen for choosing a deposit account from a
 * BondLadderSelectDepositAccountUiState. The back icon calls the state's navigateBack, each
 * eligible account row calls its own onClick, and the onboarding notice and caption appear only
 * when the state's flag asks for them. Besides calling those callbacks, the screen keeps no state
 * of its own beyond per-row interaction sources and the scroll position.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitNotice
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.ToolkitListItem
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderSelectDepositAccountStep.BondLadderSelectDepositAccountUiState
import unnamed.TortarixTheme

/**
 * The PreviewParameter annotation lets preview tooling feed this parameter from the preview data
 * provider.
 */
@Composable
fun BondLadderSelectDepositAccount(
  @PreviewParameter(BondLadderSelectDepositAccountPreviewDataProvider::class) uiState: BondLadderSelectDepositAccountUiState
) {
  TortarixTheme {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .testTag("BondLadderSelectDepositAccount"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The clickable is applied after the padding, so only the icon's inner area, not its
      // padding, responds to taps.
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.arrow_left_singlecolor,
        modifier = Modifier
          .padding(Dimensions.contentPadding)
          .clickable { uiState.navigateBack() }
          .testTag("backButton")
      )

      // With weight(1f), this column takes the height left below the back icon, so the icon stays
      // in place while the header, rows and notice scroll.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        ToolkitText(
          text = stringResource(com.tortarix.common.R.string.common_bond_ladder_eligible_deposit_header),
          modifier = Modifier.padding(start = Dimensions.contentPadding, end = Dimensions.contentPadding, bottom = Dimensions.contentPadding),
          style = TextStyles.displaySmallSans
        )

        // Rows follow list order, and each test tag counts from one, so the first account is
        // tagged "account1" and the second "account2".
        uiState.eligibleAccounts.forEachIndexed { index, listItemViewModel ->
          ToolkitListItem(
            viewModel = listItemViewModel,
            modifier = Modifier
              .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { listItemViewModel.onClick?.invoke() }
              )
              .padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.smallPadding)
              .testTag("account${index + 1}")
          )
        }

        // When the flag is false, both the notice and the disclosure caption are left out, so the
        // scroll area ends after the last account row.
        if (uiState.shouldDisplayOnboardingNotice) {
          ToolkitNotice(
            content = stringResource(R.string.signup_bond_ladder_eligible_deposit_onboarding_notice_content),
            modifier = Modifier
              .testTag("changeCashAccountOnboardingNotice")
              .padding(Dimensions.contentPadding)
          )
          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_eligible_deposit_onboarding_footer_caption),
            modifier = Modifier
              .testTag("tortarixRevenueOnboardingDisclosure")
              .padding(horizontal = Dimensions.contentPadding),
            style = TextStyles.disclosure
          )
        }
      }
    }
  }
}
