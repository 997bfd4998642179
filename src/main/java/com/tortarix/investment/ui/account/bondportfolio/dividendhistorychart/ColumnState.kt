/*
 * Selection state of a month column, which sets its label and divider colors.
 */
package com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart

enum class ColumnState {
  UNSELECTED,
  SELECTED,
  LEFT_OF_SELECTED
}
