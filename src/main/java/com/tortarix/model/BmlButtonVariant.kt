/*
 * Lists the button variants and lets callers branch on them through a visitor instead of a raw
 * when. visit sends each constant to exactly one case method of BmlButtonVariantVisitor. Because
 * that when has no else branch, a new constant will not compile until it has its own branch and
 * its own interface method. DefaultBmlButtonVariantVisitor answers every case from one shared
 * supplier, so a subclass overrides only the cases it cares about. ENUM_DEFAULT_VALUE is the
 * Jackson fallback for strings that match no other constant.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class BmlButtonVariant {
  PRIMARY,
  DEFAULT,
  SUBTLE,
  SUBTLE_SMALL,
  /**
   * Jackson deserializes unknown strings to this constant only when the mapper enables
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise an unknown value still fails to parse.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE,
  ;

  /**
   * The visitor receives the constant itself as value; for example, SUBTLE_SMALL.visit(v) returns
   * v.caseSubtleSmall(SUBTLE_SMALL).
   */
  public fun <T> visit(visitor: BmlButtonVariantVisitor<T>): T = when (this) {
      PRIMARY -> {
        visitor.casePrimary(this)
      }
      DEFAULT -> {
        visitor.caseDefault(this)
      }
      SUBTLE -> {
        visitor.caseSubtle(this)
      }
      SUBTLE_SMALL -> {
        visitor.caseSubtleSmall(this)
      }
      ENUM_DEFAULT_VALUE -> {
        visitor.caseEnumDefaultValue(this)
      }
    }

  public interface BmlButtonVariantVisitor<T> {
    public fun casePrimary(`value`: BmlButtonVariant): T

    public fun caseDefault(`value`: BmlButtonVariant): T

    public fun caseSubtle(`value`: BmlButtonVariant): T

    public fun caseSubtleSmall(`value`: BmlButtonVariant): T

    public fun caseEnumDefaultValue(`value`: BmlButtonVariant): T
  }

  public abstract class DefaultBmlButtonVariantVisitor<T> : BmlButtonVariantVisitor<T> {
    /**
     * Each case method reads this supplier at call time, so a supplier passed to the constructor
     * runs once per visit, not once at construction.
     */
    private val defaultSupplier: Supplier<T>

    public constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each case left unoverridden creates the exception through its no-arg constructor and throws
     * it; reflection failures are rethrown wrapped in RuntimeException.
     */
    public constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (ex: InstantiationException) {
          throw RuntimeException(ex)
        } catch (ex: IllegalAccessException) {
          throw RuntimeException(ex)
        }
      }
    }

    override fun casePrimary(`value`: BmlButtonVariant): T = defaultSupplier.get()

    override fun caseDefault(`value`: BmlButtonVariant): T = defaultSupplier.get()

    override fun caseSubtle(`value`: BmlButtonVariant): T = defaultSupplier.get()

    override fun caseSubtleSmall(`value`: BmlButtonVariant): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: BmlButtonVariant): T = defaultSupplier.get()
  }
}
