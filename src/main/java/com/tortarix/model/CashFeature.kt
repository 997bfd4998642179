/*
 * Lists the cash features a payload can name and dispatches on them with a visitor. visit sends
 * each constant to its matching case method. DefaultCashFeatureVisitor answers every case from one
 * supplier, so a subclass overrides only the cases it handles differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CashFeature {
  DIRECT_DEPOSIT,

  BILL_PAY,

  DEBIT_CARD,

  /**
   * Jackson reads unknown strings as this constant when the mapper enables
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE,
  ;

  fun <T> visit(visitor: CashFeatureVisitor<T>): T {
    // The when is exhaustive, so a new constant fails to compile until it gets a branch here and a
    // case in the interface.
    return when (this) {
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)

      DIRECT_DEPOSIT -> visitor.caseDirectDeposit(this)

      BILL_PAY -> visitor.caseBillPay(this)

      DEBIT_CARD -> visitor.caseDebitCard(this)
    }
  }

  interface CashFeatureVisitor<T> {
    fun caseEnumDefaultValue(value: CashFeature): T

    fun caseDirectDeposit(value: CashFeature): T

    fun caseBillPay(value: CashFeature): T

    fun caseDebitCard(value: CashFeature): T
  }

  abstract class DefaultCashFeatureVisitor<T> : CashFeatureVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each case the subclass does not override creates a new instance through the no-argument
     * constructor and throws it, and a failure to instantiate is rethrown wrapped in
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier { try {
          val o = defaultError.newInstance()
          throw o
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        } }
    }

    override fun caseEnumDefaultValue(value: CashFeature): T {
      return this.defaultSupplier.get()
    }

    override fun caseDirectDeposit(value: CashFeature): T {
      return this.defaultSupplier.get()
    }

    override fun caseBillPay(value: CashFeature): T {
      return this.defaultSupplier.get()
    }

    override fun caseDebitCard(value: CashFeature): T {
      return this.defaultSupplier.get()
    }
  }
}
