/*
 * Flow variants; only NEW_ACCOUNT shows the exclusions confirm button.
 */
package com.tortarix.ui.stockexclusions

enum class StockExclusionsFlowType {
    SETTINGS,
    NEW_ACCOUNT,
}
