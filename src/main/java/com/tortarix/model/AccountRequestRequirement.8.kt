package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

/**
 * The "type" property picks the subclass. Because visible is true, the property is also passed on
 * to the chosen class rather than consumed. A missing or unregistered type becomes
 * DefaultEmptyAccountRequestRequirement instead of failing deserialization.
 */
@JsonClassDescription
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class
  )
/**
 * Each name must match the "type" value on the wire exactly. "default-empty" maps to the same
 * class as defaultImpl, so naming it explicitly and omitting the type give the same result.
 */
@JsonSubTypes(
      JsonSubTypes.Type(name = "risk-selection", value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "bond-subjective", value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-revokers", value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "secondary-account-owner", value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "legal-chapter-screen-secondary-owner", value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "review", value = AccountRequestRequirement.ReviewAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-grantors", value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-details", value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "account-owner-information", value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "legal-chapter-screen", value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "college-beneficiary", value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "portfolio-selection", value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trustee-secondary", value = AccountRequestRequirement.TrusteeSecondaryRequirement::class),
      JsonSubTypes.Type(name = "tax-information-summary", value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "regulatory", value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "college-chapter-screen", value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "risk-inputs", value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "debit-card-order", value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "account-owner", value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "funding-method", value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-successors", value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "bond-ladder-selection", value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "tax-inputs-confirmation", value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-type", value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trustee-secondaries", value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-chapter-screen", value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "acknowledgment", value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-beneficiaries", value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "portfolio-tax-bracket-category-selection", value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "welcome-screen", value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "passive-plus-intent", value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "mfa-required", value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trustee-powers", value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "stock-portfolio-chapter-screen", value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "tax-inputs", value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "portfolio-risk-selection", value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "default-empty", value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class)
    )
/**
 * Both fields are nullable, so a payload without them still deserializes. Subclasses override them
 * with the same JSON names, so each value is written once.
 */
sealed class AccountRequestRequirement(
  @get:JsonProperty("satisfied") open val satisfied: Boolean?,
  @get:JsonProperty("afterSubmit") open val afterSubmit: AfterSubmit?
) {

  /**
   * This is the default implementation of the visitor. All methods return the same value supplied
   * by the "defaultSupplier".
   */
  abstract class DefaultAccountRequestRequirementVisitor<T> : AccountRequestRequirementVisitor<T> {
    /**
     * This is fixed once in whichever constructor runs, and each visit reads it.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Constructor where a default instance to be returned can be provided.
     *
     * @param defaultValue The default value that all methods will return
     */
    constructor(defaultValue: T) {
      // Every visit returns this same instance, so a mutable default is shared by all callers.
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Constructor where a default to be computed by the supplier.
     *
     * @param defaultSupplier The supplier that will be invoked and returned by all methods.
     */
    constructor(defaultSupplier: Supplier<T>) {
      // The supplier runs again on every visit, so each call can get a fresh value.
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Constructor where an exception to be thrown as default can be provided.
     *
     * @param defaultError The error that will be thrown when any of the methods are visited.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      // Each visit creates and throws a new exception, so the class needs a no-argument
      // constructor the caller can reach. The thrown RuntimeException is not caught here, because
      // the catch clauses only match the two reflective failures.
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // Reflection could not create the exception, so the failure is wrapped unchecked and
          // still aborts the visit.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }
    override fun visit(subclassInstance: RiskSelectionAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: BondPortfolioSubjectiveQuestionAccountRequestRequirement):
        T = defaultSupplier.get()
    override fun visit(subclassInstance: TrustRevokersAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: SecondaryAccountOwnerAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun
        visit(subclassInstance: LegalChapterScreenSecondaryOwnerAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: ReviewAccountRequestRequirement): T = defaultSupplier.get()
    override fun visit(subclassInstance: TrustGrantorsAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrustDetailsAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: AccountOwnerInformationAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: LegalChapterScreenAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: CollegeBeneficiaryAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: PortfolioSelectionAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrusteeSecondaryRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TaxBracketInformationSummaryAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: RegulatoryAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: CollegeChapterScreenAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: RiskInputsAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: DebitCardOrderAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: AccountOwnerAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: FundingMethodAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrustSuccessorsAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: BondLadderSelectionAccountRequestRequirement): T =
        defaultSupplier.get()
    override
        fun visit(subclassInstance: TaxBracketCategoryInputsConfirmationAccountRequestRequirement):
        T = defaultSupplier.get()
    override fun visit(subclassInstance: TrustTypeAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrusteeSecondariesAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrustChapterScreenAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: AcknowledgmentAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrustBeneficiariesAccountRequestRequirement): T =
        defaultSupplier.get()
    override
        fun visit(subclassInstance: PortfolioTaxBracketCategorySelectionAccountRequestRequirement):
        T = defaultSupplier.get()
    override fun visit(subclassInstance: WelcomeScreenAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: PassivePlusIntentAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: MfaRequiredAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrusteePowersAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: StockPortfolioChapterScreenAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TaxBracketCategoryInputsAccountRequestRequirement): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: PortfolioRiskSelectionAccountRequestRequirement): T =
        defaultSupplier.get()
    /**
     * This is the fallback for instances with no specific overload, such as
     * DefaultEmptyAccountRequestRequirement, and it returns the same default.
     */
    override fun visitDefault(instance: AccountRequestRequirement): T = defaultSupplier.get()
  }

  // Both fields default to null. A payload that holds only a type, or an unknown type, builds a
  // valid instance.
  open class DefaultEmptyAccountRequestRequirement(
    @get:JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @get:JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * This copies both fields, so building without changes gives an instance with equal values.
     */
    fun copyToBuilder(): Builder = Builder()
      .satisfied(satisfied)
      .afterSubmit(afterSubmit)

    class Builder :
        com.tortarix.model.AccountRequestRequirement.Builder<Builder,
        AccountRequestRequirement>() {
      // No field is required, so every builder state, including an empty one, builds successfully.
      override fun build(): DefaultEmptyAccountRequestRequirement {
        validate()
        return DefaultEmptyAccountRequestRequirement(satisfied, afterSubmit)
      }

      // This does the same as build(). The testing path skips no checks here.
      override fun buildForTesting(): DefaultEmptyAccountRequestRequirement {
        validate()
        return DefaultEmptyAccountRequestRequirement(satisfied, afterSubmit)
      }

      // There are no checks yet. If a field becomes required, enforce it here so both build paths
      // stay consistent.
      private fun validate() {
      }
    }
  }

}
