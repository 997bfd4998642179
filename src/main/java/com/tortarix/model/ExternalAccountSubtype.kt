/*
 * Defines the subtypes an external account can have, plus a visitor scheme for branching on them
 * without a when at each call site. A caller passes a visitor to visit, which calls the one case
 * method matching the constant and returns its result. The abstract default visitor routes every
 * case to one stored Supplier, so a subclass overrides only the cases it cares about and the rest
 * share a fixed value, a lazily computed value or a thrown exception. The constants, the branches
 * in visit, the interface methods and the default overrides must stay in step.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Under Jackson's default settings constants are read and written by their exact names, so
 * renaming one changes the JSON text accepted and produced.
 */
enum class ExternalAccountSubtype {
  DEPOSITORY,
  CHECKING,
  SAVINGS,
  CREDIT,
  REWARDS,
  BROKERAGE,
  BROKERAGE_INDIVIDUAL,
  BROKERAGE_JOINT,
  BROKERAGE_TRUST,
  BROKERAGE_IRA_TRADITIONAL,
  BROKERAGE_IRA_ROTH,
  BROKERAGE_IRA_SEP,
  BROKERAGE_401A,
  BROKERAGE_TRADITIONAL_401K,
  BROKERAGE_ROTH_401K,
  BROKERAGE_403B,
  BROKERAGE_457B,
  BROKERAGE_529,
  BROKERAGE_HSA,
  BROKERAGE_SIMPLE_IRA,
  BROKERAGE_THRIFT_SAVINGS_PLAN,
  BROKERAGE_NON_TAXABLE_OTHER,
  BROKERAGE_TAXABLE_OTHER,
  BROKERAGE_COVERDELL_ESA,
  BROKERAGE_STOCK_PLAN,
  BROKERAGE_PENSION,
  BROKERAGE_VARIABLE_ANNUITY,
  HELOC,
  LOAN,
  STUDENT_LOAN,
  AUTO_LOAN,
  MORTGAGE,
  REAL_ESTATE,
  INSURANCE,
  FIXED_ANNUITY,
  ANNUITY,
  /**
   * UNKNOWN is an ordinary value matched only by its own name, kept apart from ENUM_DEFAULT_VALUE,
   * which stands for unrecognized input; visitors get separate caseUnknown and
   * caseEnumDefaultValue methods for the two.
   */
  UNKNOWN,
  CASH,
  ART,
  WINE,
  JEWELRY,
  OTHER_COLLECTIBLE,
  CAR,
  CRYPTOCURRENCY,
  OTHER_ASSET,
  OTHER_LIABILITY,

  /**
   * Jackson maps a string that matches no constant to this value only when the mapper enables
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; without that feature an unrecognized subtype
   * makes deserialization fail.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is used as an expression with no else, so it must stay exhaustive: a new constant
   * without a branch here stops compilation instead of falling through. Each branch passes the
   * constant itself, so one visitor method can serve several cases. For example, CHECKING.visit(v)
   * calls only v.caseChecking(CHECKING) and returns its result unchanged, null included when T is
   * nullable.
   */
  fun <T> visit(visitor: ExternalAccountSubtypeVisitor<T>): T {
    return when (this) {
      DEPOSITORY -> visitor.caseDepository(this)
      CHECKING -> visitor.caseChecking(this)
      SAVINGS -> visitor.caseSavings(this)
      CREDIT -> visitor.caseCredit(this)
      REWARDS -> visitor.caseRewards(this)
      BROKERAGE -> visitor.caseBrokerage(this)
      BROKERAGE_INDIVIDUAL -> visitor.caseBrokerageIndividual(this)
      BROKERAGE_JOINT -> visitor.caseBrokerageJoint(this)
      BROKERAGE_TRUST -> visitor.caseBrokerageTrust(this)
      BROKERAGE_IRA_TRADITIONAL -> visitor.caseBrokerageIraTraditional(this)
      BROKERAGE_IRA_ROTH -> visitor.caseBrokerageIraRoth(this)
      BROKERAGE_IRA_SEP -> visitor.caseBrokerageIraSep(this)
      BROKERAGE_401A -> visitor.caseBrokerage401a(this)
      BROKERAGE_TRADITIONAL_401K -> visitor.caseBrokerageTraditional401k(this)
      BROKERAGE_ROTH_401K -> visitor.caseBrokerageRoth401k(this)
      BROKERAGE_403B -> visitor.caseBrokerage403b(this)
      BROKERAGE_457B -> visitor.caseBrokerage457b(this)
      BROKERAGE_529 -> visitor.caseBrokerage529(this)
      BROKERAGE_HSA -> visitor.caseBrokerageHsa(this)
      BROKERAGE_SIMPLE_IRA -> visitor.caseBrokerageSimpleIra(this)
      BROKERAGE_THRIFT_SAVINGS_PLAN -> visitor.caseBrokerageThriftSavingsPlan(this)
      BROKERAGE_NON_TAXABLE_OTHER -> visitor.caseBrokerageNonTaxableOther(this)
      BROKERAGE_TAXABLE_OTHER -> visitor.caseBrokerageTaxableOther(this)
      BROKERAGE_COVERDELL_ESA -> visitor.caseBrokerageCoverdellEsa(this)
      BROKERAGE_STOCK_PLAN -> visitor.caseBrokerageStockPlan(this)
      BROKERAGE_PENSION -> visitor.caseBrokeragePension(this)
      BROKERAGE_VARIABLE_ANNUITY -> visitor.caseBrokerageVariableAnnuity(this)
      HELOC -> visitor.caseHeloc(this)
      LOAN -> visitor.caseLoan(this)
      STUDENT_LOAN -> visitor.caseStudentLoan(this)
      AUTO_LOAN -> visitor.caseAutoLoan(this)
      MORTGAGE -> visitor.caseMortgage(this)
      REAL_ESTATE -> visitor.caseRealEstate(this)
      INSURANCE -> visitor.caseInsurance(this)
      FIXED_ANNUITY -> visitor.caseFixedAnnuity(this)
      ANNUITY -> visitor.caseAnnuity(this)
      UNKNOWN -> visitor.caseUnknown(this)
      CASH -> visitor.caseCash(this)
      ART -> visitor.caseArt(this)
      WINE -> visitor.caseWine(this)
      JEWELRY -> visitor.caseJewelry(this)
      OTHER_COLLECTIBLE -> visitor.caseOtherCollectible(this)
      CAR -> visitor.caseCar(this)
      CRYPTOCURRENCY -> visitor.caseCryptocurrency(this)
      OTHER_ASSET -> visitor.caseOtherAsset(this)
      OTHER_LIABILITY -> visitor.caseOtherLiability(this)
      // The fallback constant routes to its own method, so a visitor decides separately what to do
      // with subtypes the deserializer did not recognize.
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  /**
   * Every method is abstract, so a direct implementer must handle all subtypes, and adding a
   * constant breaks each such implementer until it gains the new method; extending the default
   * class below avoids that.
   */
  interface ExternalAccountSubtypeVisitor<T> {
    fun caseDepository(value: ExternalAccountSubtype): T
    fun caseChecking(value: ExternalAccountSubtype): T
    fun caseSavings(value: ExternalAccountSubtype): T
    fun caseCredit(value: ExternalAccountSubtype): T
    fun caseRewards(value: ExternalAccountSubtype): T
    fun caseBrokerage(value: ExternalAccountSubtype): T
    fun caseBrokerageIndividual(value: ExternalAccountSubtype): T
    fun caseBrokerageJoint(value: ExternalAccountSubtype): T
    fun caseBrokerageTrust(value: ExternalAccountSubtype): T
    fun caseBrokerageIraTraditional(value: ExternalAccountSubtype): T
    fun caseBrokerageIraRoth(value: ExternalAccountSubtype): T
    fun caseBrokerageIraSep(value: ExternalAccountSubtype): T
    fun caseBrokerage401a(value: ExternalAccountSubtype): T
    fun caseBrokerageTraditional401k(value: ExternalAccountSubtype): T
    fun caseBrokerageRoth401k(value: ExternalAccountSubtype): T
    fun caseBrokerage403b(value: ExternalAccountSubtype): T
    fun caseBrokerage457b(value: ExternalAccountSubtype): T
    fun caseBrokerage529(value: ExternalAccountSubtype): T
    fun caseBrokerageHsa(value: ExternalAccountSubtype): T
    fun caseBrokerageSimpleIra(value: ExternalAccountSubtype): T
    fun caseBrokerageThriftSavingsPlan(value: ExternalAccountSubtype): T
    fun caseBrokerageNonTaxableOther(value: ExternalAccountSubtype): T
    fun caseBrokerageTaxableOther(value: ExternalAccountSubtype): T
    fun caseBrokerageCoverdellEsa(value: ExternalAccountSubtype): T
    fun caseBrokerageStockPlan(value: ExternalAccountSubtype): T
    fun caseBrokeragePension(value: ExternalAccountSubtype): T
    fun caseBrokerageVariableAnnuity(value: ExternalAccountSubtype): T
    fun caseHeloc(value: ExternalAccountSubtype): T
    fun caseLoan(value: ExternalAccountSubtype): T
    fun caseStudentLoan(value: ExternalAccountSubtype): T
    fun caseAutoLoan(value: ExternalAccountSubtype): T
    fun caseMortgage(value: ExternalAccountSubtype): T
    fun caseRealEstate(value: ExternalAccountSubtype): T
    fun caseInsurance(value: ExternalAccountSubtype): T
    fun caseFixedAnnuity(value: ExternalAccountSubtype): T
    fun caseAnnuity(value: ExternalAccountSubtype): T
    fun caseUnknown(value: ExternalAccountSubtype): T
    fun caseCash(value: ExternalAccountSubtype): T
    fun caseArt(value: ExternalAccountSubtype): T
    fun caseWine(value: ExternalAccountSubtype): T
    fun caseJewelry(value: ExternalAccountSubtype): T
    fun caseOtherCollectible(value: ExternalAccountSubtype): T
    fun caseCar(value: ExternalAccountSubtype): T
    fun caseCryptocurrency(value: ExternalAccountSubtype): T
    fun caseOtherAsset(value: ExternalAccountSubtype): T
    fun caseOtherLiability(value: ExternalAccountSubtype): T
    fun caseEnumDefaultValue(value: ExternalAccountSubtype): T
  }

  /**
   * Each case method returns defaultSupplier.get() unless a subclass overrides it. For example, a
   * subclass built with 0 that overrides only caseChecking to return 1 yields 1 for CHECKING.visit
   * and 0 for SAVINGS or ENUM_DEFAULT_VALUE.
   */
  abstract class DefaultExternalAccountSubtypeVisitor<T>: ExternalAccountSubtypeVisitor<T> {
    /**
     * Set once by whichever constructor runs and never reassigned; it is called again on every
     * non-overridden case, so a supplier with side effects runs once per such visit.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Every fallback returns this same reference, so a mutable default object is shared across all
     * cases and calls.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Stored as given, so the fallback is computed at each call rather than at construction.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each fallback creates a new instance of the given class reflectively through its accessible
     * no-argument constructor and throws it, with no message passed in. For example, passing
     * UnsupportedOperationException::class.java makes every non-overridden case throw a fresh
     * UnsupportedOperationException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          // The thrown exception is unchecked and matches neither catch clause, so it leaves the
          // supplier as is; the catches handle only failures to construct it.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // Raised when the class is abstract or has no no-argument constructor; wrapping it makes
          // the visit call fail with a RuntimeException whose cause names the setup problem
          // instead of the intended exception.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          // Raised when the no-argument constructor is not accessible, and wrapped the same way so
          // callers still get an unchecked exception.
          throw RuntimeException(e)
        }
      }
    }

    /**
     * All case methods below share this body; overriding one changes the result for that constant
     * only, since none calls another.
     */
    override fun caseDepository(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseChecking(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseSavings(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseCredit(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseRewards(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerage(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageIndividual(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageJoint(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageTrust(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageIraTraditional(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageIraRoth(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageIraSep(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerage401a(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageTraditional401k(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageRoth401k(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerage403b(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerage457b(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerage529(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageHsa(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageSimpleIra(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageThriftSavingsPlan(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageNonTaxableOther(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageTaxableOther(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageCoverdellEsa(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageStockPlan(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokeragePension(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseBrokerageVariableAnnuity(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseHeloc(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseLoan(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseStudentLoan(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseAutoLoan(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseMortgage(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseRealEstate(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseInsurance(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseFixedAnnuity(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseAnnuity(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    /**
     * Reached for the literal UNKNOWN subtype only; unrecognized input lands in
     * caseEnumDefaultValue.
     */
    override fun caseUnknown(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseCash(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseArt(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseWine(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseJewelry(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseOtherCollectible(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseCar(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseCryptocurrency(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseOtherAsset(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseOtherLiability(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

    /**
     * This also falls back by default, so with the exception constructor an unrecognized subtype
     * from JSON fails when visited rather than when deserialized, unless a subclass overrides this
     * case.
     */
    override fun caseEnumDefaultValue(value: ExternalAccountSubtype): T {
      return defaultSupplier.get()
    }

  }
}
