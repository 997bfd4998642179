/*
 * How a month column draws its vertical divider: not at all, dashed or solid.
 */
package com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart

enum class DividerState {
  HIDDEN,
  DASHED,
  SOLID
}
