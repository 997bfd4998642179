/*
 * Builds the custom property sets that go with the edit-ladder-length and confirm-ladder-length
 * analytics events, each keyed by account.
 */
package com.tortarix.ui.investment.bondladder

import com.tortarix.metrics.EventCustomProperties
import java.math.BigDecimal

fun getCustomPropertiesForEditLadderLengthAnalytics(
  accountId: String,
  currentLadderLength: Int,
  currentLadderYield: BigDecimal?
): EventCustomProperties = EventCustomProperties.with()
  .accountId(accountId)
  .currentLadderLength(currentLadderLength)
  .currentLadderYield(currentLadderYield?.toDouble())
  .build()

fun getCustomPropertiesForConfirmLadderLengthAnalytics(
  accountId: String,
  currentLadderLength: Int,
  selectedLadderLength: Int
): EventCustomProperties = EventCustomProperties.with()
  .accountId(accountId)
  .currentLadderLength(currentLadderLength)
  .selectedLadderLength(selectedLadderLength)
  .build()
