/*
 * Chooses which investment mix getInvestmentMix shows: automated investing or bond portfolio.
 */
package com.tortarix.navigation

enum class InvestmentMixVariant {
  AUTOMATED_INVESTING,
  BOND_PORTFOLIO,
}
