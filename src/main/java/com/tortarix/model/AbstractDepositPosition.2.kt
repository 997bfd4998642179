package com.tortarix.model

import java.math.BigDecimal
import java.util.UUID

@HandwrittenModel
interface AbstractDepositPosition {

  /**
   * The amount is a BigDecimal so it stays exact; no scale or sign is enforced here.
   */
  fun getInvestmentAccountId(): UUID

  fun getSourceBankAccountId(): UUID

  fun getAmount(): BigDecimal

  fun getDetails(): String

  fun getState(): String

}
