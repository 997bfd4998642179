/*
 * Lists the dashboard landing targets and dispatches on them with a visitor: visit() calls the
 * visitor method matching the constant. The abstract default visitor answers every case from one
 * Supplier, either a fixed value or a thrown exception, so a subclass overrides only the cases it
 * needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

enum class InvestmentAccountDashboardLandingTarget {
  ACTIVITY_SECTION,
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: InvestmentAccountDashboardLandingTargetVisitor<T>): T {
    return when (this) {
      ACTIVITY_SECTION -> visitor.caseActivitySection(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface InvestmentAccountDashboardLandingTargetVisitor<T> {
    fun caseActivitySection(value: InvestmentAccountDashboardLandingTarget): T

    fun caseEnumDefaultValue(value: InvestmentAccountDashboardLandingTarget): T
  }

  abstract class DefaultInvestmentAccountDashboardLandingTargetVisitor<T>(
    private val defaultSupplier: Supplier<T>,
  ) : InvestmentAccountDashboardLandingTargetVisitor<T> {
    constructor(defaultValue: T) : this(Supplier { defaultValue })

    /**
     * The supplier runs lazily: each unhandled case creates a fresh exception through the class's
     * no-argument constructor and throws it, wrapping reflection failures in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    override fun caseActivitySection(value: InvestmentAccountDashboardLandingTarget): T =
        defaultSupplier.get()

    override fun caseEnumDefaultValue(value: InvestmentAccountDashboardLandingTarget): T =
        defaultSupplier.get()
  }
}
