/*
 * Lists the kinds of event a path message annotation can mark, such as goal start and end, a
 * liability paid off and a windfall, and offers visitor dispatch over them. visit routes each
 * constant to its own case method, so code that handles every kind implements
 * PathMessageAnnotationTypeVisitor. Adding a constant breaks compilation of visit until it has a
 * branch and a case method. DefaultPathMessageAnnotationTypeVisitor supplies one fallback for all
 * ten cases, letting a subclass override just those it needs. When Jackson reads unknown values as
 * the default, unrecognised strings become ENUM_DEFAULT_VALUE.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PathMessageAnnotationType {
  BROKE,
  BROKE_WITH_ASSETS,
  GOAL_START,
  GOAL_END,
  HOME_EQUITY_EXTRACTION,
  LEFTOVER_ASSETS_AT_DEATH,
  LIABILITY_PAID_OFF,
  SOCIAL_SECURITY_START,
  WINDFALL,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Dispatch goes by the constant itself, so BROKE and BROKE_WITH_ASSETS reach different methods.
   * Example: a default visitor returning 0 that overrides caseGoalStart to return 1 gives 1 for
   * GOAL_START and 0 for GOAL_END.
   */
  fun <T> visit(visitor: PathMessageAnnotationTypeVisitor<T>): T {
    return when (this) {
      BROKE -> {
        visitor.caseBroke(this)
      }
      BROKE_WITH_ASSETS -> {
        visitor.caseBrokeWithAssets(this)
      }
      GOAL_START -> {
        visitor.caseGoalStart(this)
      }
      GOAL_END -> {
        visitor.caseGoalEnd(this)
      }
      HOME_EQUITY_EXTRACTION -> {
        visitor.caseHomeEquityExtraction(this)
      }
      LEFTOVER_ASSETS_AT_DEATH -> {
        visitor.caseLeftoverAssetsAtDeath(this)
      }
      LIABILITY_PAID_OFF -> {
        visitor.caseLiabilityPaidOff(this)
      }
      SOCIAL_SECURITY_START -> {
        visitor.caseSocialSecurityStart(this)
      }
      WINDFALL -> {
        visitor.caseWindfall(this)
      }
      ENUM_DEFAULT_VALUE -> {
        visitor.caseEnumDefaultValue(this)
      }
    }
  }

  interface PathMessageAnnotationTypeVisitor<T> {
    fun caseBroke(value: PathMessageAnnotationType): T
    fun caseBrokeWithAssets(value: PathMessageAnnotationType): T
    fun caseGoalStart(value: PathMessageAnnotationType): T
    fun caseGoalEnd(value: PathMessageAnnotationType): T
    fun caseHomeEquityExtraction(value: PathMessageAnnotationType): T
    fun caseLeftoverAssetsAtDeath(value: PathMessageAnnotationType): T
    fun caseLiabilityPaidOff(value: PathMessageAnnotationType): T
    fun caseSocialSecurityStart(value: PathMessageAnnotationType): T
    fun caseWindfall(value: PathMessageAnnotationType): T
    fun caseEnumDefaultValue(value: PathMessageAnnotationType): T
  }

  abstract class DefaultPathMessageAnnotationTypeVisitor<T> : PathMessageAnnotationTypeVisitor<T> {
    /**
     * Consulted by every case method that is not overridden; exactly one of the three constructors
     * sets it.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * The class needs an accessible no-argument constructor for the thrown instance to be created.
     */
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

    override fun caseBroke(value: PathMessageAnnotationType): T {
      return defaultSupplier.get()
    }

    override fun caseBrokeWithAssets(value: PathMessageAnnotationType): T {
      return defaultSupplier.get()
    }

    override fun caseGoalStart(value: PathMessageAnnotationType): T {
      return defaultSupplier.get()
    }

    override fun caseGoalEnd(value: PathMessageAnnotationType): T {
      return defaultSupplier.get()
    }

    override fun caseHomeEquityExtraction(value: PathMessageAnnotationType): T {
      return defaultSupplier.get()
    }

    override fun caseLeftoverAssetsAtDeath(value: PathMessageAnnotationType): T {
      return defaultSupplier.get()
    }

    override fun caseLiabilityPaidOff(value: PathMessageAnnotationType): T {
      return defaultSupplier.get()
    }

    override fun caseSocialSecurityStart(value: PathMessageAnnotationType): T {
      return defaultSupplier.get()
    }

    override fun caseWindfall(value: PathMessageAnnotationType): T {
      return defaultSupplier.get()
    }

    /**
     * ENUM_DEFAULT_VALUE also falls back here unless overridden, so unrecognised input gets the
     * same answer as known kinds that are not handled.
     */
    override fun caseEnumDefaultValue(value: PathMessageAnnotationType): T {
      return defaultSupplier.get()
    }
  }
}
