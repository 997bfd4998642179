/*
 * Describes the account scope a transfer-funds flow opens with: one cash account, one investing
 * account, or all accounts. Each case records the screen it was navigated from.
 */
package com.tortarix.ui.transfer

sealed class TransferFundsContext {

  data class CashAccount(
    val accountId: String,
    val navigatedFromContext: String,
  ) : TransferFundsContext()

  data class InvestingAccount(
    val accountId: String,
    val navigatedFromContext: String,
  ) : TransferFundsContext()

  data class AllAccount(val navigatedFromContext: String) : TransferFundsContext()

  /**
   * Each subclass declares its own `navigatedFromContext`, so the exhaustive `when` reads it per
   * case; a new subclass must be added here.
   */
  val navigatedFromIdentifierMetric: String
    get() = when (this) {
      is CashAccount -> navigatedFromContext
      is InvestingAccount -> navigatedFromContext
      is AllAccount -> navigatedFromContext
    }
}
