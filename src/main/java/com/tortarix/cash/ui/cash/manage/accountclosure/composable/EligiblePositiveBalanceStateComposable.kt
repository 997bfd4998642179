/*
 * Renders the account-closure screen shown when closure is allowed and a balance remains, pairing
 * subtype-dependent explanatory text with a destructive button to continue. The outer column
 * stacks a scrollable text area over the button, and the text area's weight keeps the button
 * visible below it however long the text grows.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.model.AccountSubtype
import com.tortarix.cash.R

@Composable
internal fun CashAccountClosureEligiblePositiveBalanceState(
    onWithdrawAndCloseAccountClicked: (() -> Unit)?,
    accountSubtype: AccountSubtype,
    modifier: Modifier = Modifier
) {
  // Padding covers start, end and bottom only, so the header sits at the top edge of the given
  // modifier's bounds.
  Column(
      modifier =
          modifier.padding(
              start = Dimensions.contentPadding,
              end = Dimensions.contentPadding,
              bottom = Dimensions.contentPadding
          )
  ) {
    // weight(1f) gives this column the height left after the button, and verticalScroll lets
    // longer text scroll within that space instead of pushing the button off screen.
    Column(
        modifier =
            Modifier.weight(1f)
                .verticalScroll(rememberScrollState())
    ) {
      ToolkitText(R.string.cash_account_closure_eligible_header, style = TextStyles.displayLargeSans)

      ToolkitText(
          R.string.cash_account_closure_eligible_body_next_step_text,
          modifier = Modifier.padding(top = Dimensions.contentPadding),
          style = TextStyles.body
      )

      // Every subtype except JOINT_CASH gets a list header and items; JOINT_CASH gets one
      // alternative paragraph instead.
      if (accountSubtype != AccountSubtype.JOINT_CASH) {
        ToolkitText(
            R.string.cash_account_closure_eligible_body_list_header,
            modifier = Modifier.padding(top = Dimensions.contentPadding),
            style = TextStyles.body
        )

        ToolkitText(
            R.string.cash_account_closure_eligible_body_item_1,
            modifier = Modifier.padding(top = Dimensions.contentPadding),
            style = TextStyles.body
        )

        ToolkitText(
            R.string.cash_account_closure_eligible_body_item_2,
            modifier = Modifier.padding(top = Dimensions.contentPadding),
            style = TextStyles.body
        )

        // Only PERSONAL_CASH adds this extra item, so any other non-joint subtype sees the header
        // and two items.
        if (accountSubtype == AccountSubtype.PERSONAL_CASH) {
          ToolkitText(
              R.string.cash_account_closure_eligible_body_item_4_cash_only,
              modifier = Modifier.padding(top = Dimensions.contentPadding),
              style = TextStyles.body
          )
        }
      } else {
        ToolkitText(
            R.string.cash_account_closure_eligible_body_no_list_joint_account_alternative,
            modifier = Modifier.padding(top = Dimensions.contentPadding),
            style = TextStyles.body
        )
      }
    }

    ToolkitButton(
        modifier = Modifier.fillMaxWidth().padding(top = Dimensions.contentPadding),
        text = stringResource(R.string.cash_account_closure_continue_request),
        variant = ToolkitButtonParams.Variant.DESTRUCTIVE,
        onClick = onWithdrawAndCloseAccountClicked ?: {}
    )
  }
}
