/*
 * Lists the states a curated stock collection can be in and lets callers branch on them through a
 * visitor. visit() sends each constant to its matching case method;
 * DefaultCuratedStockCollectionStateVisitor answers every case from one supplier, so a subclass
 * overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CuratedStockCollectionState {
  CREATED,
  BROWSABLE,
  NON_BROWSABLE,
  DELETED,
  /**
   * Jackson maps unrecognized names to this constant when the mapper enables reading unknown enum
   * values as the default.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE
  ;

  /**
   * The when has no else, so adding a constant fails to compile until a branch and a visitor
   * method are added.
   */
  fun <T> visit(visitor: CuratedStockCollectionStateVisitor<T>): T = when (this) {
    CREATED -> visitor.caseCreated(this)
    BROWSABLE -> visitor.caseBrowsable(this)
    NON_BROWSABLE -> visitor.caseNonBrowsable(this)
    DELETED -> visitor.caseDeleted(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface CuratedStockCollectionStateVisitor<T> {
    fun caseCreated(value: CuratedStockCollectionState): T

    fun caseBrowsable(value: CuratedStockCollectionState): T

    fun caseNonBrowsable(value: CuratedStockCollectionState): T

    fun caseDeleted(value: CuratedStockCollectionState): T

    fun caseEnumDefaultValue(value: CuratedStockCollectionState): T
  }

  abstract class DefaultCuratedStockCollectionStateVisitor<T> :
      CuratedStockCollectionStateVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException?>) {
      // Each call creates a new exception through the class's no-argument constructor and throws
      // it; reflection failures are wrapped in RuntimeException instead.
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()!!
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseCreated(value: CuratedStockCollectionState) = defaultSupplier.get()

    override fun caseBrowsable(value: CuratedStockCollectionState) = defaultSupplier.get()

    override fun caseNonBrowsable(value: CuratedStockCollectionState) = defaultSupplier.get()

    override fun caseDeleted(value: CuratedStockCollectionState) = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: CuratedStockCollectionState) = defaultSupplier.get()
  }
}
