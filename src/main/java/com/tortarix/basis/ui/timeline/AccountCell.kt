/*
 * Holds one account's display text and its timeline illustration.
 */
package com.tortarix.basis.ui.timeline

data class AccountCell(
  val content: String,
  val illustration: TimeLineIllustration
)
