/*
 * Two variants; a when over this enum is exhaustive without an else branch.
 */
package com.tortarix.navigation

enum class TaxLevelSummaryAccountTypeVariant {
  AUTOMATED_INVESTING,
  BOND_PORTFOLIO,
}
