/*
 * Lets callers branch on the kind of path event through a visitor instead of their own when over
 * the constants. visit sends each constant to its own case method, and DefaultPathEventTypeVisitor
 * answers every case from one shared fallback, so a subclass overrides only the cases it needs.
 * When Jackson's read-unknown-enum-as-default feature is on, an unrecognised string maps to
 * ENUM_DEFAULT_VALUE.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PathEventType {
  GOAL,
  WINDFALL,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is exhaustive, so a new constant fails to compile here until it gets a branch.
   */
  fun <T> visit(visitor: PathEventTypeVisitor<T>): T {
    return when (this) {
      GOAL -> {
        visitor.caseGoal(this)
      }
      WINDFALL -> {
        visitor.caseWindfall(this)
      }
      ENUM_DEFAULT_VALUE -> {
        visitor.caseEnumDefaultValue(this)
      }
    }
  }

  interface PathEventTypeVisitor<T> {
    fun caseGoal(value: PathEventType): T
    fun caseWindfall(value: PathEventType): T
    fun caseEnumDefaultValue(value: PathEventType): T
  }

  abstract class DefaultPathEventTypeVisitor<T> : PathEventTypeVisitor<T> {
    /**
     * Holds the fallback that every case method not overridden returns.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // Every call throws a new instance of defaultError; a failed instantiation is wrapped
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

    override fun caseGoal(value: PathEventType): T {
      return defaultSupplier.get()
    }

    override fun caseWindfall(value: PathEventType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: PathEventType): T {
      return defaultSupplier.get()
    }
  }
}
