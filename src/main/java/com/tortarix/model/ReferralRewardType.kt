/*
 * Lists the referral reward types, with ENUM_DEFAULT_VALUE as the constant Jackson falls back to
 * for unknown names when its read-unknown-enum-as-default feature is on. visit sends each constant
 * to its own visitor method and returns that method's result. DefaultReferralRewardTypeVisitor
 * answers every case from one supplier, so a subclass overrides only the cases it treats
 * differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ReferralRewardType {
  FEE_WAIVER,
  INVESTMENT_ACCOUNT_CASH_INCENTIVE,
  CASH_ACCOUNT_CASH_INCENTIVE,
  CASH_ACCOUNT_TIERED_INTEREST_INCENTIVE,
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: ReferralRewardTypeVisitor<T>): T {
    // The when lists every constant and has no else branch, so adding a constant stops compilation
    // until a branch and a visitor method are added.
    return when(this) {
      FEE_WAIVER -> visitor.caseFeeWaiver(this)
      INVESTMENT_ACCOUNT_CASH_INCENTIVE -> visitor.caseInvestmentAccountCashIncentive(this)
      CASH_ACCOUNT_CASH_INCENTIVE -> visitor.caseCashAccountCashIncentive(this)
      CASH_ACCOUNT_TIERED_INTEREST_INCENTIVE -> visitor.caseCashAccountTieredInterestIncentive(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface ReferralRewardTypeVisitor<T> {
    fun caseFeeWaiver(value: ReferralRewardType): T

    fun caseInvestmentAccountCashIncentive(value: ReferralRewardType): T

    fun caseCashAccountCashIncentive(value: ReferralRewardType): T

    fun caseCashAccountTieredInterestIncentive(value: ReferralRewardType): T

    fun caseEnumDefaultValue(value: ReferralRewardType): T
  }

  abstract class DefaultReferralRewardTypeVisitor<T> : ReferralRewardTypeVisitor<T> {
    /**
     * Called anew on each case that a subclass leaves unoverridden, so each such visit gets its
     * result only at that time.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled case makes a new instance of the class through its no-argument constructor
     * and throws it; a reflection failure while creating it is thrown wrapped in RuntimeException.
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

    override fun caseFeeWaiver(value: ReferralRewardType): T {
      return defaultSupplier.get()
    }

    override fun caseInvestmentAccountCashIncentive(value: ReferralRewardType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountCashIncentive(value: ReferralRewardType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountTieredInterestIncentive(value: ReferralRewardType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: ReferralRewardType): T {
      return defaultSupplier.get()
    }
  }
}
