package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Every subclass needs a unique name here, or a "type" value cannot select it and it falls back to
 * the default.
 */
@JsonClassDescription("")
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
 * Subtypes are picked by the "type" property. visible = true lets the subtype still read that
 * property. A missing or unrecognised type becomes DefaultEmptyAccountRequestRequirement instead
 * of failing.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class
)
/**
 * satisfied and afterSubmit default to null, and each subclass overrides them as constructor
 * properties. A null satisfied is distinct from false.
 */
sealed class AccountRequestRequirement(
    open val satisfied: Boolean? = null,
    open val afterSubmit: AfterSubmit? = null
) {

    // Requirement tied to one debit account request, and debitAccountRequestId is the only
    // required field.
    @JsonClassDescription("")
    data class DebitCardOrderAccountRequestRequirement(
        @JsonProperty("satisfied") override val satisfied: Boolean? = null,
        @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
        @JsonProperty("debitAccountRequestId") val debitAccountRequestId: String
    ) : AccountRequestRequirement(
        satisfied,
        afterSubmit
    ) {

        companion object {

            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: DebitCardOrderAccountRequestRequirement?): Builder {
                // Each field is read through a safe call, so with(null) gives the same empty
                // builder as with(). Building that without setting debitAccountRequestId fails
                // validation.
                return Builder()
                    .debitAccountRequestId(that?.debitAccountRequestId)
                    .satisfied(that?.satisfied)
                    .afterSubmit(that?.afterSubmit)
            }
        }

        /**
         * Returns a new Builder filled from this instance. Changes to the builder never alter this
         * object, because its properties are vals.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AccountRequestRequirement.Builder<Builder, DebitCardOrderAccountRequestRequirement>() {

            /**
             * Nullable so setters can run in any order. Whether it is present is only checked in
             * build().
             */
            private var debitAccountRequestId: String? = null

            /**
             * Overridden to return this concrete Builder, so chained calls keep access to
             * debitAccountRequestId() without a cast.
             */
            override fun satisfied(satisfied: Boolean?): Builder {
                this.satisfied = satisfied
                return this
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
                this.afterSubmit = afterSubmit
                return this
            }

            fun debitAccountRequestId(debitAccountRequestId: String?): Builder {
                this.debitAccountRequestId = debitAccountRequestId
                return this
            }

            private fun validate() {
                // Because build() runs this first, a null debitAccountRequestId fails with
                // IllegalArgumentException and this message, so the !! below never throws.
                require(this.debitAccountRequestId != null) { "DebitCardOrderAccountRequestRequirement: Required property debitAccountRequestId is null" }
            }

            override fun build(): DebitCardOrderAccountRequestRequirement {
                validate()
                return DebitCardOrderAccountRequestRequirement(
                    satisfied,
                    afterSubmit,
                    debitAccountRequestId!!
                )
            }

            /**
             * Runs the same validation and constructor as build(), so a missing
             * debitAccountRequestId fails here too.
             */
            override fun buildForTesting(): DebitCardOrderAccountRequestRequirement {
                validate()
                return DebitCardOrderAccountRequestRequirement(
                    satisfied,
                    afterSubmit,
                    debitAccountRequestId!!
                )
            }
        }
    }

}
