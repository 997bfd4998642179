/*
 * Renders the scrollable content of a bottom sheet about the average yield on additional deposits.
 * It shows a headline whose figure is tinted with the theme's positive content colour, followed by
 * two pairs of bold heading and body text. The caller passes both figures as ready-made strings,
 * and this function never formats them. The advisory fee is substituted into the first
 * description, while the other texts come straight from string resources. Each text has a test tag
 * so UI tests can find it.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.appendColor
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import com.tortarix.text.getText
import unnamed.TortarixTheme

@Composable
fun BondLadderDashboardYieldForAdditionalDepositsBottomSheet(
  averageYieldForAdditionalDeposits: String,
  advisoryFee: String,
  modifier: Modifier = Modifier
) {
  // Padding comes before fillMaxHeight and verticalScroll, so the side and bottom insets stay
  // outside the scrolled area and long text scrolls rather than being cut off. No top padding is
  // set here because the title's vertical padding supplies that gap.
  Column(
    modifier = modifier
      .padding(
        start = Dimensions.contentPadding,
        end = Dimensions.contentPadding,
        bottom = Dimensions.contentPadding
      )
      .fillMaxHeight()
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    ToolkitText(
      text = buildAnnotatedString {
        append(stringResource(id = R.string.investment_bond_ladder_dashboard_average_yield_for_additional_deposits_bottom_sheet_title))
        // The leading space keeps the figure apart from the title text. For example, the title
        // followed by " 4.65%" has only " 4.65%" drawn in the positive colour, passed as an ARGB
        // int through toArgb.
        appendColor(" $averageYieldForAdditionalDeposits", TortarixTheme.colors.contentPositive.toArgb())
      }, modifier = Modifier
        .padding(vertical = Dimensions.contentPadding)
        .testTag("title"),
      style = TextStyles.displaySmallSans
    )
    ToolkitText(
      R.string.investment_bond_ladder_dashboard_average_yield_for_additional_deposits_bottom_sheet_body_1_header,
      modifier = Modifier
        .padding(bottom = Dimensions.xSmallPadding)
        .testTag("heading1"),
      style = TextStyles.bodyBold
    )
    // The advisoryFee string, for example "0.45%", is given as the format argument of this
    // resource through the context's getText extension.
    ToolkitText(
      text = LocalContext.current.getText(R.string.investment_bond_ladder_dashboard_average_yield_for_additional_deposits_bottom_sheet_body_1_description, advisoryFee),
      modifier = Modifier
        .padding(bottom = Dimensions.xSmallPadding)
        .testTag("description1"),
      style = TextStyles.body
    )
    ToolkitText(
      R.string.investment_bond_ladder_dashboard_average_yield_for_additional_deposits_bottom_sheet_body_2_header,
      modifier = Modifier
        .padding(bottom = Dimensions.xSmallPadding)
        .testTag("heading2"),
      style = TextStyles.bodyBold
    )
    // The last description uses contentPadding below it instead of xSmallPadding, which leaves a
    // larger gap at the bottom of the sheet.
    ToolkitText(
      text = stringResource(id = R.string.investment_bond_ladder_dashboard_average_yield_for_additional_deposits_bottom_sheet_body_2_description),
      modifier = Modifier
        .padding(bottom = Dimensions.contentPadding)
        .testTag("description2"),
      style = TextStyles.body
    )
  }
}

/**
 * Preview with sample percentages, wrapped in TortarixTheme so the themed colour used in the title
 * resolves.
 */
@Preview
@Composable
private fun BondLadderAccountValueSummaryBottomSheetComposablePreview() {
  TortarixTheme {
    BondLadderDashboardYieldForAdditionalDepositsBottomSheet(
      "4.65%",
      "0.45%",
      modifier = Modifier
    )
  }
}
