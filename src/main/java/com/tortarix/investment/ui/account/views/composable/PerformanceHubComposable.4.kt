package com.tortarix.investment.ui.account.views.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.tortarix.basis.composeui.AccordionScope
import com.tortarix.basis.composeui.AccordionState
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.SunriseTrailPomeloTurmericWhiteTheme
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.views.PerformanceHubSection
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.numbers.isGreaterThanIgnoringScale

import java.math.BigDecimal

import unnamed.TortarixTheme

private fun priceChangesSectionLambda7(state: MutableState<AccordionState>) = state.value

// Dividend taxes saved block: header, value, state tax notice and expandable accordion content.
@Composable
fun DividendTaxesSavedSection(
  uiState: PerformanceHubUiState,
  estimate: TaxSavingsEstimate?,
  accordionScope: AccordionScope,
  modifier: Modifier = Modifier
) {
  val marginalStateTax = estimate?.marginalStateTax
  // remember keeps the expanded or collapsed state across recompositions, and the section starts
  // collapsed.
  val dividendTaxesAccordionState = remember { mutableStateOf<AccordionState>(AccordionState.Collapsed) }

  // The same PerformanceHubSection.TAXES_SAVED is passed to AccordionIcon, so the header icon and
  // this accordion share one id.
  accordionScope.CreateAccordion(
    accordionId = PerformanceHubSection.TAXES_SAVED.index,
    headerContent = {
      Column(
          modifier = modifier.testTag("dividendTaxesSavedSectionAccordion"),
      ) {
        // SpaceBetween pushes the label group to the start edge and the value group to the end
        // edge.
        Row(
            modifier = Modifier.padding(top = Dimensions.largePadding).fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
          Row(
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top
          ) {
            SunriseTrailPomeloTurmericWhiteTheme {
              TortarixTooltipIcon(description = "")
            }
            ToolkitText(
              stringResource(R.string.investment_performance_hub_dividend_taxes_saved_header),
              Modifier.align(Alignment.CenterVertically).padding(start = Dimensions.smallPadding),
              style = TextStyles.bodyBold
            )
          }
          Row(
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top
          ) {
            ToolkitText(
              text = uiState.moneyFormatter.moneyWithCentsAndSign(estimate?.dividendTaxesSaved!!),
              modifier = Modifier.padding(end = Dimensions.smallPadding).testTag("dividendTaxesSavedValue"),
            )
            // The expand icon uses the same test as the expanded body, so the accordion offers to
            // open only when there is a breakdown to show.
            if (marginalStateTax.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
              AccordionIcon(accordionScope, PerformanceHubSection.TAXES_SAVED)
            }
          }
        }

        // This is the exact negation of the icon condition, so the header shows either the
        // exemption notice or the expand icon, never both.
        if (!marginalStateTax.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
          ToolkitText(
            stringResource(R.string.investment_performance_hub_dividend_tax_savings_section_description_no_marginal_state_tax),
            modifier = Modifier.padding(top = Dimensions.xSmallPadding, bottom = Dimensions.smallPadding).testTag("stateTaxExemptionNotice"),
            style = TextStyles.subtext,
            color = TortarixTheme.colors.contentSecondary
          )
        }
      }
    },
    expandedContent = {
      Column(
          modifier = Modifier.testTag("dividendTaxesSavedSectionExpandedContent"),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
      ) {
        // Without a positive state tax the expanded Column stays empty, which matches the missing
        // expand icon in the header.
        if (marginalStateTax.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
          ToolkitText(
            stringResource(R.string.investment_performance_hub_dividend_tax_savings_section_description),
            modifier = Modifier.padding(top = Dimensions.xSmallPadding, bottom = Dimensions.smallPadding).testTag("dividendTaxesSavedDescription"),
            style = TextStyles.subtext,
            color = TortarixTheme.colors.contentSecondary
          )
          Row(
            modifier = Modifier.fillMaxWidth().padding(top = Dimensions.xSmallPadding).wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
          ) {
            ToolkitText(
              stringResource(R.string.investment_performance_hub_dividend_taxes_saved_section_treasury_dividends_earned_title),
              style = TextStyles.subtext,
              color = TortarixTheme.colors.contentSecondary
            )
            // This !! runs only when the expanded body composes with a positive state tax, so a
            // null treasuryEtfDividendsEarned throws only then, not while the section stays
            // collapsed.
            ToolkitText(
              uiState.moneyFormatter.moneyWithCentsAndSign(estimate?.treasuryEtfDividendsEarned!!),
              modifier = Modifier.testTag("treasuryEtfDividendsEarnedValue"),
              style = TextStyles.subtext,
              color = TortarixTheme.colors.contentSecondary
            )
          }

          Row(
            modifier = Modifier.fillMaxWidth().padding(top = Dimensions.xSmallPadding).wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
          ) {
            ToolkitText(
              stringResource(R.string.investment_performance_hub_dividend_taxes_saved_section_marginal_state_tax_title),
              style = TextStyles.subtext,
              color = TortarixTheme.colors.contentSecondary
            )
            // This formatter takes the nullable value directly, so no !! is needed here.
            ToolkitText(
              uiState.moneyFormatter.percentUpToTwoDecimalsOrUnknown(estimate?.marginalStateTax),
              modifier = Modifier.testTag("marginalStateTaxValue"),
              style = TextStyles.subtext,
              color = TortarixTheme.colors.contentSecondary
            )
          }
        }
      }
    },

    onAccordionStateUpdatePreviewHandler = { dividendTaxesSavedSectionLambda12(dividendTaxesAccordionState, it) },
  )
}
