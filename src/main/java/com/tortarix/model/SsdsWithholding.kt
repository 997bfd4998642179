/*
 * Models a three-way withholding choice that Jackson can read from JSON, and lets callers branch
 * on it through a visitor instead of a when. A caller passes an SsdsWithholdingVisitor to visit,
 * which calls exactly one case method. DefaultSsdsWithholdingVisitor answers every case from one
 * supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Describes whether taxes should be withheld.
 */
enum class SsdsWithholding {
  /**
   * No withholding required.
   */
  NO_WITHHOLDING,
  /**
   * Withhold taxes.
   */
  WITHHOLD_TAXES,
  /**
   * Jackson maps unrecognised input to this constant only when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; otherwise unknown values still fail
   * deserialization.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: SsdsWithholdingVisitor<T>): T = when (this) {
    NO_WITHHOLDING -> visitor.caseNoWithholding(this)
    WITHHOLD_TAXES -> visitor.caseWithholdTaxes(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * Visitor pattern for [SsdsWithholding].
   */
  interface SsdsWithholdingVisitor<out T> {
    fun caseNoWithholding(value: SsdsWithholding): T
    fun caseWithholdTaxes(value: SsdsWithholding): T
    fun caseEnumDefaultValue(value: SsdsWithholding): T
  }

  /**
   * Default visitor pattern for [SsdsWithholding].
   */
  abstract class DefaultSsdsWithholdingVisitor<out T> : SsdsWithholdingVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Builds a fresh exception by reflection on each unhandled case and throws it; reflective
     * failures come out wrapped in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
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

    override fun caseNoWithholding(value: SsdsWithholding): T = defaultSupplier.get()

    override fun caseWithholdTaxes(value: SsdsWithholding): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: SsdsWithholding): T = defaultSupplier.get()
  }
}
