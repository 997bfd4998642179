/*
 * Lists the institution categories and dispatches on them through a visitor: visit maps each
 * constant to its own case method on InstitutionTypeVisitor, passing the constant itself as the
 * argument. DefaultInstitutionTypeVisitor answers every case from one shared Supplier, so a
 * subclass overrides only the cases it cares about, and the rest either return a fixed value or
 * throw. ENUM_DEFAULT_VALUE is the fallback Jackson can use when JSON carries a name that matches
 * no constant.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class InstitutionType {
  TRACKABLE,

  ACH_ELIGIBLE,

  TRANSFERS_ELIGIBLE,

  SSDS_ELIGIBLE,

  SSDS_EXPERIMENTAL,

  TRACKABLE_TESTING,

  TRACKABLE_INTERNAL,

  IRA,

  EMPLOYER_SPONSORED,

  TAXABLE,

  REAL_ESTATE,

  MORTGAGE,

  EQUITY_COMPENSATION,

  COLLEGE,

  CREDIT_CARD,

  HEALTH_SAVINGS,

  CRYPTOCURRENCY,

  LOAN,

  SPOUSAL_LINK,
  ALL,

  /**
   * Jackson maps an unrecognised enum string to this constant only when the
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE deserialization feature is enabled; otherwise
   * reading such a string fails.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is an expression with no else branch, so the compiler requires a branch per constant;
   * adding a constant means adding a case method here, in the interface and in the default
   * visitor.
   */
  public fun <T> visit(visitor: InstitutionTypeVisitor<T>): T = when (this) {
    TRACKABLE -> visitor.caseTrackable(this)
    ACH_ELIGIBLE -> visitor.caseAchEligible(this)
    TRANSFERS_ELIGIBLE -> visitor.caseTransfersEligible(this)
    SSDS_ELIGIBLE -> visitor.caseSsdsEligible(this)
    SSDS_EXPERIMENTAL -> visitor.caseSsdsExperimental(this)
    TRACKABLE_TESTING -> visitor.caseTrackableTesting(this)
    TRACKABLE_INTERNAL -> visitor.caseTrackableInternal(this)
    IRA -> visitor.caseIra(this)
    EMPLOYER_SPONSORED -> visitor.caseEmployerSponsored(this)
    TAXABLE -> visitor.caseTaxable(this)
    REAL_ESTATE -> visitor.caseRealEstate(this)
    MORTGAGE -> visitor.caseMortgage(this)
    EQUITY_COMPENSATION -> visitor.caseEquityCompensation(this)
    COLLEGE -> visitor.caseCollege(this)
    CREDIT_CARD -> visitor.caseCreditCard(this)
    HEALTH_SAVINGS -> visitor.caseHealthSavings(this)
    CRYPTOCURRENCY -> visitor.caseCryptocurrency(this)
    LOAN -> visitor.caseLoan(this)
    SPOUSAL_LINK -> visitor.caseSpousalLink(this)
    ALL -> visitor.caseAll(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  public interface InstitutionTypeVisitor<T> {
    public fun caseTrackable(value: InstitutionType): T

    public fun caseAchEligible(value: InstitutionType): T

    public fun caseTransfersEligible(value: InstitutionType): T

    public fun caseSsdsEligible(value: InstitutionType): T

    public fun caseSsdsExperimental(value: InstitutionType): T

    public fun caseTrackableTesting(value: InstitutionType): T

    public fun caseTrackableInternal(value: InstitutionType): T

    public fun caseIra(value: InstitutionType): T

    public fun caseEmployerSponsored(value: InstitutionType): T

    public fun caseTaxable(value: InstitutionType): T

    public fun caseRealEstate(value: InstitutionType): T

    public fun caseMortgage(value: InstitutionType): T

    public fun caseEquityCompensation(value: InstitutionType): T

    public fun caseCollege(value: InstitutionType): T

    public fun caseCreditCard(value: InstitutionType): T

    public fun caseHealthSavings(value: InstitutionType): T

    public fun caseCryptocurrency(value: InstitutionType): T

    public fun caseLoan(value: InstitutionType): T

    public fun caseSpousalLink(value: InstitutionType): T

    public fun caseAll(value: InstitutionType): T

    public fun caseEnumDefaultValue(value: InstitutionType): T
  }

  /**
   * The supplier is called on every unhandled case rather than once, so the error constructor
   * throws afresh on each call.
   */
  public abstract class DefaultInstitutionTypeVisitor<T>(
    private val defaultSupplier: Supplier<T>
  ) : InstitutionType.InstitutionTypeVisitor<T> {
    /**
     * Every case not overridden returns the same defaultValue; for example, a subclass built with
     * false that overrides only caseIra yields true for IRA and false for the other twenty
     * constants.
     */
    public constructor(defaultValue: T): this(defaultSupplier = Supplier { defaultValue })

    /**
     * Each unhandled case builds a fresh exception through the class's no-argument constructor and
     * throws it; that exception is a RuntimeException, so the two catch clauses, which catch only
     * the checked reflection failures, let it pass unchanged.
     */
    public constructor(defaultError: Class<out RuntimeException>): this(defaultSupplier = Supplier {
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        // Reached only when the exception class cannot be instantiated reflectively, for example
        // when it is abstract or lacks an accessible no-argument constructor; the cause is wrapped
        // so the supplier still throws unchecked.
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    public override fun caseTrackable(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseAchEligible(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseTransfersEligible(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseSsdsEligible(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseSsdsExperimental(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseTrackableTesting(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseTrackableInternal(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseIra(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseEmployerSponsored(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseTaxable(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseRealEstate(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseMortgage(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseEquityCompensation(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseCollege(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseCreditCard(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseHealthSavings(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseCryptocurrency(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseLoan(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseSpousalLink(value: InstitutionType): T = defaultSupplier.get()

    public override fun caseAll(value: InstitutionType): T = defaultSupplier.get()

    /**
     * Values read through the Jackson fallback land here, so unless a subclass overrides this case
     * they get the same default as any other unhandled constant.
     */
    public override fun caseEnumDefaultValue(value: InstitutionType): T = defaultSupplier.get()
  }
}
