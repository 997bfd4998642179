/*
 * Describes one timeline event row where only primaryContent is required.
 */
package com.tortarix.basis.ui.timeline

data class EventCell(
  val timestamp: String? = null,
  val primaryContent: String,
  val secondaryContent: String? = null,
  val action: TimelineAction? = null
)
