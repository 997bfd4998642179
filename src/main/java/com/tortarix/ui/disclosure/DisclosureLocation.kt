/*
 * Five location constants, with no data or behaviour attached.
 */
package com.tortarix.ui.disclosure

enum class DisclosureLocation {
  DASHBOARD,
  INVESTMENT_ACCOUNT,
  BOND_LADDER_ACCOUNT,
  STOCK_ACCOUNT,
  CASH_ACCOUNT
}
