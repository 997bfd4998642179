/*
 * Renders the closure screen for a cash account that is eligible to close with a zero balance:
 * header and body text over a confirm slider that requests closure. The outer column pads the
 * sides and bottom. The inner column takes the remaining height and scrolls, so the slider stays
 * below the text. The caller supplies the subtype, the close callback and a loading state that
 * goes straight to the slider.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.cash.R
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.ToolkitConfirmSlider
import com.tortarix.model.AccountSubtype

@Composable fun CashAccountClosureEligibleZeroBalanceState(
  accountSubtype: AccountSubtype,
  onCloseAccountClicked: (() -> Unit)?,
  modifier: Modifier = Modifier,
  loadingState: Loadable<Unit> = Loadable.Loaded(Unit)
) {
  Column(
    modifier = modifier.padding(
      start = Dimensions.contentPadding,
      end = Dimensions.contentPadding,
      bottom = Dimensions.contentPadding
    )
  ) {
    // weight(1f) gives the text the height left over after the slider is measured, so long text
    // scrolls instead of pushing the slider off screen.
    Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
      ToolkitText(
        R.string.cash_account_closure_eligible_header,
        style = TextStyles.displayLargeSans
      )
      ToolkitText(
        R.string.cash_account_closure_eligible_body_list_header,
        modifier = Modifier.padding(top = Dimensions.contentPadding),
        style = TextStyles.body
      )
      // Item 1 appears for every subtype except JOINT_CASH.
      if (accountSubtype != AccountSubtype.JOINT_CASH) {
        ToolkitText(
          R.string.cash_account_closure_eligible_body_item_1,
          modifier = Modifier.padding(top = Dimensions.contentPadding),
          style = TextStyles.body
        )
      }
      ToolkitText(
        R.string.cash_account_closure_eligible_body_item_2,
        modifier = Modifier.padding(top = Dimensions.contentPadding),
        style = TextStyles.body
      )
      ToolkitText(
        R.string.cash_account_closure_eligible_body_item_3,
        modifier = Modifier.padding(top = Dimensions.contentPadding),
        style = TextStyles.body
      )
      // Item 4 appears only for PERSONAL_CASH, so PERSONAL_CASH shows items 1 to 4, JOINT_CASH
      // shows items 2 and 3, and any other subtype shows items 1 to 3.
      if (accountSubtype == AccountSubtype.PERSONAL_CASH) ToolkitText(
        R.string.cash_account_closure_eligible_body_item_4_cash_only,
        modifier = Modifier.padding(top = Dimensions.contentPadding),
        style = TextStyles.body
      )
    }
    // A null onCloseAccountClicked becomes an empty lambda, so the slider still shows but
    // completing it does nothing.
    ToolkitConfirmSlider(
      Modifier.padding(top = Dimensions.contentPadding).fillMaxWidth().testTag(
        "ToolkitConfirmSlider"
      ).wrapContentHeight(),
      loadingState,
      stringResource(R.string.cash_account_closure_request_account_closure),
      onCloseAccountClicked ?: { }
    )
  }
}
