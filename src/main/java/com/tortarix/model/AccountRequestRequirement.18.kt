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
import com.tortarix.model.AccountRequestRequirement.*

@JsonTypeInfo(use = Id.NAME, property = "type", defaultImpl = DefaultEmptyAccountRequestRequirement::class, include = As.PROPERTY, visible = true)
@JsonSubTypes(
        Type(name = "risk-selection", value = RiskSelectionAccountRequestRequirement::class),
        Type(name = "bond-subjective", value = BondPortfolioSubjectiveQuestionAccountRequestRequirement::class),
        Type(name = "trust-revokers", value = TrustRevokersAccountRequestRequirement::class),
        Type(name = "secondary-account-owner", value = SecondaryAccountOwnerAccountRequestRequirement::class),
        Type(name = "legal-chapter-screen-secondary-owner", value = LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class),
        Type(name = "review", value = ReviewAccountRequestRequirement::class),
        Type(name = "trust-grantors", value = TrustGrantorsAccountRequestRequirement::class),
        Type(name = "trust-details", value = TrustDetailsAccountRequestRequirement::class),
        Type(name = "account-owner-information", value = AccountOwnerInformationAccountRequestRequirement::class),
        Type(name = "legal-chapter-screen", value = LegalChapterScreenAccountRequestRequirement::class),
        Type(name = "college-beneficiary", value = CollegeBeneficiaryAccountRequestRequirement::class),
        Type(name = "portfolio-selection", value = PortfolioSelectionAccountRequestRequirement::class),
        Type(name = "trustee-secondary", value = TrusteeSecondaryRequirement::class),
        Type(name = "tax-information-summary", value = TaxBracketInformationSummaryAccountRequestRequirement::class),
        Type(name = "regulatory", value = RegulatoryAccountRequestRequirement::class),
        Type(name = "college-chapter-screen", value = CollegeChapterScreenAccountRequestRequirement::class),
        Type(name = "risk-inputs", value = RiskInputsAccountRequestRequirement::class),
        Type(name = "debit-card-order", value = DebitCardOrderAccountRequestRequirement::class),
        Type(name = "account-owner", value = AccountOwnerAccountRequestRequirement::class),
        Type(name = "funding-method", value = FundingMethodAccountRequestRequirement::class),
        Type(name = "trust-successors", value = TrustSuccessorsAccountRequestRequirement::class),
        Type(name = "bond-ladder-selection", value = BondLadderSelectionAccountRequestRequirement::class),
        Type(name = "tax-inputs-confirmation", value = TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class),
        Type(name = "trust-type", value = TrustTypeAccountRequestRequirement::class),
        Type(name = "trustee-secondaries", value = TrusteeSecondariesAccountRequestRequirement::class),
        Type(name = "trust-chapter-screen", value = TrustChapterScreenAccountRequestRequirement::class),
        Type(name = "acknowledgment", value = AcknowledgmentAccountRequestRequirement::class),
        Type(name = "trust-beneficiaries", value = TrustBeneficiariesAccountRequestRequirement::class),
        Type(name = "portfolio-tax-bracket-category-selection", value = PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class),
        Type(name = "welcome-screen", value = WelcomeScreenAccountRequestRequirement::class),
        Type(name = "passive-plus-intent", value = PassivePlusIntentAccountRequestRequirement::class),
        Type(name = "mfa-required", value = MfaRequiredAccountRequestRequirement::class),
        Type(name = "trustee-powers", value = TrusteePowersAccountRequestRequirement::class),
        Type(name = "stock-portfolio-chapter-screen", value = StockPortfolioChapterScreenAccountRequestRequirement::class),
        Type(name = "tax-inputs", value = TaxBracketCategoryInputsAccountRequestRequirement::class),
        Type(name = "portfolio-risk-selection", value = PortfolioRiskSelectionAccountRequestRequirement::class),
        Type(name = "default-empty", value = DefaultEmptyAccountRequestRequirement::class))
/**
 * Jackson picks the subclass from the JSON "type" property. A missing or unlisted type falls back
 * to DefaultEmptyAccountRequestRequirement instead of failing. visible = true also passes the
 * "type" value on to the chosen subclass.
 */
@JsonClassDescription(value = "")
sealed class AccountRequestRequirement protected constructor(
        open val satisfied: Boolean? = null,
        open val afterSubmit: AfterSubmit? = null
) {
    // An explicit JSON null for "requirements" is read as an empty list, and so is an absent field
    // through the default value. So requirements is non-null after Jackson reads it.
    @JsonClassDescription(value = "")
    data class TaxBracketCategoryInputsConfirmationAccountRequestRequirement(
            @JsonProperty(value = "satisfied")
            override val satisfied: Boolean? = null,
            @JsonProperty(value = "afterSubmit")
            override val afterSubmit: AfterSubmit? = null,
            @JsonProperty(value = "requirements")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val requirements: List<PersonRequirement> = mutableListOf()
    ) : AccountRequestRequirement(satisfied = satisfied, afterSubmit = afterSubmit) {
        /**
         * Goes through with(that), which copies requirements into a new mutable list. Adding to
         * the builder leaves this instance's list unchanged.
         */
        fun copyToBuilder(): Builder = with(this)

        class Builder : AccountRequestRequirement.Builder<Builder, TaxBracketCategoryInputsConfirmationAccountRequestRequirement>() {
            // Starts as an empty list, so build() succeeds even if requirements are never set.
            // Only an explicit requirements(null) makes validate() fail.
            private var requirements: MutableList<PersonRequirement>? = mutableListOf()

            override fun satisfied(satisfied: Boolean?) = apply {
                this.satisfied = satisfied
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?) = apply {
                this.afterSubmit = afterSubmit
            }

            fun requirements(requirements: List<PersonRequirement>?) = apply {
                this.requirements = requirements?.toMutableList()
            }

            // If requirements(null) was called before, the safe call skips the add, so these items
            // are dropped without an error.
            fun addRequirements(vararg requirements: PersonRequirement) = apply {
                this.requirements?.addAll(requirements.toList())
            }

            // require throws IllegalArgumentException with this message. An empty list passes;
            // only null is rejected.
            private fun validate() {
                require(requirements != null) {
                    "TaxBracketCategoryInputsConfirmationAccountRequestRequirement: Required property requirements is null"
                }
            }

            override fun build(): TaxBracketCategoryInputsConfirmationAccountRequestRequirement {
                validate()
                // The !! cannot throw here because validate() has just rejected a null list.
                return TaxBracketCategoryInputsConfirmationAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit,
                        requirements = requirements!!
                )
            }

            // Runs the same check and builds the same object as build().
            override fun buildForTesting(): TaxBracketCategoryInputsConfirmationAccountRequestRequirement {
                validate()
                return TaxBracketCategoryInputsConfirmationAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit,
                        requirements = requirements!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Passing null copies nothing, and requirements(null) leaves the list null. build()
             * then throws unless requirements are set again. satisfied and afterSubmit start as
             * null.
             */
            @JvmStatic
            fun with(
                    that: TaxBracketCategoryInputsConfirmationAccountRequestRequirement?
            ): Builder = Builder()
                    .requirements(that?.requirements)
                    .satisfied(that?.satisfied)
                    .afterSubmit(that?.afterSubmit)
        }
    }

}
