/*
 * Lists the kinds of cash account transaction and sends each constant to its own visitor method,
 * so callers can handle every kind without writing a when of their own. The abstract default
 * visitor answers every case from one shared supplier. A subclass overrides only the cases it
 * cares about and inherits the fallback for the rest. The fallback can be a fixed value, a value
 * computed on each call, or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CashAccountTransactionType {
  DEPOSIT,
  WITHDRAWAL,
  INTEREST,
  CROSS_ACCOUNT_TRANSFER_IN,
  CROSS_ACCOUNT_TRANSFER_OUT,
  OTHER,
  /**
   * Jackson reads an unrecognised name as this constant when the mapper has
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled, so visitors can receive it for input
   * that names no other constant.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(
    visitor: CashAccountTransactionTypeVisitor<T>
  ) = when (this) {
    DEPOSIT -> visitor.caseDeposit(this)
    WITHDRAWAL -> visitor.caseWithdrawal(this)
    INTEREST -> visitor.caseInterest(this)
    CROSS_ACCOUNT_TRANSFER_IN -> visitor.caseCrossAccountTransferIn(this)
    CROSS_ACCOUNT_TRANSFER_OUT -> visitor.caseCrossAccountTransferOut(this)
    OTHER -> visitor.caseOther(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface CashAccountTransactionTypeVisitor<T> {
    fun caseDeposit(value: CashAccountTransactionType): T

    fun caseWithdrawal(value: CashAccountTransactionType): T

    fun caseInterest(value: CashAccountTransactionType): T

    fun caseCrossAccountTransferIn(value: CashAccountTransactionType): T

    fun caseCrossAccountTransferOut(value: CashAccountTransactionType): T

    fun caseOther(value: CashAccountTransactionType): T

    fun caseEnumDefaultValue(value: CashAccountTransactionType): T
  }

  abstract class DefaultCashAccountTransactionTypeVisitor<T> : CashAccountTransactionTypeVisitor<T> {
    /**
     * Each case method that a subclass leaves alone calls this afresh, and it is the only source
     * of the fallback result.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The same instance comes back on every call, so a mutable default is shared by all cases
      // and all visits.
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // Nothing is thrown at construction. Each fallback call builds a new exception through its
      // no-argument constructor and throws it; for example, IllegalStateException::class.java
      // gives a fresh IllegalStateException for any case that is not overridden.
      this.defaultSupplier = Supplier {
        try {
          val o = defaultError.newInstance()
          throw o
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseDeposit(value: CashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseWithdrawal(value: CashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseInterest(value: CashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseCrossAccountTransferIn(value: CashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseCrossAccountTransferOut(value: CashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseOther(value: CashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: CashAccountTransactionType): T {
      return defaultSupplier.get()
    }
  }
}
