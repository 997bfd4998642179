/*
 * Defines the fixed set of agreement kinds and lets callers branch on them through a visitor
 * instead of writing their own `when` over the constants. `visit` sends each constant to exactly
 * one method of `AgreementTypeVisitor`, passing the constant itself along. Adding a constant
 * therefore means adding a `visit` branch and an interface method, which every direct
 * implementation must then supply. `DefaultAgreementTypeVisitor` answers every case from one
 * stored supplier, so a subclass overrides only the cases it needs. `ENUM_DEFAULT_VALUE` is the
 * Jackson fallback for strings that match no other constant.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Declaration order fixes each constant's `ordinal` and its natural order for `compareTo`,
 * `EnumSet` and `EnumMap`. Inserting a constant mid-list shifts the ordinals of all constants
 * after it.
 */
public enum class AgreementType {
  TLH,

  INVITER,

  ACAT,

  DTC,

  DWAC,

  DRS,

  GENERIC_TRANSFER,

  IRA_DISTRIBUTION,

  APEX_TO_OMNI_ACAT_AGREEMENT,

  ADDITIONAL_OWNERSHIP,

  MARGIN_AGREEMENT,

  TRUST_LOAN_AGREEMENT,

  GREEN_DOT_DEBIT_ACCOUNT_AGREEMENT,

  GREEN_DOT_PRIVACY_POLICY,

  GREEN_DOT_ESIGN_CONSENT,

  ROTH_CONVERSION,

  DROPS,

  BIOMETRIC_PRIVACY_POLICY,

  COWORKER_REFERRALS,

  COTRUSTEE,

  COWORKER_REWARDS_PILOT,

  FORM_ADV,

  FORM_CRS,

  CASH_SWEEP_PROGRAM,

  TAXABLE_CLIENT_AGREEMENT,

  FDIC_FOR_CASH_ACCOUNTS,

  PLOC_AGREEMENT,

  MARGIN_HANDBOOK,

  PRIVACY_POLICY,

  /**
   * Jackson maps an unrecognised JSON string to this constant only when the mapper enables
   * `READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE`; without that feature, deserialising an unknown
   * string fails. Because of this fallback, visitors must handle this constant too.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * Calls the visitor method that matches this constant and returns that method's result
   * unchanged; for example, `ACAT.visit(v)` calls `v.caseAcat(ACAT)`. Passing `this` lets one
   * implementation share a method body across several cases and still know which constant it
   * received.
   */
  fun <T> visit(visitor: AgreementTypeVisitor<T>): T {
    // The `when` has no `else` branch, so the compiler requires every constant to be listed. A new
    // constant without a branch breaks the build rather than being skipped silently.
    return when (this) {
      TLH -> visitor.caseTlh(this)
      INVITER -> visitor.caseInviter(this)
      ACAT -> visitor.caseAcat(this)
      DTC -> visitor.caseDtc(this)
      DWAC -> visitor.caseDwac(this)
      DRS -> visitor.caseDrs(this)
      GENERIC_TRANSFER -> visitor.caseGenericTransfer(this)
      IRA_DISTRIBUTION -> visitor.caseIraDistribution(this)
      APEX_TO_OMNI_ACAT_AGREEMENT -> visitor.caseApexToOmniAcatAgreement(this)
      ADDITIONAL_OWNERSHIP -> visitor.caseAdditionalOwnership(this)
      MARGIN_AGREEMENT -> visitor.caseMarginAgreement(this)
      TRUST_LOAN_AGREEMENT -> visitor.caseTrustLoanAgreement(this)
      GREEN_DOT_DEBIT_ACCOUNT_AGREEMENT -> visitor.caseGreenDotDebitAccountAgreement(this)
      GREEN_DOT_PRIVACY_POLICY -> visitor.caseGreenDotPrivacyPolicy(this)
      GREEN_DOT_ESIGN_CONSENT -> visitor.caseGreenDotEsignConsent(this)
      ROTH_CONVERSION -> visitor.caseRothConversion(this)
      DROPS -> visitor.caseDrops(this)
      BIOMETRIC_PRIVACY_POLICY -> visitor.caseBiometricPrivacyPolicy(this)
      COWORKER_REFERRALS -> visitor.caseCoworkerReferrals(this)
      COTRUSTEE -> visitor.caseCotrustee(this)
      COWORKER_REWARDS_PILOT -> visitor.caseCoworkerRewardsPilot(this)
      FORM_ADV -> visitor.caseFormAdv(this)
      FORM_CRS -> visitor.caseFormCrs(this)
      CASH_SWEEP_PROGRAM -> visitor.caseCashSweepProgram(this)
      TAXABLE_CLIENT_AGREEMENT -> visitor.caseTaxableClientAgreement(this)
      FDIC_FOR_CASH_ACCOUNTS -> visitor.caseFdicForCashAccounts(this)
      PLOC_AGREEMENT -> visitor.casePlocAgreement(this)
      MARGIN_HANDBOOK -> visitor.caseMarginHandbook(this)
      PRIVACY_POLICY -> visitor.casePrivacyPolicy(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  /**
   * A visitor interface that can be used with the {@link AgreementType#visit(AgreementType.AgreementTypeVisitor)} method.
   */
  public interface AgreementTypeVisitor<T> {
    /**
     * There is one method per constant, in the enum's order. A class that implements this
     * interface directly must handle every case, including `caseEnumDefaultValue`.
     */
    fun caseTlh(value: AgreementType): T

    fun caseInviter(value: AgreementType): T

    fun caseAcat(value: AgreementType): T

    fun caseDtc(value: AgreementType): T

    fun caseDwac(value: AgreementType): T

    fun caseDrs(value: AgreementType): T

    fun caseGenericTransfer(value: AgreementType): T

    fun caseIraDistribution(value: AgreementType): T

    fun caseApexToOmniAcatAgreement(value: AgreementType): T

    fun caseAdditionalOwnership(value: AgreementType): T

    fun caseMarginAgreement(value: AgreementType): T

    fun caseTrustLoanAgreement(value: AgreementType): T

    fun caseGreenDotDebitAccountAgreement(value: AgreementType): T

    fun caseGreenDotPrivacyPolicy(value: AgreementType): T

    fun caseGreenDotEsignConsent(value: AgreementType): T

    fun caseRothConversion(value: AgreementType): T

    fun caseDrops(value: AgreementType): T

    fun caseBiometricPrivacyPolicy(value: AgreementType): T

    fun caseCoworkerReferrals(value: AgreementType): T

    fun caseCotrustee(value: AgreementType): T

    fun caseCoworkerRewardsPilot(value: AgreementType): T

    fun caseFormAdv(value: AgreementType): T

    fun caseFormCrs(value: AgreementType): T

    fun caseCashSweepProgram(value: AgreementType): T

    fun caseTaxableClientAgreement(value: AgreementType): T

    fun caseFdicForCashAccounts(value: AgreementType): T

    fun casePlocAgreement(value: AgreementType): T

    fun caseMarginHandbook(value: AgreementType): T

    fun casePrivacyPolicy(value: AgreementType): T

    /**
     * This case is reached for values Jackson defaulted, and the original JSON string is not
     * available here.
     */
    fun caseEnumDefaultValue(value: AgreementType): T
  }

  /**
   * A default implementation of {@link AgreementType.AgreementTypeVisitor} that provides a default result for all visit methods.
   */
  public abstract class DefaultAgreementTypeVisitor<T> : com.tortarix.model.AgreementType.AgreementTypeVisitor<T> {
    /**
     * This supplier is shared by every case method and called again on each visit. A
     * supplier-based visitor can therefore produce a fresh result or throw on every call.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Wraps the value in a supplier that always returns that same instance. If `T` is mutable,
     * every case hands out, and can modify, one shared object.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier<T> { defaultValue }
    }

    /**
     * The supplier is not called here; it runs lazily, once for each case method that falls back
     * to the default.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each fallback case creates a new instance of the given class through its no-argument
     * constructor and throws it, so unhandled cases fail loudly. If that constructor is missing or
     * inaccessible, the resulting `InstantiationException` or `IllegalAccessException` is wrapped
     * in a `RuntimeException` and thrown instead.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier<T> {
        try {
          val o: Throwable = defaultError.newInstance()
          // Throwing exits the lambda, so this supplier never actually yields a `T`.
          throw o
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }

      }
    }

    /**
     * This override and every one below it ignore `value` and return `defaultSupplier.get()`. A
     * subclass overrides only the cases that need their own result.
     */
    override fun caseTlh(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseInviter(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseAcat(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseDtc(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseDwac(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseDrs(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseGenericTransfer(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseIraDistribution(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseApexToOmniAcatAgreement(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseAdditionalOwnership(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseMarginAgreement(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseTrustLoanAgreement(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseGreenDotDebitAccountAgreement(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseGreenDotPrivacyPolicy(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseGreenDotEsignConsent(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseRothConversion(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseDrops(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseBiometricPrivacyPolicy(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseCoworkerReferrals(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseCotrustee(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseCoworkerRewardsPilot(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseFormAdv(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseFormCrs(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseCashSweepProgram(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseTaxableClientAgreement(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseFdicForCashAccounts(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun casePlocAgreement(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun caseMarginHandbook(value: AgreementType): T {
      return defaultSupplier.get()
    }

    override fun casePrivacyPolicy(value: AgreementType): T {
      return defaultSupplier.get()
    }

    /**
     * Values Jackson defaulted also get the shared default result unless a subclass overrides this
     * method.
     */
    override fun caseEnumDefaultValue(value: AgreementType): T {
      return defaultSupplier.get()
    }
  }
}
