/*
 * Enumerates funding methods exchanged as JSON names, with a catch-all constant for names it does
 * not know. visit routes each constant to its own method on a visitor.
 * DefaultAccountFundingMethodVisitor answers every case with one fallback, so subclasses override
 * only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AccountFundingMethod {
  ACH,

  CHECK,

  WIRE,

  BILL_PAY,

  TRANSFER,

  ROLLOVER,

  CROSS_ACCOUNT_TRANSFER,

  ROTH_CONVERSION,

  DELAYED,

  /**
   * Jackson maps an unknown incoming name here only when the mapper enables
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise such a name fails deserialization.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: AccountFundingMethodVisitor<T>): T {
    // There is no else branch, so the when must name every constant, and a new constant needs its
    // own case here and on the visitor interface.
    return when (this) {
      ACH -> visitor.caseAch(this)
      CHECK -> visitor.caseCheck(this)
      WIRE -> visitor.caseWire(this)
      BILL_PAY -> visitor.caseBillPay(this)
      TRANSFER -> visitor.caseTransfer(this)
      ROLLOVER -> visitor.caseRollover(this)
      CROSS_ACCOUNT_TRANSFER -> visitor.caseCrossAccountTransfer(this)
      ROTH_CONVERSION -> visitor.caseRothConversion(this)
      DELAYED -> visitor.caseDelayed(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface AccountFundingMethodVisitor<T> {
    fun caseAch(value: AccountFundingMethod): T

    fun caseCheck(value: AccountFundingMethod): T

    fun caseWire(value: AccountFundingMethod): T

    fun caseBillPay(value: AccountFundingMethod): T

    fun caseTransfer(value: AccountFundingMethod): T

    fun caseRollover(value: AccountFundingMethod): T

    fun caseCrossAccountTransfer(value: AccountFundingMethod): T

    fun caseRothConversion(value: AccountFundingMethod): T

    fun caseDelayed(value: AccountFundingMethod): T

    fun caseEnumDefaultValue(value: AccountFundingMethod): T
  }

  abstract class DefaultAccountFundingMethodVisitor<T> : AccountFundingMethodVisitor<T> {
    /**
     * Called on every case that is not overridden, so a Supplier may build a fresh result each
     * time, while the plain-value constructor returns the same object every time.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each fallback call creates a new instance of the class through its no-argument constructor
     * and throws it. For example, with IllegalStateException::class.java every case that is not
     * overridden throws a new IllegalStateException. If instantiation itself fails, the reflective
     * exception is wrapped in a RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseAch(value: AccountFundingMethod): T {
      return defaultSupplier.get()
    }

    override fun caseCheck(value: AccountFundingMethod): T {
      return defaultSupplier.get()
    }

    override fun caseWire(value: AccountFundingMethod): T {
      return defaultSupplier.get()
    }

    override fun caseBillPay(value: AccountFundingMethod): T {
      return defaultSupplier.get()
    }

    override fun caseTransfer(value: AccountFundingMethod): T {
      return defaultSupplier.get()
    }

    override fun caseRollover(value: AccountFundingMethod): T {
      return defaultSupplier.get()
    }

    override fun caseCrossAccountTransfer(value: AccountFundingMethod): T {
      return defaultSupplier.get()
    }

    override fun caseRothConversion(value: AccountFundingMethod): T {
      return defaultSupplier.get()
    }

    override fun caseDelayed(value: AccountFundingMethod): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: AccountFundingMethod): T {
      return defaultSupplier.get()
    }
  }
}
