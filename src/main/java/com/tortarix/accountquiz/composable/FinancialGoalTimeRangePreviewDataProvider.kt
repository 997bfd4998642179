/*
 * Feeds one fixed TimeRangeState to Compose tooling previews, letting a time-range composable
 * render without live quiz data.
 */
package com.tortarix.accountquiz.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.accountquiz.FinancialGoal
import com.tortarix.accountquiz.TimeRange
import com.tortarix.accountquiz.TimeRangeState

internal class FinancialGoalTimeRangePreviewDataProvider :
  PreviewParameterProvider<TimeRangeState> {
  /**
   * A single state listing every TimeRange with five years as current; the three empty lambdas
   * make preview interactions no-ops.
   */
  override val values: Sequence<TimeRangeState> =
    sequenceOf(
      TimeRangeState(
        financialGoal = FinancialGoal.WEDDING,
        ranges = TimeRange.values().toList(),
        currentRange = TimeRange.FIVE_YEARS,
        {},
        {},
        {}
      )
    )
}
