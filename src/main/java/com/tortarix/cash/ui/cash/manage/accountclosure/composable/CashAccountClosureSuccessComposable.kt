/*
 * Draws the account closure success screen: a close icon at the top, a scrollable block with a
 * check icon, a heading and two body paragraphs, and a full-width done button below it. The close
 * icon and the done button both call the same exit callback, so either one leaves the screen in
 * the same way. Test tags mark the root column and the close icon for UI tests.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.cash.R

@Composable
fun CashAccountClosureSuccess(
  exit: () -> Unit,
) {
  Column(
    modifier = Modifier
      .padding(
        start = Dimensions.contentPadding,
        top = Dimensions.mediumPadding,
        end = Dimensions.contentPadding,
        bottom = Dimensions.contentPadding
      )
      .testTag("CashAccountClosureSuccessStep")
  ) {
    // Acts as the back control, matching its backButton test tag.
    ToolkitIconContainer(
      iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
      modifier = Modifier
        .clickable { exit() }
        .testTag("backButton")
    )
    // weight(1f) gives this scrolling block the height left after the close icon and the button,
    // which keeps the button at the bottom while long text scrolls.
    Column(
      modifier = Modifier
        .weight(1f)
        .verticalScroll(rememberScrollState())
    ) {
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.check_circle_outline_singlecolor,
        modifier = Modifier
          .padding(top = Dimensions.contentPadding)
          .size(Dimensions.xxxLargePadding)
      )
      ToolkitText(
        text = stringResource(id = R.string.cash_account_closure_success_header),
        style = TextStyles.displayLargeSans,
        modifier = Modifier.padding(top = Dimensions.contentPadding)
      )
      ToolkitText(
        text = stringResource(id = R.string.cash_account_closure_success_body_1),
        modifier = Modifier.padding(top = Dimensions.mediumPadding)
      )
      ToolkitText(
        text = stringResource(id = R.string.cash_account_closure_success_body_2),
        modifier = Modifier.padding(top = Dimensions.contentPadding)
      )
    }
    // Sits outside the scrolling block, so it stays in view however long the body text is.
    ToolkitButton(
      text = stringResource(id = R.string.cash_account_closure_done),
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = Dimensions.contentPadding),
    ) {
      exit()
    }
  }
}
