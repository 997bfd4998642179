/*
 * Enumerates investment concerns plus a fallback constant and dispatches on them through a
 * visitor. The default visitor routes all four cases to one Supplier, so subclasses override only
 * the cases that need distinct handling.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

/**
 * Represents whether you most want to minimize loss, maximize gain, or both
 */
enum class InvestmentConcern {
  MIN_LOSS,
  MAX_GAIN,
  BOTH,
  /**
   * Jackson maps an unrecognized JSON value to this constant when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * The when has no else branch, so adding a constant fails compilation until a branch and a
   * visitor method are added.
   */
  fun <T> visit(visitor: InvestmentConcernVisitor<T>): T {
    return when (this) {
      MIN_LOSS -> visitor.caseMinLoss(this)
      MAX_GAIN -> visitor.caseMaxGain(this)
      BOTH -> visitor.caseBoth(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface InvestmentConcernVisitor<T> {
    fun caseMinLoss(value: InvestmentConcern): T

    fun caseMaxGain(value: InvestmentConcern): T

    fun caseBoth(value: InvestmentConcern): T

    fun caseEnumDefaultValue(value: InvestmentConcern): T
  }

  abstract class DefaultInvestmentConcernVisitor<T>(
    private val defaultSupplier: Supplier<T>,
  ) : InvestmentConcernVisitor<T> {
    constructor(defaultValue: T) : this(Supplier { defaultValue })

    constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    override fun caseMinLoss(value: InvestmentConcern): T = defaultSupplier.get()

    override fun caseMaxGain(value: InvestmentConcern): T = defaultSupplier.get()

    override fun caseBoth(value: InvestmentConcern): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: InvestmentConcern): T = defaultSupplier.get()
  }
}
