/*
 * Lists the kinds of fee ratio a fee can carry, plus ENUM_DEFAULT_VALUE, which Jackson assigns to
 * unrecognised strings when the mapper enables reading unknown enum values as the default. Callers
 * branch on a value through visit, which dispatches to one visitor method per constant.
 * DefaultExternalAccountFeeTypeVisitor lets a subclass override only the cases it needs while the
 * others fall back to a shared result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ExternalAccountFeeType {
  TOTAL_FEE_RATIO,
  ADVISORY_FEE_RATIO,
  AGGREGATE_EXPENSE_RATIO,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  interface ExternalAccountFeeTypeVisitor<T> {
    fun caseTotalFeeRatio(value: ExternalAccountFeeType): T

    fun caseAdvisoryFeeRatio(value: ExternalAccountFeeType): T

    fun caseAggregateExpenseRatio(value: ExternalAccountFeeType): T

    fun caseEnumDefaultValue(value: ExternalAccountFeeType): T
  }

  /**
   * The when is exhaustive, so adding a constant stops this compiling until a matching visitor
   * method and branch exist.
   */
  fun <T> visit(visitor: ExternalAccountFeeTypeVisitor<T>): T = when (this) {
    TOTAL_FEE_RATIO -> visitor.caseTotalFeeRatio(this)
    ADVISORY_FEE_RATIO -> visitor.caseAdvisoryFeeRatio(this)
    AGGREGATE_EXPENSE_RATIO -> visitor.caseAggregateExpenseRatio(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  abstract class DefaultExternalAccountFeeTypeVisitor<T> : ExternalAccountFeeTypeVisitor<T> {
    /**
     * Invoked on every unoverridden case, so a supplier that builds a value yields a fresh one per
     * call.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each fallback call creates a new instance of the given exception class through its
     * no-argument constructor and throws it; if instantiation or access fails, that reflection
     * error is rethrown wrapped in RuntimeException.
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

    override fun caseTotalFeeRatio(value: ExternalAccountFeeType): T = defaultSupplier.get()

    override fun caseAdvisoryFeeRatio(value: ExternalAccountFeeType): T =
        defaultSupplier.get()

    override fun caseAggregateExpenseRatio(value: ExternalAccountFeeType): T =
        defaultSupplier.get()

    override fun caseEnumDefaultValue(value: ExternalAccountFeeType): T = defaultSupplier.get()
  }
}
