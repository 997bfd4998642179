/*
 * Enumerates how often a check payment repeats, from a single payment up to once a year, with a
 * fallback constant for values Jackson cannot match. Code branches on a frequency by calling visit
 * with a CheckPaymentFrequencyVisitor. The exhaustive when in visit picks the method for that
 * constant. DefaultCheckPaymentFrequencyVisitor routes every case to one shared supplier. A
 * subclass overrides only the frequencies it treats specially. For example, with
 * DefaultCheckPaymentFrequencyVisitor<Boolean>(false) overriding caseWeekly to return true,
 * WEEKLY.visit yields true and MONTHLY.visit yields false.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("unused")
enum class CheckPaymentFrequency {
  ONE_TIME,

  WEEKLY,

  EVERY_2_WEEKS,

  EVERY_4_WEEKS,

  TWICE_A_MONTH,

  MONTHLY,

  EVERY_2_MONTHS,

  EVERY_3_MONTHS,

  EVERY_4_MONTHS,

  EVERY_6_MONTHS,

  ANNUALLY,

  /**
   * Only used for unknown strings when Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE
   * feature is enabled; without it, an unrecognised frequency fails deserialisation.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE
  ;
  /**
   * Has one method per constant, so an implementation must handle all twelve cases, including the
   * fallback.
   */
  interface CheckPaymentFrequencyVisitor<T> {
    fun caseOneTime(value: CheckPaymentFrequency): T

    fun caseWeekly(value: CheckPaymentFrequency): T

    fun caseEvery2Weeks(value: CheckPaymentFrequency): T

    fun caseEvery4Weeks(value: CheckPaymentFrequency): T

    fun caseTwiceAMonth(value: CheckPaymentFrequency): T

    fun caseMonthly(value: CheckPaymentFrequency): T

    fun caseEvery2Months(value: CheckPaymentFrequency): T

    fun caseEvery3Months(value: CheckPaymentFrequency): T

    fun caseEvery4Months(value: CheckPaymentFrequency): T

    fun caseEvery6Months(value: CheckPaymentFrequency): T

    fun caseAnnually(value: CheckPaymentFrequency): T

    fun caseEnumDefaultValue(value: CheckPaymentFrequency): T
  }

  /**
   * Subclasses pick one of three constructors to decide what the cases they leave alone produce: a
   * fixed value, a computed value or a thrown exception.
   */
  abstract class DefaultCheckPaymentFrequencyVisitor<T> : CheckPaymentFrequencyVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The same defaultValue instance is returned for every case that is not overridden.
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      // get is called again on each case that is not overridden, so the supplier may return a
      // fresh value or throw.
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // The exception class is instantiated reflectively through its no-arg constructor on each
      // such call. A class without an accessible no-arg constructor surfaces as a RuntimeException
      // wrapping the reflection error.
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
     * Every case below has the same body; overriding one changes only that frequency's result.
     */
    override fun caseOneTime(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }

    override fun caseWeekly(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }

    override fun caseEvery2Weeks(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }

    override fun caseEvery4Weeks(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }

    override fun caseTwiceAMonth(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }

    override fun caseMonthly(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }

    override fun caseEvery2Months(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }

    override fun caseEvery3Months(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }

    override fun caseEvery4Months(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }

    override fun caseEvery6Months(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }

    override fun caseAnnually(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: CheckPaymentFrequency): T {
      return defaultSupplier.get()
    }
  }

  /**
   * No else branch: adding a constant breaks compilation here until a matching visitor method and
   * branch exist.
   */
  fun <T> visit(visitor: CheckPaymentFrequencyVisitor<T>): T {
    return when (this) {
      CheckPaymentFrequency.ONE_TIME -> visitor.caseOneTime(this)
      CheckPaymentFrequency.WEEKLY -> visitor.caseWeekly(this)
      CheckPaymentFrequency.EVERY_2_WEEKS -> visitor.caseEvery2Weeks(this)
      CheckPaymentFrequency.EVERY_4_WEEKS -> visitor.caseEvery4Weeks(this)
      CheckPaymentFrequency.TWICE_A_MONTH -> visitor.caseTwiceAMonth(this)
      CheckPaymentFrequency.MONTHLY -> visitor.caseMonthly(this)
      CheckPaymentFrequency.EVERY_2_MONTHS -> visitor.caseEvery2Months(this)
      CheckPaymentFrequency.EVERY_3_MONTHS -> visitor.caseEvery3Months(this)
      CheckPaymentFrequency.EVERY_4_MONTHS -> visitor.caseEvery4Months(this)
      CheckPaymentFrequency.EVERY_6_MONTHS -> visitor.caseEvery6Months(this)
      CheckPaymentFrequency.ANNUALLY -> visitor.caseAnnually(this)
      CheckPaymentFrequency.ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }
}
