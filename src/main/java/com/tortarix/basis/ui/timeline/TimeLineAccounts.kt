/*
 * Pairs the source and destination cells shown on a timeline.
 */
package com.tortarix.basis.ui.timeline

data class TimeLineAccounts(
  val from: AccountCell,
  val to: AccountCell
)
