package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * With defaultImpl set, a payload whose "type" is missing or not listed below deserializes as
 * DefaultEmptyAccountRequestRequirement rather than failing. visible = true also leaves "type" in
 * the input for the chosen subtype to see.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, visible = true, property = "type")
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
 * Each subtype overrides satisfied and afterSubmit and passes them to this constructor, so code
 * holding the base type reads the same values as the subtype.
 */
sealed class AccountRequestRequirement(
  open val satisfied: Boolean?,
  open val afterSubmit: AfterSubmit?,
) {
  // As a data class, equality and hashCode cover only satisfied and afterSubmit.
  @JsonClassDescription("")
  data class RiskSelectionAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * This returns a builder preloaded with this instance's values. Setters then replace single
     * fields without touching the rest.
     */
    fun copyToBuilder() = AccountRequestRequirement.RiskSelectionAccountRequestRequirement.with(this)
    class Builder : AccountRequestRequirement.Builder<AccountRequestRequirement.RiskSelectionAccountRequestRequirement.Builder, AccountRequestRequirement.RiskSelectionAccountRequestRequirement>() {
      override fun satisfied(satisfied: Boolean?) = this.apply {
        this.setSatisfied(satisfied)
      }
      override fun afterSubmit(afterSubmit: AfterSubmit?) = this.apply {
        this.setAfterSubmit(afterSubmit)
      }
      // Nothing is required here. Both fields may be null, so any builder state builds.
      private fun validate(): Unit {
      }
      override fun build(): AccountRequestRequirement.RiskSelectionAccountRequestRequirement {
        validate()
        return AccountRequestRequirement.RiskSelectionAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit()
        )
      }
      // This does the same as build(), including validation, so test instances obey the same
      // rules.
      override fun buildForTesting(): AccountRequestRequirement.RiskSelectionAccountRequestRequirement {
        validate()
        return AccountRequestRequirement.RiskSelectionAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit()
        )
      }
    }

    companion object {
      @JvmStatic
      fun with() = AccountRequestRequirement.RiskSelectionAccountRequestRequirement.Builder()
      /**
       * with(null) yields a builder with both fields null, which still builds because validate()
       * checks nothing.
       */
      @JvmStatic
      fun with(that: AccountRequestRequirement.RiskSelectionAccountRequestRequirement?) =
          AccountRequestRequirement.RiskSelectionAccountRequestRequirement.Builder().satisfied(that?.satisfied
              ).afterSubmit(that?.afterSubmit)
    }
  }
  // With Nulls.AS_EMPTY, an explicit JSON null for requirements becomes an empty list. A missing
  // one falls back to the constructor default, so deserialized instances always hold a non-null
  // list.
  @JsonClassDescription("")
  data class RiskInputsAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val requirements: kotlin.collections.List<PersonRequirement> = kotlin.collections.ArrayList<PersonRequirement>(),
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * The builder starts from this instance's values, including its requirements list, which
     * requirements() copies.
     */
    fun copyToBuilder() = AccountRequestRequirement.RiskInputsAccountRequestRequirement.with(this)
    class Builder : AccountRequestRequirement.Builder<AccountRequestRequirement.RiskInputsAccountRequestRequirement.Builder, AccountRequestRequirement.RiskInputsAccountRequestRequirement>() {
      override fun satisfied(satisfied: Boolean?) = this.apply {
        this.setSatisfied(satisfied)
      }
      override fun afterSubmit(afterSubmit: AfterSubmit?) = this.apply {
        this.setAfterSubmit(afterSubmit)
      }
      // Starts as an empty list, so a builder that never sets requirements still builds. Only
      // requirements(null), including through with(null), makes build() throw.
      private var requirements: MutableList<PersonRequirement>? = kotlin.collections.ArrayList<PersonRequirement>()
      fun requirements(requirements: List<PersonRequirement>?) = this.apply {
        // toMutableList() copies the caller's list, so later addRequirements calls never change
        // the list that was passed in.
        this.requirements = requirements?.toMutableList()
      }
      fun addRequirements(vararg requirements: PersonRequirement) = this.apply {
        // The safe call makes this a silent no-op after requirements(null). The list stays null
        // and validate() still rejects it, so adding cannot recover from a null.
        this.requirements?.addAll(requirements.toList())
      }
      private fun validate(): Unit {
        if (requirements == null) {
          throw IllegalArgumentException("RiskInputsAccountRequestRequirement: Required property requirements is null")
        }
      }
      override fun build(): AccountRequestRequirement.RiskInputsAccountRequestRequirement {
        validate()
        // The !! cannot throw here, because validate() above has already rejected a null list.
        return AccountRequestRequirement.RiskInputsAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
          requirements = requirements!!
        )
      }
      override fun buildForTesting(): AccountRequestRequirement.RiskInputsAccountRequestRequirement {
        validate()
        return AccountRequestRequirement.RiskInputsAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
          requirements = requirements!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with() = AccountRequestRequirement.RiskInputsAccountRequestRequirement.Builder()
      /**
       * Passing null resets requirements to null. The resulting builder fails in build() until a
       * non-null list is set again.
       */
      @JvmStatic
      fun with(that: AccountRequestRequirement.RiskInputsAccountRequestRequirement?) =
          AccountRequestRequirement.RiskInputsAccountRequestRequirement.Builder().requirements(that?.requirements)
              .satisfied(that?.satisfied).afterSubmit(that?.afterSubmit)
    }
  }
}
