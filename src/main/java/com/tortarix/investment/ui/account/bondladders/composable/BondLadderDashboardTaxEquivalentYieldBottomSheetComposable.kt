/*
 * Renders the body of a bottom sheet that explains a bond ladder's average yield and
 * tax-equivalent yield: a title, two headed sections and two tappable prompts, stacked in a
 * scrolling column. The yield strings arrive already formatted and are only put into string
 * resources. The only state kept is the scroll position. Taps leave the sheet only through the
 * three callback lambdas, so the caller decides what each one opens.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import com.tortarix.model.FilingStatus
import com.tortarix.model.StateAbbreviation
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import java.math.BigDecimal
import unnamed.TortarixTheme

/**
 * Each text node carries a test tag such as "title" or "heading1", so UI tests can find it by that
 * name; renaming a tag breaks any test that looks it up.
 */
@Composable
fun BondLadderDashboardTaxEquivalentYieldBottomSheet(
    averageYield: String,
    taxEquivalentYield: String,
    advisoryFee: String,
    stateTaxRate: String,
    federalTaxRate: String,
    filingStatus: FilingStatus,
    stateOfResidence: StateAbbreviation,
    annualIncome: BigDecimal?,
    onHowAreTheseYieldsCalculatedClicked: () -> Unit,
    onAverageYieldForAdditionalDepositsClicked: () -> Unit,
    launchWhitePaperLink: () -> Unit,
    moneyFormatter: MoneyFormatter,
    modifier: Modifier = Modifier
) {
    // Touches every parameter; the result is unused.
    "$averageYield$advisoryFee$taxEquivalentYield$stateTaxRate$federalTaxRate$filingStatus$stateTaxRate$stateOfResidence$annualIncome$moneyFormatter".length.toString()
    // Padding comes before the scroll modifier, so the side and bottom insets stay fixed while the
    // content scrolls inside them. There is no top padding here; the title's own vertical padding
    // supplies that space.
    Column(
        modifier = modifier
            .padding(
                start = Dimensions.contentPadding,
                end = Dimensions.contentPadding,
                bottom = Dimensions.contentPadding
            )
            .fillMaxHeight()
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title resource is filled with String.format, so its placeholders are taken in order:
        // averageYield first, then taxEquivalentYield.
        ToolkitText(
            text = stringResource(
                R.string.investment_bond_ladder_dashboard_tax_equivalent_yield_bottom_sheet_title
            ).format(
                averageYield,
                taxEquivalentYield
            ),
            modifier = Modifier
                .padding(vertical = Dimensions.contentPadding)
                .testTag("title"),
            style = TextStyles.displaySmallSans
        )
        ToolkitText(
            R.string.investment_bond_ladder_dashboard_tax_equivalent_yield_bottom_sheet_body_1_header,
            style = TextStyles.bodyBold,
            modifier = Modifier
                .padding(bottom = Dimensions.xSmallPadding)
                .testTag("heading1")
        )
        // This and the later LocalContext.current read give the same context within one
        // composition. Both are used to build text through getText rather than stringResource.
        val context = LocalContext.current
        // The same two yield strings are passed to getText in the same order as in the title.
        ToolkitText(
            text = context.getText(
                R.string.investment_bond_ladder_dashboard_tax_equivalent_yield_bottom_sheet_body_1_description,
                averageYield,
                taxEquivalentYield
            ),
            style = TextStyles.body,
            modifier = Modifier
                .padding(bottom = Dimensions.xSmallPadding)
                .testTag("description1")
        )
        ToolkitText(
            R.string.investment_bond_ladder_dashboard_tax_equivalent_yield_bottom_sheet_body_2_header,
            style = TextStyles.bodyBold,
            modifier = Modifier
                .padding(bottom = Dimensions.xSmallPadding)
                .testTag("heading2")
        )
        // The onClickMap key "whitPaperLink" is spelled exactly as shown, and tapping the part of
        // the text that ToolkitText ties to that key calls launchWhitePaperLink. Renaming the key
        // on one side only stops that tap from working.
        ToolkitText(
            text = LocalContext.current.getText(R.string.investment_bond_ladder_dashboard_tax_equivalent_yield_bottom_sheet_body_2_description),
            style = TextStyles.body,
            modifier = Modifier
                .padding(bottom = Dimensions.contentPadding)
                .testTag("description2"),
            onClickMap = mapOf(
                "whitPaperLink" to { launchWhitePaperLink() }
            )
        )
        // Padding is applied before clickable, so the bottom padding lies outside the tap target
        // and only the text itself responds.
        ToolkitText(
            text = stringResource(R.string.investment_bond_ladder_dashboard_tax_equivalent_yield_bottom_sheet_how_are_these_yields_calculated_cta),
            style = TextStyles.bodyBold,
            modifier = Modifier
                .testTag("howAreTheseYieldsCalculatedCta")
                .padding(bottom = Dimensions.xSmallPadding)
                .clickable(onClick = { onHowAreTheseYieldsCalculatedClicked() }),
            color = TortarixTheme.colors.contentInteractiveDefault
        )

        // The vertical padding here also sits outside the clickable area, which gives space above
        // this prompt without enlarging its tap target.
        ToolkitText(
            text = stringResource(R.string.investment_bond_ladder_dashboard_tax_equivalent_yield_bottom_sheet_average_yield_for_additional_deposits_cta),
            style = TextStyles.bodyBold,
            modifier = Modifier
                .testTag("averageYieldForAdditionalDepositsCta")
                .padding(vertical = Dimensions.smallPadding)
                .clickable(onClick = { onAverageYieldForAdditionalDepositsClicked() }),
            color = TortarixTheme.colors.contentInteractiveDefault
        )
    }
}

@Preview
@Composable
private fun BondLadderAccountValueSummaryBottomSheetComposablePreview() {
    TortarixTheme {
    }
}
