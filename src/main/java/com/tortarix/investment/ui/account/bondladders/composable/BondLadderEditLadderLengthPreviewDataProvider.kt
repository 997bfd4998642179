/*
 * Supplies Compose tooling previews with two fixed states of the ladder-length editing screen, so
 * it can be rendered without live data. PreviewParameterProvider exposes them through values, and
 * the preview renders once for each element of that sequence.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.fakedata.bondladders.FAKE_BOND_LADDER_CONFIGURATION_LENGTHS_LIST
import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthUiState
import kotlinx.collections.immutable.toPersistentList

/**
 * Both states share the same yields, ladder length and slider position, so they differ only in the
 * message shown: the first has a notice description and a null termination warning, the second an
 * empty notice and a warning text.
 */
internal class BondLadderEditLadderLengthPreviewDataProvider :
  PreviewParameterProvider<BondLadderEditLadderLengthUiState> {
  /**
   * Every callback is an empty lambda, so interacting with the preview does nothing. The fake
   * configuration lengths go through toPersistentList so the field receives a persistent immutable
   * list.
   */
  override val values = sequenceOf(
    BondLadderEditLadderLengthUiState(
      currentAverageYield = "5.16%",
      updatedAverageYield = "5.07%",
      updatedAverageYieldLabel = "Est. average yield",
      ladderLength = 18,
      noticeDescription =
        "We’ll create 12 new empty monthly rungs, which you can fund with a deposit, or we’ll fund them gradually with reinvested interest and principal from maturing bonds if reinvesting is on. No bonds will be sold and no taxes will be incurred.",
      terminationDateWarning = null,
      sliderInitialPosition = 6,
      configurationLengths = FAKE_BOND_LADDER_CONFIGURATION_LENGTHS_LIST.toPersistentList(),
      onLadderLengthSliderChanged = {},
      onLadderLengthSliderScrollStopped = {},
      onCurrentAverageYieldTooltipClicked = {},
      onNewAverageYieldTooltipClicked = {},
      onLadderLengthTooltipClicked = {},
      goBack = {},
      onResetClicked = {},
      onContinueClicked = {},
    ),
    BondLadderEditLadderLengthUiState(
      currentAverageYield = "5.16%",
      updatedAverageYield = "5.07%",
      updatedAverageYieldLabel = "Est. average yield",
      ladderLength = 18,
      noticeDescription = "",
      terminationDateWarning =
        "This length exceeds your target withdrawal date on Jun 1, 2025. " +
          "You can either shorten your ladder so that it doesn’t exceed this date " +
          "or change your ladder’s reinvesting preferences to make it longer.",
      sliderInitialPosition = 6,
      configurationLengths = FAKE_BOND_LADDER_CONFIGURATION_LENGTHS_LIST.toPersistentList(),
      onLadderLengthSliderChanged = {},
      onLadderLengthSliderScrollStopped = {},
      onCurrentAverageYieldTooltipClicked = {},
      onNewAverageYieldTooltipClicked = {},
      onLadderLengthTooltipClicked = {},
      goBack = {},
      onResetClicked = {},
      onContinueClicked = {},
    ),
  )
}
