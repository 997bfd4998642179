/*
 * Lists the customer account states and lets callers branch on a state through a visitor. visit
 * hands the constant to the one visitor method that matches it. DefaultCustomerAccountStateVisitor
 * answers every case with one shared default, so a subclass overrides only the cases it cares
 * about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CustomerAccountState {
  INCOMPLETE,
  PENDING,
  OPENED,
  FUNDED,
  CLOSED,
  CLOSING,
  /**
   * Jackson reads a name it does not recognise as this constant only when its
   * read-unknown-enum-values-using-default-value feature is enabled. Otherwise an unknown name
   * fails deserialization.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE
  ;

  fun <T> visit(visitor: CustomerAccountStateVisitor<T>): T {
    // The when is exhaustive with no else branch. A new constant will not compile until it gets a
    // branch here, and in turn a case method in the visitor interface.
    return when (this) {
      INCOMPLETE           -> visitor.caseIncomplete(this)
      PENDING              -> visitor.casePending(this)
      OPENED               -> visitor.caseOpened(this)
      FUNDED               -> visitor.caseFunded(this)
      CLOSED               -> visitor.caseClosed(this)
      CLOSING              -> visitor.caseClosing(this)
      ENUM_DEFAULT_VALUE   -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface CustomerAccountStateVisitor<T> {
    fun caseIncomplete(value: CustomerAccountState): T
    fun casePending(value: CustomerAccountState): T
    fun caseOpened(value: CustomerAccountState): T
    fun caseFunded(value: CustomerAccountState): T
    fun caseClosed(value: CustomerAccountState): T
    fun caseEnumDefaultValue(value: CustomerAccountState): T
    fun caseClosing(value: CustomerAccountState): T
  }

  abstract class DefaultCustomerAccountStateVisitor<T>: CustomerAccountStateVisitor<T> {
    /**
     * The supplier is called again on every case a subclass does not override. A Supplier passed
     * to the constructor therefore produces a fresh result on each visit rather than one cached
     * value.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Each unhandled visit creates and throws a new instance through the class's no-argument
     * constructor. If reflection fails, that failure surfaces wrapped in a plain RuntimeException
     * instead.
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

    override fun caseIncomplete(value: CustomerAccountState): T {
      return defaultSupplier.get()
    }

    override fun casePending(value: CustomerAccountState): T {
      return defaultSupplier.get()
    }

    override fun caseOpened(value: CustomerAccountState): T {
      return defaultSupplier.get()
    }

    override fun caseFunded(value: CustomerAccountState): T {
      return defaultSupplier.get()
    }

    override fun caseClosed(value: CustomerAccountState): T {
      return defaultSupplier.get()
    }

    override fun caseClosing(value: CustomerAccountState): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: CustomerAccountState): T {
      return defaultSupplier.get()
    }
  }
}
