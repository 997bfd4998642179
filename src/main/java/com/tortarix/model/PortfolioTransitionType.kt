/*
 * Names the portfolio transition types and lets callers branch on them through a visitor. The
 * visit method sends each constant to its own visitor method.
 * DefaultPortfolioTransitionTypeVisitor answers every case from one Supplier, so a subclass
 * overrides only the cases it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PortfolioTransitionType {
  DEFAULT,
  AGGRESSIVE,
  /**
   * Jackson maps unrecognised JSON values to this constant when its
   * read-unknown-enum-values-using-default-value feature is enabled.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: PortfolioTransitionTypeVisitor<T>): T =
    when (this) {
      DEFAULT -> visitor.caseDefault(this)
      AGGRESSIVE -> visitor.caseAggressive(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  abstract class DefaultPortfolioTransitionTypeVisitor<T> : PortfolioTransitionTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same defaultValue instance is returned for every case a subclass does not override.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier<T> { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Each unhandled case throws a fresh instance of the given exception type.
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier<T> {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseDefault(value: PortfolioTransitionType): T = defaultSupplier.get()

    override fun caseAggressive(value: PortfolioTransitionType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: PortfolioTransitionType): T = defaultSupplier.get()
  }

  interface PortfolioTransitionTypeVisitor<T> {
    public fun caseDefault(value: PortfolioTransitionType): T

    public fun caseAggressive(value: PortfolioTransitionType): T

    public fun caseEnumDefaultValue(value: PortfolioTransitionType): T
  }
}
