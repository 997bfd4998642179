/*
 * Lists projection search scopes as an enum with a fallback constant that Jackson uses for
 * unrecognized input when the mapper reads unknown enum values as the default. visit dispatches
 * each constant to its own visitor method, so callers handle every value, including the fallback,
 * without a when of their own. DefaultProjectionTypeVisitor routes all four cases through one
 * supplier, so subclasses override only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ProjectionType { 
  NO_SEARCHES, GOAL_SPECIFIC_SEARCHES, ALL_SEARCHES, 
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: ProjectionTypeVisitor<T>): T {
    return when (this) {
      NO_SEARCHES -> visitor.caseNoSearches(this)
      GOAL_SPECIFIC_SEARCHES -> visitor.caseGoalSpecificSearches(this)
      ALL_SEARCHES -> visitor.caseAllSearches(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface ProjectionTypeVisitor<T> {
    fun caseNoSearches(value: ProjectionType): T

    fun caseGoalSpecificSearches(value: ProjectionType): T

    fun caseAllSearches(value: ProjectionType): T

    fun caseEnumDefaultValue(value: ProjectionType): T
  }

  abstract class DefaultProjectionTypeVisitor<T> : ProjectionTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The same defaultValue object is returned for every case and on every call.
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every unhandled case throws a fresh instance of the given exception type
    constructor(defaultError: Class<out RuntimeException>) {
      // The supplier throws on every call, so any case that a subclass does not override fails
      // when visit reaches it.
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

    override fun caseNoSearches(value: ProjectionType): T = defaultSupplier.get()

    override fun caseGoalSpecificSearches(value: ProjectionType): T = defaultSupplier.get()

    override fun caseAllSearches(value: ProjectionType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: ProjectionType): T = defaultSupplier.get()
  }
}
