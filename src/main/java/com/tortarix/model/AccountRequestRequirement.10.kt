package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlin.jvm.JvmStatic

// AccountRequestRequirement
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    visible = true,
    property = "type",
    defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class
)
/**
 * The "type" value picks the subclass from this list; a missing or unlisted value falls back to
 * DefaultEmptyAccountRequestRequirement. Because visible is true, the "type" property also stays
 * in the data the chosen subclass reads. Renaming an entry breaks existing payloads.
 * "trustee-secondary" and "trustee-secondaries" are separate ids that map to different classes.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "risk-selection",
        value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "bond-subjective",
        value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "trust-revokers",
        value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "secondary-account-owner",
        value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "legal-chapter-screen-secondary-owner",
        value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "review",
        value = AccountRequestRequirement.ReviewAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "trust-grantors",
        value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "trust-details",
        value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "account-owner-information",
        value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "legal-chapter-screen",
        value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "college-beneficiary",
        value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "portfolio-selection",
        value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "trustee-secondary",
        value = AccountRequestRequirement.TrusteeSecondaryRequirement::class
    ),
    JsonSubTypes.Type(
        name = "tax-information-summary",
        value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "regulatory",
        value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "college-chapter-screen",
        value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "risk-inputs",
        value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "debit-card-order",
        value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "account-owner",
        value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "funding-method",
        value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "trust-successors",
        value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "bond-ladder-selection",
        value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "tax-inputs-confirmation",
        value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "trust-type",
        value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "trustee-secondaries",
        value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "trust-chapter-screen",
        value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "acknowledgment",
        value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "trust-beneficiaries",
        value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "portfolio-tax-bracket-category-selection",
        value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "welcome-screen",
        value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "passive-plus-intent",
        value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "mfa-required",
        value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "trustee-powers",
        value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "stock-portfolio-chapter-screen",
        value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "tax-inputs",
        value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "portfolio-risk-selection",
        value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class
    ),
    JsonSubTypes.Type(
        name = "default-empty",
        value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class
    )
)
/**
 * Each subclass overrides satisfied and afterSubmit with the same JSON names, so the subclass
 * fields are what get read and written. A null means the value was absent, not false.
 */
sealed class AccountRequestRequirement(
    @get:JsonProperty("satisfied") open val satisfied: Boolean? = null,
    @get:JsonProperty("afterSubmit") open val afterSubmit: AfterSubmit? = null,
) {

    // LegalChapterScreenSecondaryOwnerAccountRequestRequirement
    @JsonClassDescription("")
    data class LegalChapterScreenSecondaryOwnerAccountRequestRequirement(
        @JsonProperty("satisfied") override val satisfied: Boolean? = null,
        @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
        @JsonProperty("existingSecondaryPersons") val existingSecondaryPersons: PersonPicker? = null
    ) : AccountRequestRequirement(
        satisfied = satisfied,
        afterSubmit = afterSubmit,
    ) {
        /**
         * Starts a builder from every field of this instance, so changing one field keeps the
         * rest.
         */
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        // Builder
        public class Builder() : AccountRequestRequirement.Builder<Builder, LegalChapterScreenSecondaryOwnerAccountRequestRequirement>() {
            /**
             * This is the only field declared here; satisfied and afterSubmit are assigned to
             * fields in the base Builder.
             */
            private var existingSecondaryPersons: PersonPicker? = null

            /**
             * Overridden so chained calls return this Builder type and can reach
             * existingSecondaryPersons().
             */
            override fun satisfied(satisfied: Boolean?): Builder {
                this.satisfied = satisfied
                return this
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
                this.afterSubmit = afterSubmit
                return this
            }

            public fun existingSecondaryPersons(existingSecondaryPersons: PersonPicker?): Builder {
                this.existingSecondaryPersons = existingSecondaryPersons
                return this
            }

            public override fun build(): LegalChapterScreenSecondaryOwnerAccountRequestRequirement {
                this.validate()
                return LegalChapterScreenSecondaryOwnerAccountRequestRequirement(
                    satisfied = satisfied,
                    afterSubmit = afterSubmit,
                    existingSecondaryPersons = existingSecondaryPersons,
                )
            }

            /**
             * This does the same as build() here: it runs the same validation and returns the same
             * construction.
             */
            public override fun buildForTesting(): LegalChapterScreenSecondaryOwnerAccountRequestRequirement {
                this.validate()
                return LegalChapterScreenSecondaryOwnerAccountRequestRequirement(
                    satisfied = satisfied,
                    afterSubmit = afterSubmit,
                    existingSecondaryPersons = existingSecondaryPersons,
                )
            }

            /**
             * This has no checks, so build() accepts any mix of null fields, including all of
             * them.
             */
            private fun validate() {
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement.Builder {
                return LegalChapterScreenSecondaryOwnerAccountRequestRequirement.Builder()
            }

            @JvmStatic
            public fun with(that: com.tortarix.model.AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement?): AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement.Builder {
                return LegalChapterScreenSecondaryOwnerAccountRequestRequirement.Builder()
                    .existingSecondaryPersons(that?.existingSecondaryPersons)
                    .satisfied(that?.satisfied)
                    .afterSubmit(that?.afterSubmit)
            }
        }
    }

    // MfaRequiredAccountRequestRequirement
    @JsonClassDescription("")
    data class MfaRequiredAccountRequestRequirement(
        @JsonProperty("satisfied") override val satisfied: Boolean? = null,
        @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
        @JsonProperty("verifiedPhoneNumber") val verifiedPhoneNumber: String? = null
    ) : AccountRequestRequirement(
        satisfied = satisfied,
        afterSubmit = afterSubmit,
    ) {
        /**
         * Starts a builder from every field of this instance, so changing one field keeps the
         * rest.
         */
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        // Builder
        public class Builder() : AccountRequestRequirement.Builder<Builder, MfaRequiredAccountRequestRequirement>() {
            private var verifiedPhoneNumber: String? = null

            /**
             * Overridden so chained calls return this Builder type and can reach
             * verifiedPhoneNumber().
             */
            override fun satisfied(satisfied: Boolean?): Builder {
                this.satisfied = satisfied
                return this
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
                this.afterSubmit = afterSubmit
                return this
            }

            public fun verifiedPhoneNumber(verifiedPhoneNumber: String?): Builder {
                this.verifiedPhoneNumber = verifiedPhoneNumber
                return this
            }

            public override fun build(): MfaRequiredAccountRequestRequirement {
                this.validate()
                return MfaRequiredAccountRequestRequirement(
                    satisfied = satisfied,
                    afterSubmit = afterSubmit,
                    verifiedPhoneNumber = verifiedPhoneNumber,
                )
            }

            /**
             * This matches build(): it runs the same validation and does the same construction.
             */
            public override fun buildForTesting(): MfaRequiredAccountRequestRequirement {
                this.validate()
                return MfaRequiredAccountRequestRequirement(
                    satisfied = satisfied,
                    afterSubmit = afterSubmit,
                    verifiedPhoneNumber = verifiedPhoneNumber,
                )
            }

            /**
             * This has no checks, so a null or empty verifiedPhoneNumber still builds.
             */
            private fun validate() {
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): AccountRequestRequirement.MfaRequiredAccountRequestRequirement.Builder {
                return MfaRequiredAccountRequestRequirement.Builder()
            }

            @JvmStatic
            public fun with(that: com.tortarix.model.AccountRequestRequirement.MfaRequiredAccountRequestRequirement?): AccountRequestRequirement.MfaRequiredAccountRequestRequirement.Builder {
                return MfaRequiredAccountRequestRequirement.Builder()
                    .verifiedPhoneNumber(that?.verifiedPhoneNumber)
                    .satisfied(that?.satisfied)
                    .afterSubmit(that?.afterSubmit)
            }
        }
    }
}
