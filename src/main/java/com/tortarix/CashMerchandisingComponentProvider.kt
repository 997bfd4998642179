package com.tortarix

// Static holder for the CashMerchandisingComponent subcomponent
object CashMerchandisingComponentProvider {
  /**
   * Null until set, so callers of injector() must handle null.
   */
  var cashMerchandisingComponent: CashMerchandisingComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector(): CashMerchandisingComponent? = cashMerchandisingComponent
}
