package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Each requirement kind is picked by the JSON "type" name mapped here. Every name must stay
 * unique, since a repeated name would make the mapping ambiguous.
 */
@JsonClassDescription(value = "")
@JsonSubTypes(
      JsonSubTypes.Type(name = "risk-selection", value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "bond-subjective", value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "trust-revokers", value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "secondary-account-owner", value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "legal-chapter-screen-secondary-owner", value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "review", value = AccountRequestRequirement.ReviewAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "trust-grantors", value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "trust-details", value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "account-owner-information", value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "legal-chapter-screen", value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "college-beneficiary", value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "portfolio-selection", value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "trustee-secondary", value = AccountRequestRequirement.TrusteeSecondaryRequirement::class)
    , JsonSubTypes.Type(name = "tax-information-summary", value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "regulatory", value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "college-chapter-screen", value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "risk-inputs", value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "debit-card-order", value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "account-owner", value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "funding-method", value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "trust-successors", value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "bond-ladder-selection", value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "tax-inputs-confirmation", value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "trust-type", value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "trustee-secondaries", value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "trust-chapter-screen", value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "acknowledgment", value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "trust-beneficiaries", value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "portfolio-tax-bracket-category-selection", value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "welcome-screen", value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "passive-plus-intent", value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "mfa-required", value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "trustee-powers", value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "stock-portfolio-chapter-screen", value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "tax-inputs", value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "portfolio-risk-selection", value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class)
    , JsonSubTypes.Type(name = "default-empty", value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class)
)
/**
 * A missing "type" property, or one that matches no name listed above, deserializes to
 * DefaultEmptyAccountRequestRequirement instead of failing. With visible = true the "type" value
 * is also handed on to the chosen subtype.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class
)
/**
 * Every subtype overrides satisfied and afterSubmit. Both may be null and no builder checks them.
 */
sealed class AccountRequestRequirement(open val satisfied: Boolean?, open val afterSubmit: AfterSubmit?) {

  // A JSON null for "requirements" becomes an empty list through Nulls.AS_EMPTY, and a missing
  // field takes the empty default. So a deserialized instance never holds a null list.
  @JsonClassDescription(value = "")
  data class PortfolioTaxBracketCategorySelectionAccountRequestRequirement(
    @JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<PersonRequirement> = mutableListOf()
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

	  /**
	   * The builder gets its own mutable copy of requirements, so editing it leaves this instance
	   * untouched.
	   */
	  fun copyToBuilder(): PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder = with(this)

    class Builder : AccountRequestRequirement.Builder<PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder, PortfolioTaxBracketCategorySelectionAccountRequestRequirement>() {

      // This starts as an empty list, so build() succeeds when requirements is never set.
      private var requirements: MutableList<PersonRequirement>? = mutableListOf<PersonRequirement>()

      override fun satisfied(satisfied: Boolean?) = apply { this.satisfied = satisfied }
      override fun afterSubmit(afterSubmit: AfterSubmit?) = apply { this.afterSubmit = afterSubmit }

      // Passing null clears the list and makes build() fail. A non-null list is copied, so later
      // changes to the caller's list are not seen here.
      fun requirements(requirements: List<PersonRequirement>?) = apply { this.requirements = requirements?.toMutableList() }
      // Once requirements(null) has been called this appends nothing, because the list is null.
      // Items are added after any existing ones, and duplicates are kept.
      fun addRequirements(vararg requirements: PersonRequirement) = apply { this.requirements?.addAll(requirements.toList()) }

      private fun validate() {
        // This throws IllegalArgumentException when requirements was set to null, including a
        // builder made by with(null).
        require(requirements != null) { "PortfolioTaxBracketCategorySelectionAccountRequestRequirement: Required property requirements is null" }
      }

      override fun build(): PortfolioTaxBracketCategorySelectionAccountRequestRequirement {
        validate()
        // The built object keeps this builder's list rather than a copy. Calling addRequirements
        // on the same builder after build() changes that object's requirements.
        return PortfolioTaxBracketCategorySelectionAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }

      // This runs the same check and builds the same object as build().
      override fun buildForTesting(): PortfolioTaxBracketCategorySelectionAccountRequestRequirement {
        validate()
        return PortfolioTaxBracketCategorySelectionAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }
    }

	  companion object {

	    @JvmStatic
	    fun with() : PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder = PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder()

	    @JvmStatic
	    fun with(that : PortfolioTaxBracketCategorySelectionAccountRequestRequirement?) : PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder {
	      val builder = PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder()
	      builder.requirements(that?.requirements)
	        .satisfied(that?.satisfied)
	        .afterSubmit(that?.afterSubmit)
	      return builder
	    }
	  }
  }

  // This follows the same JSON and builder rules as
  // PortfolioTaxBracketCategorySelectionAccountRequestRequirement. Null or missing "requirements"
  // yields an empty list.
  @JsonClassDescription(value = "")
  data class RegulatoryAccountRequestRequirement(
    @JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<PersonRequirement> = mutableListOf()
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

	  fun copyToBuilder(): RegulatoryAccountRequestRequirement.Builder = with(this)

    class Builder : AccountRequestRequirement.Builder<RegulatoryAccountRequestRequirement.Builder, RegulatoryAccountRequestRequirement>() {

      private var requirements: MutableList<PersonRequirement>? = mutableListOf<PersonRequirement>()

      override fun satisfied(satisfied: Boolean?) = apply { this.satisfied = satisfied }
      override fun afterSubmit(afterSubmit: AfterSubmit?) = apply { this.afterSubmit = afterSubmit }

      // A null argument here makes build() throw, and addRequirements then appends nothing.
      fun requirements(requirements: List<PersonRequirement>?) = apply { this.requirements = requirements?.toMutableList() }
      fun addRequirements(vararg requirements: PersonRequirement) = apply { this.requirements?.addAll(requirements.toList()) }

      private fun validate() {
        require(requirements != null) { "RegulatoryAccountRequestRequirement: Required property requirements is null" }
      }

      override fun build(): RegulatoryAccountRequestRequirement {
        validate()
        // The instance shares this builder's list, so later addRequirements calls show up in it.
        return RegulatoryAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }

      override fun buildForTesting(): RegulatoryAccountRequestRequirement {
        validate()
        return RegulatoryAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }
    }

	  companion object {

	    @JvmStatic
	    fun with() : RegulatoryAccountRequestRequirement.Builder = RegulatoryAccountRequestRequirement.Builder()

	    @JvmStatic
	    fun with(that : RegulatoryAccountRequestRequirement?) : RegulatoryAccountRequestRequirement.Builder {
	      val builder = RegulatoryAccountRequestRequirement.Builder()
	      // With that == null, every field becomes null and build() fails until requirements is
	      // set.
	      builder.requirements(that?.requirements)
	        .satisfied(that?.satisfied)
	        .afterSubmit(that?.afterSubmit)
	      return builder
	    }
	  }
  }
}
