/*
 * Draws a closable screen with a scrolling body that shows account and routing numbers, optional
 * daily limits and shortcuts for bill pay and direct deposit, all read from one
 * AccountAndRoutingNumberUiState. The public composable places a fixed navigation bar above the
 * scrolling column and calls three private section composables in order. It shows the daily limits
 * section only when all three limit values are non-null, and that section and its row builder
 * depend on this check for their !! reads. Taps leave the screen only through lambdas carried in
 * the state or passed to the sections, and the only state this code remembers is the scroll
 * position.
 */
package com.tortarix.cash.ui.cash.manage.accountnumber.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams.Icon
import com.tortarix.basis.composeui.ToolkitButtonParams.Variant
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitPageNavigationBar
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListContent
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitColumnList
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfoParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.cash.R
import com.tortarix.cash.ui.cash.manage.accountnumber.AccountAndRoutingNumberStep.AccountAndRoutingNumberUiState
import com.tortarix.cash.ui.cash.manage.accountnumber.AccountAndRoutingNumberStep.DailyLimits

import unnamed.TortarixTheme

/**
 * Test tags on the root column and the two lists; UI tests that look up these strings must change
 * with them.
 */
const val AccountAndRoutingNumberTag = "AccountAndRoutingNumber"
const val AccountAndRoutingNumberListTag = "AccountAndRoutingNumberList"
const val AccountAndRoutingNumberDailyLimitsListTag = "AccountAndRoutingNumberDailyLimitsList"

@Composable
fun AccountAndRoutingNumber(
  @PreviewParameter(AccountAndRoutingNumberPreviewDataProvider::class) state: AccountAndRoutingNumberUiState,
  modifier: Modifier = Modifier
) {
  // The whole screen sits inside TortarixTheme, so TortarixTheme.colors is read within it by
  // the sections below.
  TortarixTheme {
    Column(modifier = modifier.testTag(AccountAndRoutingNumberTag)) {
      // The CLOSE icon calls state.exit directly, so dismissing the screen is left to whoever
      // supplies the state.
      ToolkitPageNavigationBar(
        navigationIconStyle = ToolkitPageNavigationBarParams.NavigationIconStyle.CLOSE,
        navigationIconOnClick = state.exit
      )
      // weight(1f) gives this column the height left under the navigation bar, so the bar stays in
      // place while everything below it scrolls; weight is only available inside a ColumnScope.
      Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
        ToolkitText(
          textRes = R.string.cash_account_routing_title,
          style = TextStyles.displayLargeSans,
          modifier = Modifier.padding(horizontal = Dimensions.contentPadding)
        )
        AccountAndRoutingNumbersSection(state)
        // Daily limits are only shown when all three limits are known
        if (state.dailyLimits.withdrawalDailyLimit != null &&
          state.dailyLimits.depositDailyLimit != null &&
          state.dailyLimits.federalTaxDailyLimit != null
        ) {
          // DailyLimitsSection and dailyLimitListItems read all three limits with !!, so this
          // guard must stay ahead of the call, or a missing limit throws a NullPointerException
          // during composition.
          DailyLimitsSection(state.dailyLimits, state.transferLimitDetails)
        }
        // Unlike the limits, this section is always shown, even when the daily limits are hidden.
        UsingYourNumbersSection(state.billPay, state.setupDirectDeposit)
      }
    }
  }
}

/**
 * Shows the four account rows, a wire transfer warning, and a small button that calls
 * uiState.wireInstructions, then a divider that separates them from the next section.
 */
@Composable
private fun ColumnScope.AccountAndRoutingNumbersSection(uiState: AccountAndRoutingNumberUiState) {
  ToolkitColumnList(
    listItems = accountListItems(uiState),
    modifier = Modifier
      .padding(vertical = Dimensions.mediumPadding)
      .testTag(AccountAndRoutingNumberListTag)
  )

  ToolkitText(
    textRes = R.string.cash_account_routing_wire_warning,
    style = TextStyles.subtext,
    color = TortarixTheme.colors.contentSecondary,
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding)
  )
  ToolkitButton(
    text = stringResource(R.string.cash_account_routing_wire_instructions),
    variant = Variant.SMALL_SUBTLE,
    icon = Icon.TrailingRightChevron,
    onClick = { uiState.wireInstructions() },
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.smallPadding)
  )
  ToolkitDivider()
}

/**
 * Precondition: the caller has checked that withdrawal, deposit and federal tax limits are all
 * non-null. Shows a heading, explanatory text, two limit rows, a warning and an external link
 * button that calls transferLimitDetails.
 */
@Composable
private fun ColumnScope.DailyLimitsSection(
  dailyLimits: DailyLimits,
  transferLimitDetails: () -> Unit
) {
  ToolkitText(
    textRes = R.string.cash_account_routing_daily_limits_title,
    style = TextStyles.bodyBold,
    modifier = Modifier.padding(
      start = Dimensions.contentPadding,
      end = Dimensions.contentPadding,
      top = Dimensions.contentPadding,
      bottom = Dimensions.smallPadding
    )
  )
  ToolkitText(
    textRes = R.string.cash_account_routing_daily_limits_body,
    style = TextStyles.subtext,
    color = TortarixTheme.colors.contentSecondary,
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding)
  )
  ToolkitColumnList(
    listItems = dailyLimitListItems(dailyLimits),
    modifier = Modifier
      .padding(vertical = Dimensions.mediumPadding)
      .testTag(AccountAndRoutingNumberDailyLimitsListTag)
  )
  // The federal tax limit is not a list row; it is passed as the format argument of the warning
  // string, so it appears only in this text.
  ToolkitText(
    text = stringResource(
      R.string.cash_account_routing_daily_limits_warning,
      dailyLimits.federalTaxDailyLimit!!
    ),
    style = TextStyles.subtext,
    color = TortarixTheme.colors.contentSecondary,
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding)
  )
  ToolkitButton(
    text = stringResource(R.string.cash_account_routing_transfer_limit),
    variant = Variant.SMALL_SUBTLE,
    icon = Icon.TrailingExternalLink,
    onClick = { transferLimitDetails() },
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.smallPadding)
  )
  ToolkitDivider()
}

/**
 * Ends the scrolling content with a heading and two full-width subtle buttons that forward taps to
 * billPay and setupDirectDeposit.
 */
@Composable
private fun ColumnScope.UsingYourNumbersSection(
  billPay: () -> Unit,
  setupDirectDeposit: () -> Unit
) {
  ToolkitText(
    textRes = R.string.cash_account_routing_using_your_numbers,
    style = TextStyles.bodyBold,
    modifier = Modifier.padding(
      start = Dimensions.contentPadding,
      end = Dimensions.contentPadding,
      top = Dimensions.contentPadding
    )
  )
  ToolkitButton(
    text = stringResource(R.string.cash_account_routing_bill_pay_button),
    variant = Variant.SUBTLE,
    icon = Icon.LeadingIcon(com.tortarix.colorsystem.R.drawable.windfall_singlecolor),
    onClick = { billPay() },
    modifier = Modifier.padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.smallPadding)
  )
  // Only this last button gets bottom padding, which adds space at the end of the scrolling
  // content.
  ToolkitButton(
    text = stringResource(R.string.cash_account_routing_direct_deposit_button),
    variant = Variant.SUBTLE,
    icon = Icon.LeadingIcon(com.tortarix.colorsystem.R.drawable.check_with_arrow_down_singlecolor),
    onClick = { setupDirectDeposit() },
    modifier = Modifier.padding(
      start = Dimensions.contentPadding,
      end = Dimensions.contentPadding,
      bottom = Dimensions.mediumPadding
    )
  )
}

/**
 * Builds the four account rows. The account number row uses CopySensitiveInfo, whose callback gets
 * a Boolean: true reports a copy tap and false reports a show tap. The routing number row reports
 * only copy taps. The account type is always the fixed text "Checking". The bank name row calls
 * bankNameInfo when its info icon is tapped.
 */
private fun accountListItems(uiState: AccountAndRoutingNumberUiState): List<ListContent> = listOf(
  ListItemViewModel(
    primaryContent = Content.Text("Account number"),
    primaryValue = Content.CopySensitiveInfo(uiState.accountNumber) { isCopy ->
      if (isCopy) uiState.trackClickCopyAccountNumber() else uiState.trackClickShowAccountNumber()
    }
  ),
  ListItemViewModel(
    primaryContent = Content.Text("Routing number"),
    primaryValue = Content.CopyInfo(uiState.routingNumber) { uiState.trackClickCopyRoutingNumber() }
  ),
  ListItemViewModel(
    primaryContent = Content.Text("Account type"),
    primaryValue = Content.Text("Checking")
  ),
  ListItemViewModel(
    primaryContent = Content.Text("Bank name"),
    primaryValue = Content.MoreInfo(
      uiState.bankName,
      iconType = ToolkitMoreInfoParams.IconType.INFO,
      onClick = { uiState.bankNameInfo() }
    )
  )
)

/**
 * Builds only two rows, withdrawals and deposits, because the federal tax limit is shown in the
 * section's warning text instead. The !! reads rely on the non-null guard in
 * AccountAndRoutingNumber.
 */
private fun dailyLimitListItems(dailyLimits: DailyLimits): List<ListContent> = listOf(
  ListItemViewModel(
    primaryContent = Content.Text("Withdrawals*"),
    primaryValue = Content.Text(dailyLimits.withdrawalDailyLimit!!)
  ),
  ListItemViewModel(
    primaryContent = Content.Text("Deposits"),
    primaryValue = Content.Text(dailyLimits.depositDailyLimit!!)
  )
)
