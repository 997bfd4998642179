/*
 * Lists the instruction kinds for a transfer intent, split into general and retirement-account
 * deposits and withdrawals plus a residual cash withdrawal. ENUM_DEFAULT_VALUE stands in for
 * unrecognized strings when Jackson is set to use the annotated default. visit routes each
 * constant to the matching method of TransferIntentInstructionTypeVisitor. The abstract default
 * visitor gives every case one fallback so subclasses override only what they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferIntentInstructionType {
  GENERAL_DEPOSIT,

  GENERAL_WITHDRAWAL,

  IRA_DEPOSIT,

  IRA_WITHDRAWAL,

  RESIDUAL_CASH_WITHDRAWAL,

  /**
   * Used when deserialization meets an unrecognized value.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Has one method per constant, and each receives the constant itself, so a single implementation
   * can serve several cases and still tell them apart.
   */
  interface TransferIntentInstructionTypeVisitor<T> {
    fun caseGeneralDeposit(`value`: TransferIntentInstructionType): T

    fun caseGeneralWithdrawal(`value`: TransferIntentInstructionType): T

    fun caseIraDeposit(`value`: TransferIntentInstructionType): T

    fun caseIraWithdrawal(`value`: TransferIntentInstructionType): T

    fun caseResidualCashWithdrawal(`value`: TransferIntentInstructionType): T

    fun caseEnumDefaultValue(`value`: TransferIntentInstructionType): T
  }

  /**
   * Every case returns defaultSupplier.get(). For example, a subclass built with defaultValue
   * false that overrides only caseIraDeposit and caseIraWithdrawal returns false for
   * GENERAL_DEPOSIT.
   */
  abstract class DefaultTransferIntentInstructionTypeVisitor<T> :
      TransferIntentInstructionTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * The supplier throws on every get, so any constant not overridden throws a new defaultError.
     * Construction problems such as a missing no-argument constructor surface wrapped in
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

    override fun caseGeneralDeposit(`value`: TransferIntentInstructionType): T {
      return defaultSupplier.get()
    }

    override fun caseGeneralWithdrawal(`value`: TransferIntentInstructionType): T {
      return defaultSupplier.get()
    }

    override fun caseIraDeposit(`value`: TransferIntentInstructionType): T {
      return defaultSupplier.get()
    }

    override fun caseIraWithdrawal(`value`: TransferIntentInstructionType): T {
      return defaultSupplier.get()
    }

    override fun caseResidualCashWithdrawal(`value`: TransferIntentInstructionType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(`value`: TransferIntentInstructionType): T {
      return defaultSupplier.get()
    }
  }

  /**
   * Each constant has a dedicated returning branch. For example, RESIDUAL_CASH_WITHDRAWAL reaches
   * caseResidualCashWithdrawal, and unrecognized deserialized input arrives as ENUM_DEFAULT_VALUE
   * at caseEnumDefaultValue.
   */
  fun <T> visit(visitor: TransferIntentInstructionTypeVisitor<T>): T {
    when (this) {
        GENERAL_DEPOSIT -> return visitor.caseGeneralDeposit(this)

        GENERAL_WITHDRAWAL -> return visitor.caseGeneralWithdrawal(this)

        IRA_DEPOSIT -> return visitor.caseIraDeposit(this)

        IRA_WITHDRAWAL -> return visitor.caseIraWithdrawal(this)

        RESIDUAL_CASH_WITHDRAWAL -> return visitor.caseResidualCashWithdrawal(this)

        ENUM_DEFAULT_VALUE -> return visitor.caseEnumDefaultValue(this)
    }
  }
}
