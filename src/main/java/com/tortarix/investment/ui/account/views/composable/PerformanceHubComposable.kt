package com.tortarix.investment.ui.account.views.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidView

import com.tortarix.basis.composeui.AccordionContainer
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.model.PeriodRangeCode
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.ui.investment.extensions.getVerboseDisplayTitle

import java.math.BigDecimal

import unnamed.TortarixTheme

@Composable
fun PerformanceHub(
  @PreviewParameter(provider = PerformanceHubUiStatePreviewProvider::class) uiState: PerformanceHubUiState
) {
  Box(
      modifier = Modifier
        .testTag("PerformanceHubStep"),
      contentAlignment = Alignment.TopStart
  ) {
    // The callback runs on each composition of this content with the accordion scope. The
    // accordion sections below get that same scope.
    AccordionContainer(initiallyExpandedSectionIndex = uiState.initiallyExpandedSection?.index) { accordionScope ->
      uiState.accordionStateCallback.invoke(accordionScope)

      Column(
          modifier = Modifier
              .fillMaxWidth()
              .fillMaxHeight()
              .verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
      ) {

        // Falls back to the ALL range when no range has been selected yet
        val selectedTimeRangeSelected = remember {
          mutableStateOf(
              uiState.timeRangeList.firstOrNull {
                it.identifier == (uiState.selectedTimeRange?.identifier ?: PeriodRangeCode.ALL.name)
              }
          )
        }

        // Looked up with the same identifier-or-ALL key as the selected range, so both start on
        // the same period. Like the range, it is remembered once with no key. A key missing from
        // the map gives null.
        val taxSavingsEstimate = remember {
          mutableStateOf(
              uiState.taxSavingsEstimates
                  .taxSavingsEstimatesForEachPeriodRange[
                  uiState.selectedTimeRange?.identifier ?: PeriodRangeCode.ALL.name
              ]
          )
        }
        ToolkitIconContainer(
            modifier = Modifier
                .padding(
                    start = Dimensions.contentPadding,
                    top = Dimensions.mediumPadding
                )
                .clickable { uiState.backButtonClick() }
                .testTag("backButton"),
            icon = com.tortarix.colorsystem.R.drawable.arrow_left_singlecolor
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
          // update is rebuilt from the current state holders on each recomposition, so the native
          // view reflects the latest selection and estimate.
          AndroidView(
              factory = performanceHubFactory,
              update = performanceHubUpdate(
                  uiState, selectedTimeRangeSelected, taxSavingsEstimate)
          )
        }

        Column(modifier = Modifier.padding(start = Dimensions.contentPadding,
            end = Dimensions.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
          ToolkitText(
              modifier = Modifier
                  .padding(
                      bottom = Dimensions.contentPadding
                  ),
              text = stringResource(id = R.string.investment_performance_hub_title),
              style = TextStyles.displayLargeSans
          )

          Row(
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically,
              modifier = Modifier
                  .padding(bottom = Dimensions.xSmallPadding)
                  .testTag("performanceReturnContainer")
                  .clickable {
                    // Passes the estimate for the period shown, which can be null when the map has
                    // no entry for it.
                    uiState.onPerformanceReturnClick(taxSavingsEstimate.value) }
          ) {
            ToolkitText(
                modifier = Modifier
                    .testTag("performanceReturnLabel"),
                text = String.format("%s return", selectedTimeRangeSelected.value!!.getVerboseDisplayTitle()),
                style = TextStyles.displaySmallSans
            )

            ToolkitText(
                modifier = Modifier
                    .padding(start = Dimensions.xxSmallPadding)
                    .testTag("performanceReturnValue"),
                text = uiState.moneyFormatter.signedPercentUpToTwoDecimals(taxSavingsEstimate.value?.timeWeightedReturn!!),
                color = if (taxSavingsEstimate.value?.timeWeightedReturn.isGreaterThanIgnoringScale(
                        BigDecimal.ZERO)) TortarixTheme.colors.contentPositive else TortarixTheme.colors.contentPrimary,
                style = TextStyles.displaySmallSans
            )

            Icon(
                modifier = Modifier
                    .size(Sizes.iconSize)
                    .padding(start = Dimensions.xxSmallPadding)
                    .testTag("performanceReturnsToolTipIcon"),
                painter = painterResource(id = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
                contentDescription = "",
                tint = TortarixTheme.colors.contentInteractiveDefaultActive
            )
          }

          ToolkitText(
              text = stringResource(id = R.string.investment_performance_hub_returns_description),
              style = TextStyles.body,
              color = TortarixTheme.colors.contentSecondary
          )

          DividendsSection(uiState, taxSavingsEstimate.value, accordionScope)
          PriceChangesSection(uiState, taxSavingsEstimate.value, accordionScope)

          Row(
              modifier = Modifier
                  .padding(top = Dimensions.contentPadding, bottom = Dimensions.xSmallPadding),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically) {
            ToolkitText(
                text = stringResource(id = R.string.investment_performance_hub_tax_savings_section_header),
                style = TextStyles.displaySmallSans
            )

            // The total is savingsEstimate plus dividendTaxesSaved, e.g. 120.00 + 30.50 = 150.50.
            // If either is null, or no estimate exists, the !! throws.
            ToolkitText(
                modifier = Modifier
                    .padding(start = Dimensions.xxSmallPadding)
                    .testTag("totalEstimatedTaxesSavedValue"),
                text = uiState.moneyFormatter.moneyWithCentsAndSign(
                    taxSavingsEstimate.value?.dividendTaxesSaved?.let { dividendTaxesSaved ->
                      taxSavingsEstimate.value?.savingsEstimate?.plus(dividendTaxesSaved)
                    }!!),
                color = if (taxSavingsEstimate.value?.dividendTaxesSaved?.let { dividendTaxesSaved ->
                      taxSavingsEstimate.value?.savingsEstimate?.plus(dividendTaxesSaved)
                    }.isGreaterThanIgnoringScale(BigDecimal.ZERO)) TortarixTheme.colors.contentPositive else TortarixTheme.colors.contentPrimary,
                style = TextStyles.displaySmallSans
            )
          }

          ToolkitText(
              text = stringResource(id = R.string.investment_performance_hub_tax_savings_section_description),
              style = TextStyles.body,
              color = TortarixTheme.colors.contentSecondary
          )

          DividendTaxesSavedSection(uiState, taxSavingsEstimate.value, accordionScope)

          // Takes the selected range instead of the accordion scope. The range must be non-null
          // here, as in the return label.
          TaxLossHarvestingSection(uiState, taxSavingsEstimate.value, selectedTimeRangeSelected.value!!)
          SecYieldSection(uiState, accordionScope)

          FeedbackPromptSection(uiState)
          Spacer(modifier = Modifier.padding(bottom = Dimensions.contentPadding))

        }
      }
    }
  }
}
