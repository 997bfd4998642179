package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class GoalState {
  PENDING,
  ACTIVE,
  DELETED,
  ACHIEVED,
  /**
   * Jackson maps an unrecognized state string here only when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when has no else branch, so adding a constant stops compiling until the visitor gains a
   * matching case.
   */
  fun <T> visit(visitor: GoalStateVisitor<T>): T = when (this) {
    PENDING -> visitor.casePending(this)
    ACTIVE -> visitor.caseActive(this)
    DELETED -> visitor.caseDeleted(this)
    ACHIEVED -> visitor.caseAchieved(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface GoalStateVisitor<T> {
    fun casePending(value: GoalState): T
    fun caseActive(value: GoalState): T
    fun caseDeleted(value: GoalState): T
    fun caseAchieved(value: GoalState): T
    fun caseEnumDefaultValue(value: GoalState): T
  }

  /**
   * Subclasses override only the cases they handle. Every other case takes its result from
   * defaultSupplier.
   */
  abstract class DefaultGoalStateVisitor<T> : GoalStateVisitor<T> {
    private val defaultSupplier : Supplier<T>

    /**
    Creates a visitor that returns {@code defaultValue}<br>
    for all cases unless otherwise specified.

    @param defaultValue value returned in cases not covered
     */
    constructor(defaultValue : T) {
      // Every uncovered case returns this same instance.
      defaultSupplier = Supplier { defaultValue }
    }

    /**
    Creates a visitor that returns the result of {@code defaultSupplier}<br>
    for all cases unless otherwise specified.

    @param defaultSupplier supplier used to create values returned for cases not covered
     */
    constructor(defaultSupplier : Supplier<T>) {
      // Called again on each uncovered case, so it may return a new value each time.
      this.defaultSupplier = defaultSupplier
    }

    /**
    Creates a visitor that throws {@code defaultError}<br>
    for all cases unless otherwise specified.

    @param defaultError error thrown in cases not covered
     */
    constructor(defaultError : Class<out RuntimeException>) {
      // Creates a new exception on each uncovered case, through its public no-argument
      // constructor. Reflection failures are wrapped in RuntimeException, so callers see only
      // unchecked exceptions.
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

    override fun casePending(value: GoalState) : T{
      return defaultSupplier.get()
    }

    override fun caseActive(value: GoalState) : T{
      return defaultSupplier.get()
    }

    override fun caseDeleted(value: GoalState) : T{
      return defaultSupplier.get()
    }

    override fun caseAchieved(value: GoalState) : T{
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: GoalState) : T{
      return defaultSupplier.get()
    }

  }
}
