/*
 * Defines a fixed set of period range codes and a visitor scheme for branching on them. Callers
 * pass a PeriodRangeCodeVisitor to visit, and visit's when routes each constant to its own case
 * method. This keeps per-code logic in the visitor rather than in the enum.
 * DefaultPeriodRangeCodeVisitor lets a caller override only the cases it needs, and every other
 * case falls back to one shared default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PeriodRangeCode {
  THREE_MONTHS,
  SIX_MONTHS,
  ONE_YEAR,
  THREE_YEARS,
  FIVE_YEARS,
  TEN_YEARS,
  ALL,
  /**
   * Jackson maps unrecognised input strings to this constant only when its
   * read-unknown-enum-values-using-default-value feature is enabled; otherwise an unknown value
   * fails deserialization.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * Because when is used as an expression it must be exhaustive, so a new constant fails
   * compilation until it gets a branch here and a matching method in the visitor interface.
   */
  fun <T> visit(visitor: PeriodRangeCodeVisitor<T>): T = when (this) {
    THREE_MONTHS -> visitor.caseThreeMonths(this)
    SIX_MONTHS -> visitor.caseSixMonths(this)
    ONE_YEAR -> visitor.caseOneYear(this)
    THREE_YEARS -> visitor.caseThreeYears(this)
    FIVE_YEARS -> visitor.caseFiveYears(this)
    TEN_YEARS -> visitor.caseTenYears(this)
    ALL -> visitor.caseAll(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface PeriodRangeCodeVisitor<T> {
    fun caseThreeMonths(value: PeriodRangeCode): T
    fun caseSixMonths(value: PeriodRangeCode): T
    fun caseOneYear(value: PeriodRangeCode): T
    fun caseThreeYears(value: PeriodRangeCode): T
    fun caseFiveYears(value: PeriodRangeCode): T
    fun caseTenYears(value: PeriodRangeCode): T
    fun caseAll(value: PeriodRangeCode): T
    fun caseEnumDefaultValue(value: PeriodRangeCode): T
  }

  abstract class DefaultPeriodRangeCodeVisitor<T> : PeriodRangeCodeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The value is captured once, so every case that is not overridden returns that same value.
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      // The supplier runs again on each call to a case that is not overridden.
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          // A fresh exception is created through its no-argument constructor on every call and
          // then thrown. Reflection failures while creating it are rethrown wrapped in
          // RuntimeException.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseThreeMonths(value: PeriodRangeCode): T = defaultSupplier.get()
    override fun caseSixMonths(value: PeriodRangeCode): T = defaultSupplier.get()
    override fun caseOneYear(value: PeriodRangeCode): T = defaultSupplier.get()
    override fun caseThreeYears(value: PeriodRangeCode): T = defaultSupplier.get()
    override fun caseFiveYears(value: PeriodRangeCode): T = defaultSupplier.get()
    override fun caseTenYears(value: PeriodRangeCode): T = defaultSupplier.get()
    override fun caseAll(value: PeriodRangeCode): T = defaultSupplier.get()
    override fun caseEnumDefaultValue(value: PeriodRangeCode): T = defaultSupplier.get()
  }
}
