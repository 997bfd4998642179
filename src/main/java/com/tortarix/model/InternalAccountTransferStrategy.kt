/*
 * Names five internal account transfer cases plus ENUM_DEFAULT_VALUE, which Jackson uses as the
 * fallback only when its read-unknown-enum-as-default feature is enabled. visit maps each constant
 * to one visitor method, so callers branch on the value without their own when.
 * DefaultInternalAccountTransferStrategyVisitor answers every case from a single supplier, letting
 * subclasses override only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class InternalAccountTransferStrategy {
  CANNOT_TRANSFER_SUB_TYPE,
  CANNOT_TRANSFER_LOW_VALUE,
  CANNOT_TRANSFER_ZERO_VALUE,
  CASH_TO_INVESTING_TRANSFER,
  INVESTING_TO_CASH_TRANSFER,

  // Enum default value to indicate that a JSON value is present but
  // the enum is not recognized.
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when has no else branch, so a new constant without a matching line stops compilation; each
   * branch passes this, letting one handler serve several constants.
   */
  fun <T : Any?> visit(visitor: InternalAccountTransferStrategyVisitor<T>): T = when (this) {
      CANNOT_TRANSFER_SUB_TYPE -> visitor.caseCannotTransferSubType(this)

      CANNOT_TRANSFER_LOW_VALUE -> visitor.caseCannotTransferLowValue(this)

      CANNOT_TRANSFER_ZERO_VALUE -> visitor.caseCannotTransferZeroValue(this)

      CASH_TO_INVESTING_TRANSFER -> visitor.caseCashToInvestingTransfer(this)

      INVESTING_TO_CASH_TRANSFER -> visitor.caseInvestingToCashTransfer(this)

      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  interface InternalAccountTransferStrategyVisitor<T : Any?> {
    fun caseCannotTransferLowValue(value: InternalAccountTransferStrategy): T
    fun caseCannotTransferSubType(value: InternalAccountTransferStrategy): T
    fun caseCannotTransferZeroValue(value: InternalAccountTransferStrategy): T
    fun caseCashToInvestingTransfer(value: InternalAccountTransferStrategy): T
    fun caseEnumDefaultValue(value: InternalAccountTransferStrategy): T
    fun caseInvestingToCashTransfer(value: InternalAccountTransferStrategy): T
  }

  abstract class DefaultInternalAccountTransferStrategyVisitor<T : Any?> :
      InternalAccountTransferStrategy.InternalAccountTransferStrategyVisitor<T> {
    /**
     * Called afresh on every case, so a supplier may return a new value or throw each time.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each call builds a new exception through the class's no-argument constructor and throws it,
     * so the supplier never returns; instantiation or access failures are rethrown wrapped in
     * RuntimeException.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          @Suppress("TooGenericExceptionThrown")
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          @Suppress("TooGenericExceptionThrown")
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          @Suppress("TooGenericExceptionThrown")
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Example: a subclass built with default "other" that overrides only
     * caseCashToInvestingTransfer to return "in" yields "in" for CASH_TO_INVESTING_TRANSFER and
     * "other" for the other five constants.
     */
    override fun caseCannotTransferSubType(value: InternalAccountTransferStrategy): T =
        defaultSupplier.get()

    override fun caseCannotTransferLowValue(value: InternalAccountTransferStrategy): T =
        defaultSupplier.get()

    override fun caseCannotTransferZeroValue(value: InternalAccountTransferStrategy): T =
        defaultSupplier.get()

    override fun caseCashToInvestingTransfer(value: InternalAccountTransferStrategy): T =
        defaultSupplier.get()

    override fun caseInvestingToCashTransfer(value: InternalAccountTransferStrategy): T =
        defaultSupplier.get()

    override fun caseEnumDefaultValue(value: InternalAccountTransferStrategy): T =
        defaultSupplier.get()
  }
}
