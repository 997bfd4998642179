package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * These names are the wire values of the "type" property. Renaming one means JSON carrying the old
 * name falls back to the default-empty subtype.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class,
        name = "risk-selection"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class,
        name = "trust-revokers"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class,
        name = "secondary-account-owner"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class,
        name = "legal-chapter-screen-secondary-owner"
    ),
    JsonSubTypes.Type(value = AccountRequestRequirement.ReviewAccountRequestRequirement::class, name = "review"),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class,
        name = "trust-grantors"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class,
        name = "trust-details"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class,
        name = "account-owner-information"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class,
        name = "legal-chapter-screen"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class,
        name = "college-beneficiary"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class,
        name = "portfolio-selection"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TrusteeSecondaryRequirement::class,
        name = "trustee-secondary"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class,
        name = "tax-information-summary"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class,
        name = "regulatory"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class,
        name = "college-chapter-screen"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class,
        name = "risk-inputs"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class,
        name = "debit-card-order"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class,
        name = "account-owner"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class,
        name = "funding-method"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class,
        name = "trust-successors"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class,
        name = "bond-ladder-selection"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class,
        name = "tax-inputs-confirmation"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class,
        name = "trust-type"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class,
        name = "trustee-secondaries"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class,
        name = "trust-chapter-screen"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class,
        name = "acknowledgment"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class,
        name = "trust-beneficiaries"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class,
        name = "portfolio-tax-bracket-category-selection"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class,
        name = "welcome-screen"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class,
        name = "bond-subjective"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class,
        name = "passive-plus-intent"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class,
        name = "mfa-required"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class,
        name = "trustee-powers"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class,
        name = "stock-portfolio-chapter-screen"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class,
        name = "tax-inputs"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class,
        name = "portfolio-risk-selection"
    ),
    JsonSubTypes.Type(
        value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class,
        name = "default-empty"
    )
)
/**
 * A missing or unrecognized "type" value deserializes to DefaultEmptyAccountRequestRequirement
 * rather than failing. visible = true also passes the "type" property on to the subtype's own
 * deserializer.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class
)
/**
 * Both shared properties are nullable, so a requirement can arrive without satisfied or
 * afterSubmit set.
 */
@JsonClassDescription
sealed class AccountRequestRequirement(
    open val satisfied: Boolean?,
    open val afterSubmit: AfterSubmit?
) {

  /**
   * A requirement used to collect data for onboarding a second trustee to a trust
   */
  @JsonClassDescription
  data class TrusteeSecondaryRequirement(
    @JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("customerId") val customerId: String? = null,
    @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<PersonRequirement> = mutableListOf(),
    @JsonProperty("maxAllowedSecondaries") val maxAllowedSecondaries: Int? = null,
    @JsonProperty("existingSecondaryPersons") val existingSecondaryPersons: PersonPicker? = null,
    @JsonProperty("trusteeRequirementState") val trusteeRequirementState: TrusteeRequirementStateEnum? = null
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * The copied builder gets its own copy of requirements, so adding to it leaves this instance
     * unchanged. When deserialized, requirements is never null, because an explicit JSON null
     * becomes an empty list and an absent field takes the default.
     */
    fun copyToBuilder() = TrusteeSecondaryRequirement.with(this)

    companion object {
      // This returns a blank builder with every field null except requirements, which starts as an
      // empty list.
      @JvmStatic
      fun with() = TrusteeSecondaryRequirement.Builder()

      // with(null) passes a null list to requirements(), which clears it. build() then throws
      // until a list is set again.
      @JvmStatic
      fun with(that: TrusteeSecondaryRequirement?) = TrusteeSecondaryRequirement.Builder()
          .customerId(that?.customerId)
          .requirements(that?.requirements)
          .maxAllowedSecondaries(that?.maxAllowedSecondaries)
          .existingSecondaryPersons(that?.existingSecondaryPersons)
          .trusteeRequirementState(that?.trusteeRequirementState)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }

    /**
     * The self-type parameter lets the inherited satisfied and afterSubmit setters return this
     * Builder, so calls chain with the subtype-specific setters.
     */
    class Builder : AccountRequestRequirement.Builder<TrusteeSecondaryRequirement.Builder, TrusteeSecondaryRequirement>() {
      private var customerId: String? = null
      private var existingSecondaryPersons: PersonPicker? = null
      private var maxAllowedSecondaries: Int? = null
      private var trusteeRequirementState: TrusteeRequirementStateEnum? = null
      /**
       * The list starts empty, so a fresh builder builds without any requirements being added.
       */
      private var requirements: MutableList<PersonRequirement>? = mutableListOf()
      /**
       * satisfied and afterSubmit live in the base builder and are read back as super.satisfied
       * and super.afterSubmit in build().
       */
      override fun satisfied(satisfied: Boolean?) = this.apply { this.satisfied=satisfied }
      override fun afterSubmit(afterSubmit: AfterSubmit?) = this.apply { this.afterSubmit=afterSubmit }
      fun customerId(customerId: String?) = this.apply { this.customerId = customerId }
      /**
       * A non-null list is copied, so later addRequirements calls never change the caller's list.
       * Null clears the list, and build() will then throw.
       */
      fun requirements(requirements: List<PersonRequirement>?) = this.apply { this.requirements = requirements?.toMutableList() }
      /**
       * This appends only while the list is non-null. After requirements(null) the call does
       * nothing.
       */
      fun addRequirements(vararg requirements: PersonRequirement) = this.apply { this.requirements?.addAll(requirements.toList()) }
      fun maxAllowedSecondaries(maxAllowedSecondaries: Int?) = this.apply { this.maxAllowedSecondaries = maxAllowedSecondaries }
      fun existingSecondaryPersons(existingSecondaryPersons: PersonPicker?) = this.apply { this.existingSecondaryPersons = existingSecondaryPersons }
      fun trusteeRequirementState(trusteeRequirementState: TrusteeRequirementStateEnum?) = this.apply { this.trusteeRequirementState = trusteeRequirementState }
      private fun validate() {
        // requireNotNull throws IllegalArgumentException. This is the only property build()
        // insists on; every other field may stay null.
        requireNotNull(requirements) { "TrusteeSecondaryRequirement: Required property requirements is null" }
      }
      override fun build(): TrusteeSecondaryRequirement {
        validate()
        // validate() has already rejected a null list, so the !! below cannot throw.
        return TrusteeSecondaryRequirement(
            satisfied=super.satisfied, 
            afterSubmit=super.afterSubmit, 
            customerId=customerId, 
            requirements=requirements!!, 
            maxAllowedSecondaries=maxAllowedSecondaries, 
            existingSecondaryPersons=existingSecondaryPersons, 
            trusteeRequirementState=trusteeRequirementState)
      }
      /**
       * This runs the same validation and sets the same fields as build().
       */
      override fun buildForTesting(): TrusteeSecondaryRequirement {
        validate()
        return TrusteeSecondaryRequirement(
            satisfied=super.satisfied, 
            afterSubmit=super.afterSubmit, 
            customerId=customerId, 
            requirements=requirements!!, 
            maxAllowedSecondaries=maxAllowedSecondaries, 
            existingSecondaryPersons=existingSecondaryPersons, 
            trusteeRequirementState=trusteeRequirementState)
      }
    }
  }

}
