/*
 * Renders a scrolling bottom sheet explaining how the bond ladder yields shown elsewhere are
 * derived. Callers pass already-formatted percentage strings, and each is placed into a string
 * resource template with `format`. The sheet's sections, in order, are: a title, an average-yield
 * section, a tax-equivalent-yield section with state and federal rate bullets, a native
 * tax-estimate summary view, methodology text with a clickable link, and a disclosure. The
 * white-paper link callback is the only interaction, and it is wired through `onClickMap`.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.tortarix.basis.composeui.ItemViewModel
import com.tortarix.basis.composeui.ToolkitBulletList
import com.tortarix.basis.composeui.ToolkitBulletListVariant
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.ViewModel
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.investment.R
import com.tortarix.model.FilingStatus
import com.tortarix.model.StateAbbreviation
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.MoneyFormatterImpl
import com.tortarix.ui.toolkit.unofficial.extension.formatTaxEstimates
import java.math.BigDecimal
import unnamed.TortarixTheme

/**
 * The yield, fee and tax-rate arguments are shown exactly as given, so the caller owns their
 * rounding and percent sign. `annualIncome` may be null and is passed unchanged to
 * `formatTaxEstimates`, along with the state, filing status and `moneyFormatter`.
 */
@Composable
fun BondLadderDashboardHowAreTheseYieldsCalculatedBottomSheet(
    averageYield: String,
    taxEquivalentYield: String,
    advisoryFee: String,
    stateTaxRate: String,
    federalTaxRate: String,
    filingStatus: FilingStatus,
    stateOfResidence: StateAbbreviation,
    annualIncome: BigDecimal?,
    launchWhitePaperLink: () -> Unit,
    moneyFormatter: MoneyFormatter,
    modifier: Modifier = Modifier
) {
    // Padding comes before `verticalScroll`, so the side and bottom insets stay fixed while the
    // content scrolls inside them.
    Column(
        modifier = modifier
            .padding(
                start = Dimensions.contentPadding,
                end = Dimensions.contentPadding,
                bottom = Dimensions.contentPadding
            )
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Each text node carries a test tag (title, heading1, description1 to description4,
        // taxInfoBullets, disclosure) so UI tests can find it without matching localized text.
        ToolkitText(
            textRes = R.string.investment_bond_ladder_dashboard_how_did_we_calculate_these_yields_bottom_sheet_title,
            style = TextStyles.displaySmallSans,
            modifier = Modifier
                .padding(vertical = Dimensions.contentPadding)
                .testTag("title")
        )
        // `String.format` fills the resource's placeholder with `averageYield`; for example
        // "1.83%" becomes part of the first heading.
        ToolkitText(
            text = stringResource(
                R.string.investment_bond_ladder_dashboard_how_did_we_calculate_these_yields_bottom_sheet_body_1_header
            ).format(averageYield),
            style = TextStyles.bodyBold,
            modifier = Modifier
                .padding(bottom = Dimensions.xSmallPadding)
                .testTag("heading1")
        )
        // The same `advisoryFee` value is formatted into all three description paragraphs, so one
        // argument controls the fee shown in each.
        ToolkitText(
            text = stringResource(
                R.string.investment_bond_ladder_dashboard_how_did_we_calculate_these_yields_bottom_sheet_body_1_description
            ).format(advisoryFee),
            style = TextStyles.body,
            modifier = Modifier
                .padding(bottom = Dimensions.xSmallPadding)
                .testTag("description1")
        )
        ToolkitText(
            text = stringResource(
                R.string.investment_bond_ladder_dashboard_how_did_we_calculate_these_yields_bottom_sheet_body_2_header
            ).format(taxEquivalentYield),
            style = TextStyles.bodyBold,
            modifier = Modifier
                .padding(bottom = Dimensions.xSmallPadding)
                .testTag("heading2")
        )
        ToolkitText(
            text = stringResource(
                R.string.investment_bond_ladder_dashboard_how_did_we_calculate_these_yields_bottom_sheet_body_2_description_1
            ).format(advisoryFee),
            style = TextStyles.body,
            modifier = Modifier
                .padding(bottom = Dimensions.xSmallPadding)
                .testTag("description2")
        )
        // The two bullets take `stateTaxRate` and then `federalTaxRate` in that order, each
        // through its own template.
        ToolkitBulletList(
            viewModel = ViewModel(
                ToolkitBulletListVariant.BODY,
                listOf(
                    ItemViewModel(
                        text = stringResource(
                            R.string.investment_bond_ladder_dashboard_how_did_we_calculate_these_yields_bottom_sheet_body_2_bullet_1
                        ).format(stateTaxRate)
                    ),
                    ItemViewModel(
                        text = stringResource(
                            R.string.investment_bond_ladder_dashboard_how_did_we_calculate_these_yields_bottom_sheet_body_2_bullet_2
                        ).format(federalTaxRate)
                    ),
                )
            ),
            modifier = Modifier
                .padding(vertical = Dimensions.smallPadding)
                .testTag("taxInfoBullets")
        )
        ToolkitText(
            text = stringResource(
                R.string.investment_bond_ladder_dashboard_how_did_we_calculate_these_yields_bottom_sheet_body_2_description_2
            ).format(advisoryFee),
            style = TextStyles.body,
            modifier = Modifier
                .padding(bottom = Dimensions.xSmallPadding)
                .testTag("description3")
        )
        // `factory` builds the classic `ToolkitSummaryList` once from the composition's context.
        // `update` re-applies the money formatter, income, state and filing status whenever those
        // values change, so the view does not need to be rebuilt.
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { ToolkitSummaryList(it) },
            update = { it.formatTaxEstimates(moneyFormatter, annualIncome, stateOfResidence, filingStatus) }
        )


        // `Context.getText` is used instead of `stringResource` because it returns a styled
        // `CharSequence`, which keeps the resource's spans for the link. `remember` keyed on
        // `launchWhitePaperLink` keeps the same click lambda across recompositions until the
        // callback itself changes.
        ToolkitText(
            text = LocalContext.current.getText(R.string.investment_bond_ladder_dashboard_how_did_we_calculate_these_yields_bottom_sheet_methodology),
            style = TextStyles.body,
            modifier = Modifier
                .padding(vertical = Dimensions.smallPadding)
                .testTag("description4"),
            // Click handler for the annotated link span in the methodology text
            onClickMap = mapOf(
                "whitPaperLink" to remember(launchWhitePaperLink) { { launchWhitePaperLink() } }
            )
        )

        // The disclosure uses the smaller subtext style and the theme's secondary content color,
        // which sets it apart from the body copy.
        ToolkitText(
            text = stringResource(id = R.string.investment_bond_ladder_dashboard_how_did_we_calculate_these_yields_bottom_sheet_disclosure),
            style = TextStyles.subtext,
            color = TortarixTheme.colors.contentSecondary,
            modifier = Modifier.testTag("disclosure")
        )
    }
}

/**
 * Renders the sheet with fixed sample values for single filing, DC residence and an income of
 * 100000, giving a design-time view.
 */
@Composable
private fun BondLadderAccountValueSummaryBottomSheetComposablePreview() {
    // The sheet reads `TortarixTheme.colors`, so it must be wrapped in the theme to render.
    TortarixTheme {
        BondLadderDashboardHowAreTheseYieldsCalculatedBottomSheet(
            averageYield = "1.83%",
            taxEquivalentYield = "4.12%",
            advisoryFee = "0.20%",
            stateTaxRate = "4.5%",
            federalTaxRate = "22.0%",
            filingStatus = FilingStatus.SINGLE,
            stateOfResidence = StateAbbreviation.DC,
            annualIncome = BigDecimal.valueOf(100000L),
            launchWhitePaperLink = {},
            moneyFormatter = MoneyFormatterImpl()
        )
    }
}
