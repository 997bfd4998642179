/*
 * Lists the funding-source account subtype filter values and lets callers branch on them through a
 * visitor. visit() routes each constant to its own case method, and the abstract default visitor
 * answers every case from one supplier, so a subclass overrides only the cases it needs: with
 * caseAll overridden to return true and default false, NONE.visit gives false.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class FundingSourceAccountSubTypeFilter {
  CASH_TO_INVESTING,
  INVESTING_TO_CASH,
  ROTH_CONVERSION,
  ALL,
  NONE,
  /**
   * Jackson maps unrecognised input strings to this constant only when its
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled; otherwise it fails on them.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is an expression over this enum, so it must cover every constant; adding a constant
   * fails compilation until a branch for it is added here.
   */
  public fun <T> visit(visitor: FundingSourceAccountSubTypeFilterVisitor<T>): T = when(this) {
        CASH_TO_INVESTING ->
        {
            visitor.caseCashToInvesting(this)
        }
        INVESTING_TO_CASH ->
        {
            visitor.caseInvestingToCash(this)
        }
        ROTH_CONVERSION ->
        {
            visitor.caseRothConversion(this)
        }
        ALL ->
        {
            visitor.caseAll(this)
        }
        NONE ->
        {
            visitor.caseNone(this)
        }
        ENUM_DEFAULT_VALUE ->
        {
            visitor.caseEnumDefaultValue(this)
        }
    }

  public interface FundingSourceAccountSubTypeFilterVisitor<T> {
    public fun caseCashToInvesting(value: FundingSourceAccountSubTypeFilter): T

    public fun caseInvestingToCash(value: FundingSourceAccountSubTypeFilter): T

    public fun caseRothConversion(value: FundingSourceAccountSubTypeFilter): T

    public fun caseAll(value: FundingSourceAccountSubTypeFilter): T

    public fun caseNone(value: FundingSourceAccountSubTypeFilter): T

    public fun caseEnumDefaultValue(value: FundingSourceAccountSubTypeFilter): T
  }

  public abstract class DefaultFundingSourceAccountSubTypeFilterVisitor<T> :
      FundingSourceAccountSubTypeFilterVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * Captures one value that every case not overridden returns, the same object on each call.
     */
    public constructor(defaultValue: T) {
      this.defaultSupplier = Supplier {
          defaultValue
      }
    }

    /**
     * Calls the supplier anew for each case not overridden, so it can produce a fresh value per
     * call.
     */
    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each case not overridden instantiates defaultError by reflection and throws it, so that
     * class needs an accessible no-argument constructor; instantiation or access failures are
     * rethrown wrapped in RuntimeException.
     */
    public constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
            try {
                throw defaultError.newInstance()
            }
            catch(e: InstantiationException){
                throw RuntimeException(e)
            }
            catch(e: IllegalAccessException){
                throw RuntimeException(e)
            }
      }
    }

    public override fun caseCashToInvesting(`value`: FundingSourceAccountSubTypeFilter): T =
        defaultSupplier.get()

    public override fun caseInvestingToCash(`value`: FundingSourceAccountSubTypeFilter): T =
        defaultSupplier.get()

    public override fun caseRothConversion(`value`: FundingSourceAccountSubTypeFilter): T =
        defaultSupplier.get()

    public override fun caseAll(`value`: FundingSourceAccountSubTypeFilter): T =
        defaultSupplier.get()

    public override fun caseNone(`value`: FundingSourceAccountSubTypeFilter): T =
        defaultSupplier.get()

    public override fun caseEnumDefaultValue(`value`: FundingSourceAccountSubTypeFilter): T =
        defaultSupplier.get()
  }
}
