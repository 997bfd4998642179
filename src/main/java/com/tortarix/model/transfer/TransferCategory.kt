/*
 * Holds a market amount paired with a transfer amount, both as BigDecimal.
 */
package com.tortarix.model.transfer

import java.math.BigDecimal

data class TransferCategory(
  val market: BigDecimal,
  val transfer: BigDecimal
)
