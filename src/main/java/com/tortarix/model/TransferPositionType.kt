/*
 * Lists the categories a transfer position can have, plus a fallback constant for unknown JSON
 * values, and lets callers branch on them through a visitor. The visit method sends each constant
 * to its matching visitor method. DefaultTransferPositionTypeVisitor answers every case from one
 * shared supplier, so a subclass overrides only the cases it handles. That supplier can return a
 * fixed value, compute a value on each call, or throw a new instance of a given exception class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferPositionType {
  CASH,
  WF_NATIVE,
  WHITELISTED,
  DI,
  HOLDABLE,
  SELLABLE,
  UNTRADABLE,
  UNRECOGNIZED,
  /**
   * Jackson maps unrecognised JSON strings to this constant only when it is configured to read
   * unknown enum values using the default.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE,
  ;

  /**
   * The when has no else branch, so a new constant without its own branch here fails to compile.
   * Each call invokes exactly one visitor method and passes this constant to it.
   */
  fun <T : Any> visit(visitor: TransferPositionTypeVisitor<T>): T {
    return when (this) {
      CASH -> visitor.caseCash(this)
      WF_NATIVE -> visitor.caseWfNative(this)
      WHITELISTED -> visitor.caseWhitelisted(this)
      DI -> visitor.caseDi(this)
      HOLDABLE -> visitor.caseHoldable(this)
      SELLABLE -> visitor.caseSellable(this)
      UNTRADABLE -> visitor.caseUntradable(this)
      UNRECOGNIZED -> visitor.caseUnrecognized(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface TransferPositionTypeVisitor<T> {
    fun caseCash(value: TransferPositionType): T

    fun caseDi(value: TransferPositionType): T

    fun caseEnumDefaultValue(value: TransferPositionType): T

    fun caseHoldable(value: TransferPositionType): T

    fun caseSellable(value: TransferPositionType): T

    fun caseUnrecognized(value: TransferPositionType): T

    fun caseUntradable(value: TransferPositionType): T

    fun caseWfNative(value: TransferPositionType): T

    fun caseWhitelisted(value: TransferPositionType): T
  }

  abstract class DefaultTransferPositionTypeVisitor<T> : TransferPositionTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The value is captured once, so every unhandled case returns that same object.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Every unhandled case creates and throws a new exception through the class's no-argument
     * constructor. If reflection cannot create the instance, that error is wrapped in a
     * RuntimeException and thrown instead.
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

    override fun caseCash(value: TransferPositionType): T {
      // The supplier runs on every call, so a computed default is re-evaluated each time a case is
      // visited.
      return defaultSupplier.get()
    }

    override fun caseWfNative(value: TransferPositionType): T {
      return defaultSupplier.get()
    }

    override fun caseWhitelisted(value: TransferPositionType): T {
      return defaultSupplier.get()
    }

    override fun caseDi(value: TransferPositionType): T {
      return defaultSupplier.get()
    }

    override fun caseHoldable(value: TransferPositionType): T {
      return defaultSupplier.get()
    }

    override fun caseSellable(value: TransferPositionType): T {
      return defaultSupplier.get()
    }

    override fun caseUntradable(value: TransferPositionType): T {
      return defaultSupplier.get()
    }

    override fun caseUnrecognized(value: TransferPositionType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: TransferPositionType): T {
      return defaultSupplier.get()
    }
  }
}
