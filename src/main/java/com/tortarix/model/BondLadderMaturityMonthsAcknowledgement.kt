/*
 * Lists the answers a bond ladder maturity acknowledgement can take and lets callers branch on
 * them through a visitor. visit sends each constant to its matching visitor method.
 * DefaultBondLadderMaturityMonthsAcknowledgementVisitor answers every case from one supplier, so
 * subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BondLadderMaturityMonthsAcknowledgement {
  PLAN_ON_HOLDING,

  MAY_WITHDRAW_BUT_CONTINUE,

  /**
   * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, it
   * deserializes unrecognised names to this constant, so visitors must handle it.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when covers all three constants with no else branch, so adding a constant stops
   * compilation here until a matching visitor method is added.
   */
  fun <T : Any> visit(visitor: BondLadderMaturityMonthsAcknowledgementVisitor<T>): T {
    return when (this) {
      BondLadderMaturityMonthsAcknowledgement.PLAN_ON_HOLDING -> visitor.casePlanOnHolding(this)
      BondLadderMaturityMonthsAcknowledgement.MAY_WITHDRAW_BUT_CONTINUE -> visitor.caseMayWithdrawButContinue(this)
      BondLadderMaturityMonthsAcknowledgement.ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface BondLadderMaturityMonthsAcknowledgementVisitor<T : Any> {
    fun casePlanOnHolding(value: BondLadderMaturityMonthsAcknowledgement): T

    fun caseMayWithdrawButContinue(value: BondLadderMaturityMonthsAcknowledgement): T

    fun caseEnumDefaultValue(value: BondLadderMaturityMonthsAcknowledgement): T
  }

  abstract class DefaultBondLadderMaturityMonthsAcknowledgementVisitor<T : Any>(private val defaultSupplier: Supplier<T>
      ) : BondLadderMaturityMonthsAcknowledgementVisitor<T> {
    /**
     * Every case that is not overridden returns this same defaultValue object.
     */
    constructor(defaultValue: T) : this(Supplier { defaultValue })

    // The supplier never yields a value: it throws a fresh instance of the given exception type
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
      try {
        // Class.newInstance needs an accessible no-argument constructor; if that fails, the
        // reflective error is wrapped in a RuntimeException and thrown instead.
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    override fun casePlanOnHolding(value: BondLadderMaturityMonthsAcknowledgement): T = defaultSupplier.get()

    override fun caseMayWithdrawButContinue(value: BondLadderMaturityMonthsAcknowledgement): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: BondLadderMaturityMonthsAcknowledgement): T = defaultSupplier.get()
  }
}
