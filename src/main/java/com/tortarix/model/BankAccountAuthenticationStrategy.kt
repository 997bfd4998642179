/*
 * Lists the authentication strategies a bank account can report, with ENUM_DEFAULT_VALUE as the
 * constant Jackson uses for unknown strings when reading unknown enum values as the default is
 * enabled. visit routes each constant to one visitor method. The abstract default visitor answers
 * every case from a single supplier, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BankAccountAuthenticationStrategy {
  CREDENTIALS,

  MICRO_DEPOSITS,

  EXTERNAL_AUTHENTICATION,

  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is exhaustive over the four constants, so adding a constant fails compilation here
   * until a matching visitor method exists.
   */
  fun <T> visit(visitor: BankAccountAuthenticationStrategyVisitor<T>): T = when (this) {
    CREDENTIALS -> visitor.caseCredentials(this)
    MICRO_DEPOSITS -> visitor.caseMicroDeposits(this)
    EXTERNAL_AUTHENTICATION -> visitor.caseExternalAuthentication(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface BankAccountAuthenticationStrategyVisitor<T> {
    fun caseCredentials(value: BankAccountAuthenticationStrategy): T

    fun caseMicroDeposits(value: BankAccountAuthenticationStrategy): T

    fun caseExternalAuthentication(value: BankAccountAuthenticationStrategy): T

    fun caseEnumDefaultValue(value: BankAccountAuthenticationStrategy): T
  }

  abstract class DefaultBankAccountAuthenticationStrategyVisitor<T> :
    BankAccountAuthenticationStrategyVisitor<T> {

    private val defaultSupplier: Supplier<T>

    /**
     * Every case that is not overridden returns this same value.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Every case that is not overridden throws a new instance of defaultError, created through its
     * no-argument constructor; if instantiation fails, that failure is wrapped in a
     * RuntimeException.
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

    override fun caseCredentials(value: BankAccountAuthenticationStrategy): T = defaultSupplier.get()

    override fun caseMicroDeposits(value: BankAccountAuthenticationStrategy): T = defaultSupplier.get()

    override fun caseExternalAuthentication(value: BankAccountAuthenticationStrategy): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: BankAccountAuthenticationStrategy): T = defaultSupplier.get()
  }
}
