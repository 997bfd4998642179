package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CapitalPreservationGoal {
  IS_PRIMARY_GOAL,
  IS_NOT_PRIMARY_GOAL,

  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: CapitalPreservationGoalVisitor<T>): T {
    // For example, `IS_NOT_PRIMARY_GOAL.visit(v)` returns
    // `v.caseIsNotPrimaryGoal(IS_NOT_PRIMARY_GOAL)`. The constant itself is passed so that one
    // handler can serve several cases.
    return when (this) {
      IS_PRIMARY_GOAL -> visitor.caseIsPrimaryGoal(this)
      IS_NOT_PRIMARY_GOAL -> visitor.caseIsNotPrimaryGoal(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface CapitalPreservationGoalVisitor<out T> {
    fun caseIsPrimaryGoal(value: CapitalPreservationGoal): T
    fun caseIsNotPrimaryGoal(value: CapitalPreservationGoal): T
    fun caseEnumDefaultValue(value: CapitalPreservationGoal): T
  }

  /**
   * A subclass overrides only the cases that need their own answer. The rest fall back to the
   * value, supplier or thrown exception fixed by whichever constructor was used.
   */
  abstract class DefaultCapitalPreservationGoalVisitor<T> : CapitalPreservationGoalVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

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

    override fun caseIsPrimaryGoal(value: CapitalPreservationGoal): T {
      return defaultSupplier.get()
    }

    override fun caseIsNotPrimaryGoal(value: CapitalPreservationGoal): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: CapitalPreservationGoal): T {
      return defaultSupplier.get()
    }
  }
}
