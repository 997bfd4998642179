/*
 * Holds the stock-investing component in one process-wide slot; injector() returns null until a
 * component is set.
 */
package com.tortarix.stockinvesting

object StockInvestingComponentProvider {
  var stockInvestingComponent: StockInvestingComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector() = stockInvestingComponent
}
