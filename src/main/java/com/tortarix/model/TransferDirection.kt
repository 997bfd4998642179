/*
 * Lists the directions a transfer can take. ENUM_DEFAULT_VALUE is the value Jackson assigns to
 * unknown strings when READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled. visit sends each
 * constant to its own visitor method, and DefaultTransferDirectionVisitor answers both cases from
 * one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

/**
 *  ENUM_DEFAULT_VALUE is what Jackson uses for values it does not know.
 */
enum class TransferDirection {
  DEPOSIT,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: TransferDirectionVisitor<T>): T {
    // This when covers every constant and so needs no else. Adding a constant requires a new
    // branch here and a new visitor method.
    when (this) {
      DEPOSIT -> {
        return visitor.caseDeposit(this)
      }
      ENUM_DEFAULT_VALUE -> {
        return visitor.caseEnumDefaultValue(this)
      }
    }
  }

  interface TransferDirectionVisitor<T> {
    fun caseDeposit(value: TransferDirection): T

    fun caseEnumDefaultValue(value: TransferDirection): T
  }

  abstract class DefaultTransferDirectionVisitor<T> : TransferDirectionVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each call creates and throws a new instance of the given exception class, and wraps
     * reflection failures in RuntimeException.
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

    /**
     * Both cases return the shared default unless a subclass overrides them.
     */
    override fun caseDeposit(value: TransferDirection): T {
      return this.defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: TransferDirection): T {
      return this.defaultSupplier.get()
    }
  }
}
