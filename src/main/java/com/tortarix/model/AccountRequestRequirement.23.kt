package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import com.fasterxml.jackson.annotation.Nulls

/**
 * The "type" property picks the subclass to build. visible = true keeps it readable during
 * deserialization, and a missing or unrecognized type falls back to
 * DefaultEmptyAccountRequestRequirement instead of failing.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = Id.NAME,
    include = As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class)
/**
 * These names are the wire values for "type". Renaming a class leaves its name unchanged, but
 * editing a name here stops existing payloads from mapping to that class.
 */
@JsonSubTypes(
    *[
        Type(value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class, name = "risk-selection"),
        Type(value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class, name = "bond-subjective"),
        Type(value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class, name = "trust-revokers"),
        Type(value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class, name = "secondary-account-owner"),
        Type(value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class, name = "legal-chapter-screen-secondary-owner"),
        Type(value = AccountRequestRequirement.ReviewAccountRequestRequirement::class, name = "review"),
        Type(value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class, name = "trust-grantors"),
        Type(value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class, name = "trust-details"),
        Type(value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class, name = "account-owner-information"),
        Type(value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class, name = "legal-chapter-screen"),
        Type(value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class, name = "college-beneficiary"),
        Type(value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class, name = "portfolio-selection"),
        Type(value = AccountRequestRequirement.TrusteeSecondaryRequirement::class, name = "trustee-secondary"),
        Type(value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class, name = "tax-information-summary"),
        Type(value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class, name = "regulatory"),
        Type(value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class, name = "college-chapter-screen"),
        Type(value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class, name = "risk-inputs"),
        Type(value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class, name = "debit-card-order"),
        Type(value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class, name = "account-owner"),
        Type(value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class, name = "funding-method"),
        Type(value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class, name = "trust-successors"),
        Type(value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class, name = "bond-ladder-selection"),
        Type(value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class, name = "tax-inputs-confirmation"),
        Type(value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class, name = "trust-type"),
        Type(value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class, name = "trustee-secondaries"),
        Type(value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class, name = "trust-chapter-screen"),
        Type(value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class, name = "acknowledgment"),
        Type(value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class, name = "trust-beneficiaries"),
        Type(value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class, name = "portfolio-tax-bracket-category-selection"),
        Type(value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class, name = "welcome-screen"),
        Type(value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class, name = "passive-plus-intent"),
        Type(value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class, name = "mfa-required"),
        Type(value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class, name = "trustee-powers"),
        Type(value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class, name = "stock-portfolio-chapter-screen"),
        Type(value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class, name = "tax-inputs"),
        Type(value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class, name = "portfolio-risk-selection"),
        Type(value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, name = "default-empty")
    ]
)
/**
 * The annotated getters let satisfied and afterSubmit serialize through the base type, so every
 * subtype writes them under the same keys.
 */
sealed class AccountRequestRequirement(
  @get:JsonProperty(value = "satisfied") open val satisfied: Boolean?,
  @get:JsonProperty(value = "afterSubmit") open val afterSubmit: AfterSubmit?)  {

  // Carries the limit, the template for a new secondary and the pending entries, each of which is
  // a TrusteeSecondaryRequirement.
  @JsonClassDescription("")
  data class TrusteeSecondariesAccountRequestRequirement constructor(
    @JsonProperty(value = "satisfied") override val satisfied: Boolean? = null,
    @JsonProperty(value = "afterSubmit") override val afterSubmit: AfterSubmit? = null,
    @JsonProperty(value = "maxAllowedSecondaries") val maxAllowedSecondaries: Int,
    @JsonProperty(value = "newSecondaryRequirements") val newSecondaryRequirements: TrusteeSecondaryRequirement,
    @JsonProperty(value = "pendingTrusteeSecondaries") @JsonSetter(nulls = Nulls.AS_EMPTY) val pendingTrusteeSecondaries: List<TrusteeSecondaryRequirement> = ArrayList(),
    @JsonProperty(value = "existingSecondaryPersons") val existingSecondaryPersons: PersonPicker? = null) : AccountRequestRequirement(satisfied, afterSubmit) {

    /**
     * The builder copies the pending list, so changes made through the builder leave this instance
     * untouched.
     */
    fun copyToBuilder(): Builder {
      return TrusteeSecondariesAccountRequestRequirement.with(this)
    }

    class Builder : AccountRequestRequirement.Builder<Builder, TrusteeSecondariesAccountRequestRequirement>() {

      private var existingSecondaryPersons: PersonPicker? = null

      private var maxAllowedSecondaries: Int? = null

      private var newSecondaryRequirements: TrusteeSecondaryRequirement? = null

      /**
       * Starts empty so addPendingTrusteeSecondaries works without a prior setter call.
       */
      private var pendingTrusteeSecondaries: MutableList<TrusteeSecondaryRequirement>? = ArrayList()

      override fun satisfied(satisfied: Boolean?): Builder {
        this.satisfied = satisfied
        return this
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
        this.afterSubmit = afterSubmit
        return this
      }

      fun maxAllowedSecondaries(maxAllowedSecondaries: Int?): Builder {
        this.maxAllowedSecondaries = maxAllowedSecondaries
        return this
      }

      fun newSecondaryRequirements(newSecondaryRequirements: TrusteeSecondaryRequirement?): Builder {
        this.newSecondaryRequirements = newSecondaryRequirements
        return this
      }

      fun pendingTrusteeSecondaries(pendingTrusteeSecondaries: List<TrusteeSecondaryRequirement>?): Builder {
        // Takes a mutable copy, so later adds never touch the caller's list. Passing null clears
        // it, and build then fails.
        this.pendingTrusteeSecondaries = pendingTrusteeSecondaries?.toMutableList()
        return this
      }

      fun addPendingTrusteeSecondaries(vararg pendingTrusteeSecondaries: TrusteeSecondaryRequirement): Builder {
        // If the list was set to null, this call silently drops the items.
        this.pendingTrusteeSecondaries?.addAll(pendingTrusteeSecondaries.toList())
        return this
      }

      fun existingSecondaryPersons(existingSecondaryPersons: PersonPicker?): Builder {
        this.existingSecondaryPersons = existingSecondaryPersons
        return this
      }

      /**
       * Only these three are required. satisfied, afterSubmit and existingSecondaryPersons may
       * stay null. A failed check throws IllegalArgumentException naming the property.
       */
      private fun validate() {
        require(maxAllowedSecondaries != null) { "TrusteeSecondariesAccountRequestRequirement: Required property maxAllowedSecondaries is null" }
        require(newSecondaryRequirements != null) { "TrusteeSecondariesAccountRequestRequirement: Required property newSecondaryRequirements is null" }
        require(pendingTrusteeSecondaries != null) { "TrusteeSecondariesAccountRequestRequirement: Required property pendingTrusteeSecondaries is null" }
      }

      override fun build(): TrusteeSecondariesAccountRequestRequirement {
        validate()
        // The non-null assertions below rely on validate() having just passed.
        return TrusteeSecondariesAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          maxAllowedSecondaries = maxAllowedSecondaries!!,
          newSecondaryRequirements = newSecondaryRequirements!!,
          pendingTrusteeSecondaries = pendingTrusteeSecondaries!!,
          existingSecondaryPersons = existingSecondaryPersons
        )
      }

      /**
       * Runs the same checks as build(), so test instances must also set every required property.
       */
      override fun buildForTesting(): TrusteeSecondariesAccountRequestRequirement {
        validate()
        return TrusteeSecondariesAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          maxAllowedSecondaries = maxAllowedSecondaries!!,
          newSecondaryRequirements = newSecondaryRequirements!!,
          pendingTrusteeSecondaries = pendingTrusteeSecondaries!!,
          existingSecondaryPersons = existingSecondaryPersons
        )
      }
    }

    companion object {

      @JvmStatic fun with(): Builder {
        return Builder()
      }

      /**
       * with(null) yields a builder with every field null, including the pending list. build()
       * then fails until maxAllowedSecondaries, newSecondaryRequirements and
       * pendingTrusteeSecondaries are set.
       */
      @JvmStatic fun with(that: TrusteeSecondariesAccountRequestRequirement?): Builder {
        return Builder().maxAllowedSecondaries(that?.maxAllowedSecondaries)
          .newSecondaryRequirements(that?.newSecondaryRequirements)
          .pendingTrusteeSecondaries(that?.pendingTrusteeSecondaries)
          .existingSecondaryPersons(that?.existingSecondaryPersons)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
      }
    }
  }

  // Registered as its own subtype ("trustee-secondary") and also nested inside
  // TrusteeSecondariesAccountRequestRequirement. It has no builder and no constructor defaults, so
  // every argument must be passed explicitly.
  @JsonClassDescription("")
  data class TrusteeSecondaryRequirement constructor(
    @JsonProperty(value = "satisfied") override val satisfied: Boolean?,
    @JsonProperty(value = "afterSubmit") override val afterSubmit: AfterSubmit?,
    @JsonProperty(value = "customerId") val customerId: String,
    @JsonProperty(value = "requirements") val requirements: List<PersonRequirement>,
    @JsonProperty(value = "maxAllowedSecondaries") val maxAllowedSecondaries: Int?,
    @JsonProperty(value = "existingSecondaryPersons") val existingSecondaryPersons: PersonPicker?,
    @JsonProperty(value = "trusteeRequirementState") val trusteeRequirementState: TrusteeRequirementStateEnum) : AccountRequestRequirement(satisfied, afterSubmit) {}

}
