/*
 * An enumeration of messaging variants whose ENUM_DEFAULT_VALUE constant receives unrecognized
 * names when Jackson's read-unknown-as-default feature is enabled. visit sends each constant to
 * its matching visitor method. The abstract default visitor answers every case with one fallback,
 * so subclasses override only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class IraTakeoverMessagingVariant private constructor() {
  IRA_AGREEMENT_201909, @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: IraTakeoverMessagingVariantVisitor<T>): T {
    // This when is exhaustive, so adding a constant will not compile until a branch and a visitor
    // method are added.
    return when (this) {
      IRA_AGREEMENT_201909 -> visitor.caseIraAgreement201909(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface IraTakeoverMessagingVariantVisitor<T> {
    fun caseIraAgreement201909(value: IraTakeoverMessagingVariant): T

    fun caseEnumDefaultValue(value: IraTakeoverMessagingVariant): T
  }

  abstract class DefaultIraTakeoverMessagingVariantVisitor<T> : IraTakeoverMessagingVariantVisitor<T> {
    /**
     * The supplier runs on each unhandled case call, not once at construction.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled call creates and throws a new instance of the given class through its
     * no-argument constructor, and reflection failures are wrapped in RuntimeException.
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

    override fun caseIraAgreement201909(value: IraTakeoverMessagingVariant): T {
      return this.defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: IraTakeoverMessagingVariant): T {
      return this.defaultSupplier.get()
    }
  }
}
