/*
 * Lists the savings growth types and lets callers branch over them with a visitor instead of a
 * when expression. visit() sends each constant to its matching case method.
 * DefaultSavingsGrowthTypeVisitor answers every case from one supplier, so a subclass overrides
 * only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class SavingsGrowthType {
  INFLATION,

  INCOME,

  /**
   * Jackson maps unrecognised input to this constant when the mapper enables reading unknown enum
   * values as the default.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  public fun <T> visit(visitor: SavingsGrowthTypeVisitor<T>): T = when (this) {
    INFLATION -> visitor.caseInflation(this)
    INCOME -> visitor.caseIncome(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  public abstract class DefaultSavingsGrowthTypeVisitor<T> : SavingsGrowthTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    public constructor(defaultValue: T) {
    this.defaultSupplier = Supplier { defaultValue }
    }

    public constructor(defaultSupplier: Supplier<T>) {
    this.defaultSupplier = defaultSupplier
    }

    /**
     * Each get() creates the given exception class through its no-argument constructor and throws
     * it, and reflection failures are rethrown wrapped in RuntimeException.
     */
    public constructor(defaultError: Class<out RuntimeException>) {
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

    override fun caseInflation(`value`: SavingsGrowthType): T = defaultSupplier.get()

    override fun caseIncome(`value`: SavingsGrowthType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: SavingsGrowthType): T = defaultSupplier.get()
  }

  public interface SavingsGrowthTypeVisitor<T> {
    public fun caseInflation(`value`: SavingsGrowthType): T

    public fun caseIncome(`value`: SavingsGrowthType): T

    public fun caseEnumDefaultValue(`value`: SavingsGrowthType): T
  }
}
