package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlin.jvm.JvmStatic

/**
 * An absent or unrecognised "type" value does not fail; it falls back to
 * DefaultEmptyAccountRequestRequirement. Callers that branch on the subtype should treat
 * default-empty as "unknown requirement", not as an error.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class)
@JsonSubTypes(
    JsonSubTypes.Type(AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class, name = "risk-selection"),
    JsonSubTypes.Type(AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class, name = "bond-subjective"),
    JsonSubTypes.Type(AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class, name = "trust-revokers"),
    JsonSubTypes.Type(AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class, name = "secondary-account-owner"),
    JsonSubTypes.Type(AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class, name = "legal-chapter-screen-secondary-owner"),
    JsonSubTypes.Type(AccountRequestRequirement.ReviewAccountRequestRequirement::class, name = "review"),
    JsonSubTypes.Type(AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class, name = "trust-grantors"),
    JsonSubTypes.Type(AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class, name = "trust-details"),
    JsonSubTypes.Type(AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class, name = "account-owner-information"),
    JsonSubTypes.Type(AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class, name = "legal-chapter-screen"),
    JsonSubTypes.Type(AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class, name = "college-beneficiary"),
    JsonSubTypes.Type(AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class, name = "portfolio-selection"),
    JsonSubTypes.Type(AccountRequestRequirement.TrusteeSecondaryRequirement::class, name = "trustee-secondary"),
    JsonSubTypes.Type(AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class, name = "tax-information-summary"),
    JsonSubTypes.Type(AccountRequestRequirement.RegulatoryAccountRequestRequirement::class, name = "regulatory"),
    JsonSubTypes.Type(AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class, name = "college-chapter-screen"),
    JsonSubTypes.Type(AccountRequestRequirement.RiskInputsAccountRequestRequirement::class, name = "risk-inputs"),
    JsonSubTypes.Type(AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class, name = "debit-card-order"),
    JsonSubTypes.Type(AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class, name = "account-owner"),
    JsonSubTypes.Type(AccountRequestRequirement.FundingMethodAccountRequestRequirement::class, name = "funding-method"),
    JsonSubTypes.Type(AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class, name = "trust-successors"),
    JsonSubTypes.Type(AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class, name = "bond-ladder-selection"),
    JsonSubTypes.Type(AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class, name = "tax-inputs-confirmation"),
    JsonSubTypes.Type(AccountRequestRequirement.TrustTypeAccountRequestRequirement::class, name = "trust-type"),
    JsonSubTypes.Type(AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class, name = "trustee-secondaries"),
    JsonSubTypes.Type(AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class, name = "trust-chapter-screen"),
    JsonSubTypes.Type(AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class, name = "acknowledgment"),
    JsonSubTypes.Type(AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class, name = "trust-beneficiaries"),
    JsonSubTypes.Type(AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class, name = "portfolio-tax-bracket-category-selection"),
    JsonSubTypes.Type(AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class, name = "welcome-screen"),
    JsonSubTypes.Type(AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class, name = "passive-plus-intent"),
    JsonSubTypes.Type(AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class, name = "mfa-required"),
    JsonSubTypes.Type(AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class, name = "trustee-powers"),
    JsonSubTypes.Type(AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class, name = "stock-portfolio-chapter-screen"),
    JsonSubTypes.Type(AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class, name = "tax-inputs"),
    JsonSubTypes.Type(AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class, name = "portfolio-risk-selection"),
    JsonSubTypes.Type(AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, name = "default-empty")
)
@JsonClassDescription("")
sealed class AccountRequestRequirement(
    open val satisfied: Boolean?,
    open val afterSubmit: AfterSubmit?
) {

    // Both fields default to null, so a payload holding only "type": "trust-grantors" deserialises
    // with satisfied and afterSubmit null. Equality and hashCode come from the data class and
    // compare both fields.
    @JsonClassDescription("")
    data class TrustGrantorsAccountRequestRequirement(
        @JsonProperty("satisfied") override val satisfied: Boolean? = null,
        @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null
    ) : AccountRequestRequirement(
        satisfied,
        afterSubmit
    ) {
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * A null argument gives a builder with both fields null, the same as with().
             */
            @JvmStatic
            fun with(that: TrustGrantorsAccountRequestRequirement?): Builder = Builder().apply {
                satisfied(that?.satisfied)
                afterSubmit(that?.afterSubmit)
            }
        }

        /**
         * The builder starts from this instance's values. Since the properties are vals, editing
         * the builder never changes this instance; build() yields a new one.
         */
        fun copyToBuilder(): Builder = with(this)

        class Builder : AccountRequestRequirement.Builder<Builder, TrustGrantorsAccountRequestRequirement>() {

            // The override returns this concrete Builder rather than the generic base type, so
            // chained calls keep access to build() returning
            // TrustGrantorsAccountRequestRequirement.
            override fun satisfied(satisfied: Boolean?): Builder {
                setSatisfied(satisfied)
                return this
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
                setAfterSubmit(afterSubmit)
                return this
            }

            // Values come from the state the base Builder holds, so whatever was last passed to
            // satisfied() or afterSubmit() wins. Calling build() twice gives two equal but
            // separate instances.
            override fun build(): TrustGrantorsAccountRequestRequirement {
                validate()
                return TrustGrantorsAccountRequestRequirement(
                    satisfied = satisfied,
                    afterSubmit = afterSubmit
                )
            }

            // Runs the same validation and construction as build(), so test and production
            // instances of this type never differ.
            override fun buildForTesting(): TrustGrantorsAccountRequestRequirement {
                validate()
                return TrustGrantorsAccountRequestRequirement(
                    satisfied = satisfied,
                    afterSubmit = afterSubmit
                )
            }

            // No field is required, so any mix of nulls, including a builder with nothing set,
            // builds without error.
            private fun validate() {
            }
        }
    }

    // Same shape and builder rules as TrustGrantorsAccountRequestRequirement; only the type name
    // "trust-revokers" differs. Instances of the two classes never compare equal even with
    // identical fields.
    @JsonClassDescription("")
    data class TrustRevokersAccountRequestRequirement(
        @JsonProperty("satisfied") override val satisfied: Boolean? = null,
        @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null
    ) : AccountRequestRequirement(
        satisfied,
        afterSubmit
    ) {
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: TrustRevokersAccountRequestRequirement?): Builder = Builder().apply {
                satisfied(that?.satisfied)
                afterSubmit(that?.afterSubmit)
            }
        }

        fun copyToBuilder(): Builder = with(this)

        class Builder : AccountRequestRequirement.Builder<Builder, TrustRevokersAccountRequestRequirement>() {

            override fun satisfied(satisfied: Boolean?): Builder {
                setSatisfied(satisfied)
                return this
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
                setAfterSubmit(afterSubmit)
                return this
            }

            override fun build(): TrustRevokersAccountRequestRequirement {
                validate()
                return TrustRevokersAccountRequestRequirement(
                    satisfied = satisfied,
                    afterSubmit = afterSubmit
                )
            }

            override fun buildForTesting(): TrustRevokersAccountRequestRequirement {
                validate()
                return TrustRevokersAccountRequestRequirement(
                    satisfied = satisfied,
                    afterSubmit = afterSubmit
                )
            }

            private fun validate() {
            }
        }
    }

    // Same shape and builder rules as TrustGrantorsAccountRequestRequirement, mapped from
    // "trust-successors".
    @JsonClassDescription("")
    data class TrustSuccessorsAccountRequestRequirement(
        @JsonProperty("satisfied") override val satisfied: Boolean? = null,
        @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null
    ) : AccountRequestRequirement(
        satisfied,
        afterSubmit
    ) {
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: TrustSuccessorsAccountRequestRequirement?): Builder = Builder().apply {
                satisfied(that?.satisfied)
                afterSubmit(that?.afterSubmit)
            }
        }

        fun copyToBuilder(): Builder = with(this)

        class Builder : AccountRequestRequirement.Builder<Builder, TrustSuccessorsAccountRequestRequirement>() {

            override fun satisfied(satisfied: Boolean?): Builder {
                setSatisfied(satisfied)
                return this
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
                setAfterSubmit(afterSubmit)
                return this
            }

            override fun build(): TrustSuccessorsAccountRequestRequirement {
                validate()
                return TrustSuccessorsAccountRequestRequirement(
                    satisfied = satisfied,
                    afterSubmit = afterSubmit
                )
            }

            override fun buildForTesting(): TrustSuccessorsAccountRequestRequirement {
                validate()
                return TrustSuccessorsAccountRequestRequirement(
                    satisfied = satisfied,
                    afterSubmit = afterSubmit
                )
            }

            private fun validate() {
            }
        }
    }
}
