/*
 * Lists the transfer destinations a JSON value can name, plus ENUM_DEFAULT_VALUE as Jackson's
 * fallback constant. visit sends each constant to its matching visitor method. The abstract
 * default visitor answers every case from one supplier, so a subclass overrides only the cases it
 * handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class MoneyMarketTransferDestination {
  MONEY_MARKET,
  SWEEP,

  /**
   * Jackson uses this constant for an unrecognized string only when the mapper enables
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when has no else branch, so adding a constant stops compilation until a branch and a
   * visitor method exist for it.
   */
  fun <T> visit(visitor: MoneyMarketTransferDestinationVisitor<T>): T = when (this) {
    MONEY_MARKET ->  visitor.caseMoneyMarket(this)
    SWEEP ->  visitor.caseSweep(this)
    ENUM_DEFAULT_VALUE ->  visitor.caseEnumDefaultValue(this)
  }

  interface MoneyMarketTransferDestinationVisitor<T> {
    fun caseMoneyMarket(value: MoneyMarketTransferDestination): T
    fun caseSweep(value: MoneyMarketTransferDestination): T
    fun caseEnumDefaultValue(value: MoneyMarketTransferDestination): T
  }

  abstract class DefaultMoneyMarketTransferDestinationVisitor<T> : MoneyMarketTransferDestinationVisitor<T> {
    private val defaultSupplier: java.util.function.Supplier<T>

    /**
     * Every unhandled case returns this same value.
     */
    constructor(defaultValue: T) {
      defaultSupplier = java.util.function.Supplier { defaultValue }
    }
    constructor(defaultSupplier: java.util.function.Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled case creates a new instance through the class's no-argument constructor and
     * throws it; an InstantiationException or IllegalAccessException from creating it is wrapped
     * in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = java.util.function.Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseMoneyMarket(value: MoneyMarketTransferDestination): T = defaultSupplier.get()
    override fun caseSweep(value: MoneyMarketTransferDestination): T = defaultSupplier.get()
    override fun caseEnumDefaultValue(value: MoneyMarketTransferDestination): T = defaultSupplier.get()
  }
}
