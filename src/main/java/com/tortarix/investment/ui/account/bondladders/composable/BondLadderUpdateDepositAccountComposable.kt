/*
 * Shows a full-width screen for picking a deposit account for a bond ladder: a fixed back icon on
 * top, then a scrolling header and one list row per eligible account. All data and actions come
 * from uiState: the back icon calls its navigateBack, and each row gets its view model and click
 * action from getListItemViewModel.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.ToolkitListItem
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.ui.account.bondladders.BondLadderUpdateDepositAccountStep
import unnamed.TortarixTheme

/**
 * The preview tool fills uiState from the preview data provider; in normal use the caller passes
 * it in.
 */
@Composable
fun BondLadderUpdateDepositAccount(
  @PreviewParameter(
    BondLadderUpdateDepositAccountPreviewDataProvider::class
  ) uiState: BondLadderUpdateDepositAccountStep.BondLadderUpdateDepositAccountUiState
) {
  TortarixTheme {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .testTag("BondLadderUpdateDepositAccount"),
    ) {
      // The icon sits outside the scrolling column, so it stays at the top while the list scrolls.
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.arrow_left_singlecolor,
        modifier = Modifier
          .padding(Dimensions.contentPadding)
          .clickable { uiState.navigateBack() }
          .testTag("backButton"))
      // weight(1f) gives this column all the height left below the icon, and verticalScroll lets a
      // long account list scroll inside it.
      Column(
        Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState())) {
        ToolkitText(
          text = stringResource(
            id = com.tortarix.common.R.string.common_bond_ladder_eligible_deposit_header,
          ),
          modifier = Modifier
            .padding(
              start = Dimensions.contentPadding,
              end = Dimensions.contentPadding,
              bottom = Dimensions.contentPadding,
            ),
          style = TextStyles.displaySmallSans
        )
        // Rows follow list order, and an empty list shows only the header; tags count from 1, so
        // the first row is "account1".
        uiState.eligibleAccounts.forEachIndexed { index, eligibleAccount ->
          val accountViewModel = eligibleAccount.getListItemViewModel(uiState)
          // It is remembered by loop position, so each row keeps its own source across
          // recompositions.
          val interactionSource = remember { MutableInteractionSource() }
          val ripple = ripple()

          // clickable comes before padding, so the ripple also covers the padded area; a null
          // onClick makes a tap do nothing.
          ToolkitListItem(
            viewModel = accountViewModel,
            modifier = Modifier
              .clickable(
                indication = ripple,
                interactionSource = interactionSource,
                onClick = { accountViewModel.onClick?.invoke() },
              )
              .padding(
                horizontal = Dimensions.contentPadding,
                vertical = Dimensions.smallPadding,
              )
              .testTag("account${index + 1}"),
          )
        }
      }
    }
  }
}
