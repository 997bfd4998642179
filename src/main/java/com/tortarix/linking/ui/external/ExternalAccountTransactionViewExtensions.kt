/*
 * Derives a transaction type from a transaction view. The classification category takes priority
 * over the prefilled label, and the result is null when neither is present.
 */
package com.tortarix.linking.ui.external

import com.tortarix.model.ExternalAccountTransactionView

val ExternalAccountTransactionView.transactionType: TransactionType?
  get() = when {
    classification != null -> classification!!.category.toTransactionType()
    prefilledLabel != null -> prefilledLabel!!.toTransactionType()
    else -> null
  }

/**
 * Any unrecognized string maps to ENUM_DEFAULT_VALUE, not null.
 */
private fun String.toTransactionType(): TransactionType = when (this) {
  "MONEY_IN" -> TransactionType.MONEY_IN
  "MONEY_OUT" -> TransactionType.MONEY_OUT
  "OTHER" -> TransactionType.NOT_SURE
  "TRANSFER" -> TransactionType.TRANSFER
  else -> TransactionType.ENUM_DEFAULT_VALUE
}
