package com.tortarix.investment.ui.account.views.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.tortarix.basis.composeui.AccordionScope
import com.tortarix.basis.composeui.AccordionState
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.TriggerAccessory
import com.tortarix.basis.composeui.deprecated.LegacyToolkitNotice
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.SunriseMossRosemarySpruceWhiteTheme
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.views.PerformanceHubSection
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.model.TaxSavingsTooltipSection

import unnamed.TortarixTheme

/**
 * Composes the dividends accordion. The estimate, its totalDividendsWithPending and its
 * dividendsEarned must all be non-null, because the !! reads throw NullPointerException during
 * composition.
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
    // The DIVIDENDS index identifies this accordion within the shared scope. AccordionIcon below
    // is passed the same section so that the two stay matched.
    accordionScope.CreateAccordion(
      index = PerformanceHubSection.DIVIDENDS.index,
      trigger = {
        Column(
          horizontalAlignment = Alignment.Start,
          verticalArrangement = Arrangement.Top,
          modifier = Modifier.testTag("dividendSectionAccordion").fillMaxWidth()
        ) {
          // SpaceBetween keeps the icon and header at the start and pushes the amount and
          // accordion icon to the end.
          Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = Dimensions.largePadding).fillMaxWidth()
          ) {
            Row(
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top
            ) {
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
              // Only this trigger is composed while the accordion is collapsed, so a null estimate
              // or total throws here before the section is ever expanded.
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
            // stringResource is composable and cannot be called inside the click lambda, so the
            // title is resolved here and captured.
            val dividendsReceivedTooltipTitle = stringResource(
              id = R.string.investment_performance_hub_tooltip_dividends_received_title
            )
            // Wrapping both the amount and the info icon makes a tap on either one open the
            // tooltip.
            Row(
              modifier = Modifier.clickable {
                onDividendsReceivedClick(uiState, estimate, dividendsReceivedTooltipTitle)
              }
            ) {
              // This row shows dividendsEarned, while the earned row above shows
              // totalDividendsWithPending, the same value as the collapsed trigger.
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
            // Resolved during composition for the same reason as the received tooltip title: the
            // click lambda is not composable.
            val dividendsPendingExpectationTooltipTitle = stringResource(
              id = R.string.investment_performance_hub_tooltip_pending_dividends_title
            )
            // Both the pending value and its info icon share this click target.
            Row(
              modifier = Modifier.clickable {
                onDividendsPendingClick(uiState, estimate, dividendsPendingExpectationTooltipTitle)
              }
            ) {
              // The expectation text wins over the formatted pending amount
              val dividendsPendingValue = estimate?.pendingDividendsExpectation
                ?: uiState.moneyFormatter.moneyWithCentsAndSign(estimate?.pendingDividends!!)
              // pendingDividends is dereferenced only when pendingDividendsExpectation is null, so
              // it may be null whenever expectation text is present.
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
          // Comparing with true treats a null estimate or null flag as hidden.
          if (estimate?.shouldShowBondPortfolioInterestDecJanSpecialCaseNotice == true) {
            // These strings are resolved inside the if, so they are looked up only when the notice
            // is shown. They are built during composition because the click handler cannot call
            // stringResource.
            val decJanNoticeDetailsList = listOf(
              TaxSavingsTooltipSection(
                title = stringResource(id = R.string.investment_interest_earned_bottom_sheet_dec_jan_special_case_bottom_sheet_payment_schedule_title),
                description = stringResource(
                  id = R.string.investment_interest_earned_bottom_sheet_dec_jan_special_case_bottom_sheet_payment_schedule_description
                )
              ),
              TaxSavingsTooltipSection(
                title = stringResource(id = R.string.investment_interest_earned_bottom_sheet_dec_jan_special_case_bottom_sheet_timing_trades_title),
                description = stringResource(
                  id = R.string.investment_interest_earned_bottom_sheet_dec_jan_special_case_bottom_sheet_timing_trades_description
                )
              )
            )
            // Padding comes before clickable, so the tap area covers only the notice itself and
            // not its outer spacing.
            LegacyToolkitNotice(
              modifier = Modifier.padding(top = Dimensions.smallPadding, bottom = Dimensions.smallPadding)
                .testTag("decJanDividendPaymentNotice")
                .clickable { onDecJanNoticeClick(uiState, decJanNoticeDetailsList) }
            ) {
              ToolkitText(text = stringResource(id = R.string.investment_performance_hub_dividends_dec_jan_notice))
            }
          }
        }
      },
      triggerAccessory = TriggerAccessory.Icon
    ) {
      dividendAccordionState = it
    }
  }
}
