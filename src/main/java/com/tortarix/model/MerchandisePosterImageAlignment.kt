/*
 * Lists how a poster image can be aligned and lets callers branch on it through a visitor. visit
 * sends each of the three constants to its own case method.
 * DefaultMerchandisePosterImageAlignmentVisitor answers every case from one supplier, and a
 * subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MerchandisePosterImageAlignment {
  BLOCK_LEFT_ALIGNED,
  FULL_WIDTH,
  /**
   * Jackson uses this constant for unknown alignment names only when the mapper enables reading
   * unknown enum values as the default.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is exhaustive without else, so a new constant needs a branch here and a visitor
   * method before this compiles.
   */
  fun <T> visit(visitor: MerchandisePosterImageAlignmentVisitor<T>): T =
    when (this) {
      BLOCK_LEFT_ALIGNED -> visitor.caseBlockLeftAligned(this)
      FULL_WIDTH -> visitor.caseFullWidth(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  interface MerchandisePosterImageAlignmentVisitor<T> {
    fun caseBlockLeftAligned(value: MerchandisePosterImageAlignment): T

    fun caseFullWidth(value: MerchandisePosterImageAlignment): T

    fun caseEnumDefaultValue(value: MerchandisePosterImageAlignment): T
  }

  abstract class DefaultMerchandisePosterImageAlignmentVisitor<T> : MerchandisePosterImageAlignmentVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The default value is fixed at construction and returned by every case that is not
     * overridden.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each case that is not overridden throws a newly created instance of defaultError. If that
     * instance cannot be created, the failure is rethrown inside a RuntimeException.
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

    override fun caseBlockLeftAligned(value: MerchandisePosterImageAlignment): T {
      return this.defaultSupplier.get()
    }

    override fun caseFullWidth(value: MerchandisePosterImageAlignment): T {
      return this.defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: MerchandisePosterImageAlignment): T {
      return this.defaultSupplier.get()
    }
  }
}
