/*
 * Lists the reasons a loan may be taken, plus a catch-all constant. Jackson maps unknown JSON
 * values to that constant when its default-enum feature is on. visit sends each constant to the
 * matching visitor method. DefaultLoanReasonVisitor lets a subclass override only the cases it
 * needs and routes the rest to a shared supplier of a value or an exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class LoanReason {
  PURCHASE_HOME,
  TAXES,
  INVEST_ELSEWHERE,
  DAY_TO_DAY,
  EMERGENCY,
  OTHER,
  RATHER_NOT_SAY,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when has no else branch, so a new constant needs its own branch here and a new visitor
   * method.
   */
  fun <T> visit(visitor: LoanReasonVisitor<T>): T {
    return when (this) {
      PURCHASE_HOME -> visitor.casePurchaseHome(this)

      TAXES -> visitor.caseTaxes(this)

      INVEST_ELSEWHERE -> visitor.caseInvestElsewhere(this)

      DAY_TO_DAY -> visitor.caseDayToDay(this)

      EMERGENCY -> visitor.caseEmergency(this)

      OTHER -> visitor.caseOther(this)

      RATHER_NOT_SAY -> visitor.caseRatherNotSay(this)

      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)

    }
  }

  interface LoanReasonVisitor<T> {
    fun casePurchaseHome(value: LoanReason): T

    fun caseTaxes(value: LoanReason): T

    fun caseInvestElsewhere(value: LoanReason): T

    fun caseDayToDay(value: LoanReason): T

    fun caseEmergency(value: LoanReason): T

    fun caseOther(value: LoanReason): T

    fun caseRatherNotSay(value: LoanReason): T

    fun caseEnumDefaultValue(value: LoanReason): T
  }

  abstract class DefaultLoanReasonVisitor<T> : LoanReasonVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * Every unhandled case returns this same value.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled case creates a fresh instance of the class through its no-argument
     * constructor and throws it. A failure to create the instance is wrapped in a
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          throw try {
            defaultError.newInstance()
          } catch (e: InstantiationException) {
            RuntimeException(e)
          } catch (e: IllegalAccessException) {
            RuntimeException(e)
          }
        } catch (t: Throwable) {
          throw rethrow<RuntimeException>(t)
        }

      }
    }

    override fun casePurchaseHome(value: LoanReason): T {
      return defaultSupplier.get()
    }

    override fun caseTaxes(value: LoanReason): T {
      return defaultSupplier.get()
    }

    override fun caseInvestElsewhere(value: LoanReason): T {
      return defaultSupplier.get()
    }

    override fun caseDayToDay(value: LoanReason): T {
      return defaultSupplier.get()
    }

    override fun caseEmergency(value: LoanReason): T {
      return defaultSupplier.get()
    }

    override fun caseOther(value: LoanReason): T {
      return defaultSupplier.get()
    }

    override fun caseRatherNotSay(value: LoanReason): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: LoanReason): T {
      return defaultSupplier.get()
    }

    /**
     * The cast to the erased type parameter is not checked at runtime, so the original throwable
     * propagates as it is.
     */
    @Throws(Throwable::class)
    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
      throw thrown as T
    }
  }
}
