/*
 * Builds the performance hub screen in Compose as one scrolling column of return, dividend, price
 * change, tax savings, tax-loss harvesting and feedback blocks, all hosted inside a single
 * accordion container. PerformanceHub resolves the selected period range and its
 * TaxSavingsEstimate, keeps both in MutableState, and hands those same state objects to the pill
 * carousel's update callback. It then passes the estimate's current value down to each section
 * composable. Expandable sections register with the shared AccordionScope by their
 * PerformanceHubSection index, and AccordionIcon turns that scope's expanded index into a chevron
 * rotation. Taps go back to uiState, either as direct calls, as suspend work launched in
 * uiState.scope, or as tooltip content that PerformanceHubBottomSheet renders from a
 * TooltipBottomSheetState.
 */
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.tortarix.basis.composeui.AccordionScope
import com.tortarix.basis.composeui.AccordionState
import com.tortarix.basis.composeui.TriggerAccessory
import com.tortarix.basis.composeui.deprecated.LegacyToolkitNotice
import com.tortarix.basis.composeui.theme.SunriseMossRosemarySpruceWhiteTheme
import com.tortarix.investment.ui.account.views.PerformanceHubSection
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.model.TaxSavingsTooltipSection
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.theme.SunriseTrailPomeloTurmericWhiteTheme
import com.tortarix.model.AbstractPeriodRange
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.tortarix.investment.ui.account.views.TooltipBottomSheetState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Builds the whole screen from one PerformanceHubUiState. Navigation, bottom sheets, the money
 * formatter and the coroutine scope used for taps all come from that object, so every side effect
 * the screen triggers goes through it.
 */
@Composable
fun PerformanceHub(
  @PreviewParameter(provider = PerformanceHubUiStatePreviewProvider::class) uiState: PerformanceHubUiState
) {
  Box(
      modifier = Modifier
        .testTag("PerformanceHubStep"),
      contentAlignment = Alignment.TopStart
  ) {
    // The container opens with the section named by initiallyExpandedSection, or with none when
    // that is null. The content lambda hands the scope back through accordionStateCallback each
    // time it composes, so code holding uiState can reach the same scope the sections register
    // with.
    AccordionContainer(initialExpandedIndex = uiState.initiallyExpandedSection?.index) { accordionScope ->
      uiState.accordionStateCallback.invoke(accordionScope)

      // All blocks share one vertically scrolling column, so an expanded accordion lengthens the
      // scroll range instead of being clipped.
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
          // remember has no keys, so this lookup runs only on the first composition, and a later
          // change to uiState.selectedTimeRange is not seen here. Example: with no selection the
          // key is ALL's name, and the first list entry whose identifier equals it becomes the
          // value. If no entry matches, the state holds null.
          mutableStateOf(
              uiState.timeRangeList.firstOrNull {
                it.identifier == (uiState.selectedTimeRange?.identifier ?: PeriodRangeCode.ALL.name)
              }
          )
        }

        // Uses the same key as the range lookup to index the per-range estimate map, and is also
        // remembered once. An identifier missing from the map leaves this state holding null.
        val taxSavingsEstimate = remember {
          mutableStateOf(
              uiState.taxSavingsEstimates
                  .taxSavingsEstimatesForEachPeriodRange[
                  uiState.selectedTimeRange?.identifier ?: PeriodRangeCode.ALL.name
              ]
          )
        }
        // The back arrow is a plain icon made tappable, and a tap only calls uiState.goBack.
        ToolkitIconContainer(
            modifier = Modifier
                .padding(
                    start = Dimensions.contentPadding,
                    top = Dimensions.mediumPadding
                )
                .clickable { uiState.goBack() }
                .testTag("backButton"),
            iconRes = com.tortarix.colorsystem.R.drawable.arrow_left_singlecolor
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
          // The carousel is a classic Android View. Its update callback receives uiState and both
          // MutableState objects, and in this file only that callback holds a reference that could
          // write them. Because the sections below read .value during composition, they recompose
          // when either state changes.
          AndroidView(
              factory = PillSelectorCarouselFactory,
              update = PillSelectorCarouselSetup(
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

          // Tapping anywhere in the row, including the info icon, launches the tooltip update in
          // uiState.scope rather than on the click call stack. The current taxSavingsEstimate
          // state is passed along with it.
          Row(
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically,
              modifier = Modifier
                  .padding(bottom = Dimensions.xSmallPadding)
                  .testTag("performanceReturnContainer")
                  .clickable {
                    // Shows the returns tooltip of the estimate for the period shown.
                    uiState.scope.launch { updateReturnsTooltipSheet(uiState, taxSavingsEstimate) } }
          ) {
            // The label requires the range lookup to have found a match, because the value is
            // dereferenced with !!. The range's verbose title is placed before the word " return"
            // in the label.
            ToolkitText(
                modifier = Modifier
                    .testTag("performanceReturnLabel"),
                text = String.format("%s return", selectedTimeRangeSelected.value!!.getVerboseDisplayTitle()),
                style = TextStyles.displaySmallSans
            )

            // timeWeightedReturn must be present for the text. The positive colour applies only
            // when the return is strictly above zero; zero and negative returns use the primary
            // colour.
            ToolkitText(
                modifier = Modifier
                    .padding(start = Dimensions.xxSmallPadding)
                    .testTag("performanceReturnValue"),
                text = uiState.moneyFormatter.signedPercentUpToTwoDecimals(taxSavingsEstimate.value?.timeWeightedReturn!!),
                color = if (taxSavingsEstimate.value?.timeWeightedReturn.isGreaterThanIgnoringScale(
                        BigDecimal.ZERO)) TortarixTheme.colors.contentPositive else TortarixTheme.colors.contentPrimary,
                style = TextStyles.displaySmallSans
            )

            // The icon has no click handler of its own, so taps on it reach the enclosing row's
            // clickable.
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

          // Each section receives the estimate value read here rather than the state object.
          // Because of that, only this composable subscribes to the state and passes the fresh
          // value down when it changes.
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

            // The total shown is dividendTaxesSaved plus savingsEstimate; for example, 12.50 and
            // 30.00 display as 42.50. The let yields null when dividendTaxesSaved is null, and the
            // !! requires both parts to be present. The colour check repeats the same sum.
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

          // Receives the same accordion scope as the dividend and price change blocks, so
          // expanding this one is tracked through the same expanded index.
          DividendTaxesSavedSection(uiState, taxSavingsEstimate.value, accordionScope)

          // Tax-loss harvesting takes the selected range itself, not just the estimate, and
          // dereferences it with !!. The range must therefore be resolved here as well.
          TaxLossHarvestingSection(uiState, taxSavingsEstimate.value, selectedTimeRangeSelected.value!!)
          SecYieldSection(uiState, accordionScope)

          // The feedback notice and the trailing spacer close the column, and the spacer's bottom
          // padding leaves a gap below the last notice.
          FeedbackPromptSection(uiState)
          Spacer(modifier = Modifier.padding(bottom = Dimensions.contentPadding))

        }
      }
    }
  }
}

/**
 * Dividends accordion. The trigger shows the total including pending dividends next to the
 * chevron. Expanded content lists earned, received and pending rows, the last two with tooltips,
 * plus a December–January notice when the estimate flags it.
 */
@Composable
fun DividendsSection(
  uiState: PerformanceHubUiState,
  estimate: TaxSavingsEstimate?,
  accordionScope: AccordionScope,
  modifier: Modifier = Modifier
) {
  var dividendAccordionState by remember { mutableStateOf<AccordionState>(AccordionState.Collapsed) }
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The index ties this accordion to the container's initialExpandedIndex and to AccordionIcon,
    // which compares it with the scope's expanded index.
    accordionScope.CreateAccordion(
      index = PerformanceHubSection.DIVIDENDS.index,
      triggerContent = {
        Column(
          horizontalAlignment = Alignment.Start,
          verticalArrangement = Arrangement.Top,
          modifier = Modifier.testTag("dividendSectionAccordion").fillMaxWidth()
        ) {
          Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = Dimensions.largePadding).fillMaxWidth()
          ) {
            Row(
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top
            ) {
              // The theme wrapper encloses only the icon, so its colours do not reach the header
              // text beside it.
              SunriseMossRosemarySpruceWhiteTheme {
                Icon(
                  painter = painterResource(id = R.drawable.wf_ui_tax_dividends_icon),
                  contentDescription = "",
                  modifier = Modifier.size(Sizes.iconSizeXLarge)
                )
              }
              ToolkitText(
                text = stringResource(id = R.string.investment_performance_hub_dividends_section_header),
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = Dimensions.smallPadding),
                style = TextStyles.bodyBold
              )
            }
            Row(
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top
            ) {
              // The estimate and totalDividendsWithPending must both be present here, because both
              // are dereferenced with !!.
              ToolkitText(
                text = uiState.moneyFormatter.moneyWithCentsAndSign(estimate?.totalDividendsWithPending!!),
                modifier = Modifier.padding(end = Dimensions.smallPadding).testTag("totalDividendsValue")
              )
              AccordionIcon(
                accordionScope = accordionScope,
                performanceHubSection = PerformanceHubSection.DIVIDENDS
              )
            }
          }
        }
      },
      expandedContent = {
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
          modifier = Modifier.testTag("dividendsSectionExpandedContent")
        ) {
          ToolkitText(
            modifier = Modifier.padding(top = Dimensions.xSmallPadding, bottom = Dimensions.smallPadding),
            text = stringResource(id = R.string.investment_performance_hub_dividends_section_description), style = TextStyles.subtext,
            color = TortarixTheme.colors.contentSecondary
          )
          Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.padding(top = Dimensions.xSmallPadding).fillMaxWidth().wrapContentHeight()
          ) {
            ToolkitText(
              text = stringResource(id = R.string.investment_performance_hub_dividends_section_dividends_earned_title), style = TextStyles.subtext
            )
            // The earned row repeats totalDividendsWithPending, so it always matches the figure in
            // the trigger.
            ToolkitText(
              text = uiState.moneyFormatter.moneyWithCentsAndSign(estimate?.totalDividendsWithPending!!),
              style = TextStyles.subtext,
              modifier = Modifier.testTag("dividendsEarnedValue")
            )
          }
          Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
          ) {
            ToolkitText(
              modifier = Modifier.padding(top = Dimensions.xSmallPadding),
              text = stringResource(id = R.string.investment_performance_hub_dividends_section_dividends_received_title),
              style = TextStyles.subtext, color = TortarixTheme.colors.contentSecondary
            )
            // stringResource is composable and cannot run inside the click lambda. The title is
            // resolved during composition and captured by the lambda below.
            val dividendsReceivedTooltipTitle = stringResource(
              id = R.string.investment_performance_hub_tooltip_dividends_received_title
            )
            Row(
              modifier = Modifier.clickable {
                // DividendsEarnedSheetClick returns a function, and the trailing () runs it at
                // once on tap.
                DividendsEarnedSheetClick(uiState, estimate, dividendsReceivedTooltipTitle)()
              }
            ) {
              ToolkitText(
                text = uiState.moneyFormatter.moneyWithCentsAndSign(estimate?.dividendsEarned!!),
                style = TextStyles.subtext,
                color = TortarixTheme.colors.contentSecondary,
                modifier = Modifier.testTag("dividendsReceivedValue")
              )
              Icon(
                painter = painterResource(id = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
                contentDescription = "",
                tint = TortarixTheme.colors.contentInteractiveDefaultActive,
                modifier = Modifier.size(Sizes.iconSizeSmall).padding(start = Dimensions.xxSmallPadding)
                  .testTag("dividendsReceivedTooltip")
              )
            }
          }
          Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
          ) {
            ToolkitText(
              text = stringResource(id = R.string.investment_performance_hub_dividends_section_dividends_pending_title), style = TextStyles.subtext,
              modifier = Modifier.padding(top = Dimensions.xSmallPadding),
              color = TortarixTheme.colors.contentSecondary
            )
            // Resolved during composition for the same reason as the received title above, then
            // captured by the pending row's click lambda.
            val dividendsPendingExpectationTooltipTitle = stringResource(
              id = R.string.investment_performance_hub_tooltip_pending_dividends_title
            )
            Row(
              modifier = Modifier.clickable {
                // Called the same way as the received row: the returned function is invoked
                // immediately, this time with the pending title.
                PendingDividendsSheetClick(uiState, estimate, dividendsPendingExpectationTooltipTitle)()
              }
            ) {
              // The expectation text wins over the formatted pending amount
              val dividendsPendingValue = estimate?.pendingDividendsExpectation
                ?: uiState.moneyFormatter.moneyWithCentsAndSign(estimate?.pendingDividends!!)
              ToolkitText(
                text = dividendsPendingValue,
                style = TextStyles.subtext,
                color = TortarixTheme.colors.contentSecondary,
                modifier = Modifier.testTag("dividendsPendingValue")
              )
              Icon(
                painter = painterResource(id = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
                contentDescription = "",
                tint = TortarixTheme.colors.contentInteractiveDefaultActive,
                modifier = Modifier.size(Sizes.iconSizeSmall).padding(start = Dimensions.xxSmallPadding)
                  .testTag("dividendsPendingToolTip")
              )
            }
          }
          // Comparing with true means that both a null estimate and a null flag hide the notice.
          if (estimate?.shouldShowBondPortfolioInterestDecJanSpecialCaseNotice == true) {
            // Both sections' strings are resolved during composition, and the list is rebuilt on
            // each recomposition of this branch. Tapping the notice hands the list to
            // JanDecSheetClick.
            val decJanNoticeDetailsList = listOf(
              TaxSavingsTooltipSection(
                header = stringResource(id = R.string.investment_interest_earned_bottom_sheet_dec_jan_special_case_bottom_sheet_payment_schedule_title),
                body = stringResource(
                  id = R.string.investment_interest_earned_bottom_sheet_dec_jan_special_case_bottom_sheet_payment_schedule_description
                )
              ),
              TaxSavingsTooltipSection(
                header = stringResource(id = R.string.investment_interest_earned_bottom_sheet_dec_jan_special_case_bottom_sheet_timing_trades_title),
                body = stringResource(
                  id = R.string.investment_interest_earned_bottom_sheet_dec_jan_special_case_bottom_sheet_timing_trades_description
                )
              )
            )
            LegacyToolkitNotice(
              modifier = Modifier.padding(top = Dimensions.smallPadding, bottom = Dimensions.smallPadding)
                .testTag("decJanDividendPaymentNotice")
                .clickable { JanDecSheetClick(uiState, decJanNoticeDetailsList)() }
            ) {
              ToolkitText(text = stringResource(id = R.string.investment_performance_hub_dividends_dec_jan_notice))
            }
          }
        }
      },
      accessory = TriggerAccessory.Icon
    ) {
      dividendAccordionState = it
    }
  }
}

/**
 * Price changes accordion with trigger content only; expandedContent is empty. The modifier
 * parameter is applied to the trigger's column rather than to the accordion.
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
  val sectionIndex = PerformanceHubSection.PRICE_CHANGES.index
  val onAccordionStateChange: (newState: AccordionState) -> Unit = { newState ->
    priceChangeAccordionState = newState
  }

  accordionScope.CreateAccordion(
      index = sectionIndex,
      triggerContent = {
        Column(modifier = modifier.testTag("priceChangesSectionAccordion")) {
          Row(
              modifier =
                  Modifier.padding(top = Dimensions.largePadding).fillMaxWidth().wrapContentHeight(),
              horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.CenterVertically) {
                Row(modifier = Modifier) {
                  ToolkitIconContainer(
                      iconRes = com.tortarix.colorsystem.R.drawable.chart_singlecolor,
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
                  // Both balanceDetails and its marketChanges are dereferenced with !!, so the
                  // estimate must carry them.
                  ToolkitText(
                      text =
                          uiState.moneyFormatter.moneyWithCentsAndSign(
                              estimate?.balanceDetails?.marketChanges!!),
                      modifier =
                          Modifier.padding(end = Dimensions.smallPadding)
                              .testTag("totalPriceChangesValue"))
                  // The chevron rotates from this section's PRICE_CHANGES index in the shared
                  // scope.
                  AccordionIcon(accordionScope, PerformanceHubSection.PRICE_CHANGES)
                }
              }
        }
      },
      expandedContent = {},
      onStateChange = onAccordionStateChange)
}

private fun priceChangesSectionState(state: MutableState<AccordionState>) = state.value

// Dividend taxes saved block: header, value, state tax notice and expandable accordion content.
@Composable
fun DividendTaxesSavedSection(
  uiState: PerformanceHubUiState,
  estimate: TaxSavingsEstimate?,
  accordionScope: AccordionScope,
  modifier: Modifier = Modifier
) {
  // The marginal state tax decides the layout. Above zero, the chevron and the detailed expanded
  // rows appear. At zero or below, the chevron is hidden and the trigger shows the exemption
  // notice instead. For example, 0.05 gives the chevron; 0 gives the notice.
  val marginalStateTax = estimate?.marginalStateTax
  val dividendTaxesAccordionState = remember { mutableStateOf<AccordionState>(AccordionState.Collapsed) }

  accordionScope.CreateAccordion(
    index = PerformanceHubSection.TAXES_SAVED.index,
    triggerContent = {
      Column(
          modifier = modifier.testTag("dividendTaxesSavedSectionAccordion"),
      ) {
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
            // dividendTaxesSaved must be present, because it is dereferenced with !!.
            ToolkitText(
              text = uiState.moneyFormatter.moneyWithCentsAndSign(estimate?.dividendTaxesSaved!!),
              modifier = Modifier.padding(end = Dimensions.smallPadding).testTag("dividendTaxesSavedValue"),
            )
            if (marginalStateTax.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
              AccordionIcon(accordionScope, PerformanceHubSection.TAXES_SAVED)
            }
          }
        }

        // This is the exact negation of the chevron condition, so the notice appears precisely
        // when the chevron does not.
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
        // Same condition as the chevron. When it fails, the expanded column has no children.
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
            // Unlike the other values, the nullable tax rate is passed straight to the formatter
            // without !!.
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

    onStateChange = { setDividendTaxesSavedAccordionState(dividendTaxesAccordionState, it) },
  )
}

// Reads the current accordion state of the dividend taxes saved section.
private fun dividendTaxesSavedSectionState(state: MutableState<AccordionState>): AccordionState {
    return state.value
}

/**
 * A row with the tax-loss harvesting header on the left and the estimated savings on the right,
 * opening more information on tap.
 */
@Composable
fun TaxLossHarvestingSection(
  uiState: PerformanceHubUiState,
  estimate: TaxSavingsEstimate?,
  selectedPerformanceRange: AbstractPeriodRange,
  modifier: Modifier = Modifier
) {
  // The whole row is the click target, so taps on the info icon also open the tax-loss harvesting information.
  // SpaceBetween keeps the header on the left and the value on the right.
  Row(
      modifier = modifier
          .padding(top = Dimensions.largePadding)
          .fillMaxWidth()
          .wrapContentHeight()
          .testTag("taxLossHarvestingSection")
          .clickable(
              onClick = {
                uiState.scope.launch {
                  // The selected range is passed so the information opened matches the period
                  // shown. The call runs in uiState.scope, outside the click handler.
                  openTaxLossHarvestingInformation(uiState, selectedPerformanceRange)
                }
              },
          ),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
  ) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
      SunriseTrailPomeloTurmericWhiteTheme {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(R.drawable.investment_tax_loss_harvesting_icon),
            contentDescription = null
        )
      }
      ToolkitText(
          text = stringResource(R.string.investment_performance_hub_tax_loss_harvesting_header),
          modifier = Modifier.padding(start = Dimensions.smallPadding),
          style = TextStyles.bodyBold
      )
    }

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
      // savingsEstimate must be present, because it is dereferenced with !!.
      ToolkitText(
          text = uiState.moneyFormatter.moneyWithCentsAndSign(estimate?.savingsEstimate!!),
          modifier = Modifier.testTag("tlhSavingsEstimateValue").padding(end = Dimensions.smallPadding)
      )
      Icon(
          modifier = Modifier.size(Sizes.iconSize).testTag("tlhSavingsEstimateToolTip"),
          painter = painterResource(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
          contentDescription = "",
          tint = TortarixTheme.colors.contentInteractiveDefaultActive
      )
    }
  }
}

/** Displays the feedback prompt notice on the Performance Hub screen */
@Composable
fun FeedbackPromptSection(uiState: PerformanceHubUiState, modifier: Modifier = Modifier) {
  // Tapping the notice only asks uiState to display its bottom sheet; no content is built here.
  Column(modifier = modifier) {
    LegacyToolkitNotice(
        modifier = Modifier
            .padding(top = Dimensions.mediumPadding)
            .testTag("sendFeedbackNotice")
            .clickable(onClick = { uiState.displayBottomSheet() }),
    ) {
      ToolkitText(text = stringResource(id = R.string.performance_hub_bottom_sheet_feedback_title))
    }
  }
}

/** Displays a bottom sheet that contains section's text data */
@Composable
fun PerformanceHubBottomSheet(
    bottomSheetState: TooltipBottomSheetState,
    modifier: Modifier = Modifier,
) {
  // The title is drawn only when non-null. The sections follow in list order, spaced by
  // mediumPadding, each rendered as a header above a body.
  Column(
      modifier =
          modifier.padding(Dimensions.contentPadding).testTag("performanceHubBottomSheet"),
      verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding)) {
        bottomSheetState.title?.let {
          ToolkitText(
              text = it,
              style = TextStyles.displaySmallSans,
              modifier = Modifier.testTag("performanceHubBottomSheetTitle"))
        }
        LazyColumn {
          // Items have no key, so they are identified by position in the list.
          items(bottomSheetState.sections) { section ->
            TaxSavingsTooltipSectionListItem(
                section.header,
                section.body,
                modifier = Modifier.testTag("performanceHubBottomSheetSectionItem"))
          }
        }
      }
}

@Composable
fun AccordionIcon(
  accordionScope: AccordionScope,
  performanceHubSection: PerformanceHubSection,
  modifier: Modifier = Modifier
) {
  // The target angle comes from the state derived from the scope's expanded index. When that
  // target changes, animateFloatAsState animates from the current angle instead of jumping. The
  // empty label only affects tooling.
  val rotationAngle by animateFloatAsState(
    TriggerAccessory.Icon.getRotationAngle(
      state =
        accordionStateForIndex(
          accordionScope = accordionScope,
          performanceHubSection = performanceHubSection
        )
    ),
    label = ""
  )

  // The modifier is passed positionally as the second argument. graphicsLayer rotates the drawn
  // chevron without changing its layout size.
  ToolkitIconContainer(
    iconRes = R.drawable.chevron_cicle_down_singlecolor,
    modifier.graphicsLayer { rotationZ = rotationAngle }
  )
}

@Composable
fun TaxSavingsTooltipSectionListItem(header: String, body: String, modifier: Modifier = Modifier) {
  // Top padding separates consecutive items in the bottom sheet's list, and the header sits above
  // the body with its own bottom gap.
  Column(
    modifier =
      modifier
        .fillMaxSize()
        .padding(
          top = Dimensions.contentPadding,
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    ToolkitText(
      text = header,
      modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
      style = TextStyles.bodyBold
    )
    ToolkitText(
      text = body,
      style = TextStyles.body
    )
  }
}

private fun setDividendsAccordionState(dividendDetailsAccordionState: MutableState<AccordionState>, newState: AccordionState) {
  dividendDetailsAccordionState.value = newState
}

private fun setPriceChangesAccordionState(priceChangesAccordionState: MutableState<AccordionState>, newState: AccordionState) {
  priceChangesAccordionState.value = newState
}

/**
 * Used as the dividend taxes saved accordion's onStateChange target, storing each state the
 * accordion reports.
 */
private fun setDividendTaxesSavedAccordionState(
  dividendTaxesSavedAccordionState: MutableState<AccordionState>,
  newState: AccordionState
) {
  dividendTaxesSavedAccordionState.value = newState
}

private fun setSecYieldAccordionState(secYieldAccordionState: MutableState<AccordionState>, newState: AccordionState) {
  secYieldAccordionState.value = newState
}

// A section counts as expanded only when its index is the one currently expanded in the scope.
private fun accordionStateForIndex(
  accordionScope: AccordionScope,
  performanceHubSection: PerformanceHubSection,
): AccordionState {
  // Example: when the scope's expanded index equals DIVIDENDS.index, the dividends chevron gets
  // Expanded and every other section gets Collapsed. When no index matches, all sections get
  // Collapsed.
  val isExpanded = accordionScope.expandedAccordionIndex.value == performanceHubSection.index

  return if (isExpanded) AccordionState.Expanded else AccordionState.Collapsed
}
