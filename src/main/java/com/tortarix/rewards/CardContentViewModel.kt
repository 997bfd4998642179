/*
 * Common type for card content rows, exposing an integer view type for each row.
 */
package com.tortarix.rewards

interface CardContentViewModel {
  val itemViewType: Int
}
