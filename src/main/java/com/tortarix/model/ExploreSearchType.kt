/*
 * Lists the kinds of explore search result, plus a fallback constant that Jackson uses for
 * unrecognized names when its read-unknown-enum-values-using-default-value feature is on. Callers
 * branch on a value through visit, which hands the constant to the matching method of an
 * ExploreSearchTypeVisitor. DefaultExploreSearchTypeVisitor answers every case with one default,
 * so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ExploreSearchType {
  VEHICLE_SEARCH_RESULTS,
  ALL_SEARCH_RESULTS,
  STOCK_SEARCH_RESULTS,
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;
  /**
   * The when is used as an expression and must be exhaustive, so adding a constant without a
   * branch here fails to compile.
   */
  fun <T> visit(visitor: ExploreSearchTypeVisitor<T>) = when (this) {
    VEHICLE_SEARCH_RESULTS -> visitor.caseVehicleSearchResults(this)
    ALL_SEARCH_RESULTS -> visitor.caseAllSearchResults(this)
    STOCK_SEARCH_RESULTS -> visitor.caseStockSearchResults(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface ExploreSearchTypeVisitor<T> {
    fun caseVehicleSearchResults(`value`: ExploreSearchType): T
    fun caseAllSearchResults(`value`: ExploreSearchType): T
    fun caseStockSearchResults(`value`: ExploreSearchType): T
    fun caseEnumDefaultValue(`value`: ExploreSearchType): T
  }

  abstract class DefaultExploreSearchTypeVisitor<T>: ExploreSearchTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Every case that is not overridden throws a fresh instance of defaultError, created through
     * its no-argument constructor.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      // Failures to instantiate the error type are wrapped in a RuntimeException
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseVehicleSearchResults(`value`: ExploreSearchType) = defaultSupplier.get()
    override fun caseAllSearchResults(`value`: ExploreSearchType) = defaultSupplier.get()
    override fun caseStockSearchResults(`value`: ExploreSearchType) = defaultSupplier.get()
    override fun caseEnumDefaultValue(`value`: ExploreSearchType) = defaultSupplier.get()
  }
}
