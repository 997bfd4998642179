package com.tortarix.adapters.transactionadapter

import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * What a [TransactionDetailBottomSheetView] shows for one transaction: its memo, amount, date and
 * the type of object it concerns.
 */
data class TransactionViewModel(
  val memo: String?,
  val amount: BigDecimal?,
  val date: LocalDate?,
  val objectType: String?
)
