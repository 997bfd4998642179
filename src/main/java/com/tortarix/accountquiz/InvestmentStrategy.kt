/*
 * Strategies a user already has; recommendations consult only COLLEGE_SAVINGS and
 * RETIREMENT_ACCOUNTS.
 */
package com.tortarix.accountquiz

enum class InvestmentStrategy {
  INDIVIDUAL_STOCKS,
  MUTUAL_FUNDS,
  BONDS,
  RETIREMENT_ACCOUNTS,
  COLLEGE_SAVINGS,
  NONE
}
