/*
 * Text constants for the transaction list: the Pending section title and the separator between a
 * row's date and its details.
 */
@file:JvmName("CashTransactionConverterKt")

package com.tortarix

internal const val PENDING_TITLE = "Pending"
internal const val TRANSACTION_DETAILS_SEPARATOR = " · "
