/*
 * Merchandising outcomes: add a cash account, or dismiss.
 */
package com.tortarix.navigation

sealed interface CashMerchandisingResult {
    object AddCashAccount : CashMerchandisingResult
    object Dismiss : CashMerchandisingResult
}
