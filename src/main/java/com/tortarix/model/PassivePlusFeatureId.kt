/*
 * Lists the feature identifiers, with ENUM_DEFAULT_VALUE catching unknown JSON names when the
 * Jackson mapper enables reading unknown enum values as the default. visit sends each constant to
 * its own method on a visitor. DefaultPassivePlusFeatureIdVisitor sends every case to one fallback
 * supplier, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PassivePlusFeatureId {
  OFF,
  TAX_LOSS_HARVESTING,
  DIRECT_INDEXING,
  ADVANCED_INDEXING,
  RISK_PARITY,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when has no else branch, so adding a constant stops compilation until the visitor
   * interface and this dispatch get a matching case.
   */
  fun <T> visit(visitor: PassivePlusFeatureIdVisitor<T>): T {
    return when(this) {
      OFF -> visitor.caseOff(this)
      TAX_LOSS_HARVESTING -> visitor.caseTaxLossHarvesting(this)
      DIRECT_INDEXING -> visitor.caseDirectIndexing(this)
      ADVANCED_INDEXING -> visitor.caseAdvancedIndexing(this)
      RISK_PARITY -> visitor.caseRiskParity(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface PassivePlusFeatureIdVisitor<T> {
    fun caseOff(value: PassivePlusFeatureId): T
    fun caseTaxLossHarvesting(value: PassivePlusFeatureId): T
    fun caseDirectIndexing(value: PassivePlusFeatureId): T
    fun caseAdvancedIndexing(value: PassivePlusFeatureId): T
    fun caseRiskParity(value: PassivePlusFeatureId): T
    fun caseEnumDefaultValue(value: PassivePlusFeatureId): T
  }

  /**
   * Cases a subclass does not override return, or throw, whatever the fallback supplier chosen by
   * the constructor produces.
   */
  abstract class DefaultPassivePlusFeatureIdVisitor<T> : PassivePlusFeatureIdVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same value object is returned on every unhandled call.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called again on each unhandled call, so it can return a new value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every unhandled case throws a fresh instance of the given exception class
    constructor(defaultError: Class<out RuntimeException>) {
      // newInstance needs an accessible no-arg constructor, and reflective failures to make the
      // exception are rethrown wrapped in RuntimeException.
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

    /**
     * Each case calls the supplier at visit time, not when the visitor is made.
     */
    override fun caseOff(value: PassivePlusFeatureId): T = defaultSupplier.get()

    override fun caseTaxLossHarvesting(value: PassivePlusFeatureId): T = defaultSupplier.get()

    override fun caseDirectIndexing(value: PassivePlusFeatureId): T = defaultSupplier.get()

    override fun caseAdvancedIndexing(value: PassivePlusFeatureId): T = defaultSupplier.get()

    override fun caseRiskParity(value: PassivePlusFeatureId): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: PassivePlusFeatureId): T = defaultSupplier.get()
  }
}
