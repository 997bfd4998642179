/*
 * Draws the bond ladder account dashboard from a single BondLadderDashboardUiState. It reads
 * values and callbacks from that state and raises no events of its own. The main composable lays
 * out three parts: a fixed top bar, a scrolling middle, and a Transfer money button pinned below
 * it. The scrolling middle holds the account value, a performance chart, the yield labels or a
 * preinvested placeholder, the rung chart, the holdings list, transfers, extra bonds, recent
 * activity and disclosures. The smaller composables in this file draw sections of that middle
 * part. Each takes only the fields it needs, so it can be previewed and tested on its own.
 */
package com.tortarix.investment.ui.account.bondladders.composable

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitColumnList
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.bondladders.AccountTransferStatusUiState
import com.tortarix.investment.ui.account.bondladders.AccountTransferStatusesUiState
import com.tortarix.investment.ui.account.bondladders.BondLadderDashboardUiState
import com.tortarix.model.BondLadderPreinvestedView
import com.tortarix.time.DateFormat
import com.tortarix.ui.investment.bondladder.composable.BondLadderChart
import com.tortarix.ui.investment.bondladder.composable.BondLadderChartUiState
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader

import java.util.Locale

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

import unnamed.TortarixTheme

import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.common.R as CommonR
import com.tortarix.ui.toolkit.R as ToolkitR

/**
 * Root screen composable. Every click is passed straight to a callback held in uiState, so
 * navigation and dialogs are handled outside this function.
 */
@Composable
fun BondLadderDashboard(
  uiState: BondLadderDashboardUiState,
  modifier: Modifier = Modifier
) {
  // An empty activity list becomes null here. The scroll effect and the activity section below
  // both treat an empty list the same as no activities.
  val accountActivities = uiState.accountActivities.takeIf { it.isNotEmpty() }
  val scrollingContentState = rememberScrollState()

  // Scrolls to the bottom of the content, where the activity feed is shown, when requested.
  LaunchedEffect(uiState.shouldScrollToActivityFeed) {
    // The effect is keyed on the flag, so it runs again only when the flag changes. A flag that
    // stays true across recompositions does not scroll a second time.
    if (uiState.shouldScrollToActivityFeed) {
      // With no activities the target is -1, so no scroll happens. When the content fits on
      // screen, maxValue is 0, and the > 0 check below skips the scroll in that case too.
      val feedPosition = if (accountActivities != null) scrollingContentState.maxValue else -1
      if (feedPosition > 0) {
        scrollingContentState.animateScrollTo(feedPosition)
      }
    }
  }

  // A selected chart point overrides the headline figure. For example, picking a point with a
  // marketValue of 1234.5 shows that point's value formatted with cents. When no point is
  // selected, the preformatted totalAccountValue is shown instead.
  val interestData = uiState.selectedDataPoint.value
  val interestDataContainer = interestData?.let { uiState.moneyFormatter.moneyWithCentsOrUnknown(it.marketValue) } ?: uiState.totalAccountValue
  // fillMaxHeight together with the weighted scrolling column below keeps the top bar and the
  // transfer button on screen while only the middle scrolls.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .testTag("BondLadderDashboardStep")
  ) {
    // Top bar with a back icon, the account name and a Manage action. It has no end padding
    // because the Manage text adds its own.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = Dimensions.contentPadding,
          top = Dimensions.mediumPadding,
          bottom = Dimensions.mediumPadding
        ),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      ToolkitIconContainer(
        iconRes = ColorSystemR.drawable.arrow_left_singlecolor,
        modifier = Modifier
          .clickable { uiState.onNavigateBack() }
          .testTag("backButton")
      )
      // weight(1f) gives the title all leftover width. With maxLines = 1, a long account name is
      // cut off and never pushes Manage out of the row.
      ToolkitText(
        text = uiState.bondAccountDisplayName,
        modifier = Modifier
          .weight(1f)
          .padding(start = Dimensions.contentPadding, end = Dimensions.contentPadding)
          .testTag("bondLadderDashboardTitle"),
        style = TextStyles.bodyBold,
        maxLines = 1
        )
      ToolkitText(
        text = stringResource(CommonR.string.common_manage),
        style = TextStyles.bodyBold,
        color = TortarixTheme.colors.contentInteractiveDefault,
        modifier = Modifier
          .clickable {
            uiState.onManageAccountClicked()
          }
          .padding(end = Dimensions.contentPadding)
          .testTag("bondLadderDashboardManage"),
        maxLines = 1
        )
    }
    // weight(1f) limits this column to the space between the top bar and the bottom button.
    // verticalScroll then makes the overflow scrollable. scrollingContentState is the same state
    // the LaunchedEffect above scrolls.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .verticalScroll(scrollingContentState)
        .weight(1f)
        .testTag("BondLaddersDashboardScrollingContent")
    ) {
      Column(modifier = Modifier
        .padding(start = Dimensions.largePadding)) {
        ToolkitImage(
          imageRes = ToolkitR.drawable.ui_toolkit_account_icon_bond_ladder_multicolor,
          modifier = Modifier
            .padding(vertical = Dimensions.mediumPadding)
            .size(Sizes.iconSizeXLarge)
        )
        // The joint owners line appears only when the state supplies a non-null owners string.
        uiState.jointAccessAccountOwners?.let { jointAccessAccountOwners ->
          Row(
            modifier = Modifier
              .padding(bottom = Dimensions.mediumPadding)
              .testTag("jointAccessAccountOwnersRow"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
          ) {
            ToolkitIconContainer(
              iconRes = ColorSystemR.drawable.profile_pair_singlecolor,
              tint = TortarixTheme.colors.contentSecondary
            )
            ToolkitText(
              text = jointAccessAccountOwners,
              style = TextStyles.subtext,
              color = TortarixTheme.colors.contentSecondary,
              modifier = Modifier.padding(start = Dimensions.xxSmallPadding)
            )
          }
        }
        Row(
          modifier = Modifier,
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          ToolkitText(
            text = interestDataContainer,
            style = TextStyles.displayLargeSans,
            modifier = Modifier.testTag("accountValue")
          )
          // The info icon next to the value is optional. When it is shown, its own click opens the
          // account value summary tooltip.
          if (uiState.showAccountValueSummaryTooltip) {
            Icon(
              painter = painterResource(id = ToolkitR.drawable.ui_toolkit_info_icon_singlecolor),
              contentDescription = "",
              tint = TortarixTheme.colors.contentSecondary,
              modifier = Modifier
                .size(28.dp)
                .padding(start = Dimensions.xxSmallPadding)
                .clickable {  uiState.onAccountValueSummaryTooltipClicked() }
                .testTag("accountValueSummaryTooltip")
            )
          }
        }
        // The whole row is clickable and opens the market value tooltip in both branches. That
        // includes the branch that shows net deposits for a selected chart point.
        Row(
          modifier = Modifier
            .padding(bottom = Dimensions.smallPadding)
            .clickable { uiState.onMarketValueTooltipClicked() }
            .testTag("marketValueRow"),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // When a chart point is selected, the label shows that point's net deposits and date
          // instead of the market value caption.
          if (interestData != null) {
            // This local value shadows the outer interestDataContainer. Inside this branch it
            // holds net deposits, not market value.
            val interestDataContainer = uiState.moneyFormatter.moneyWithCentsOrUnknown(interestData.sumNetDeposits)
            // A point without a date shows "--". The string resource is formatted with the amount
            // first and the date second.
            val date = interestData.date?.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT) ?: "--"
            ToolkitText(
              text = stringResource(R.string.investment_bond_ladder_dashboard_chart_net_deposits_label)
                .format(interestDataContainer, date),
              style = TextStyles.body,
              color = TortarixTheme.colors
              .contentSecondary,
              modifier = Modifier.testTag("interestEarnedLabel")
            ) } else {
            // With no point selected, a static caption and info icon are shown. The icon has its
            // own click handler, which calls the same callback as the row.
            ToolkitText(
              text = stringResource(R.string.investment_bond_ladder_dashboard_rung_card_market_value),
              style = TextStyles.body,
              color = TortarixTheme.colors.contentSecondary,
              modifier = Modifier.testTag("marketValueTooltipLabel")
              )
            Icon(
              painter = painterResource(id = ToolkitR.drawable.ui_toolkit_info_icon_singlecolor),
              contentDescription = "",
              tint = TortarixTheme.colors.contentInteractiveDefaultActive,
              modifier = Modifier
                .size(Sizes.iconSizeSmall)
                .padding(start = Dimensions.xxSmallPadding)
                .clickable { uiState.onMarketValueTooltipClicked() }
                .testTag("marketValueTooltip")
              )
          }
        }
      }
      // The factory runs only when the view is created. There is no update lambda, so the data
      // source, model, header callback and showInterestEarned flag are taken from the uiState of
      // first composition. Later changes to those fields do not reach the chart.
      AndroidView(
        factory = { context ->
          val chart = PerformanceOverTimeChart(context)
          val model = PerformanceOverTimeChart.ViewModel(false, false, false)
          val header = PerformanceOverTimeChartHeader.BondLadderChartHeader(
            chart,
            model,
            uiState.onInterestEarnedClicked,
            uiState.showInterestEarned
          )
          chart.registerChartDataSource(uiState.chartDataSource, model, header)
          chart
        },
        modifier = Modifier
          .fillMaxWidth()
          .testTag("BondLadderDashboardPerformanceChart"),
        onReset = { },
        onRelease = { }
      )
      Divider(
        modifier = Modifier
          .padding(vertical = Dimensions.largePadding)
      )
      // BondLadderPreinvested returns Unit, which is non-null, so the run block executes only when
      // preinvestedView is null. The preinvested placeholder and the yield labels with the rung
      // chart are therefore mutually exclusive.
      uiState.preinvestedView?.let { preinvestedView ->
        BondLadderPreinvested(preinvestedView = preinvestedView)
      } ?: run {
        BondLadderDashboardLabels(
          averageYTM = uiState.averageYield,
          onAverageYieldTooltipClicked = uiState.onAverageYieldTooltipClicked,
          showTaxEquivalentYield = uiState.displayTaxEquivalentYield,
          taxEquivalentYield = uiState.taxEquivalentYield
        )
        // The rung chart is skipped entirely when there are no rung groups, so no empty chart box
        // or padding is left behind.
        if (uiState.bondLadderRungGroupForChart.isNotEmpty()) {
          Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
              .padding(
                start = Dimensions.contentPadding,
                top = Dimensions.contentPadding,
                end = Dimensions.contentPadding
              )
              .testTag("BondLaddersDashboardChart")
            ) {
            BondLadderChart(
              uiState = BondLadderChartUiState(
                rungGroups = uiState.bondLadderRungGroupForChart,
                clock = uiState.clock
              ),
              moneyFormatter = uiState.moneyFormatter
            )
          }
        }
      }
      // The holdings list appears in both the preinvested and the invested layouts.
      ToolkitColumnList(
        listItems = uiState.bondLadderRungGroups,
        modifier = Modifier
          .padding(top = Dimensions.smallPadding)
          .testTag("bondAccountHoldingsList")
      )
      Divider(modifier = Modifier.padding(top = Dimensions.mediumPadding))
      // The transferred investments section draws its own trailing divider, so nothing is added
      // after it here.
      uiState.accountTransferStatuses?.let { accountTransferStatuses ->
        BondLadderDashboardTransferredInvestments(accountTransferStatuses)
      }
      // The extra bonds section appears only when maxMaturityExceededHoldings is non-null. Its
      // label and average yield may still be null inside it.
      uiState.maxMaturityExceededHoldings?.let { maxMaturityExceededHoldings ->
        BondLadderDashboardMaxMaturityExceededHoldings(
          additionalBondsLabel = uiState.additionalBondsLabel,
          yieldToMaturity = uiState.maxMaturityExceededHoldingsAverageYTM,
          holdings = maxMaturityExceededHoldings,
          onAdditionalBondsTooltipClicked = { uiState.onAdditionalBondsTooltipClicked() }
        )
      }
      // At most four activities are listed inline.
      accountActivities?.let {
        it.take(4).let { firstFourActivities ->
          ToolkitColumnList(
            listItems = firstFourActivities,
            modifier = Modifier.testTag("bondLadderAccountActivityList")
          )
          // it.size - 1 > 3 holds only when there are five or more activities. For example, 4
          // activities give 3 > 3, which is false, so there is no button. 5 activities give 4 > 3,
          // so See more appears.
          if (it.size - 1 > 3) {
            ToolkitButton(
              text = stringResource(R.string.investment_see_more),
              variant = ToolkitButtonParams.Variant.SUBTLE,
              onClick = { uiState.onSeeMoreActivityClicked() },
              modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = Dimensions.contentPadding, end = Dimensions.contentPadding)
                .testTag("bondLadderDashboardSeeMoreActivity")
            )
          }
        }
        // This divider sits inside the let, so it is drawn only when there is at least one
        // activity.
        Divider(modifier = Modifier.padding(top = Dimensions.mediumPadding))
      }
      ToolkitButton(
        text = stringResource(CommonR.string.common_disclosures),
        variant = ToolkitButtonParams.Variant.SUBTLE,
        onClick = { uiState.onDisclosuresClicked() },
        modifier = Modifier
          .wrapContentWidth()
          .wrapContentHeight()
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.smallPadding,
            end = Dimensions.contentPadding,
            bottom = Dimensions.smallPadding
          )
          .testTag("bondLadderDashboardDisclosuresButton")
      )
    }
    // The divider and transfer button are outside the scrolling column, so they stay fixed at the
    // bottom however far the content is scrolled.
    Divider()
    ToolkitButton(
      text = stringResource(CommonR.string.common_transfer_money),
      variant = ToolkitButtonParams.Variant.PRIMARY,
      onClick = {
        uiState.onTransferClicked()
      },
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(
          start = Dimensions.contentPadding,
          top = Dimensions.smallPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.smallPadding
        )
        .testTag("bondLadderDashboardTransferButton")
    )
  }
}

/**
 * Placeholder shown in place of the yield labels and rung chart. It centres an illustration above
 * a header and subheader taken from preinvestedView.
 */
@Composable
fun BondLadderPreinvested(preinvestedView: BondLadderPreinvestedView, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier
      .padding(
        start = Dimensions.xxLargePadding,
        top = Dimensions.xLargePadding,
        end = Dimensions.xxLargePadding,
        bottom = Dimensions.largePadding
      )
  ) {
    // align(CenterHorizontally) centres each child inside the padded column. TextAlign.Center also
    // centres lines within a text that wraps.
    ToolkitImage(
      imageRes = R.drawable.investment_bond_ladder_preinvested_state_illustration,
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .testTag("bondLadderDashboardPreinvestedIllustration")
    )
    ToolkitText(
      text = preinvestedView.header,
      style = TextStyles.displaySmallSans,
      color = TortarixTheme.colors.contentPrimary,
      modifier = Modifier
        .padding(Dimensions.smallPadding)
        .align(Alignment.CenterHorizontally)
        .testTag("bondLadderDashboardPreinvestedHeader"),
      textAlign = TextAlign.Center
    )
    ToolkitText(
      text = preinvestedView.subheader,
      style = TextStyles.body,
      color = TortarixTheme.colors.contentPrimary,
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .testTag("bondLadderDashboardPreinvestedSubheader"),
      textAlign = TextAlign.Center
    )
  }
}

/**
 * Draws the average yield row and, if enabled, a tax equivalent yield line under it. averageYTM is
 * used as given, already formatted.
 */
@Composable
fun BondLadderDashboardLabels(
  averageYTM: String,
  onAverageYieldTooltipClicked: () -> Unit,
  showTaxEquivalentYield: Boolean,
  taxEquivalentYield: String?,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
  ) {
    // The click handler is on the whole row, not on the icon. Tapping the value, the label or the
    // icon opens the same tooltip.
    Row(
      modifier = Modifier
        .clickable { onAverageYieldTooltipClicked() }
        .padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.xxSmallPadding
        )
        .fillMaxWidth()
        .testTag("averageYieldToMaturityRow"),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      ToolkitText(
        text = averageYTM,
        color = TortarixTheme.colors.contentPrimary,
        style = TextStyles.bodyBold,
        modifier = Modifier.testTag("BondLaddersDashboardAverageYieldToMaturityValue"),
      )
      ToolkitText(
        text = stringResource(R.string.investment_bond_ladder_dashboard_average_yield),
        color = TortarixTheme.colors.contentPrimary,
        style = TextStyles.bodyBold,
        modifier = Modifier
          .padding(start = Dimensions.xxSmallPadding)
          .testTag("BondLaddersDashboardAverageYieldToMaturityLabel")
      )
      // The icon has no click handler of its own and relies on the row's clickable.
      Icon(
        painter = painterResource(id = ToolkitR.drawable.ui_toolkit_info_icon_singlecolor),
        contentDescription = "",
        tint = TortarixTheme.colors.contentInteractiveDefaultActive,
        modifier = Modifier
          .size(Sizes.iconSize)
          .padding(start = Dimensions.xxSmallPadding)
          .testTag("averageYieldToMaturityTooltip")
      )
    }
    // The tax equivalent line is drawn only when showTaxEquivalentYield is true.
    // taxEquivalentYield is then inserted into the string resource with String.format.
    if (showTaxEquivalentYield) {
      ToolkitText(
        text = stringResource(R.string.investment_bond_ladder_dashboard_tax_equivalent_yield).format(
          taxEquivalentYield
        ),
        style = TextStyles.subtext,
        color = TortarixTheme.colors.contentSecondary,
        modifier = Modifier
          .padding(start = Dimensions.contentPadding)
          .testTag("BondLaddersDashboardTaxEquivalentYieldLabel")
      )
    }
  }
}

/**
 * Lists the pending account transfers, one title per status with an optional expected arrival
 * line. A divider is drawn after the list.
 */
@Composable
fun BondLadderDashboardTransferredInvestments(uiState: AccountTransferStatusesUiState, modifier: Modifier = Modifier) {
  Column(modifier = modifier.testTag("BondLadderDashboardTransferredInvestmentsSection")) {
    Column(modifier = Modifier.padding(Dimensions.contentPadding)) {
      // Locale.ROOT makes the uppercased title independent of the device locale. This avoids
      // locale-specific case rules such as the Turkish dotted i.
      ToolkitText(
        text = stringResource(
          R.string.investment_bond_ladder_dashboard_transferred_investments_title
        ).uppercase(Locale.ROOT),
        style = TextStyles.caption,
        color = TortarixTheme.colors.contentSecondary,
        modifier = Modifier
          .padding(bottom = Dimensions.largePadding)
          .testTag("BondLadderDashboardTransferredInvestmentsTitle")
      )
      Column(modifier = Modifier.testTag("BondLadderDashboardTransferredInvestmentsDetails")) {
        // Only the title text is clickable, and each title calls the callback of its own status.
        uiState.statuses.forEachIndexed { index, singleTransferState ->
          ToolkitText(
            text = singleTransferState.accountTransferTitle,
            style = TextStyles.bodyBold,
            modifier = Modifier
              .padding(bottom = Dimensions.xSmallPadding)
              .clickable { singleTransferState.onTransferStatusClicked() }
          )
          // The arrival line is omitted for statuses without an expected date. The date is passed
          // as the format argument of the string resource.
          singleTransferState.expectedArrivalDate?.let { expectedArrivalDate ->
            ToolkitText(
              text = stringResource(
                R.string.investment_bond_ladder_dashboard_transferred_investments_expected_to_arrive_by,
                expectedArrivalDate
              ),
              style = TextStyles.subtext,
              color = TortarixTheme.colors.contentSecondary
            )
          }
          // A spacer goes between entries but not after the last one. For example, 3 statuses get
          // spacers after index 0 and 1. A single status gets none.
          if (uiState.statuses.size > 1 && index < uiState.statuses.size - 1) {
            Spacer(modifier = Modifier.size(Dimensions.contentPadding))
          }
        }
      }
    }
    Divider(
      modifier = Modifier
        .padding(bottom = Dimensions.mediumPadding)
    )
  }
}

/**
 * Draws the holdings beyond the ladder's maximum maturity: a header with the count and average
 * yield, then the list and a divider.
 */
@Composable
fun BondLadderDashboardMaxMaturityExceededHoldings(
  additionalBondsLabel: String?,
  yieldToMaturity: String?,
  holdings: PersistentList<ListItemViewModel>,
  onAdditionalBondsTooltipClicked: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(modifier = modifier.testTag("maxMaturityExceededHoldings")) {
    // SpaceBetween pushes the count and label group to the start and the yield group to the end.
    // If only one of them is present, it sits at the start.
    Row(
      modifier = Modifier
        .padding(
          start = Dimensions.contentPadding,
          top = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.smallPadding
        )
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      // The count shown is holdings.size, drawn only when a label string is supplied. With 3
      // holdings the header shows 3 followed by the label.
      additionalBondsLabel?.let { label ->
        Row(modifier = Modifier.testTag("additionalBondsHeader")) {
          ToolkitText(
            text = holdings.size.toString(),
            style = TextStyles.bodyBold,
            color = TortarixTheme.colors.contentPrimary,
            modifier = Modifier.testTag("additionalBondsQuantity")
          )
          ToolkitText(
            text = label,
            style = TextStyles.body,
            color = TortarixTheme.colors.contentSecondary,
            modifier = Modifier
              .padding(start = Dimensions.xxSmallPadding)
              .testTag("additionalBondsLabel")
          )
          // Only this icon opens the additional bonds tooltip. The count and label texts are not
          // clickable.
          Icon(
            painter = painterResource(id = ToolkitR.drawable.ui_toolkit_info_icon_singlecolor),
            contentDescription = "",
            tint = TortarixTheme.colors.contentInteractiveDefaultActive,
            modifier = Modifier
              .size(Sizes.iconSize)
              .padding(start = Dimensions.xxSmallPadding)
              .testTag("additionalBondsTooltip")
              .clickable { onAdditionalBondsTooltipClicked() }
          )
        }
      }
      // The average yield group is drawn only when yieldToMaturity is non-null, and it is shown as
      // given.
      yieldToMaturity?.let { averageYTM ->
        Row(modifier = Modifier.testTag("additionalBondsAverageYTMHeader")) {
          ToolkitText(
            text = averageYTM,
            style = TextStyles.bodyBold,
            color = TortarixTheme.colors.contentPrimary,
            modifier = Modifier.testTag("additionalBondsAverageYTMValue")
          )
          ToolkitText(
            text = stringResource(R.string.investment_bond_ladder_dashboard_average_yield),
            style = TextStyles.body,
            color = TortarixTheme.colors.contentSecondary,
            modifier = Modifier
              .padding(start = Dimensions.xxSmallPadding)
              .testTag("additionalBondsAverageYTMLabel")
          )
        }
      }
    }
    // The holdings list is drawn even when both header parts are null.
    ToolkitColumnList(
      listItems = holdings,
      modifier = Modifier.testTag("additionalBondsHoldings")
    )
    Divider(modifier = Modifier.padding(top = Dimensions.mediumPadding))
  }
}

/**
 * Light theme preview with two transfers, one with an arrival date and one without. It covers both
 * branches of the arrival line and the spacer between entries.
 */
@Composable
@Preview
private fun BondLadderDashboardTransferredInvestmentsPreview() {
  TortarixTheme(false) {
    BondLadderDashboardTransferredInvestments(
      uiState = AccountTransferStatusesUiState(
        statuses = persistentListOf(
          AccountTransferStatusUiState(
            accountTransferTitle = "Transfer from Example Brokerage",
            expectedArrivalDate = "Jan 1",
            onTransferStatusClicked = {}
          ),
          AccountTransferStatusUiState(
            accountTransferTitle = "Transfer from Sample Bank",
            expectedArrivalDate = null,
            onTransferStatusClicked = {}
          )
        )
      )
    )
  }
}
