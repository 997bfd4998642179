package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

// Subtypes are chosen by the "type" property; unknown types fall back to DefaultEmptyAccountRequestRequirement.
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property="type", visible=true, defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class)
@JsonSubTypes(
  JsonSubTypes.Type(value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class, name = "account-owner"),
  JsonSubTypes.Type(value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class, name = "account-owner-information"),
  JsonSubTypes.Type(value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class, name = "acknowledgment"),
  JsonSubTypes.Type(value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class, name = "bond-ladder-selection"),
  JsonSubTypes.Type(value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class, name = "bond-subjective"),
  JsonSubTypes.Type(value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class, name = "college-beneficiary"),
  JsonSubTypes.Type(value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class, name = "college-chapter-screen"),
  JsonSubTypes.Type(value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class, name = "debit-card-order"),
  JsonSubTypes.Type(value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, name = "default-empty"),
  JsonSubTypes.Type(value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class, name = "funding-method"),
  JsonSubTypes.Type(value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class, name = "legal-chapter-screen"),
  JsonSubTypes.Type(value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class, name = "legal-chapter-screen-secondary-owner"),
  JsonSubTypes.Type(value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class, name = "mfa-required"),
  JsonSubTypes.Type(value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class, name = "passive-plus-intent"),
  JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class, name = "portfolio-risk-selection"),
  JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class, name = "portfolio-selection"),
  JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class, name = "portfolio-tax-bracket-category-selection"),
  JsonSubTypes.Type(value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class, name = "regulatory"),
  JsonSubTypes.Type(value = AccountRequestRequirement.ReviewAccountRequestRequirement::class, name = "review"),
  JsonSubTypes.Type(value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class, name = "risk-inputs"),
  JsonSubTypes.Type(value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class, name = "risk-selection"),
  JsonSubTypes.Type(value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class, name = "secondary-account-owner"),
  JsonSubTypes.Type(value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class, name = "stock-portfolio-chapter-screen"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class, name = "tax-inputs"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class, name = "tax-inputs-confirmation"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class, name = "tax-information-summary"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class, name = "trust-beneficiaries"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class, name = "trust-chapter-screen"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class, name = "trust-details"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class, name = "trust-grantors"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class, name = "trust-revokers"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class, name = "trust-successors"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class, name = "trust-type"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class, name = "trustee-powers"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class, name = "trustee-secondaries"),
  JsonSubTypes.Type(value = AccountRequestRequirement.TrusteeSecondaryRequirement::class, name = "trustee-secondary"),
  JsonSubTypes.Type(value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class, name = "welcome-screen")
)
/**
 * The wire names listed above do not always follow the class names ("bond-subjective",
 * "tax-inputs", "tax-information-summary"), so renaming a class leaves the JSON unchanged, while
 * editing a name changes which payloads map to that class. Because the "type" property is visible,
 * it also reaches the subtype's deserializer.
 */
@JsonClassDescription("")
sealed class AccountRequestRequirement(
  open val satisfied: Boolean?,
  open val afterSubmit: AfterSubmit?
) {
  // The two properties without defaults must be present to construct this class. Only satisfied
  // and afterSubmit may be absent or null.
  @JsonClassDescription("")
  data class AccountOwnerInformationAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("accountOwnerInformation")
    val accountOwnerInformation: AccountOwnerInformation,
    @JsonProperty("debitAccountRequestId")
    val debitAccountRequestId: String
  ) : AccountRequestRequirement(
    satisfied = satisfied,
    afterSubmit = afterSubmit
  ) {
    /**
     * Returns a new builder holding this instance's four values. Changing the builder never alters
     * this instance, since every property is a val.
     */
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    /**
     * The fields here are nullable so that a partly filled builder can exist. The required ones
     * are checked only when building.
     */
    class Builder : com.tortarix.model.AccountRequestRequirement.Builder<Builder, AccountOwnerInformationAccountRequestRequirement>() {
      private var accountOwnerInformation: AccountOwnerInformation? = null
      private var debitAccountRequestId: String? = null
      /**
       * Overridden to return this Builder rather than a base type, so a chain can go on to the
       * subtype-only setters.
       */
      override fun satisfied(satisfied: Boolean?): Builder {
        this.satisfied = satisfied
        return this
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
        this.afterSubmit = afterSubmit
        return this
      }

      /**
       * Accepts null so that with(null) and partial copies can pass values straight through. A
       * null here fails only at build time.
       */
      fun accountOwnerInformation(accountOwnerInformation: AccountOwnerInformation?): Builder {
        this.accountOwnerInformation = accountOwnerInformation
        return this
      }

      fun debitAccountRequestId(debitAccountRequestId: String?): Builder {
        this.debitAccountRequestId = debitAccountRequestId
        return this
      }

      /**
       * Throws IllegalArgumentException with a message naming the class and the first missing
       * property. accountOwnerInformation is checked before debitAccountRequestId, so an empty
       * builder reports accountOwnerInformation.
       */
      private fun validate() {
        require(accountOwnerInformation != null) {
            "AccountOwnerInformationAccountRequestRequirement: Required property accountOwnerInformation is null" }
        require(debitAccountRequestId != null) {
            "AccountOwnerInformationAccountRequestRequirement: Required property debitAccountRequestId is null" }
      }

      override fun build(): AccountOwnerInformationAccountRequestRequirement {
        // This must run before the constructor call. Without it, the !! below would throw a
        // NullPointerException with no property name.
        validate()
        return AccountOwnerInformationAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          accountOwnerInformation = accountOwnerInformation!!,
          debitAccountRequestId = debitAccountRequestId!!
        )
      }

      /**
       * This performs the same validation and construction as build(), so it does not relax any
       * required property.
       */
      override fun buildForTesting(): AccountOwnerInformationAccountRequestRequirement {
        validate()
        return AccountOwnerInformationAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          accountOwnerInformation = accountOwnerInformation!!,
          debitAccountRequestId = debitAccountRequestId!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: AccountOwnerInformationAccountRequestRequirement?): Builder {
        return Builder()
          .accountOwnerInformation(that?.accountOwnerInformation)
          .debitAccountRequestId(that?.debitAccountRequestId)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
      }
    }
  }

  // There is one visit overload per subtype registered in @JsonSubTypes, except
  // DefaultEmptyAccountRequestRequirement, which has none. A subtype added to the registry needs
  // its own overload here, or it can only reach visitDefault. All parameters are nullable, so
  // implementations must handle null.
  interface AccountRequestRequirementVisitor<T> {
    fun visit(subclassInstance: AccountOwnerAccountRequestRequirement?): T
    fun visit(subclassInstance: AccountOwnerInformationAccountRequestRequirement?): T
    fun visit(subclassInstance: AcknowledgmentAccountRequestRequirement?): T
    fun visit(subclassInstance: BondLadderSelectionAccountRequestRequirement?): T
    fun visit(subclassInstance: BondPortfolioSubjectiveQuestionAccountRequestRequirement?): T
    fun visit(subclassInstance: CollegeBeneficiaryAccountRequestRequirement?): T
    fun visit(subclassInstance: CollegeChapterScreenAccountRequestRequirement?): T
    fun visit(subclassInstance: DebitCardOrderAccountRequestRequirement?): T
    fun visit(subclassInstance: FundingMethodAccountRequestRequirement?): T
    fun visit(subclassInstance: LegalChapterScreenAccountRequestRequirement?): T
    fun visit(subclassInstance: LegalChapterScreenSecondaryOwnerAccountRequestRequirement?): T
    fun visit(subclassInstance: MfaRequiredAccountRequestRequirement?): T
    fun visit(subclassInstance: PassivePlusIntentAccountRequestRequirement?): T
    fun visit(subclassInstance: PortfolioRiskSelectionAccountRequestRequirement?): T
    fun visit(subclassInstance: PortfolioSelectionAccountRequestRequirement?): T
    fun visit(subclassInstance: PortfolioTaxBracketCategorySelectionAccountRequestRequirement?): T
    fun visit(subclassInstance: RegulatoryAccountRequestRequirement?): T
    fun visit(subclassInstance: ReviewAccountRequestRequirement?): T
    fun visit(subclassInstance: RiskInputsAccountRequestRequirement?): T
    fun visit(subclassInstance: RiskSelectionAccountRequestRequirement?): T
    fun visit(subclassInstance: SecondaryAccountOwnerAccountRequestRequirement?): T
    fun visit(subclassInstance: StockPortfolioChapterScreenAccountRequestRequirement?): T
    fun visit(subclassInstance: TaxBracketCategoryInputsAccountRequestRequirement?): T
    fun visit(subclassInstance: TaxBracketCategoryInputsConfirmationAccountRequestRequirement?): T
    fun visit(subclassInstance: TaxBracketInformationSummaryAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustBeneficiariesAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustChapterScreenAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustDetailsAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustGrantorsAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustRevokersAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustSuccessorsAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustTypeAccountRequestRequirement?): T
    fun visit(subclassInstance: TrusteePowersAccountRequestRequirement?): T
    fun visit(subclassInstance: TrusteeSecondariesAccountRequestRequirement?): T
    fun visit(subclassInstance: TrusteeSecondaryRequirement?): T
    fun visit(subclassInstance: WelcomeScreenAccountRequestRequirement?): T
    /**
     * This takes the base type and is the only entry point for
     * DefaultEmptyAccountRequestRequirement, including payloads whose "type" matched no registered
     * name.
     */
    fun visitDefault(instance: AccountRequestRequirement?): T
  }
}
