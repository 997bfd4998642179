/*
 * Bundles the display text, slider values and user-action callbacks for a screen that edits a bond
 * ladder's length into one immutable value.
 */
package com.tortarix.investment.ui.account.bondladders

import kotlinx.collections.immutable.PersistentList

/**
 * No field has a default, so every caller must supply all of them, including all eight callbacks.
 * Data-class equality also compares the lambdas by reference, so passing new lambda instances
 * makes two otherwise identical states unequal.
 */
data class BondLadderEditLadderLengthUiState(
  val currentAverageYield: String,
  val updatedAverageYield: String?,
  val updatedAverageYieldLabel: String,
  val ladderLength: Int,
  val noticeDescription: String?,
  val terminationDateWarning: String?,
  val sliderInitialPosition: Int,
  val configurationLengths: PersistentList<Int>,
  val onLadderLengthSliderChanged: (Int) -> Unit,
  val onLadderLengthSliderScrollStopped: () -> Unit,
  val onCurrentAverageYieldTooltipClicked: () -> Unit,
  val onNewAverageYieldTooltipClicked: () -> Unit,
  val onLadderLengthTooltipClicked: () -> Unit,
  val goBack: () -> Unit,
  val onResetClicked: () -> Unit,
  val onContinueClicked: () -> Unit,
)
