/*
 * Lists the kinds of click that BmlClickMetric records, with a visitor for exhaustive branching
 * over them. visit maps each of the twelve constants to its own case method. Because that when has
 * no else branch, adding a constant will not compile until both the when and
 * BmlClickMetricTypeVisitor cover it. DefaultBmlClickMetricTypeVisitor routes every case to one
 * supplier, so a subclass overrides only the kinds it treats specially and the rest share the
 * default answer. ENUM_DEFAULT_VALUE is what Jackson yields for unrecognized strings when
 * unknown-to-default mapping is enabled.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class BmlClickMetricType {
  BACK,
  DEFAULT,
  HEADER_LINK,
  HYPERLINK,
  INTERACTION_ELEMENT,
  MAIN_CTA,
  MODAL_LAUNCHER,
  NEXT,
  OTHER,
  OTHER_CTA,
  SUBMIT,
  /**
   * This constant is reached only through the mapper setting
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; without it, an unknown string makes
   * deserialization fail.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE,
  ;

  /**
   * Dispatch is one to one and passes the constant back as value; for example,
   * MODAL_LAUNCHER.visit(v) returns v.caseModalLauncher(MODAL_LAUNCHER).
   */
  public fun <T> visit(visitor: BmlClickMetricTypeVisitor<T>): T = when (this) {
      BACK -> {
        visitor.caseBack(this)
      }
      DEFAULT -> {
        visitor.caseDefault(this)
      }
      HEADER_LINK -> {
        visitor.caseHeaderLink(this)
      }
      HYPERLINK -> {
        visitor.caseHyperlink(this)
      }
      INTERACTION_ELEMENT -> {
        visitor.caseInteractionElement(this)
      }
      MAIN_CTA -> {
        visitor.caseMainCta(this)
      }
      MODAL_LAUNCHER -> {
        visitor.caseModalLauncher(this)
      }
      NEXT -> {
        visitor.caseNext(this)
      }
      OTHER -> {
        visitor.caseOther(this)
      }
      OTHER_CTA -> {
        visitor.caseOtherCta(this)
      }
      SUBMIT -> {
        visitor.caseSubmit(this)
      }
      ENUM_DEFAULT_VALUE -> {
        visitor.caseEnumDefaultValue(this)
      }
    }

  public interface BmlClickMetricTypeVisitor<T> {
    public fun caseBack(`value`: BmlClickMetricType): T

    public fun caseDefault(`value`: BmlClickMetricType): T

    public fun caseHeaderLink(`value`: BmlClickMetricType): T

    public fun caseHyperlink(`value`: BmlClickMetricType): T

    public fun caseInteractionElement(`value`: BmlClickMetricType): T

    public fun caseMainCta(`value`: BmlClickMetricType): T

    public fun caseModalLauncher(`value`: BmlClickMetricType): T

    public fun caseNext(`value`: BmlClickMetricType): T

    public fun caseOther(`value`: BmlClickMetricType): T

    public fun caseOtherCta(`value`: BmlClickMetricType): T

    public fun caseSubmit(`value`: BmlClickMetricType): T

    public fun caseEnumDefaultValue(`value`: BmlClickMetricType): T
  }

  /**
   * Example: a subclass built with the default value false that overrides only caseSubmit to
   * return true yields true for SUBMIT and false for the other eleven constants,
   * ENUM_DEFAULT_VALUE included.
   */
  public abstract class DefaultBmlClickMetricTypeVisitor<T> : BmlClickMetricTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * Wraps the value in a supplier that returns the same instance on every call, so a mutable
     * default is shared across all visits.
     */
    public constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called again on each visit that falls through to the default, so it may
     * return a fresh value each time.
     */
    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each fallthrough case instantiates the class through its no-arg constructor and throws it. A
     * class that cannot be instantiated surfaces as a RuntimeException wrapping the reflection
     * error.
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

    override fun caseBack(`value`: BmlClickMetricType): T = defaultSupplier.get()

    override fun caseDefault(`value`: BmlClickMetricType): T = defaultSupplier.get()

    override fun caseHeaderLink(`value`: BmlClickMetricType): T = defaultSupplier.get()

    override fun caseHyperlink(`value`: BmlClickMetricType): T = defaultSupplier.get()

    override fun caseInteractionElement(`value`: BmlClickMetricType): T = defaultSupplier.get()

    override fun caseMainCta(`value`: BmlClickMetricType): T = defaultSupplier.get()

    override fun caseModalLauncher(`value`: BmlClickMetricType): T = defaultSupplier.get()

    override fun caseNext(`value`: BmlClickMetricType): T = defaultSupplier.get()

    override fun caseOther(`value`: BmlClickMetricType): T = defaultSupplier.get()

    override fun caseOtherCta(`value`: BmlClickMetricType): T = defaultSupplier.get()

    override fun caseSubmit(`value`: BmlClickMetricType): T = defaultSupplier.get()

    /**
     * Unknown wire values also fall through to the supplier unless this case is overridden.
     */
    override fun caseEnumDefaultValue(`value`: BmlClickMetricType): T = defaultSupplier.get()
  }
}
