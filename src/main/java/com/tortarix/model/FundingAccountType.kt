/*
 * Lists the kinds of funding account and lets callers branch on them through a visitor instead of
 * a when expression; visit() sends each constant to its matching case method.
 * DefaultFundingAccountTypeVisitor answers every case from one supplier, so a subclass overrides
 * only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class FundingAccountType {
  CHECKING,
  SAVINGS,
  DEPOSITORY,
  LEDGER,
  /**
   * Jackson maps an unrecognised JSON string to this constant only when the mapper has the feature
   * for reading unknown enum values as the default enabled.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: FundingAccountType.FundingAccountTypeVisitor<T>): T =
    when (this) {
      CHECKING -> visitor.caseChecking(this)
      SAVINGS -> visitor.caseSavings(this)
      DEPOSITORY -> visitor.caseDepository(this)
      LEDGER -> visitor.caseLedger(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }


  interface FundingAccountTypeVisitor<T> {
    fun caseChecking(value: FundingAccountType): T
    fun caseSavings(value: FundingAccountType): T
    fun caseDepository(value: FundingAccountType): T
    fun caseLedger(value: FundingAccountType): T
    fun caseEnumDefaultValue(value: FundingAccountType): T
  }

  abstract class DefaultFundingAccountTypeVisitor<T> : FundingAccountType.FundingAccountTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each case call creates and throws a fresh instance of the given class, which needs an
     * accessible no-argument constructor. Reflection failures come out wrapped in
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (ex: InstantiationException) {
          throw RuntimeException(ex)
        } catch (ex: IllegalAccessException) {
          throw RuntimeException(ex)
        }
      }
    }

    override fun caseChecking(value: FundingAccountType): T = defaultSupplier.get()

    override fun caseSavings(value: FundingAccountType): T = defaultSupplier.get()

    override fun caseDepository(value: FundingAccountType): T = defaultSupplier.get()

    override fun caseLedger(value: FundingAccountType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: FundingAccountType): T = defaultSupplier.get()
  }
}
