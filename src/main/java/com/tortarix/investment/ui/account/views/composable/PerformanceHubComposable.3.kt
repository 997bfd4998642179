package com.tortarix.investment.ui.account.views.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.tortarix.basis.composeui.AccordionScope
import com.tortarix.basis.composeui.AccordionState
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.views.PerformanceHubSection
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.model.TaxSavingsEstimate

/**
 * Price-changes row of the performance hub: title plus the signed total, with cents. Its expanded
 * content is empty.
 */
@Composable
fun PriceChangesSection(
  uiState: PerformanceHubUiState,
  estimate: TaxSavingsEstimate?,
  accordionScope: AccordionScope,
  modifier: Modifier = Modifier,
) {
  var priceChangeAccordionState by remember {
    mutableStateOf<AccordionState>(AccordionState.Collapsed)
  }
  // The accordion is registered under this section's index, and AccordionIcon below is given the
  // same section, so both refer to one accordion entry.
  val sectionIndex = PerformanceHubSection.PRICE_CHANGES.index
  val onAccordionStateChange: (newState: AccordionState) -> Unit = { newState ->
    priceChangeAccordionState = newState
  }

  // The caller's modifier goes on the summary column inside the accordion, not on the accordion
  // itself.
  accordionScope.CreateAccordion(
      index = sectionIndex,
      summaryContent = {
        Column(modifier = modifier.testTag("priceChangesSectionAccordion")) {
          // SpaceBetween keeps the icon and title at the start and pushes the amount and accordion
          // icon to the end of the full-width row.
          Row(
              modifier =
                  Modifier.padding(top = Dimensions.largePadding).fillMaxWidth().wrapContentHeight(),
              horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.CenterVertically) {
                Row(modifier = Modifier) {
                  ToolkitIconContainer(
                      iconResId = com.tortarix.colorsystem.R.drawable.chart_singlecolor,
                      backgroundShape =
                          ToolkitIconContainerParams.BackgroundShape.ROUNDED_SQUARE,
                      variant = ToolkitIconContainerParams.Variant.INTERACTIVE)
                  ToolkitText(
                      text =
                          stringResource(
                              R.string.investment_performance_hub_price_changes_section_title),
                      modifier =
                          Modifier.align(Alignment.CenterVertically)
                              .padding(start = Dimensions.smallPadding),
                      style = TextStyles.bodyBold)
                }
                Row(modifier = Modifier) {
                  // A null estimate, balanceDetails or marketChanges makes the !! throw, so this
                  // section must only be composed once the estimate carries marketChanges.
                  ToolkitText(
                      text =
                          uiState.moneyFormatter.moneyWithCentsAndSign(
                              estimate?.balanceDetails?.marketChanges!!),
                      modifier =
                          Modifier.padding(end = Dimensions.smallPadding)
                              .testTag("totalPriceChangesValue"))
                  AccordionIcon(accordionScope, PerformanceHubSection.PRICE_CHANGES)
                }
              }
        }
      },
      expandedContent = {},
      onStateChange = onAccordionStateChange)
}
