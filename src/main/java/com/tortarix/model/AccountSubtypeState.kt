/*
 * Enumerates states an account subtype can be in and dispatches each constant to a matching
 * visitor method, following the same pattern as AccountSubtype. DefaultAccountSubtypeStateVisitor
 * routes every case through one supplier, so subclasses override only the states they treat
 * specially. ENUM_DEFAULT_VALUE is Jackson's fallback for unrecognised names.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AccountSubtypeState {
  DEBIT_ACCOUNT,
  BLOCKED_DEBIT_ACCOUNT,
  FUTURE_DEBIT_ACCOUNT,
  BASE_CASH_ACCOUNT,
  ELIGIBLE_FOR_DEBIT_UPGRADE,
  /**
   * Receives names Jackson cannot match when unknown-enum-as-default reading is enabled, and
   * reaches visitors through caseEnumDefaultValue.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE,
  ;

  interface AccountSubtypeStateVisitor<T: Any> {
    fun caseDebitAccount(value: AccountSubtypeState): T

    fun caseBlockedDebitAccount(value: AccountSubtypeState): T

    fun caseFutureDebitAccount(value: AccountSubtypeState): T

    fun caseBaseCashAccount(value: AccountSubtypeState): T

    fun caseEligibleForDebitUpgrade(value: AccountSubtypeState): T

    fun caseEnumDefaultValue(value: AccountSubtypeState): T
  }

  abstract class DefaultAccountSubtypeStateVisitor<T: Any>(private val defaultSupplier: Supplier<T>) : AccountSubtypeStateVisitor<T> {
    constructor(defaultValue: T): this(Supplier { defaultValue })

    /**
     * Each unhandled case instantiates defaultError through its no-argument constructor and throws
     * it. Reflection failures are rethrown wrapped in a RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>): this(Supplier {
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    override fun caseDebitAccount(value: AccountSubtypeState): T {
      return defaultSupplier.get()
    }

    override fun caseBlockedDebitAccount(value: AccountSubtypeState): T {
      return defaultSupplier.get()
    }

    override fun caseFutureDebitAccount(value: AccountSubtypeState): T {
      return defaultSupplier.get()
    }

    override fun caseBaseCashAccount(value: AccountSubtypeState): T {
      return defaultSupplier.get()
    }

    override fun caseEligibleForDebitUpgrade(value: AccountSubtypeState): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: AccountSubtypeState): T {
      return defaultSupplier.get()
    }
  }

  /**
   * Each of the six constants has one branch calling its case method with itself; for example,
   * BLOCKED_DEBIT_ACCOUNT reaches caseBlockedDebitAccount.
   */
  fun <T: Any> visit(visitor: AccountSubtypeStateVisitor<T>): T {
    when (this){
      AccountSubtypeState.DEBIT_ACCOUNT -> return visitor.caseDebitAccount(this)
      AccountSubtypeState.BLOCKED_DEBIT_ACCOUNT -> return visitor.caseBlockedDebitAccount(this)
      AccountSubtypeState.FUTURE_DEBIT_ACCOUNT -> return visitor.caseFutureDebitAccount(this)
      AccountSubtypeState.BASE_CASH_ACCOUNT -> return visitor.caseBaseCashAccount(this)
      AccountSubtypeState.ELIGIBLE_FOR_DEBIT_UPGRADE -> return visitor.caseEligibleForDebitUpgrade(this)
      AccountSubtypeState.ENUM_DEFAULT_VALUE -> return visitor.caseEnumDefaultValue(this)
    }
  }
}
