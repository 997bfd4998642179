package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * The "type" property picks the subclass. A missing or unregistered name falls back to
 * DefaultEmptyAccountRequestRequirement, so unknown requirement kinds from newer payloads still
 * deserialize. visible = true also leaves "type" in the data passed to the subtype.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, visible = true, include = JsonTypeInfo.As.PROPERTY, property = "type")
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
@JsonClassDescription("")
sealed class AccountRequestRequirement(open val satisfied: Boolean?, open val afterSubmit: AfterSubmit?) {
  @JsonClassDescription("")
  data class PassivePlusIntentAccountRequestRequirement(@JsonProperty("satisfied") override val satisfied: Boolean? = null, @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * The builder starts from this instance's values; changing it never changes this instance.
     */
    fun copyToBuilder(): Builder = PassivePlusIntentAccountRequestRequirement.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // A null argument yields the same builder as with(), because both fields stay null.
      @JvmStatic
      fun with(that: PassivePlusIntentAccountRequestRequirement?): Builder = Builder()
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }

    /**
     * The self type parameter lets the shared satisfied and afterSubmit setters return this
     * concrete Builder, so calls chain without casts.
     */
    class Builder : AccountRequestRequirement.Builder<Builder, PassivePlusIntentAccountRequestRequirement>() {
      override fun satisfied(satisfied: Boolean?): Builder = apply {
        this.satisfied = satisfied
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply {
        this.afterSubmit = afterSubmit
      }

      override fun build(): PassivePlusIntentAccountRequestRequirement {
        validate()
        return PassivePlusIntentAccountRequestRequirement(
            satisfied,
            afterSubmit
        )
      }

      /**
       * buildForTesting applies the same validation as build() and produces an identical object.
       */
      override fun buildForTesting(): PassivePlusIntentAccountRequestRequirement {
        validate()
        return PassivePlusIntentAccountRequestRequirement(
            satisfied,
            afterSubmit
        )
      }

      /**
       * This subtype has no required properties, so no input to build() is rejected.
       */
      private fun validate() {
      }
    }
  }

  // A JSON null for requirements becomes an empty list and a missing field takes the default, so
  // requirements is an empty list, not null, on either path.
  @JsonClassDescription("")
  data class PortfolioRiskSelectionAccountRequestRequirement(@JsonProperty("satisfied") override val satisfied: Boolean? = null, @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null, @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<PersonRequirement> = ArrayList(), @JsonProperty("eligiblePortfolioFlavor") val eligiblePortfolioFlavor: EligiblePortfolioFlavor? = null) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * requirements goes through requirements(), so the builder holds its own mutable copy and
     * addRequirements leaves this instance's list untouched.
     */
    fun copyToBuilder(): Builder = PortfolioRiskSelectionAccountRequestRequirement.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Passing null here sets requirements to null, so build() on the result throws, unlike
      // with(), which starts from an empty list.
      @JvmStatic
      fun with(that: PortfolioRiskSelectionAccountRequestRequirement?): Builder = Builder()
          .requirements(that?.requirements)
          .eligiblePortfolioFlavor(that?.eligiblePortfolioFlavor)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }

    class Builder : AccountRequestRequirement.Builder<Builder, PortfolioRiskSelectionAccountRequestRequirement>() {
      private var eligiblePortfolioFlavor: EligiblePortfolioFlavor? = null

      /**
       * This starts as an empty list so addRequirements works without calling requirements()
       * first. After requirements(null) it stays null until reset, and build() rejects it.
       */
      private var requirements: MutableList<PersonRequirement>? = ArrayList()

      override fun satisfied(satisfied: Boolean?): Builder = apply {
        this.satisfied = satisfied
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply {
        this.afterSubmit = afterSubmit
      }

      fun requirements(requirements: List<PersonRequirement>?): Builder = apply {
        // This copies the caller's list, so later addRequirements calls never change the list that
        // was passed in, and the caller's later edits never reach this builder.
        this.requirements = requirements?.toMutableList()
      }

      fun addRequirements(vararg requirements: PersonRequirement): Builder = apply {
        // This does nothing while requirements is null, so the added items are silently dropped
        // and build() still fails.
        this.requirements?.addAll(requirements.toList())
      }

      fun eligiblePortfolioFlavor(eligiblePortfolioFlavor: EligiblePortfolioFlavor?): Builder =
          apply {
        this.eligiblePortfolioFlavor = eligiblePortfolioFlavor
      }

      override fun build(): PortfolioRiskSelectionAccountRequestRequirement {
        validate()
        return PortfolioRiskSelectionAccountRequestRequirement(
            satisfied,
            afterSubmit,
            requirements!!,
            eligiblePortfolioFlavor
        )
      }

      /**
       * This matches build(), including the check that rejects a null requirements list.
       */
      override fun buildForTesting(): PortfolioRiskSelectionAccountRequestRequirement {
        validate()
        return PortfolioRiskSelectionAccountRequestRequirement(
            satisfied,
            afterSubmit,
            requirements!!,
            eligiblePortfolioFlavor
        )
      }

      private fun validate() {
        // This throws IllegalArgumentException before build() reaches requirements!!, so the !!
        // never throws a NullPointerException.
        require(requirements != null) {
          "PortfolioRiskSelectionAccountRequestRequirement: Required property requirements is null"
        }
      }
    }
  }
}
