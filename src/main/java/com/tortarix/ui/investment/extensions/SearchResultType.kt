package com.tortarix.ui.investment.extensions

/**
 * Represents the possible types a search result List can be.
 */
enum class SearchResultType(val analyticsValue: String) {
  /**
   * These analyticsValue strings are what gets reported, so renaming a constant keeps the reported
   * value but editing a string changes it.
   */
  SECURITY("security"),
  COLLECTION("collection"),
}
