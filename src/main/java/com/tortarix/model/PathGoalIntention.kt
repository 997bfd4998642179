/*
 * Names the purpose a path goal serves and offers visitor dispatch over it. visit sends each
 * constant to the matching case method, and DefaultPathGoalIntentionVisitor lets a subclass handle
 * a few intentions while every other case falls back to one supplier. When Jackson's
 * read-unknown-as-default feature is on, an unknown string becomes ENUM_DEFAULT_VALUE, so visitors
 * still receive a value rather than a read failure.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PathGoalIntention {
  TRAVEL,
  HOME,
  CHILDCARE,
  COLLEGE,
  RETIREMENT,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Example: a default visitor built from false that overrides only caseHome to return true gives
   * true for HOME.visit and false for RETIREMENT.visit.
   */
  fun <T> visit(visitor: PathGoalIntentionVisitor<T>): T {
    return when (this) {
      TRAVEL -> {
        visitor.caseTravel(this)
      }
      HOME -> {
        visitor.caseHome(this)
      }
      CHILDCARE -> {
        visitor.caseChildcare(this)
      }
      COLLEGE -> {
        visitor.caseCollege(this)
      }
      RETIREMENT -> {
        visitor.caseRetirement(this)
      }
      ENUM_DEFAULT_VALUE -> {
        visitor.caseEnumDefaultValue(this)
      }
    }
  }

  interface PathGoalIntentionVisitor<T> {
    fun caseTravel(value: PathGoalIntention): T
    fun caseHome(value: PathGoalIntention): T
    fun caseChildcare(value: PathGoalIntention): T
    fun caseCollege(value: PathGoalIntention): T
    fun caseRetirement(value: PathGoalIntention): T
    fun caseEnumDefaultValue(value: PathGoalIntention): T
  }

  abstract class DefaultPathGoalIntentionVisitor<T> : PathGoalIntentionVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The value is captured once, so every fallback case returns that same object.
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is invoked anew on each call to an unoverridden case, never at construction.
     */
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

    override fun caseTravel(value: PathGoalIntention): T {
      return defaultSupplier.get()
    }

    override fun caseHome(value: PathGoalIntention): T {
      return defaultSupplier.get()
    }

    override fun caseChildcare(value: PathGoalIntention): T {
      return defaultSupplier.get()
    }

    override fun caseCollege(value: PathGoalIntention): T {
      return defaultSupplier.get()
    }

    override fun caseRetirement(value: PathGoalIntention): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: PathGoalIntention): T {
      return defaultSupplier.get()
    }
  }
}
