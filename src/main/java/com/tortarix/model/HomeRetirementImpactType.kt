/*
 * Defines a closed set of constants plus a visitor so callers can turn each constant into a value
 * of type T without writing their own when-expression. visit dispatches to the one visitor method
 * matching the constant. DefaultHomeRetirementImpactTypeVisitor answers every case from a single
 * supplier, so a subclass overrides only the cases it treats differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class HomeRetirementImpactType {
  HOME_RETIREMENT_IMPACT_NONE,

  HOME_RETIREMENT_IMPACT_MEDIUM,

  HOME_RETIREMENT_IMPACT_HIGH,

  /**
   * When Jackson is configured to read unknown enum values using the default, an unrecognized
   * string deserializes to this constant instead of failing.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when has no else branch, so adding a constant breaks compilation until it gets a branch
   * here and a visitor method.
   */
  fun <T> visit(visitor: HomeRetirementImpactTypeVisitor<T>): T = when (this) {
    HOME_RETIREMENT_IMPACT_NONE -> visitor.caseHomeRetirementImpactNone(this)
    HOME_RETIREMENT_IMPACT_MEDIUM -> visitor.caseHomeRetirementImpactMedium(this)
    HOME_RETIREMENT_IMPACT_HIGH -> visitor.caseHomeRetirementImpactHigh(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface HomeRetirementImpactTypeVisitor<T> {
    fun caseHomeRetirementImpactNone(value: HomeRetirementImpactType): T
    fun caseHomeRetirementImpactMedium(value: HomeRetirementImpactType): T
    fun caseHomeRetirementImpactHigh(value: HomeRetirementImpactType): T

    fun caseEnumDefaultValue(value: HomeRetirementImpactType): T
  }

  abstract class DefaultHomeRetirementImpactTypeVisitor<T> : HomeRetirementImpactTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each non-overridden case creates a new exception of this class through its no-argument
     * constructor and throws it; reflection failures are rethrown wrapped in RuntimeException.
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

    override fun caseHomeRetirementImpactNone(value: HomeRetirementImpactType): T = defaultSupplier.get()

    override fun caseHomeRetirementImpactMedium(value: HomeRetirementImpactType): T = defaultSupplier.get()

    override fun caseHomeRetirementImpactHigh(value: HomeRetirementImpactType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: HomeRetirementImpactType): T = defaultSupplier.get()
  }
}
