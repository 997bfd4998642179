/*
 * Holds three BigDecimal amounts (market, incorporate and sell) for supported recommendations.
 */
package com.tortarix.model.transfer

import java.math.BigDecimal

data class SupportedTransferCategory(
    val market: BigDecimal,
    val incorporate: BigDecimal,
    val sell: BigDecimal,
)
