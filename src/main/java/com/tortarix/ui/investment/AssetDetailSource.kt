/*
 * Enumerates asset detail sources, each carrying the fixed string exposed as analyticsValue.
 */
package com.tortarix.ui.investment

enum class AssetDetailSource(val analyticsValue: String) {
  SEARCH("search"),
  STOCK_COLLECTION("stock-collection"),
  DASHBOARD("dashboard"),
  PORTFOLIO_FLAVOR("portfolio-flavor")
}
