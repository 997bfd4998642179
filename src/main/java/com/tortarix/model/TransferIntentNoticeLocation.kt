/*
 * Names where a transfer intent notice is placed, with a visitor interface that has one method per
 * constant. DefaultTransferIntentNoticeLocationVisitor answers all four cases from a single
 * supplier, so subclasses override just the locations they treat specially.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferIntentNoticeLocation {
  ABOVE_ACTIVITY,
  BELOW_DETAILS,
  DISCLOSURE,
  /**
   * Unknown location strings deserialize to this constant when the mapper reads unknown enum
   * values as the default, so visitors still get a case for them.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: TransferIntentNoticeLocationVisitor<T>): T = when(this) {
      ABOVE_ACTIVITY -> visitor.caseAboveActivity(this)
      BELOW_DETAILS -> visitor.caseBelowDetails(this)
      DISCLOSURE -> visitor.caseDisclosure(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface TransferIntentNoticeLocationVisitor<T> {
      fun caseAboveActivity(value: TransferIntentNoticeLocation): T
      fun caseBelowDetails(value: TransferIntentNoticeLocation): T
      fun caseDisclosure(value: TransferIntentNoticeLocation): T
      fun caseEnumDefaultValue(value: TransferIntentNoticeLocation): T
  }

  abstract class DefaultTransferIntentNoticeLocationVisitor<T> : TransferIntentNoticeLocationVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same value object is returned on every defaulted call; the Supplier constructor instead
     * runs its supplier on each call.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier<T> { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each defaulted case creates and throws a new instance of this exception class, which needs
     * an accessible no-argument constructor; reflection failures are wrapped in RuntimeException.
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

    override fun caseAboveActivity(value: TransferIntentNoticeLocation): T = defaultSupplier.get()

    override fun caseBelowDetails(value: TransferIntentNoticeLocation): T = defaultSupplier.get()

    override fun caseDisclosure(value: TransferIntentNoticeLocation): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: TransferIntentNoticeLocation): T = defaultSupplier.get()
  }
}
