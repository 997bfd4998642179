package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Each name below is the wire value of "type" and must stay unique. Renaming one stops payloads
 * carrying the old name from mapping to its class, and they drop to the default subtype.
 */
@JsonClassDescription("")
@JsonSubTypes(value = [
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
    JsonSubTypes.Type(name = "default-empty", value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class),
])
/**
 * The "type" property picks the subclass on read. An unknown or absent type name falls back to
 * DefaultEmptyAccountRequestRequirement instead of failing, so callers must expect that subtype.
 * With visible = true, the type name is also handed to the chosen class as an ordinary property.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class,
)
sealed class AccountRequestRequirement(
    open val satisfied: Boolean?,
    open val afterSubmit: AfterSubmit?,
) {
    // This reads from and writes to the "funding-method" type name.
    @JsonClassDescription("")
    data class FundingMethodAccountRequestRequirement(
        @JsonProperty("satisfied")
        override val satisfied: Boolean? = null,
        @JsonProperty("afterSubmit")
        override val afterSubmit: AfterSubmit? = null,
    ) : AccountRequestRequirement(satisfied, afterSubmit) {
        /**
         * This seeds a builder with the current values. Calling build() with no changes returns an
         * equal instance.
         */
        fun copyToBuilder(): Builder = with(this)

        class Builder : AccountRequestRequirement.Builder<Builder, FundingMethodAccountRequestRequirement>() {
            // Returning the builder's own type keeps chained calls typed as this subclass's
            // Builder rather than the shared base.
            override fun satisfied(satisfied: Boolean?): Builder {
                this.satisfied = satisfied
                return this
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
                this.afterSubmit = afterSubmit
                return this
            }

            override fun build(): FundingMethodAccountRequestRequirement {
                validate()
                return FundingMethodAccountRequestRequirement(
                    satisfied,
                    afterSubmit
                )
            }

            // This currently matches build(): same validation and same result.
            override fun buildForTesting(): FundingMethodAccountRequestRequirement {
                validate()
                return FundingMethodAccountRequestRequirement(
                    satisfied,
                    afterSubmit
                )
            }

            // There are no checks, so any mix of values, including both null, builds.
            private fun validate() {
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: FundingMethodAccountRequestRequirement?): Builder {
                // Passing null yields a builder with both fields null, the same as with().
                return Builder().apply {
                    satisfied(that?.satisfied)
                    afterSubmit(that?.afterSubmit)
                }
            }
        }
    }

    // This has the same shape and builder as FundingMethodAccountRequestRequirement. Only its
    // "legal-chapter-screen" type name tells them apart on the wire.
    @JsonClassDescription("")
    data class LegalChapterScreenAccountRequestRequirement(
        @JsonProperty("satisfied")
        override val satisfied: Boolean? = null,
        @JsonProperty("afterSubmit")
        override val afterSubmit: AfterSubmit? = null,
    ) : AccountRequestRequirement(satisfied, afterSubmit) {
        fun copyToBuilder(): Builder = with(this)

        class Builder : AccountRequestRequirement.Builder<Builder, LegalChapterScreenAccountRequestRequirement>() {
            override fun satisfied(satisfied: Boolean?): Builder {
                this.satisfied = satisfied
                return this
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
                this.afterSubmit = afterSubmit
                return this
            }

            override fun build(): LegalChapterScreenAccountRequestRequirement {
                validate()
                return LegalChapterScreenAccountRequestRequirement(
                    satisfied,
                    afterSubmit
                )
            }

            override fun buildForTesting(): LegalChapterScreenAccountRequestRequirement {
                validate()
                return LegalChapterScreenAccountRequestRequirement(
                    satisfied,
                    afterSubmit
                )
            }

            private fun validate() {
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: LegalChapterScreenAccountRequestRequirement?): Builder {
                return Builder().apply {
                    satisfied(that?.satisfied)
                    afterSubmit(that?.afterSubmit)
                }
            }
        }
    }
}
