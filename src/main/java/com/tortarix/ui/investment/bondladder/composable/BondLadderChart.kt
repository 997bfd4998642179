/*
 * Draws a bond ladder as a horizontal bar chart with one bar per rung, grouped by maturity range,
 * over two vertical guide lines and a row of date labels. BondLadderChart measures its drawing
 * area and passes that size to BondLadderChartBars. BondLadderChartBars turns the size into a
 * length per month and a thickness per rung, then stacks the rung groups and a trailing
 * reinvestment group. The mapping functions at the end convert model rung groups and holdings into
 * the visualization types the chart reads, and they set which rungs appear enabled.
 */
package com.tortarix.ui.investment.bondladder.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize

import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.model.BondLadderHoldingRung
import com.tortarix.model.BondLadderHoldingRungGroup
import com.tortarix.model.BondLadderRung
import com.tortarix.model.BondLadderRungGroup
import com.tortarix.model.YearMonth
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.preconditions.isRoboUnitTest
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.MoneyFormatterImpl
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.time.FakeClock
import com.tortarix.ui.investment.bondladder.bondLadderRungColors
import com.tortarix.ui.investment.bondladder.emptyRungGroupColor
import com.tortarix.ui.toolkit.R

import java.math.BigDecimal
import java.util.Locale

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

import org.joda.time.Months

import unnamed.TortarixTheme

@Composable
fun BondLadderChart(
  uiState: BondLadderChartUiState,
  moneyFormatter: MoneyFormatter,
  modifier: Modifier = Modifier,
) {
  // The size starts at zero until the first layout pass reports it, so the first frame is drawn
  // with placeholder dimensions. Under Robolectric unit tests it starts at 200 by 200 so the bars
  // get a nonzero size without a real layout pass.
  var chartSize by remember {
    mutableStateOf(if (isRoboUnitTest()) IntSize(200, 200) else IntSize.Zero)
  }

  Box(
    modifier = modifier.height(BondLadderChartDimensions.totalChartHeight),
  ) {
    // SpaceBetween across 66% of the width puts one line at the left edge and one at the 66% mark.
    // That mark matches the fraction BondLadderChartBars uses for bar lengths and the weight of
    // the start date label.
    Row(
      modifier = Modifier
        .fillMaxWidth(0.66f)
        .testTag("verticalLinesContainer"),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
    ) {
      SolidVerticalLine()
      SolidVerticalLine()
    }
    Column(
      modifier = Modifier.fillMaxWidth(),
    ) {
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f)
          .onGloballyPositioned {
            // Writing the measured size into state triggers a recomposition, so the bars are laid
            // out again with the real dimensions.
            chartSize = it.size
          }
          .testTag("linesAndBarsContainer"),
      ) {
        val density = LocalDensity.current
        // The gradient is solid surface colour down to 60% of the measured height and fades to
        // transparent below that point.
        val gradientHeight = chartSize.height * 0.6f
        // Converted to whole pixels so it can be subtracted from the pixel height in chartSize.
        val reinvestmentHeight =
          with(density) { BondLadderChartDimensions.reinvestmentRungGroupHeight.toPx() }.toInt()

        // The reinvestment group's height is taken out of the bars' height. The result is floored
        // at 1, so a zero or too small measured size yields a height of 1 rather than a negative
        // height.
        BondLadderChartBars(
          rungGroups = uiState.rungGroups,
          moneyFormatter = moneyFormatter,
          size = IntSize(chartSize.width, (chartSize.height - reinvestmentHeight).coerceAtLeast(1)),
          clock = uiState.clock,
          modifier = Modifier
            .testTag("RungGroupDataContainer")
            .background(
              Brush.verticalGradient(
                listOf(TortarixTheme.colors.surface, Color.Transparent),
                startY = gradientHeight,
              ),
            ),
        )
        Box(
          modifier = Modifier.fillMaxHeight(),
          contentAlignment = Alignment.BottomCenter,
        ) {
          BondLadderDateLabels(uiState)
        }
      }
    }
  }
}

/**
 * The label weights of 0.66 and 0.33 line the end label up with the vertical guide line at 66% of
 * the width. The end date is today plus the last group's maxMaturityMonths, so rungGroups must
 * hold at least one group.
 */
@Composable
fun BondLadderDateLabels(uiState: BondLadderChartUiState, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier
      .padding(top = Dimensions.contentPadding)
      .background(
        Brush.verticalGradient(
          listOf(
            Color.Transparent,
            TortarixTheme.colors.surface,
          ),
        ),
      )
      .testTag("chartLabelsContainer"),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    ToolkitText(
      modifier = Modifier
        .padding(start = Dimensions.xSmallPadding)
        .weight(0.66f)
        .testTag("startDateLabel"),
      text = stringResource(R.string.ui_toolkit_today).uppercase(),
      style = TextStyles.caption,
      color = TortarixTheme.colors.contentSecondary,
    )

    ToolkitText(
      modifier = Modifier
        .padding(start = Dimensions.xSmallPadding)
        .weight(0.33f)
        .testTag("endDateLabel"),
      text = uiState.clock.now().toLocalDate()
        .plusMonths(uiState.rungGroups.last().maxMaturityMonths)
        .toString(DateFormat.SHORT_MONTH_NAME_YEAR_FORMAT).uppercase(),
      style = TextStyles.disclosure,
      color = TortarixTheme.colors.contentSecondary,
    )
  }
}

/**
 * Rung groups are drawn top to bottom, each rung as one bar, followed by a reinvestment group that
 * uses the same per-month length and thickness.
 */
@Composable
fun BondLadderChartBars(
  rungGroups: PersistentList<BondLadderVisualizationRungGroup>,
  moneyFormatter: MoneyFormatter,
  size: IntSize,
  clock: Clock,
  modifier: Modifier = Modifier,
) {
  val totalDurationInMonths = totalDurationInMonths(rungGroups, clock)
  val density = LocalDensity.current
  // The result is the length of one month, not of a whole bar. For example, a width of 300dp gives
  // 198dp, and over 12 months that is 16.5dp per month.
  val barWidth = with(density) { (size.width.toDp() * 0.66f) / totalDurationInMonths }
  // Every rung in every group gets the same thickness. For example, 5 rungs in 100dp of height
  // gives 20dp each.
  val barHeight = with(density) { size.height.toDp() / totalRungs(rungGroups) }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    val context = LocalContext.current
    // The counter runs across all groups, not within each group. The k-th rung overall therefore
    // gets length k times barWidth, which makes the bars a rising staircase that continues from
    // one group to the next.
    var rungCount = 0

    rungGroups.forEachIndexed { groupIndex, rungGroup ->
      val groupColorId = bondLadderRungColors[groupIndex % bondLadderRungColors.size]
      val barColor = Color(context.resources.getColor(groupColorId, null))
      val emptyColor = Color(context.resources.getColor(emptyRungGroupColor, null))
      // Rungs whose displaysEnabledState is false keep their staircase length but are drawn in the
      // empty colour.
      val barStates = rungGroup.bondLadderRungs.map { rung ->
        rungCount++
        BondLadderChartBarUiState(
          barLength = barWidth * rungCount,
          barColor = if (rung.displaysEnabledState) barColor else emptyColor,
        )
      }

      // The group label uses the group colour even when some of its rungs are drawn in the empty
      // colour.
      BondLadderChartBarGroup(
        uiState = BondLadderChartBarGroupUiState(
          bars = barStates,
          rungGroup = rungGroup,
          bondLadderLengthInMonths = totalDurationInMonths,
          groupLabelColor = barColor,
          clock = clock,
        ),
        barThickness = barHeight,
        baseTestTag = "barGroup${rungGroup.minMaturityMonths}_${rungGroup.maxMaturityMonths}",
        moneyFormatter = moneyFormatter,
      )
    }

    // The reinvestment group receives the ladder length in months so it can size itself against
    // the same per-month length as the rung bars.
    BondLadderReinvestmentBarGroup(
      barLengthPerMonth = barWidth,
      lengthOfLadder = totalDurationInMonths,
      barThickness = barHeight,
      baseTestTag = "reinvestmentRungGroup",
    )
  }
}

@Composable
fun SolidVerticalLine(modifier: Modifier = Modifier) {
  Divider(
    modifier = modifier
      .fillMaxHeight()
      .width(Dimensions.dividerThickness),
    color = TortarixTheme.colors.contentDivider,
  )
}

@Preview
@Composable
private fun BondLadderChartPreview() {
  TortarixTheme {
    BondLadderChart(
      uiState = BondLadderChartUiState(
        rungGroups = persistentListOf(
          BondLadderVisualizationRungGroup(
            minMaturityMonths = 1,
            maxMaturityMonths = 2,
            earliestMaturityMonth = YearMonth(2024, 1),
            latestMaturityMonth = YearMonth(2024, 2),
            averageYieldAtPurchase = BigDecimal.TEN,
            bondLadderRungs = mutableListOf(),
          ),
        ),
        clock = FakeClock.DEFAULT,
      ),
      moneyFormatter = MoneyFormatterImpl(),
    )
  }
}

@Preview
@Composable
private fun BondLadderChartBarsPreview() {
  TortarixTheme {
    // The two rungs mature today and one month later, so the duration is 1 + 1 = 2 months. With
    // IntSize.Zero, both barWidth and barHeight come out as zero.
    BondLadderChartBars(
      rungGroups = persistentListOf(
        BondLadderVisualizationRungGroup(
          minMaturityMonths = 1,
          maxMaturityMonths = 2,
          earliestMaturityMonth = YearMonth(2024, 1),
          latestMaturityMonth = YearMonth(2024, 2),
          averageYieldAtPurchase = BigDecimal(5),
          bondLadderRungs = mutableListOf(
            BondLadderVisualizationRung(
              maturityDate = FakeClock.DEFAULT.now().toLocalDate(),
              yieldToMaturity = BigDecimal(5),
              displaysEnabledState = true,
            ),
            BondLadderVisualizationRung(
              maturityDate = FakeClock.DEFAULT.now().toLocalDate().plusMonths(1),
              yieldToMaturity = BigDecimal(5),
              displaysEnabledState = true,
            ),
          ),
        ),
      ),
      clock = FakeClock.DEFAULT,
      size = IntSize.Zero,
      moneyFormatter = MoneyFormatterImpl(),
    )
  }
}

/**
 * The ladder's length in months runs from today to the last rung of the last group, inclusive of
 * the current month. For example, from Jan 15 to Dec 15 is 11 whole months, giving 12, while Dec
 * 10 gives 10 + 1 = 11. The first rung is only checked for presence. If the first or last group
 * has no rungs, the result is 0.
 */
private fun totalDurationInMonths(
  rungGroups: List<BondLadderVisualizationRungGroup>,
  clock: Clock,
) = rungGroups.firstOrNull()?.bondLadderRungs?.firstOrNull()?.let { firstRung ->
  rungGroups.lastOrNull()?.bondLadderRungs?.lastOrNull()?.let { lastRung ->
    Months.monthsBetween(clock.now().toLocalDate(), lastRung.maturityDate).months + 1
  }
} ?: 0

/**
 * Sums rung counts over all groups. Groups with 3 and 2 rungs give 5.
 */
private fun totalRungs(rungGroups: List<BondLadderVisualizationRungGroup>) =
  rungGroups.fold(0) { chartRungCount, rungGroup ->
    chartRungCount + rungGroup.bondLadderRungs.size
  }

/**
 * Planned ladder rungs are always shown as enabled.
 */
fun BondLadderRung.toBondLadderVisualizationRung() =
  BondLadderVisualizationRung(
    maturityDate = maturityDate,
    yieldToMaturity = yieldToMaturity,
    displaysEnabledState = true,
  )

/**
 * A held rung is shown as enabled only when its market value is above zero. A zero market value,
 * including one written with a different scale such as 0.00, gets the empty colour.
 */
fun BondLadderHoldingRung.toBondLadderVisualizationRung() =
  BondLadderVisualizationRung(
    maturityDate = rungMaturityDate,
    yieldToMaturity = yieldAtPurchaseNetOfFees,
    displaysEnabledState = marketValue.isGreaterThanIgnoringScale(BigDecimal.ZERO),
  )

/**
 * The holding's net-of-fees yield becomes the group's average yield, and its month range becomes
 * the min and max maturity months that BondLadderChartBars uses in test tags and
 * BondLadderDateLabels uses for the end date.
 */
fun BondLadderHoldingRungGroup.toBondLadderVisualizationRungGroup(): BondLadderVisualizationRungGroup {
  return BondLadderVisualizationRungGroup(
    minMaturityMonths = minMonthsInRange,
    maxMaturityMonths = maxMonthsInRange,
    earliestMaturityMonth = earliestMaturityMonth,
    latestMaturityMonth = latestMaturityMonth,
    averageYieldAtPurchase = yieldAtPurchaseNetOfFees,
    bondLadderRungs = rungs.map { it.toBondLadderVisualizationRung() }.toMutableList(),
  )
}

/**
 * The rungs are copied into a new mutable list, so later changes to that list do not touch the
 * model group's list.
 */
fun BondLadderRungGroup.toBondLadderVisualizationRungGroup(): BondLadderVisualizationRungGroup {
  return BondLadderVisualizationRungGroup(
    minMaturityMonths = minMaturityMonths,
    maxMaturityMonths = maxMaturityMonths,
    averageYieldAtPurchase = averageYield,
    earliestMaturityMonth = earliestMaturityMonth,
    latestMaturityMonth = latestMaturityMonth,
    bondLadderRungs = bondLadderRungs.map {
      it.toBondLadderVisualizationRung()
    }.toMutableList(),
  )
}

/**
 * Returns a PersistentList, which is the type BondLadderChartBars and BondLadderChartUiState take
 * for rung groups.
 */
fun List<BondLadderRungGroup>.toBondLadderVisualizationRungGroups() = map {
  it.toBondLadderVisualizationRungGroup()
}.toPersistentList()
