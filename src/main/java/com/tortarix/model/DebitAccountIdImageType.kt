package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * The following values are valid for upload types:
 *
 *  - DRIVERS_LICENSE: The customer can choose to upload one of the identifiers in this category.
 *  - STATE_ID: The customer can choose to upload one of the identifiers in this category.
 */
enum class DebitAccountIdImageType {
  /**
   * Jackson maps an unrecognized string to ENUM_DEFAULT_VALUE when
   * READ_ENUM_UNKNOWN_VALUES_USING_DEFAULT_VALUE is enabled.
   */
  DRIVERS_LICENSE, STATE_ID, @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * The when is exhaustive, so adding a constant fails compilation here until the visitor gets a
   * matching case.
   */
  fun <T> visit(visitor: DebitAccountIdImageTypeVisitor<T>) = when (this) {
    DRIVERS_LICENSE -> visitor.caseDriversLicense(this)
    STATE_ID -> visitor.caseStateId(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface DebitAccountIdImageTypeVisitor<T> {
    fun caseDriversLicense(value: DebitAccountIdImageType): T
    fun caseStateId(value: DebitAccountIdImageType): T
    fun caseEnumDefaultValue(value: DebitAccountIdImageType): T
  }

  /**
   * Each case returns the supplier's result, so subclasses override only the cases they handle.
   */
  abstract class DefaultDebitAccountIdImageTypeVisitor<T> : DebitAccountIdImageTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled case creates and throws a new instance, which needs an accessible no-argument
     * constructor. If reflection fails, the cause is wrapped in a RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseDriversLicense(value: DebitAccountIdImageType) = defaultSupplier.get()
    override fun caseStateId(value: DebitAccountIdImageType) = defaultSupplier.get()
    override fun caseEnumDefaultValue(value: DebitAccountIdImageType) = defaultSupplier.get()
  }
}
