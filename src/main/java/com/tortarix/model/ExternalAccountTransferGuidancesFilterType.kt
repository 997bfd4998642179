/*
 * Lists the guidance filter modes plus a fallback constant, and dispatches each one to a matching
 * visitor method. visit sends every constant to exactly one case method, passing the constant
 * itself. Because the when is exhaustive, adding a constant forces a new branch.
 * DefaultExternalAccountTransferGuidancesFilterTypeVisitor answers every case from one supplier,
 * so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ExternalAccountTransferGuidancesFilterType(  ) {
  TRANSFERS,

  ALL,

  ALL_PLUS_CASH_TO_INVESTING,

  ALL_PLUS_CASH_TO_INVESTING_PLUS_ROTH_CONVERSION,

  ALL_PLUS_CASH_TO_INVESTING_INCLUDING_IRA_PLUS_ROTH_CONVERSION,

  /**
   * Jackson maps unrecognized enum strings to this constant when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled. Otherwise those strings fail
   * deserialization.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;


  fun <T> visit(visitor: ExternalAccountTransferGuidancesFilterTypeVisitor<T>): T {
    return when (this) {
      TRANSFERS -> visitor.caseTransfers(this)
      ALL -> visitor.caseAll(this)
      ALL_PLUS_CASH_TO_INVESTING -> visitor.caseAllPlusCashToInvesting(this)
      ALL_PLUS_CASH_TO_INVESTING_PLUS_ROTH_CONVERSION -> visitor.caseAllPlusCashToInvestingPlusRothConversion(this)
      ALL_PLUS_CASH_TO_INVESTING_INCLUDING_IRA_PLUS_ROTH_CONVERSION -> visitor.caseAllPlusCashToInvestingIncludingIraPlusRothConversion(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface ExternalAccountTransferGuidancesFilterTypeVisitor<T> {
    fun caseTransfers(value: ExternalAccountTransferGuidancesFilterType): T

    fun caseAll(value: ExternalAccountTransferGuidancesFilterType): T

    fun caseAllPlusCashToInvesting(value: ExternalAccountTransferGuidancesFilterType): T

    fun caseAllPlusCashToInvestingPlusRothConversion(value: ExternalAccountTransferGuidancesFilterType): T

    fun caseAllPlusCashToInvestingIncludingIraPlusRothConversion(value: ExternalAccountTransferGuidancesFilterType): T

    fun caseEnumDefaultValue(value: ExternalAccountTransferGuidancesFilterType): T
  }

  abstract class DefaultExternalAccountTransferGuidancesFilterTypeVisitor<T> : ExternalAccountTransferGuidancesFilterTypeVisitor<T> {
    /**
     * Called again on each case that isn't overridden, so the supplier can produce a new value, or
     * throw, every time.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Every case that isn't overridden returns this same fixed value.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each case that isn't overridden creates and throws a new instance of the given exception
     * through its no-argument constructor. If that instance can't be created, the reflective
     * failure is wrapped in a RuntimeException.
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

    override fun caseTransfers(value: ExternalAccountTransferGuidancesFilterType): T {
      return defaultSupplier.get()
    }

    override fun caseAll(value: ExternalAccountTransferGuidancesFilterType): T {
      return defaultSupplier.get()
    }

    override fun caseAllPlusCashToInvesting(value: ExternalAccountTransferGuidancesFilterType): T {
      return defaultSupplier.get()
    }

    override fun caseAllPlusCashToInvestingPlusRothConversion(value: ExternalAccountTransferGuidancesFilterType): T {
      return defaultSupplier.get()
    }

    override fun caseAllPlusCashToInvestingIncludingIraPlusRothConversion(value: ExternalAccountTransferGuidancesFilterType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: ExternalAccountTransferGuidancesFilterType): T {
      return defaultSupplier.get()
    }
  }
}
