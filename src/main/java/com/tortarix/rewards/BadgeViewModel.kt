/*
 * Holds a badge's display text together with its icon model.
 */
package com.tortarix.rewards

data class BadgeViewModel(
  val text: String,
  val icon: BadgeIconViewModel
)
