/*
 * Pairs each transaction direction with its hyphenated classification string.
 */
package com.tortarix.linking.ui.transactionlabeling

enum class TransactionType(val classificationType: String) {
  MONEY_IN("money-in"),
  TRANSFER("transfer"),
  MONEY_OUT("money-out");
}
