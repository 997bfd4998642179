/*
 * Lists the kinds of account statement and routes each kind to its own handler through a visitor.
 * `visit` turns a constant into a call on the matching `case` method, and the caller gets back
 * whatever that method returns. `DefaultAccountStatementTypeVisitor` answers every case from one
 * shared `Supplier`, so a subclass overrides only the cases it cares about. When Jackson's
 * default-value feature for enums is enabled, unrecognized names are read as `ENUM_DEFAULT_VALUE`.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Type of statements
 */
enum class AccountStatementType {
  STATEMENT,
  CONFIRM,
  QUARTERLY_STATEMENT,
  INTERIM_STATEMENT,
  GREEN_DOT_STATEMENT,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: AccountStatementTypeVisitor<T>): T {
    // The `when` has no `else`, so adding a constant fails to compile until a branch here, and a
    // matching visitor method, are added.
    return when (this) {
      STATEMENT -> visitor.caseStatement(this)
      CONFIRM -> visitor.caseConfirm(this)
      QUARTERLY_STATEMENT -> visitor.caseQuarterlyStatement(this)
      INTERIM_STATEMENT -> visitor.caseInterimStatement(this)
      GREEN_DOT_STATEMENT -> visitor.caseGreenDotStatement(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface AccountStatementTypeVisitor<T> {
    fun caseStatement(value: AccountStatementType): T

    fun caseConfirm(value: AccountStatementType): T

    fun caseQuarterlyStatement(value: AccountStatementType): T

    fun caseInterimStatement(value: AccountStatementType): T

    fun caseGreenDotStatement(value: AccountStatementType): T

    fun caseEnumDefaultValue(value: AccountStatementType): T
  }

  abstract class DefaultAccountStatementTypeVisitor<T> : AccountStatementTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same `defaultValue` object is returned for every case that is not overridden.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier<T> { defaultValue }
    }

    /**
     * The supplier is called again on each unhandled case, so it can produce a fresh value each
     * time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every unhandled case throws a fresh instance of the given exception class.
    constructor(defaultError: Class<out RuntimeException>) {
      // This supplier never returns a value. The exception class needs an accessible no-argument
      // constructor, and failures to create it are wrapped in a `RuntimeException`.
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

    override fun caseStatement(value: AccountStatementType): T {
      return defaultSupplier.get()
    }

    override fun caseConfirm(value: AccountStatementType): T {
      return defaultSupplier.get()
    }

    override fun caseQuarterlyStatement(value: AccountStatementType): T {
      return defaultSupplier.get()
    }

    override fun caseInterimStatement(value: AccountStatementType): T {
      return defaultSupplier.get()
    }

    override fun caseGreenDotStatement(value: AccountStatementType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: AccountStatementType): T {
      return defaultSupplier.get()
    }
  }
}
