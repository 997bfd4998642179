/*
 * Lists where the flow goes after a submission and pairs the enum with a visitor, so each
 * destination can be mapped to a result. `visit` routes a constant to its case method.
 * `ENUM_DEFAULT_VALUE` is what Jackson reads unknown strings as when default-value fallback is
 * enabled.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AfterSubmit {
  NEXT_REQUIREMENT,
  DASHBOARD,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: AfterSubmitVisitor<T>): T {
    return when (this) {
      NEXT_REQUIREMENT -> visitor.caseNextRequirement(this)
      DASHBOARD -> visitor.caseDashboard(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface AfterSubmitVisitor<T> {

    fun caseNextRequirement(value: AfterSubmit): T

    fun caseDashboard(value: AfterSubmit): T

    fun caseEnumDefaultValue(value: AfterSubmit): T
  }

  /**
   * Each case calls `defaultSupplier.get()` afresh, so with the error constructor every unhandled
   * visit throws a new exception.
   */
  abstract class DefaultAfterSubmitVisitor<T>(
    private val defaultSupplier: Supplier<T>,
  ) : AfterSubmitVisitor<T> {

    /**
     * Wraps the value in a `Supplier`, so the same object is returned for every case that is not
     * overridden.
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

    override fun caseNextRequirement(value: AfterSubmit): T {
      return defaultSupplier.get()
    }

    override fun caseDashboard(value: AfterSubmit): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: AfterSubmit): T {
      return defaultSupplier.get()
    }
  }
}
