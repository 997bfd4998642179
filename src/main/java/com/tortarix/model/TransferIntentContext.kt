/*
 * Lists the contexts a transfer intent can arise in. ENUM_DEFAULT_VALUE is what Jackson
 * substitutes for an unrecognized string when the mapper is set to use the annotated default.
 * visit maps each constant to its own visitor method. DefaultTransferIntentContextVisitor lets
 * callers handle a few constants and send the rest to one fallback value, supplier or thrown
 * exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferIntentContext {
  DEPOSIT,

  WITHDRAWAL,

  CROSS_ACCOUNT_TRANSFER,

  CASH_CATEGORY_TRANSFER,

  UNIFIED_TRANSFER,

  /**
   * Used when deserialization meets an unrecognized value.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Has one method per constant, including the unknown-value constant, so implementers must decide
   * explicitly how unrecognized input is treated.
   */
  interface TransferIntentContextVisitor<T> {
    fun caseDeposit(`value`: TransferIntentContext): T

    fun caseWithdrawal(`value`: TransferIntentContext): T

    fun caseCrossAccountTransfer(`value`: TransferIntentContext): T

    fun caseCashCategoryTransfer(`value`: TransferIntentContext): T

    fun caseUnifiedTransfer(`value`: TransferIntentContext): T

    fun caseEnumDefaultValue(`value`: TransferIntentContext): T
  }

  /**
   * Every case returns defaultSupplier.get(). Callers override only the contexts they care about,
   * and all others share the fallback.
   */
  abstract class DefaultTransferIntentContextVisitor<T> : TransferIntentContextVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled case throws a new instance of defaultError. That class needs an accessible
     * no-argument constructor, otherwise the reflective failure is rethrown wrapped in
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
          try {
            throw defaultError.newInstance()
          } catch (e: InstantiationException) {
            throw RuntimeException(e)
          } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
          }
        }
    }

    override fun caseDeposit(`value`: TransferIntentContext): T {
      return defaultSupplier.get()
    }

    override fun caseWithdrawal(`value`: TransferIntentContext): T {
      return defaultSupplier.get()
    }

    override fun caseCrossAccountTransfer(`value`: TransferIntentContext): T {
      return defaultSupplier.get()
    }

    override fun caseCashCategoryTransfer(`value`: TransferIntentContext): T {
      return defaultSupplier.get()
    }

    override fun caseUnifiedTransfer(`value`: TransferIntentContext): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(`value`: TransferIntentContext): T {
      return defaultSupplier.get()
    }
  }

  /**
   * Each constant has its own branch that returns directly. For example, WITHDRAWAL calls
   * caseWithdrawal(WITHDRAWAL), and ENUM_DEFAULT_VALUE goes to caseEnumDefaultValue rather than to
   * any shared fallback.
   */
  fun <T> visit(visitor: TransferIntentContextVisitor<T>): T {
    when (this) {
        DEPOSIT -> return visitor.caseDeposit(this)

        WITHDRAWAL -> return visitor.caseWithdrawal(this)

        CROSS_ACCOUNT_TRANSFER -> return visitor.caseCrossAccountTransfer(this)

        CASH_CATEGORY_TRANSFER -> return visitor.caseCashCategoryTransfer(this)

        UNIFIED_TRANSFER -> return visitor.caseUnifiedTransfer(this)

        ENUM_DEFAULT_VALUE -> return visitor.caseEnumDefaultValue(this)
    }
  }
}
