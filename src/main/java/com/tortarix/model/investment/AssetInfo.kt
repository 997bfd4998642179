/*
 * Holds an instrument's identity, display data, price and stock-support flag.
 */
package com.tortarix.model.investment

import java.math.BigDecimal

data class AssetInfo(
  val instrumentId: Long?,
  val symbol: String?,
  val displayName: String?,
  val price: BigDecimal?,
  val supportedAsStock: Boolean
)
