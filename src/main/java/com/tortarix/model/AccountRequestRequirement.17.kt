package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * The "type" property selects the subclass. Because visible is true, the property is also passed
 * on to the subclass instead of being consumed. A missing or unregistered type value deserializes
 * as DefaultEmptyAccountRequestRequirement rather than failing.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type",
        visible = true, defaultImpl =
        AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class)
/**
 * Each name must match the wire "type" value exactly. A subclass left out of this list is never
 * produced from JSON, because its value falls back to default-empty.
 */
@JsonSubTypes(JsonSubTypes.Type(name = "risk-selection", value =
        AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "bond-subjective", value =
                AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "trust-revokers", value =
                AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "secondary-account-owner", value =
                AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "legal-chapter-screen-secondary-owner", value =
                AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "review", value =
                AccountRequestRequirement.ReviewAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "trust-grantors", value =
                AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "trust-details", value =
                AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "account-owner-information", value =
                AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "legal-chapter-screen", value =
                AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "college-beneficiary", value =
                AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "portfolio-selection", value =
                AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "trustee-secondary", value =
                AccountRequestRequirement.TrusteeSecondaryRequirement::class),
        JsonSubTypes.Type(name = "tax-information-summary", value =
                AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "regulatory", value =
                AccountRequestRequirement.RegulatoryAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "college-chapter-screen", value =
                AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "risk-inputs", value =
                AccountRequestRequirement.RiskInputsAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "debit-card-order", value =
                AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "account-owner", value =
                AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "funding-method", value =
                AccountRequestRequirement.FundingMethodAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "trust-successors", value =
                AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "bond-ladder-selection", value =
                AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "tax-inputs-confirmation", value =
                AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "trust-type", value =
                AccountRequestRequirement.TrustTypeAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "trustee-secondaries", value =
                AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "trust-chapter-screen", value =
                AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "acknowledgment", value =
                AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "trust-beneficiaries", value =
                AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "portfolio-tax-bracket-category-selection", value =
                AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "welcome-screen", value =
                AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "passive-plus-intent", value =
                AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "mfa-required", value =
                AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "trustee-powers", value =
                AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "stock-portfolio-chapter-screen", value =
                AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "tax-inputs", value =
                AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "portfolio-risk-selection", value =
                AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class),
        JsonSubTypes.Type(name = "default-empty", value =
                AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class))
/**
 * Subclasses override satisfied and afterSubmit and pass the same values to this constructor, so
 * reading them through the base type gives the subclass values.
 */
sealed class AccountRequestRequirement(
    open val satisfied: Boolean? = null,
    open val afterSubmit: AfterSubmit? = null
) {

    // A JSON null for requirements becomes an empty list because of Nulls.AS_EMPTY, and an absent
    // field takes the empty default, so requirements is never null after deserialization.
    @JsonClassDescription("")
    data class TaxBracketCategoryInputsAccountRequestRequirement(
    	@JsonProperty("satisfied") override val satisfied: Boolean? = null,
    	@JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
    	@JsonProperty("requirements")  @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<PersonRequirement> = mutableListOf()
    ) : AccountRequestRequirement(satisfied, afterSubmit) {


        /**
         * Carries over all three properties through with(this), so the built copy equals this
         * instance until a setter changes it.
         */
        fun copyToBuilder(): Builder = com.tortarix.model.AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement.with(this)
        class Builder : com.tortarix.model.AccountRequestRequirement.Builder<Builder,
                com.tortarix.model.AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement>() {
    	    // Starts as an empty list, so a builder from with() builds successfully even when no
    	    // requirements are ever set.
    	    private var requirements: MutableList<PersonRequirement>? = mutableListOf()
    		override fun satisfied(satisfied: Boolean?): Builder = apply { setSatisfied(
                        satisfied) }
            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply {
                setAfterSubmit(afterSubmit)
            }
    		// A null argument clears the list, and build() then rejects it. A non-null list is
    		// copied into a new mutable list, so later addRequirements calls never write into the
    		// caller's list.
    		fun requirements(requirements: List<PersonRequirement>?): Builder = apply { this.requirements =
                    requirements?.toMutableList() }
		    // When requirements was set to null, the safe call drops these additions silently, and
		    // build() still fails validation.
		    fun addRequirements(vararg requirements: PersonRequirement): Builder = apply { this.requirements?.addAll(requirements.toList()) }
            // requireNotNull throws IllegalArgumentException with this message. The !! in build()
            // and buildForTesting() relies on this check running first.
            private fun validate() {
                requireNotNull(requirements) {
                    "TaxBracketCategoryInputsAccountRequestRequirement: Required property " +
                            "requirements is null"
                }
            }

            override fun build(): TaxBracketCategoryInputsAccountRequestRequirement {
                validate()
                return TaxBracketCategoryInputsAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit,
                        requirements = requirements!!
                )
            }

            // Performs the same null check and produces the same instance as build().
            override fun buildForTesting(): com.tortarix.model.AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement {
                validate()
                return TaxBracketCategoryInputsAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit,
                        requirements = requirements!!
                )
            }

    	}
        companion object {

            /**
             * The fresh builder has an empty requirements list.
             */
            @JvmStatic fun with(): Builder = Builder()

            /**
             * with(null) passes a null list to requirements(), so the builder's requirements
             * become null and build() fails validation until requirements() is called with a
             * non-null list.
             */
            @JvmStatic fun with(that: TaxBracketCategoryInputsAccountRequestRequirement?): Builder = Builder().requirements(that?.requirements)
            .satisfied(that?.satisfied)
            .afterSubmit(that?.afterSubmit)
		}
    }

}
