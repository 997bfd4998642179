/*
 * Renders the 30-day SEC yield entry of the performance hub as an accordion row. It is built only
 * when the bond portfolio interest data names a recommended tax bracket and holds a rate for that
 * bracket. The row shows that rate, raised by the additional yield when a fee-free program is
 * present, as a percentage beside the title. Below it, a line gives the effective date with either
 * the fee-free end or an after-fee note.
 */
package com.tortarix.investment.ui.account.views.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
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
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.views.PerformanceHubSection
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.time.DateFormat

import unnamed.TortarixTheme

/**
 * Emits nothing when either guard below returns, so the caller shows neither divider nor accordion
 * for this section.
 */
@Composable
fun SecYieldSection(
  uiState: PerformanceHubUiState,
  accordionScope: AccordionScope
) {
  if (uiState.bondPortfolioInterestRate.recommendedTaxBracketCategoryCode == null) {
    /**
     * If there is no recommended tax bracket, don't offer this section.
     */
    return
  }
  // All three fields must be set. If any one is null, the base rate and the after-fee disclosure
  // are shown, even when the other two are present.
  val hasFeeFreeProgram = uiState.bondPortfolioInterestRate.feeFreeUntil != null &&
    uiState.bondPortfolioInterestRate.feeFreeStart != null &&
    uiState.bondPortfolioInterestRate.additionalYield != null
  // Takes the rate whose bracket code matches the recommended one; without a match, the section is
  // not offered.
  val recommendedTaxCategoryRate = uiState.bondPortfolioInterestRate.interestRates
    .firstOrNull { it.taxBracketCategoryCode == uiState.bondPortfolioInterestRate.recommendedTaxBracketCategoryCode }
    ?: return
  // Placed after both early returns so a divider appears only when the section itself is drawn.
  Divider(
    modifier = Modifier.padding(top = Dimensions.contentPadding, bottom = Dimensions.contentPadding),
    color = TortarixTheme.colors.contentDivider,
  )
  // Remembered across recompositions and starts collapsed. The trailing callback passed to
  // CreateAccordion writes each new state it reports into this value.
  val state = remember { mutableStateOf<AccordionState>(AccordionState.Collapsed) }
  // The same SEC_YIELD section is passed to AccordionIcon below, so the accordion and its icon
  // refer to one section.
  val sectionIndex = PerformanceHubSection.SEC_YIELD.index
  accordionScope.CreateAccordion(
    sectionIndex,
    {
      // The test tags on this column and on the value texts let UI tests find each element.
      Column(
        modifier = Modifier
          .testTag("secYieldSectionAccordion"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Row(
          modifier = Modifier,
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          Column(
            modifier = Modifier
              .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            Row(
              modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
              horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.Top
            ) {
              ToolkitText(
                text = stringResource(id = R.string.investment_performance_hub_30_day_sec_yield_title),
                style = TextStyles.bodyBold,
              )
              // For example, a rate of 4.10 plus an additional yield of 0.25 gives 4.35. The
              // formatter below turns it into a percentage with at most two decimals.
              val effectiveRate = if (hasFeeFreeProgram) {
                recommendedTaxCategoryRate!!.interestRate.add(uiState.bondPortfolioInterestRate.additionalYield)
              } else {
                recommendedTaxCategoryRate!!.interestRate
              }
              val interestRateText = uiState.moneyFormatter.percentUpToTwoDecimals(effectiveRate)
              ToolkitText(
                interestRateText,
                modifier = Modifier.testTag("secYieldRateValue"),
                style = TextStyles.body,
              )
            }
            Row(
              modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = Dimensions.smallPadding),
              horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.Top
            ) {
              // Formats the effective date with the short month name, day and year pattern and
              // fills it into the string resource's placeholder.
              ToolkitText(
                text = stringResource(id = R.string.investment_edit_portfolio_sec_yield_updated).format(
                  uiState.bondPortfolioInterestRate.effectiveDate.toString(
                    DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT
                  )
                ),
                modifier = Modifier.testTag("secYieldEffectiveDateValue"),
                style = TextStyles.subtext,
                color = TortarixTheme.colors.contentSecondary,
              )
              // Mirrors the rate choice above: the fee-free end date appears exactly when the
              // additional yield was added. Otherwise the after-fee note accompanies the
              // unadjusted rate.
              if (hasFeeFreeProgram) {
                // feeFreeUntil is handed to format as is, so its own string form fills the
                // placeholder. feeFreeStart only gates this branch.
                ToolkitText(
                  text = stringResource(id = R.string.investment_edit_portfolio_sec_yield_no_fee).format(
                    uiState.bondPortfolioInterestRate.feeFreeUntil
                  ),
                  modifier = Modifier.testTag("secYieldFeeFreeUntil"),
                  style = TextStyles.subtext,
                  color = TortarixTheme.colors.contentSecondary,
                )
              } else {
                ToolkitText(
                  text = stringResource(id = R.string.investment_performance_hub_30_day_sec_yield_after_fee),
                  modifier = Modifier.testTag("secYieldFeeDisclosure"),
                  style = TextStyles.subtext,
                  color = TortarixTheme.colors.contentSecondary,
                )
              }
            }
          }
          // The icon box takes only its own width, and the text column's weight of 1 gives it the
          // rest of the row.
          Box(
            modifier = Modifier
              .wrapContentWidth()
              .padding(start = Dimensions.smallPadding),
            contentAlignment = Alignment.TopStart
          ) {
            AccordionIcon(
              accordionScope = accordionScope,
              performanceHubSection = PerformanceHubSection.SEC_YIELD,
            )
          }
        }
      }
    },
    {
    },
  ) { newState ->
    state.value = newState
  }
}
