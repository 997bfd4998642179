/*
 * Lists the funding contexts a user's funding info can be in and lets callers branch on them
 * through a visitor. visit hands each constant to exactly one matching case method and returns
 * that method's result. DefaultUserFundingInfoContextVisitor answers every case from one shared
 * fallback, so a subclass overrides only the cases it cares about. All other cases get a fixed
 * value, a supplier's result or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("UseSiteTargetAnnotationsInspection")
enum class UserFundingInfoContext {
  CASH_TO_INVESTING,
  CASH_TO_INVESTING_WITH_PLOC,
  ADD_FUNDS,
  INVESTING_TO_CASH,
  WITHDRAW_FUNDS,
  PLOC,
  ROTH_CONVERSION,
  WIRE_WITHDRAWAL,
  CASH_TO_IRA,
  CASH_TO_CASH,

  // Fallback for values this client does not know
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Each constant maps to exactly one case method, and the when has no else branch, so it must
   * name every constant; adding a constant without a branch here stops compilation. The constant
   * itself is passed along, so one handler can serve several cases.
   */
  fun <T> visit(visitor: UserFundingInfoContextVisitor<T>): T {
    return when (this) {
      CASH_TO_INVESTING -> visitor.caseCashToInvesting(this)
      CASH_TO_INVESTING_WITH_PLOC -> visitor.caseCashToInvestingWithPloc(this)
      ADD_FUNDS -> visitor.caseAddFunds(this)
      INVESTING_TO_CASH -> visitor.caseInvestingToCash(this)
      WITHDRAW_FUNDS -> visitor.caseWithdrawFunds(this)
      PLOC -> visitor.casePloc(this)
      ROTH_CONVERSION -> visitor.caseRothConversion(this)
      WIRE_WITHDRAWAL -> visitor.caseWireWithdrawal(this)
      CASH_TO_IRA -> visitor.caseCashToIra(this)
      CASH_TO_CASH -> visitor.caseCashToCash(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface UserFundingInfoContextVisitor<T> {
    fun caseCashToInvesting(value: UserFundingInfoContext): T
    fun caseCashToInvestingWithPloc(value: UserFundingInfoContext): T
    fun caseAddFunds(value: UserFundingInfoContext): T
    fun caseInvestingToCash(value: UserFundingInfoContext): T
    fun caseWithdrawFunds(value: UserFundingInfoContext): T
    fun casePloc(value: UserFundingInfoContext): T
    fun caseRothConversion(value: UserFundingInfoContext): T
    fun caseWireWithdrawal(value: UserFundingInfoContext): T
    fun caseCashToIra(value: UserFundingInfoContext): T
    fun caseCashToCash(value: UserFundingInfoContext): T
    fun caseEnumDefaultValue(value: UserFundingInfoContext): T
  }

  abstract class DefaultUserFundingInfoContextVisitor<T> : UserFundingInfoContextVisitor<T> {
    /**
     * This is the fallback for every case a subclass does not override, and it is called afresh on
     * each call, so a supplier may return a new value or throw each time.
     */
    private val defaultSupplier: Supplier<T>
    /**
     * The given value is captured once, so every unhandled case returns that same value, including
     * null when T is nullable.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }
    /**
     * Each unhandled case builds a new exception through the class's no-argument constructor and
     * throws it. If reflection cannot create the instance, the failure is rethrown wrapped in
     * RuntimeException, so the caller gets an unchecked exception either way.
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

    override fun caseCashToInvesting(value: UserFundingInfoContext): T {
      return defaultSupplier.get()
    }

    override fun caseCashToInvestingWithPloc(value: UserFundingInfoContext): T {
      return defaultSupplier.get()
    }

    override fun caseAddFunds(value: UserFundingInfoContext): T {
      return defaultSupplier.get()
    }

    override fun caseInvestingToCash(value: UserFundingInfoContext): T {
      return defaultSupplier.get()
    }

    override fun caseWithdrawFunds(value: UserFundingInfoContext): T {
      return defaultSupplier.get()
    }

    override fun casePloc(value: UserFundingInfoContext): T {
      return defaultSupplier.get()
    }

    override fun caseRothConversion(value: UserFundingInfoContext): T {
      return defaultSupplier.get()
    }

    override fun caseWireWithdrawal(value: UserFundingInfoContext): T {
      return defaultSupplier.get()
    }

    override fun caseCashToIra(value: UserFundingInfoContext): T {
      return defaultSupplier.get()
    }

    override fun caseCashToCash(value: UserFundingInfoContext): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: UserFundingInfoContext): T {
      return defaultSupplier.get()
    }
  }
}
