package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * A requirement of an account request. The JSON <code>type</code> property selects the subtype; unknown types fall
 * back to DefaultEmptyAccountRequestRequirement.
 *
 * <p>Each of the requirements has a <code>satisfied</code> property and an optional <code>afterSubmit</code> property.
 */
@JsonSubTypes(
        Type(
                name = "risk-selection",
                value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class),
        Type(
                name = "bond-subjective",
                value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class),
        Type(name = "trust-revokers", value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class),
        Type(
                name = "secondary-account-owner",
                value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class),
        Type(
                name = "legal-chapter-screen-secondary-owner",
                value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class),
        Type(name = "review", value = AccountRequestRequirement.ReviewAccountRequestRequirement::class),
        Type(name = "trust-grantors", value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class),
        Type(name = "trust-details", value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class),
        Type(
                name = "account-owner-information",
                value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class),
        Type(
                name = "legal-chapter-screen",
                value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class),
        Type(
                name = "college-beneficiary",
                value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class),
        Type(
                name = "portfolio-selection",
                value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class),
        Type(name = "trustee-secondary", value = AccountRequestRequirement.TrusteeSecondaryRequirement::class),
        Type(
                name = "tax-information-summary",
                value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class),
        Type(name = "regulatory", value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class),
        Type(
                name = "college-chapter-screen",
                value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class),
        Type(name = "risk-inputs", value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class),
        Type(name = "debit-card-order", value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class),
        Type(name = "account-owner", value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class),
        Type(name = "funding-method", value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class),
        Type(name = "trust-successors", value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class),
        Type(
                name = "bond-ladder-selection",
                value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class),
        Type(
                name = "tax-inputs-confirmation",
                value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class),
        Type(name = "trust-type", value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class),
        Type(
                name = "trustee-secondaries",
                value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class),
        Type(
                name = "trust-chapter-screen",
                value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class),
        Type(name = "acknowledgment", value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class),
        Type(
                name = "trust-beneficiaries",
                value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class),
        Type(
                name = "portfolio-tax-bracket-category-selection",
                value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class),
        Type(
                name = "welcome-screen",
                value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class),
        Type(
                name = "passive-plus-intent",
                value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class),
        Type(
                name = "mfa-required",
                value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class),
        Type(
                name = "trustee-powers",
                value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class),
        Type(
                name = "stock-portfolio-chapter-screen",
                value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class),
        Type(
                name = "tax-inputs",
                value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class),
        Type(
                name = "portfolio-risk-selection",
                value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class),
        Type(
                name = "default-empty",
                value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class))
@JsonClassDescription("")
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "type",
        defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class,
        include = JsonTypeInfo.As.PROPERTY,
        visible = true)
/**
 * satisfied and afterSubmit are nullable, so a missing JSON property leaves them null. Each
 * subtype overrides both and passes them up here.
 */
sealed class AccountRequestRequirement(open val satisfied: Boolean?, open val afterSubmit: AfterSubmit?) {

    /**
     * The portfolio selection requirement, holding the requirements of the persons involved.
     */
    @JsonClassDescription("")
    data class PortfolioSelectionAccountRequestRequirement(
        @JsonProperty("satisfied") override val satisfied: Boolean? = null,
        @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
        @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<PersonRequirement> = mutableListOf()
    ) : AccountRequestRequirement(satisfied, afterSubmit) {
        /**
         * Goes through with(this), so the new builder holds its own copy of requirements. Edits to
         * the builder never change this instance.
         */
        fun copyToBuilder(): Builder = with(this)

        companion object {
            // Equivalent to with(null) except that requirements starts as an empty list, which
            // passes validation.
            @JvmStatic @JvmName("with") fun with(): Builder = Builder()
            // Passing null yields a builder whose requirements is null rather than empty, so
            // with(null).build() throws IllegalArgumentException until requirements(...) is called
            // with a non-null list. Null satisfied and afterSubmit stay null, which the data class
            // allows.
            @JvmStatic @JvmName("with") fun with(that: PortfolioSelectionAccountRequestRequirement?): Builder = Builder().requirements(that?.requirements).satisfied(that?.satisfied).afterSubmit(that?.afterSubmit)
        }

        /**
         * The self type in the base Builder lets the overridden satisfied and afterSubmit setters
         * return this Builder, so calls chain without casts.
         */
        class Builder : AccountRequestRequirement.Builder<Builder, PortfolioSelectionAccountRequestRequirement>() {
            /**
             * Starts as an empty list, not null, so with().build() succeeds with zero
             * requirements. It is nullable only because requirements(null) can store null.
             */
            private var requirements: MutableList<PersonRequirement>? = mutableListOf()

            override fun satisfied(satisfied: Boolean?) = apply { this.satisfied = satisfied }
            override fun afterSubmit(afterSubmit: AfterSubmit?) = apply { this.afterSubmit = afterSubmit }

            /**
             * The argument is copied, so later changes to the caller's list don't reach the
             * builder and addRequirements never changes the caller's list. A null argument clears
             * the list entirely rather than emptying it.
             */
            fun requirements(requirements: List<PersonRequirement>?) = apply { this.requirements = requirements?.toMutableList() }
            /**
             * The safe call means that after requirements(null) these items are dropped without
             * error, and build() still fails validation. On a non-null list, items are appended
             * after any existing ones in argument order, and duplicates are kept.
             */
            fun addRequirements(vararg requirements: PersonRequirement) = apply { this.requirements?.addAll(requirements.toList()) }

            private fun validate() {
                // Only requirements is checked. A null satisfied or afterSubmit is accepted, and
                // an empty list passes.
                require(requirements != null) { "PortfolioSelectionAccountRequestRequirement: Required property requirements is null" }
            }

            override fun build(): PortfolioSelectionAccountRequestRequirement {
                validate()
                return PortfolioSelectionAccountRequestRequirement(satisfied = satisfied, afterSubmit = afterSubmit, requirements = requirements!!)
            }

            /**
             * Runs the same validation and builds the same object as build(), so it also throws on
             * a null requirements.
             */
            override fun buildForTesting(): PortfolioSelectionAccountRequestRequirement {
                validate()
                return PortfolioSelectionAccountRequestRequirement(satisfied = satisfied, afterSubmit = afterSubmit, requirements = requirements!!)
            }
        }
    }
}
