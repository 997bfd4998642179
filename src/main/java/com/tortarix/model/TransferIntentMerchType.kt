/*
 * Lists the merch types a transfer intent can carry, with a visitor that gives each constant its
 * own method. DefaultTransferIntentMerchTypeVisitor answers every case from one supplier, so
 * subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferIntentMerchType {
  REFERRAL,
  /**
   * Jackson maps unrecognised type strings here when the mapper reads unknown enum values as the
   * default.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: TransferIntentMerchTypeVisitor<T>): T = when(this) {
      REFERRAL -> visitor.caseReferral(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface TransferIntentMerchTypeVisitor<T> {
      fun caseReferral(value: TransferIntentMerchType): T
      fun caseEnumDefaultValue(value: TransferIntentMerchType): T
  }

  abstract class DefaultTransferIntentMerchTypeVisitor<T> : TransferIntentMerchTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier<T> { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each defaulted case creates a new instance of this class reflectively and throws it, so the
     * class needs an accessible no-argument constructor; reflection failures are wrapped in
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier<T> {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseReferral(value: TransferIntentMerchType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: TransferIntentMerchType): T = defaultSupplier.get()
  }
}
