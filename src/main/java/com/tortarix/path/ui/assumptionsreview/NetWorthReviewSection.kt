/*
 * Lists the sections the net worth review can show, each paired with the Condition that
 * NetWorthReviewStep.shouldShowSection uses to decide its visibility.
 */
package com.tortarix.path.ui.assumptionsreview

enum class NetWorthReviewSection(val condition: Condition) {
  NET_WORTH(Condition.HIDE_UNTIL_LINK_IN_PATH_FIRST_FLOW),
  BALANCE_SHEET(Condition.ALWAYS_SHOW),
  INCOME(Condition.HIDE_IN_PATH_FIRST_FLOW),
  PRIMARY_RESIDENCE(Condition.HIDE_UNTIL_LINK_IN_PATH_FIRST_FLOW),
  SPENDING(Condition.HIDE_UNTIL_LINK_IN_PATH_FIRST_FLOW),
  HOME_EQUITY(Condition.HIDE_UNTIL_LINK_IN_PATH_FIRST_FLOW)
}
