package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class Cadence {
  MONTH,
  POINT_IN_TIME,
  YEAR,

  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: CadenceVisitor<T>): T {
    return when (this) {
      MONTH -> visitor.caseMonth(this)
      POINT_IN_TIME -> visitor.casePointInTime(this)
      YEAR -> visitor.caseYear(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface CadenceVisitor<out T> {
    fun caseMonth(value: Cadence): T
    fun casePointInTime(value: Cadence): T
    fun caseYear(value: Cadence): T
    fun caseEnumDefaultValue(value: Cadence): T
  }

  abstract class DefaultCadenceVisitor<T> : CadenceVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same `defaultValue` object is returned on every fallback call, whereas the `Supplier`
     * constructor below runs its supplier anew each time.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * `newInstance` needs an accessible no-argument constructor; without one, the caught
     * reflection exception is rethrown inside a `RuntimeException`.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          (throw defaultError.newInstance())
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseMonth(value: Cadence): T {
      return defaultSupplier.get()
    }

    override fun casePointInTime(value: Cadence): T {
      return defaultSupplier.get()
    }

    override fun caseYear(value: Cadence): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: Cadence): T {
      return defaultSupplier.get()
    }
  }
}
