/*
 * Lists the chart windows from three months to ten years, plus a Jackson fallback constant, and
 * routes each constant to its own visitor method. Callers either implement
 * AssetPerformanceTimeRangeVisitor to handle every window, or extend the default visitor and
 * override only the windows they need. Every method of the default visitor returns or throws from
 * one supplier chosen at construction. ENUM_DEFAULT_VALUE stands in for unrecognized JSON strings
 * when Jackson's default-value reading for enums is enabled.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class AssetPerformanceTimeRange {
  THREE_MONTHS,
  SIX_MONTHS,
  ONE_YEAR,
  THREE_YEARS,
  FIVE_YEARS,
  TEN_YEARS,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * For example, ONE_YEAR.visit(v) calls only v.caseOneYear(ONE_YEAR). The constant is passed back
   * so that one handler can serve several cases.
   */
  public fun <T> visit(visitor: AssetPerformanceTimeRangeVisitor<T>): T = when(this) {
    THREE_MONTHS -> visitor.caseThreeMonths(this)
    SIX_MONTHS -> visitor.caseSixMonths(this)
    ONE_YEAR -> visitor.caseOneYear(this)
    THREE_YEARS -> visitor.caseThreeYears(this)
    FIVE_YEARS -> visitor.caseFiveYears(this)
    TEN_YEARS -> visitor.caseTenYears(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * Adding a constant requires a new method here. That breaks every direct implementer, while
   * subclasses of the default visitor inherit a fallback for it.
   */
  public interface AssetPerformanceTimeRangeVisitor<T> {
    public fun caseThreeMonths(value: AssetPerformanceTimeRange): T

    public fun caseSixMonths(value: AssetPerformanceTimeRange): T

    public fun caseOneYear(value: AssetPerformanceTimeRange): T

    public fun caseThreeYears(value: AssetPerformanceTimeRange): T

    public fun caseFiveYears(value: AssetPerformanceTimeRange): T

    public fun caseTenYears(value: AssetPerformanceTimeRange): T

    public fun caseEnumDefaultValue(value: AssetPerformanceTimeRange): T
  }

  public abstract class DefaultAssetPerformanceTimeRangeVisitor<T> :
      AssetPerformanceTimeRangeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The value is captured once, so every case that is not overridden returns that same object
     * rather than a fresh one.
     */
    public constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called again for each case that is not overridden, so it can produce a
     * different value on every call.
     */
    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    public constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier =  Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException){
          throw RuntimeException(e)
        } catch (e: IllegalAccessException){
          throw RuntimeException(e)
        }
      }
    }

    override fun caseThreeMonths(value: AssetPerformanceTimeRange): T =
        defaultSupplier.get()

    override fun caseSixMonths(value: AssetPerformanceTimeRange): T = defaultSupplier.get()

    override fun caseOneYear(value: AssetPerformanceTimeRange): T = defaultSupplier.get()

    override fun caseThreeYears(value: AssetPerformanceTimeRange): T = defaultSupplier.get()

    override fun caseFiveYears(value: AssetPerformanceTimeRange): T = defaultSupplier.get()

    override fun caseTenYears(value: AssetPerformanceTimeRange): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: AssetPerformanceTimeRange): T =
        defaultSupplier.get()
  }
}
