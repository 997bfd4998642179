/*
 * Shows the pending-closure header and body strings in a vertically scrollable column, aligned top
 * and start, with content padding on every side except the top.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.cash.R

/**
 * The function takes no parameters and holds no state of its own. Because verticalScroll comes
 * before padding, the padding sits inside the scrolling area and scrolls with the text. The zero
 * top padding lets the header start at the column's top edge.
 */
@Composable
internal fun CashAccountPendingClosureState() =
  Column(
    modifier =
    Modifier
      .verticalScroll(rememberScrollState())
      .padding(
        start = Dimensions.contentPadding,
        top = 0.dp,
        end = Dimensions.contentPadding,
        bottom = Dimensions.contentPadding,
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ToolkitText(
      textRes = R.string.cash_account_closure_pending_closure_header,
      style = TextStyles.displayLargeSans,
    )
    // The top padding separates the body from the header by the same spacing used on the column's
    // sides.
    ToolkitText(
      textRes = R.string.cash_account_closure_pending_closure_body,
      modifier = Modifier.padding(top = Dimensions.contentPadding),
      style = TextStyles.body,
    )
  }
