/*
 * Immutable data for one timeline row: its state, a title and an optional subtitle and date.
 */
package com.tortarix.ui.toolkit.unofficial

data class TimelineCell(
  val timelineState: TimelineState,
  val title: String,
  val subtitle: String? = null,
  val formattedDate: String? = null
)
