/*
 * Pairs a metric's label with its value, both as ready-to-show strings.
 */
package com.tortarix.investment.ui.account.bondladders.composable

data class AccountValueSummaryMetricItemUiState(
  val metricLabel: String,
  val metricValue: String
)
