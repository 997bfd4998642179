/*
 * Lists the recurring transfer frequencies plus a fallback constant, and sends each constant to a
 * matching visitor method, so callers handle every case without writing their own when. visit maps
 * a constant to exactly one visitor call. DefaultRecurringTransferFrequencyVisitor answers every
 * case from one shared supplier, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Frequency of recurring transfer
 */
public enum class RecurringTransferFrequency {
  MONTHLY,
  PAYCHECK,
  QUARTERLY,
  WEEKLY,
  BIWEEKLY,
  DAILY,
  /**
   * Jackson maps an unrecognised JSON string to this constant when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; without it, an unknown value fails
   * deserialization.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is used as an expression, so adding a constant without a branch here fails to
   * compile. Each branch passes this back, so one handler shared by several cases can still tell
   * them apart.
   */
  public fun <T> visit(visitor: RecurringTransferFrequencyVisitor<T>): T = when (this) {
    MONTHLY -> visitor.caseMonthly(this)
    PAYCHECK -> visitor.casePaycheck(this)
    QUARTERLY -> visitor.caseQuarterly(this)
    WEEKLY -> visitor.caseWeekly(this)
    BIWEEKLY -> visitor.caseBiweekly(this)
    DAILY -> visitor.caseDaily(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  public interface RecurringTransferFrequencyVisitor<T> {
    public fun caseMonthly(value: RecurringTransferFrequency): T

    public fun casePaycheck(value: RecurringTransferFrequency): T

    public fun caseQuarterly(value: RecurringTransferFrequency): T

    public fun caseWeekly(value: RecurringTransferFrequency): T

    public fun caseBiweekly(value: RecurringTransferFrequency): T

    public fun caseDaily(value: RecurringTransferFrequency): T

    public fun caseEnumDefaultValue(value: RecurringTransferFrequency): T
  }

  public abstract class DefaultRecurringTransferFrequencyVisitor<T> :
      RecurringTransferFrequency.RecurringTransferFrequencyVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * Every case that is not overridden returns this same defaultValue object.
     */
    public constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called again for each case that is not overridden, so it may return a new
     * value each time.
     */
    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    public constructor(defaultError: Class<out RuntimeException>) {
      // Each default case throws a fresh instance of the given exception type
      this.defaultSupplier = Supplier {
        try {
          // newInstance needs an accessible no-argument constructor. Reflection failures are
          // wrapped in RuntimeException, while the created exception itself is thrown unchanged
          // because neither catch matches it.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseMonthly(value: RecurringTransferFrequency): T = this.defaultSupplier.get()

    override fun casePaycheck(value: RecurringTransferFrequency): T = this.defaultSupplier.get()

    override fun caseQuarterly(value: RecurringTransferFrequency): T = this.defaultSupplier.get()

    override fun caseWeekly(value: RecurringTransferFrequency): T = this.defaultSupplier.get()

    override fun caseBiweekly(value: RecurringTransferFrequency): T = this.defaultSupplier.get()

    override fun caseDaily(value: RecurringTransferFrequency): T = this.defaultSupplier.get()

    override fun caseEnumDefaultValue(value: RecurringTransferFrequency): T =
        this.defaultSupplier.get()
  }
}
