/*
 * Defines the affordability categories and a visitor that maps each category to a result without
 * the caller writing a `when`. `visit` hands the current constant to the matching case method and
 * passes the constant back in. `ENUM_DEFAULT_VALUE` is what Jackson uses for an unrecognised
 * string when its read-unknown-as-default feature is on, so visitors must handle it too.
 * `DefaultAffordabilityTypeVisitor` answers every case from one `Supplier`, so subclasses override
 * only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AffordabilityType {
  COMFORTABLE,
  MANAGEABLE,
  STRETCH,
  UNAFFORDABLE,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The `when` covers every constant, so adding a constant needs a new case here and in both
   * visitor types.
   */
  fun <T> visit(visitor: AffordabilityTypeVisitor<T>): T {
    return when (this) {
      COMFORTABLE -> visitor.caseComfortable(this)
      MANAGEABLE -> visitor.caseManageable(this)
      STRETCH -> visitor.caseStretch(this)
      UNAFFORDABLE -> visitor.caseUnaffordable(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface AffordabilityTypeVisitor<T> {

    fun caseComfortable(value: AffordabilityType): T

    fun caseManageable(value: AffordabilityType): T

    fun caseStretch(value: AffordabilityType): T

    fun caseUnaffordable(value: AffordabilityType): T

    fun caseEnumDefaultValue(value: AffordabilityType): T
  }

  abstract class DefaultAffordabilityTypeVisitor<T>(
    private val defaultSupplier: Supplier<T>,
  ) : AffordabilityTypeVisitor<T> {

    /**
     * The same `defaultValue` object is returned for every case that is not overridden.
     */
    constructor(defaultValue: T) : this(Supplier { defaultValue })

    // Throws a fresh instance of the given error; reflection failures are wrapped
    constructor(defaultError: Class<out RuntimeException>) : this(
      Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      },
    )

    override fun caseComfortable(value: AffordabilityType): T {
      return defaultSupplier.get()
    }

    override fun caseManageable(value: AffordabilityType): T {
      return defaultSupplier.get()
    }

    override fun caseStretch(value: AffordabilityType): T {
      return defaultSupplier.get()
    }

    override fun caseUnaffordable(value: AffordabilityType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: AffordabilityType): T {
      return defaultSupplier.get()
    }
  }
}
