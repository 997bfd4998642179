/*
 * Lists the kinds of cash-account transactions that Jackson can read, and lets callers branch on
 * them through a visitor instead of writing their own when. visit sends each constant to exactly
 * one handler of the nested visitor interface and passes the constant itself along. The abstract
 * default visitor answers every case from one stored supplier, so a subclass overrides only the
 * cases it cares about. Adding a constant means adding a branch in visit, an interface method and
 * a default override.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class SimpleCashAccountTransactionType {
  RECURRING_DEPOSIT,
  RECURRING_CROSS_ACCOUNT_TRANSFER,
  RECURRING_WITHDRAWAL,
  DEPOSIT,
  WITHDRAWAL,
  DDA_TRANSACTION,
  CROSS_ACCOUNT_TRANSFER,
  PAID_INTEREST,
  DROPS_CASH_PAYMENT,
  MOBILE_CHECK_DEPOSIT,
  CHECK_PAYMENT,
  CASH_CATEGORY,
  FEE_PAYMENT,
  UNKNOWN,
  /**
   * Jackson maps an unrecognised JSON string here only when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled. UNKNOWN, by contrast, is an ordinary
   * constant matched by its own name.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * Returns whatever the chosen handler returns; for example DEPOSIT.visit(v) yields
   * v.caseDeposit(DEPOSIT).
   */
  fun <T> visit(visitor: SimpleCashAccountTransactionTypeVisitor<T>): T {
    // This when has no else branch, so the compiler rejects it if any constant lacks a branch.
    return when (this) {
      RECURRING_DEPOSIT -> visitor.caseRecurringDeposit(this)
      RECURRING_CROSS_ACCOUNT_TRANSFER -> visitor.caseRecurringCrossAccountTransfer(this)
      RECURRING_WITHDRAWAL -> visitor.caseRecurringWithdrawal(this)
      DEPOSIT -> visitor.caseDeposit(this)
      WITHDRAWAL -> visitor.caseWithdrawal(this)
      DDA_TRANSACTION -> visitor.caseDdaTransaction(this)
      CROSS_ACCOUNT_TRANSFER -> visitor.caseCrossAccountTransfer(this)
      PAID_INTEREST -> visitor.casePaidInterest(this)
      DROPS_CASH_PAYMENT -> visitor.caseDropsCashPayment(this)
      MOBILE_CHECK_DEPOSIT -> visitor.caseMobileCheckDeposit(this)
      CHECK_PAYMENT -> visitor.caseCheckPayment(this)
      CASH_CATEGORY -> visitor.caseCashCategory(this)
      FEE_PAYMENT -> visitor.caseFeePayment(this)
      UNKNOWN -> visitor.caseUnknown(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  /**
   * Each constant has one handler, and value is the constant being visited, so one implementation
   * can serve several handlers and still tell them apart.
   */
  interface SimpleCashAccountTransactionTypeVisitor<T> {
    fun caseRecurringDeposit(value: SimpleCashAccountTransactionType): T
    fun caseRecurringCrossAccountTransfer(value: SimpleCashAccountTransactionType): T
    fun caseRecurringWithdrawal(value: SimpleCashAccountTransactionType): T
    fun caseDeposit(value: SimpleCashAccountTransactionType): T
    fun caseWithdrawal(value: SimpleCashAccountTransactionType): T
    fun caseDdaTransaction(value: SimpleCashAccountTransactionType): T
    fun caseCrossAccountTransfer(value: SimpleCashAccountTransactionType): T
    fun casePaidInterest(value: SimpleCashAccountTransactionType): T
    fun caseDropsCashPayment(value: SimpleCashAccountTransactionType): T
    fun caseMobileCheckDeposit(value: SimpleCashAccountTransactionType): T
    fun caseCheckPayment(value: SimpleCashAccountTransactionType): T
    fun caseCashCategory(value: SimpleCashAccountTransactionType): T
    fun caseFeePayment(value: SimpleCashAccountTransactionType): T
    fun caseUnknown(value: SimpleCashAccountTransactionType): T
    fun caseEnumDefaultValue(value: SimpleCashAccountTransactionType): T
  }

  /**
   * Every case calls defaultSupplier.get() again on each visit, so the default is produced fresh
   * each time or thrown each time.
   */
  abstract class DefaultSimpleCashAccountTransactionTypeVisitor<T> : SimpleCashAccountTransactionTypeVisitor<T> {
    /**
     * Exactly one of the three constructors sets this field, and nothing reassigns it afterwards.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Returns the same defaultValue instance for every case that is not overridden.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier runs lazily, once per visit of a case that is not overridden.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each such visit builds a new exception through the class's no-arg constructor and throws it.
     * If that constructor is missing or inaccessible, the reflective failure is thrown wrapped in
     * a RuntimeException instead.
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

    /**
     * Like every override below, this returns the shared default, and a subclass replaces only the
     * cases it handles.
     */
    override fun caseRecurringDeposit(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseRecurringCrossAccountTransfer(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseRecurringWithdrawal(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseDeposit(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseWithdrawal(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseDdaTransaction(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseCrossAccountTransfer(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun casePaidInterest(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseDropsCashPayment(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseMobileCheckDeposit(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseCheckPayment(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseCashCategory(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseFeePayment(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseUnknown(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: SimpleCashAccountTransactionType): T {
      return defaultSupplier.get()
    }
  }
}
