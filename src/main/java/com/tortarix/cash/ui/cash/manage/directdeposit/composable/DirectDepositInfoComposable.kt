/*
 * Renders the direct deposit details screen from a DirectDepositInfoUiState: a close bar, then a
 * scrollable body with a title, explanatory text, a contact-support link, a list of account fields
 * and a paycheck-arrival link. Every user action is forwarded to a lambda or function carried by
 * the state, so the composable keeps no data of its own beyond scroll position. accountListItems
 * builds the list rows from the state, and toAddressString flattens the bank address into the one
 * line shown in the last row.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.AnnotatedStringUtils
import com.tortarix.basis.composeui.ToolkitClickableAnnotatedText
import com.tortarix.basis.composeui.ToolkitPageNavigationBar
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.Divider
import com.tortarix.basis.composeui.list.ListContent
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitColumnList
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfoParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.cash.R
import com.tortarix.cash.ui.cash.manage.directdeposit.DirectDepositInfoStep
import com.tortarix.model.DomesticAddress

import unnamed.TortarixTheme

/**
 * Test tags let UI tests find the screen root, the account list and the paycheck-arrival link.
 */
const val DirectDepositInfoTag = "DirectDepositInfo"

const val DirectDepositInfoListTag = "DirectDepositInfoList"
const val DirectDepositInfoPaycheckArrivalButtonTag = "DirectDepositInfoPaycheckArrivalButton"

/**
 * Click keys tie an annotated text span to its handler; the key given to AppendOnClick must equal
 * the key used in that text's onClickMap.
 */
const val DirectDepositInfoContactSupportClickKey = "DirectDepositInfoContactSupportClickKey"
const val DirectDepositInfoPaycheckArrivalClickKey = "DirectDepositInfoPaycheckArrivalClickKey"

/**
 * The PreviewParameter annotation supplies sample state for previews only; at runtime the caller
 * passes the state.
 */
@Composable
fun DirectDepositInfo(
  @PreviewParameter(DirectDepositInfoPreviewDataProvider::class)
  state: DirectDepositInfoStep.DirectDepositInfoUiState,
  modifier: Modifier = Modifier
) {
  TortarixTheme {
    Column(
      modifier = modifier.testTag(DirectDepositInfoTag)
    ) {
      ToolkitPageNavigationBar(
        navigationIconStyle = ToolkitPageNavigationBarParams.NavigationIconStyle.CLOSE,
        navigationIconOnClick = state.exit
      )
      // weight(1f) gives the scrolling body all height left below the navigation bar, so the bar
      // stays fixed while the body scrolls.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState())
      ) {
        ToolkitText(
          textRes = R.string.cash_direct_deposit_info_title,
          modifier = Modifier
            .padding(horizontal = Dimensions.contentPadding),
          style = TextStyles.displayLargeSans
        )

        ToolkitText(
          textRes = R.string.cash_direct_deposit_info_body_1,
          modifier = Modifier
            .padding(start = Dimensions.contentPadding, top = Dimensions.contentPadding, end = Dimensions.contentPadding)
        )

        ToolkitClickableAnnotatedText(
          text = buildAnnotatedString {
            with(AnnotatedStringUtils) {
              // The added space keeps the plain sentence from running into the linked words that
              // follow.
              append(stringResource(R.string.cash_direct_deposit_info_body_2_1) + " ")
              // Only this span is clickable; tapping it calls state.contactSupport through the map
              // below.
              AppendOnClick(stringResource(R.string.cash_direct_deposit_info_body_2_2), DirectDepositInfoContactSupportClickKey)
              append(".")
            }
          },
          onClickMap = mapOf(
            DirectDepositInfoContactSupportClickKey to state.contactSupport,
          ),
          modifier = Modifier
            .padding(start = Dimensions.contentPadding, top = Dimensions.smallPadding, end = Dimensions.contentPadding)
        )

        ToolkitColumnList(
          listItems = accountListItems(state),
          modifier = Modifier
            .padding(top = Dimensions.xLargePadding)
            .testTag(DirectDepositInfoListTag)
        )

        // The whole text is a single clickable span, so this text acts as a button that calls
        // state.paycheckArrival.
        ToolkitClickableAnnotatedText(
          text = buildAnnotatedString {
            with(AnnotatedStringUtils) {
              AppendOnClick(
                stringResource(R.string.cash_direct_deposit_info_paycheck_arrival_button),
                DirectDepositInfoPaycheckArrivalClickKey
              )
            }
          },
          onClickMap = mapOf(
            DirectDepositInfoPaycheckArrivalClickKey to state.paycheckArrival,
          ),
          modifier = Modifier
            .padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.contentPadding)
            .testTag(DirectDepositInfoPaycheckArrivalButtonTag)
        )
      }
    }
  }
}

/**
 * Dividers frame the rows above and below. For the account number, the callback gets a Boolean:
 * true reports a copy, false reports a reveal. The routing number row reports only copies, and the
 * bank name row calls bankNameInfo from its info icon.
 */
private fun accountListItems(state: DirectDepositInfoStep.DirectDepositInfoUiState): List<ListContent> = listOf(
  Divider(),
  ListItemViewModel(
    primaryContent = Content.Text("Account number"),
    primaryValue = Content.CopySensitiveInfo(state.accountNumber) { copy ->
      if (copy) state.trackClickCopyAccountNumber() else state.trackClickShowAccountNumber()
    },
  ),
  ListItemViewModel(
    primaryContent = Content.Text("Routing number"),
    primaryValue = Content.CopyInfo(state.routingNumber) { state.trackClickCopyRoutingNumber() }
  ),
  ListItemViewModel(
    primaryContent = Content.Text("Account type"),
    primaryValue = Content.Text("Checking")
  ),
  ListItemViewModel(
    primaryContent = Content.Text("Bank name"),
    primaryValue = Content.MoreInfo(
      state.bankName,
      iconType = ToolkitMoreInfoParams.IconType.INFO
    ) { state.bankNameInfo() }
  ),
  ListItemViewModel(
    primaryContent = Content.Text("Bank address"),
    primaryValue = Content.Text(state.bankAddress.toAddressString())
  ),
  Divider()
)

/**
 * Joins the address parts into one line, each part followed by its separator. For example, street1
 * "1 Main St", street2 null, locality "Springfield", jurisdiction "IL" and postalCode "62701"
 * become "1 Main St Springfield, IL 62701 ".
 */
private fun DomesticAddress.toAddressString(): String {
  val builder = StringBuilder()

  builder.append("$street1 ")
  // A null street2 or jurisdiction is skipped along with its trailing space, so no double space
  // appears.
  street2?.let { builder.append("$street2 ") }
  builder.append("$locality, ")
  jurisdiction?.let { builder.append("$jurisdiction ") }
  builder.append("$postalCode ")

  return builder.toString()
}
