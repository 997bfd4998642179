package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

// This file shows one part of the AccountRequestRequirement class: the nested
// requirement types for college beneficiaries and college chapter screens, with
// their builders and companion factories. Members used here but declared in other
// parts of the class:
//   fun getSatisfied(): Boolean?
//   fun getAfterSubmit(): AfterSubmit?
//   abstract class Builder<T : Builder<T, V>, V : AccountRequestRequirement>
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class,
        property = "type",
        visible = true
)
/**
 * The "type" value in the JSON picks the subclass by these names, so each name must stay unique. A
 * missing or unrecognised "type" falls back to DefaultEmptyAccountRequestRequirement through
 * defaultImpl. Because visible = true, the "type" property is also handed to the chosen subclass's
 * deserializer.
 */
@JsonSubTypes(
        JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class, name = "portfolio-selection"),
        JsonSubTypes.Type(value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class, name = "college-beneficiary"),
        JsonSubTypes.Type(value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class, name = "college-chapter-screen"),
        JsonSubTypes.Type(value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class, name = "regulatory"),
        JsonSubTypes.Type(value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class, name = "funding-method"),
        JsonSubTypes.Type(value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class, name = "bond-ladder-selection"),
        JsonSubTypes.Type(value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class, name = "bond-subjective"),
        JsonSubTypes.Type(value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class, name = "mfa-required"),
        JsonSubTypes.Type(value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class, name = "legal-chapter-screen-secondary-owner"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class, name = "tax-information-summary"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class, name = "trustee-secondaries"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class, name = "trust-type"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class, name = "trust-details"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class, name = "trust-grantors"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class, name = "trust-beneficiaries"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class, name = "trust-successors"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class, name = "trustee-powers"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class, name = "trust-revokers"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TrusteeSecondaryRequirement::class, name = "trustee-secondary"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class, name = "trust-chapter-screen"),
        JsonSubTypes.Type(value = AccountRequestRequirement.ReviewAccountRequestRequirement::class, name = "review"),
        JsonSubTypes.Type(value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class, name = "debit-card-order"),
        JsonSubTypes.Type(value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class, name = "risk-selection"),
        JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class, name = "portfolio-tax-bracket-category-selection"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class, name = "tax-inputs"),
        JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class, name = "tax-inputs-confirmation"),
        JsonSubTypes.Type(value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class, name = "account-owner"),
        JsonSubTypes.Type(value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class, name = "legal-chapter-screen"),
        JsonSubTypes.Type(value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, name = "default-empty"),
        JsonSubTypes.Type(value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class, name = "passive-plus-intent"),
        JsonSubTypes.Type(value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class, name = "stock-portfolio-chapter-screen"),
        JsonSubTypes.Type(value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class, name = "risk-inputs"),
        JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class, name = "portfolio-risk-selection"),
        JsonSubTypes.Type(value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class, name = "secondary-account-owner"),
        JsonSubTypes.Type(value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class, name = "welcome-screen"),
        JsonSubTypes.Type(value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class, name = "account-owner-information"),
        JsonSubTypes.Type(value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class, name = "acknowledgment")
)
/**
 * Each subclass redeclares "satisfied" and "afterSubmit" as its own JSON properties and passes
 * them up here. Those subclass copies are what the overridden getters return.
 */
@JsonClassDescription("")
sealed class AccountRequestRequirement(
        @JsonProperty("satisfied") private val satisfied: Boolean? = null,
        @JsonProperty("afterSubmit") private val afterSubmit: AfterSubmit? = null
) {
    // The "requirements" JSON key may be absent or null. Absent takes the empty-list default, and
    // null is turned into an empty list by Nulls.AS_EMPTY, so a deserialized instance never holds
    // a null list.
    @JsonClassDescription("")
    data class CollegeBeneficiaryAccountRequestRequirement(
            @JsonProperty("satisfied")
            private val satisfied: Boolean? = null,
            @JsonProperty("afterSubmit")
            private val afterSubmit: AfterSubmit? = null,
            @JsonProperty("requirements")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val requirements: MutableList<PersonRequirement> = mutableListOf()
    ) : AccountRequestRequirement(satisfied, afterSubmit) {
        /**
         * The constructor parameters are private, so these overrides are the only read path for
         * satisfied and afterSubmit.
         */
        override fun getSatisfied(): Boolean? = satisfied

        override fun getAfterSubmit(): AfterSubmit? = afterSubmit

        /**
         * Through with(this), the builder gets its own copy of requirements, so adding to the
         * builder leaves this instance's list as it was.
         */
        fun copyToBuilder(): Builder = with(this)

        /**
         * Builds [AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement]
         */
        class Builder : AccountRequestRequirement.Builder<Builder, CollegeBeneficiaryAccountRequestRequirement>() {
            // This starts as an empty list rather than null, so build() succeeds even if
            // requirements are never set. It becomes null only through requirements(null).
            private var requirements: MutableList<PersonRequirement>? = mutableListOf()

            override fun satisfied(satisfied: Boolean?): Builder = apply { this.satisfied = satisfied }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply { this.afterSubmit = afterSubmit }

            /**
             * Sets value for [CollegeBeneficiaryAccountRequestRequirement.requirements]
             */
            fun requirements(requirements: List<PersonRequirement>?) = apply {
                // The list is copied into a new mutable list, so later changes to the caller's
                // list do not reach the builder. A null argument stores null, and build() then
                // fails.
                this.requirements = requirements?.toMutableList()
            }

            /**
             * Adds [requirements] to existing values for [CollegeBeneficiaryAccountRequestRequirement.requirements].
             */
            fun addRequirements(vararg requirements: PersonRequirement) = apply {
                // Once requirements has been set to null, this call does nothing and the list
                // stays null until requirements() is given a non-null list.
                this.requirements?.addAll(requirements.toList())
            }

            private fun validate() {
                // A null list fails here with IllegalArgumentException, which is why the !! below
                // cannot throw.
                require(requirements != null) {
                    "CollegeBeneficiaryAccountRequestRequirement: Required property requirements is null"
                }
            }

            override fun build(): CollegeBeneficiaryAccountRequestRequirement {
                validate()
                return CollegeBeneficiaryAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit,
                        requirements = requirements!!)
            }

            // This runs the same validation and produces the same result as build().
            override fun buildForTesting(): CollegeBeneficiaryAccountRequestRequirement {
                validate()
                return CollegeBeneficiaryAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit,
                        requirements = requirements!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * with(null) leaves requirements null, so build() on that builder throws unless
             * requirements() is called first. Satisfied and afterSubmit are simply null in that
             * case.
             */
            @JvmStatic
            fun with(that: CollegeBeneficiaryAccountRequestRequirement?): Builder =
                    Builder()
                            .requirements(that?.requirements)
                            .satisfied(that?.getSatisfied())
                            .afterSubmit(that?.getAfterSubmit())
        }
    }

    // This type carries only the base "satisfied" and "afterSubmit" fields and has no data of its
    // own.
    @JsonClassDescription("")
    data class CollegeChapterScreenAccountRequestRequirement(
            @JsonProperty("satisfied")
            private val satisfied: Boolean? = null,
            @JsonProperty("afterSubmit")
            private val afterSubmit: AfterSubmit? = null
    ) : AccountRequestRequirement(satisfied, afterSubmit) {
        override fun getSatisfied(): Boolean? = satisfied

        override fun getAfterSubmit(): AfterSubmit? = afterSubmit

        fun copyToBuilder(): Builder = with(this)

        /**
         * Builds [AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement]
         */
        class Builder : AccountRequestRequirement.Builder<Builder, CollegeChapterScreenAccountRequestRequirement>() {
            override fun satisfied(satisfied: Boolean?): Builder = apply { this.satisfied = satisfied }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply { this.afterSubmit = afterSubmit }

            // Both fields are optional, so validation never rejects and build() always succeeds.
            private fun validate() {
            }

            override fun build(): CollegeChapterScreenAccountRequestRequirement {
                validate()
                return CollegeChapterScreenAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit)
            }

            override fun buildForTesting(): CollegeChapterScreenAccountRequestRequirement {
                validate()
                return CollegeChapterScreenAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * with(null) gives a builder with both fields null. It still builds, because nothing
             * here is required.
             */
            @JvmStatic
            fun with(that: CollegeChapterScreenAccountRequestRequirement?): Builder =
                    Builder()
                            .satisfied(that?.getSatisfied())
                            .afterSubmit(that?.getAfterSubmit())
        }
    }
}
