/*
 * Draws one group of horizontal bond-ladder bars beside a label showing the group's maturity range
 * and average yield, plus a separate stack of reinvestment bars and previews of both.
 * BondLadderChartBarGroup takes its bars, rung group, ladder length, clock and label colour from
 * one BondLadderChartBarGroupUiState. It draws each bar through BondLadderChartBar and passes the
 * rung group's months and yield to BondLadderChartBarGroupLabel. BondLadderReinvestmentBarGroup
 * builds its own bar states instead of receiving them. Both groups take the same gap, 35% of the
 * thickness capped at 3dp, off each bar, so stacked bars stay apart.
 */
package com.tortarix.ui.investment.bondladder.composable

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.common.R
import com.tortarix.model.YearMonth
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.ui.investment.bondladder.emptyRungGroupColor
import com.tortarix.ui.investment.bondladder.emptyRungGroupColorNight
import com.tortarix.ui.investment.bondladder.formatBondLadderRungGroupMaturityRange
import androidx.compose.ui.res.colorResource
import com.tortarix.text.MoneyFormatterImpl
import com.tortarix.time.FakeClock
import com.tortarix.ui.investment.bondladder.bondLadderRungColors
import unnamed.TortarixTheme
import java.math.BigDecimal
import org.joda.time.DateTimeZone
import org.joda.time.DateTime

@Composable
fun BondLadderChartBarGroup(
  uiState: BondLadderChartBarGroupUiState,
  barThickness: Dp,
  baseTestTag: String,
  moneyFormatter: MoneyFormatter,
  modifier: Modifier = Modifier,
) {
  // The row height is the bar count times the full thickness, so two 15dp bars give 30dp. The bar
  // column and the label are both centred within that height.
  Row(
    modifier = modifier
      .testTag(baseTestTag)
      .height(uiState.bars.size * barThickness),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(
      modifier = Modifier.testTag("${baseTestTag}BarContainer"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Each bar is drawn thinner than barThickness by the gap. At 15dp the gap is min(5.25dp,
      // 3dp) = 3dp, so each bar is 12dp.
      for (bar in uiState.bars) {
        // The gap between bars is 35% of the thickness, capped at 3dp.
        BondLadderChartBar(
          uiState = bar,
          barThickness = barThickness - (0.35f * barThickness).coerceAtMost(3.dp),
        )
        // Every spacer has the same weight, so they split whatever height the column has left
        // after the bars equally rather than each taking a fixed gap.
        Spacer(modifier = Modifier.weight(0.35f))
      }
    }
    // The label gets only the rung group's earliest and latest maturity months and its yield at
    // purchase, plus the ladder length used to word the range.
    BondLadderChartBarGroupLabel(
      baseTestTag = baseTestTag,
      clock = uiState.clock,
      earliestMaturityMonth = uiState.rungGroup.earliestMaturityMonth,
      latestMaturityMonth = uiState.rungGroup.latestMaturityMonth,
      bondLadderLengthInMonths = uiState.bondLadderLengthInMonths,
      averageYield = uiState.rungGroup.averageYieldAtPurchase,
      moneyFormatter = moneyFormatter,
      color = uiState.groupLabelColor,
      modifier = Modifier.padding(start = Dimensions.xxSmallPadding),
    )
  }
}

/**
 * Always draws twelve bars, for i from 1 to 12, whatever lengthOfLadder is. Every bar has the same
 * length and is shifted right by one more month of length than the bar above it.
 */
@Composable
fun BondLadderReinvestmentBarGroup(
  barLengthPerMonth: Dp,
  lengthOfLadder: Int,
  barThickness: Dp,
  baseTestTag: String,
  modifier: Modifier = Modifier,
) {
  // In dark theme the night colour is used as it is. In light theme emptyRungGroupColor is a
  // colour resource id, resolved through the context's resources without a theme.
  val emptyColor = if (isSystemInDarkTheme()) emptyRungGroupColorNight else Color(
    LocalContext.current.resources.getColor(
      emptyRungGroupColor,
      null,
    )
  )
  // Unlike the chart group, this row sets no height, so it is as tall as its twelve bars and
  // spacers.
  Row(
    modifier = modifier
      .testTag(baseTestTag),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(
      modifier = Modifier.testTag("${baseTestTag}BarContainer"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      for (i in 1..12) {
        // The gap between bars is 35% of the thickness, capped at 3dp.
        val gap = (0.35f * barThickness).coerceAtMost(3.dp)
        // With 105dp per month and a ladder of 3, every bar is 315dp long. The offsets run from
        // 105dp for the first bar to 1260dp for the twelfth.
        BondLadderChartBar(
          uiState = BondLadderChartBarUiState(
            barLength = lengthOfLadder * barLengthPerMonth,
            barColor = emptyColor,
            offset = i * barLengthPerMonth,
          ),
          barThickness = barThickness - gap,
          reinvestmentType = true,
        )
        // The spacer is exactly as tall as the amount removed from the bar, so each bar plus
        // spacer fills one full barThickness.
        Spacer(modifier = Modifier.padding(top = gap))
      }
    }
  }
}

/**
 * Stacks two caption lines: the maturity range, built by formatBondLadderRungGroupMaturityRange
 * from the clock, the ladder length and the two months, then the average yield.
 */
@Composable
fun BondLadderChartBarGroupLabel(
  baseTestTag: String,
  clock: Clock,
  earliestMaturityMonth: YearMonth?,
  latestMaturityMonth: YearMonth?,
  bondLadderLengthInMonths: Int,
  averageYield: BigDecimal?,
  moneyFormatter: MoneyFormatter,
  color: Color,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.testTag("${baseTestTag}Label"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    val context = LocalContext.current
    // The range text is uppercased after formatting, so any lowercase wording from the helper
    // shows in capitals.
    ToolkitText(
      text = formatBondLadderRungGroupMaturityRange(
        longestRungForLadderInMonths = bondLadderLengthInMonths,
        clock = clock,
        earliestMaturityMonth = earliestMaturityMonth,
        latestMaturityMonth = latestMaturityMonth,
        context = context,
      ).uppercase(),
      modifier = Modifier.testTag("${baseTestTag}GroupLength"),
      style = TextStyles.caption,
      color = color,
    )

    // A null yield shows the common dash-dash string instead of a percentage, so groups without a
    // yield still get a yield line.
    val yieldText = if (averageYield != null) {
      moneyFormatter.percentWithForcedTwoDecimal(averageYield)
    } else {
      stringResource(id = R.string.common_dash_dash)
    }
    // The yield line gets no colour argument; only the maturity range text above uses the passed
    // colour.
    ToolkitText(
      text = stringResource(
        id = R.string.common_bond_ladder_configuration_chart_group_yield, yieldText
      ),
      style = TextStyles.caption,
      modifier = Modifier.testTag("${baseTestTag}GroupAverageYield"),
    )
  }
}

/**
 * Shared base tag for the previews, so the test tags built from it match the ones real callers
 * would produce.
 */
private const val BOND_LADDER_TEST_TAG = "BondLadderChartBarGroupPreview"

/**
 * Shows a two-bar chart group with a 15dp thickness above a reinvestment group, inside a column
 * with no spacing between them.
 */
@Preview(showBackground = true)
@Composable
private fun BondLadderChartBarGroupPreview() {
  TortarixTheme {
    Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
      BondLadderChartBarGroup(
        uiState = BondLadderChartBarGroupUiState(
          bars = listOf(
            BondLadderChartBarUiState(
              barLength = 400.dp,
              barColor = colorResource(bondLadderRungColors[0]),
            ),
            BondLadderChartBarUiState(
              barLength = 500.dp,
              barColor = colorResource(bondLadderRungColors[1]),
            ),
          ),
          rungGroup = BondLadderVisualizationRungGroup(
            minMaturityMonths = 1,
            maxMaturityMonths = 1,
            earliestMaturityMonth = YearMonth(1999, 1),
            latestMaturityMonth = YearMonth(1999, 1),
            averageYieldAtPurchase = BigDecimal("0.048"),
          ),
          bondLadderLengthInMonths = 1,
          clock = FakeClock(DateTime(2000, 1, 1, 0, 0, DateTimeZone.forID("Asia/Chongqing"))),
          groupLabelColor = Color.Transparent,
        ),
        moneyFormatter = MoneyFormatterImpl(),
        barThickness = 15.dp,
        baseTestTag = BOND_LADDER_TEST_TAG,
      )
      // With 105dp per month and a ladder of 3, these bars are 315dp long and shift right in 105dp
      // steps.
      BondLadderReinvestmentBarGroup(
        barLengthPerMonth = 105.dp,
        lengthOfLadder = 3,
        barThickness = 15.dp,
        baseTestTag = BOND_LADDER_TEST_TAG,
      )
    }
  }
}

/**
 * Three labels side by side with a fixed clock: a range spanning 1999-01 to 2000-01, a single
 * month, and a single month with a null yield and a ladder length of 2.
 */
@Preview(showBackground = true)
@Composable
private fun BondLadderChartBarGroupLabelPreview() {
  TortarixTheme {
    Row {
      BondLadderChartBarGroupLabel(
        baseTestTag = BOND_LADDER_TEST_TAG,
        clock = FakeClock(DateTime(2000, 1, 1, 0, 0, DateTimeZone.forID("Asia/Chongqing"))),
        earliestMaturityMonth = YearMonth(1999, 1),
        latestMaturityMonth = YearMonth(2000, 1),
        bondLadderLengthInMonths = 1,
        averageYield = BigDecimal("0.048"),
        moneyFormatter = MoneyFormatterImpl(),
        color = colorResource(emptyRungGroupColor),
      )
      BondLadderChartBarGroupLabel(
        baseTestTag = BOND_LADDER_TEST_TAG,
        clock = FakeClock(DateTime(2000, 1, 1, 0, 0, DateTimeZone.forID("Asia/Chongqing"))),
        earliestMaturityMonth = YearMonth(1999, 1),
        latestMaturityMonth = YearMonth(1999, 1),
        bondLadderLengthInMonths = 1,
        averageYield = BigDecimal("0.048"),
        moneyFormatter = MoneyFormatterImpl(),
        color = colorResource(emptyRungGroupColor),
      )
      // The null yield here shows the dash-dash placeholder in the yield line.
      BondLadderChartBarGroupLabel(
        baseTestTag = BOND_LADDER_TEST_TAG,
        clock = FakeClock(DateTime(2000, 1, 1, 0, 0, DateTimeZone.forID("Asia/Chongqing"))),
        earliestMaturityMonth = YearMonth(1999, 1),
        latestMaturityMonth = YearMonth(1999, 1),
        bondLadderLengthInMonths = 2,
        averageYield = null,
        moneyFormatter = MoneyFormatterImpl(),
        color = colorResource(emptyRungGroupColor),
      )
    }
  }
}
