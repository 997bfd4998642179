package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.ArrayList
import kotlin.jvm.JvmStatic

/**
 * Jackson reads the "type" property to pick the subclass. A missing or unlisted value decodes as
 * DefaultEmptyAccountRequestRequirement instead of failing. visible = true also hands "type" on to
 * the chosen subclass.
 */
@JsonClassDescription("")
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type",
        defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, visible = true)
/**
 * Each name here is the wire value of "type" and must match what the server sends. Renaming one
 * makes that payload fall back to DefaultEmptyAccountRequestRequirement.
 */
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
    JsonSubTypes.Type(name = "default-empty", value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class)
])
/**
 * Both shared fields are nullable, and every subclass overrides them as JSON properties defaulting
 * to null, so an absent field decodes to null.
 */
sealed class AccountRequestRequirement(
        open val satisfied: Boolean?,
        open val afterSubmit: AfterSubmit?
) {
    @JsonClassDescription("")
    data class AcknowledgmentAccountRequestRequirement(
            @JsonProperty(value = "satisfied") override val satisfied: Boolean? = null,
            @JsonProperty(value = "afterSubmit") override val afterSubmit: AccountRequestRequirement.AfterSubmit? = null,
            @JsonProperty(value = "acknowledgmentType") val acknowledgmentType: AccountRequestAcknowledgmentType
    ) : AccountRequestRequirement(satisfied, afterSubmit) {

        /**
         * Returns a builder prefilled with this instance's values. Edits to the builder leave this
         * instance unchanged.
         */
        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with() = AcknowledgmentAccountRequestRequirement.Builder()

            @JvmStatic
            fun with(that: AccountRequestRequirement.AcknowledgmentAccountRequestRequirement?) = Builder().apply {
                // With a null argument every setter receives null, so build() fails until
                // acknowledgmentType is set.
                acknowledgmentType(that?.acknowledgmentType)
                        .satisfied(that?.satisfied)
                        .afterSubmit(that?.afterSubmit)
            }
        }

        /**
         * Typed on its own class so the shared satisfied/afterSubmit setters return this Builder
         * and chains keep the subclass type.
         */
        class Builder : com.tortarix.model.AccountRequestRequirement.Builder<AcknowledgmentAccountRequestRequirement.Builder, AccountRequestRequirement.AcknowledgmentAccountRequestRequirement>() {
            private var acknowledgmentType: AccountRequestAcknowledgmentType? = null

            /**
             * Uses apply so the call returns this builder for chaining.
             */
            override fun satisfied(satisfied: Boolean?) = apply {
                setSatisfied(satisfied)
            }

            override fun afterSubmit(afterSubmit: com.tortarix.model.AccountRequestRequirement.AfterSubmit?) = apply {
                setAfterSubmit(afterSubmit)
            }

            fun acknowledgmentType(acknowledgmentType: AccountRequestAcknowledgmentType?) = apply {
                this.acknowledgmentType = acknowledgmentType
            }

            /**
             * require throws IllegalArgumentException, so build() never returns an instance
             * without acknowledgmentType.
             */
            private fun validate() {
                require(acknowledgmentType != null) { "AcknowledgmentAccountRequestRequirement: Required property acknowledgmentType is null" }
            }

            /**
             * The !! below cannot throw because validate() has already rejected a null
             * acknowledgmentType.
             */
            override fun build(): AccountRequestRequirement.AcknowledgmentAccountRequestRequirement {
                validate()

                return AccountRequestRequirement.AcknowledgmentAccountRequestRequirement(
                        satisfied = getSatisfied(),
                        afterSubmit = getAfterSubmit(),
                        acknowledgmentType = acknowledgmentType!!
                )
            }

            /**
             * Same checks and output as build() in this class.
             */
            override fun buildForTesting(): AccountRequestRequirement.AcknowledgmentAccountRequestRequirement {
                validate()

                return AccountRequestRequirement.AcknowledgmentAccountRequestRequirement(
                        satisfied = getSatisfied(),
                        afterSubmit = getAfterSubmit(),
                        acknowledgmentType = acknowledgmentType!!
                )
            }
        }
    }

    // A JSON null for requirements becomes an empty list through Nulls.AS_EMPTY, and an absent
    // field takes the ArrayList default. Decoded instances therefore always hold a non-null list.
    @JsonClassDescription("")
    data class BondLadderSelectionAccountRequestRequirement(
            @JsonProperty(value = "satisfied") override val satisfied: Boolean? = null,
            @JsonProperty(value = "afterSubmit") override val afterSubmit: AccountRequestRequirement.AfterSubmit? = null,
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            @JsonProperty(value = "requirements") val requirements: List<PersonRequirement> = ArrayList()
    ) : AccountRequestRequirement(satisfied, afterSubmit) {

        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with() = BondLadderSelectionAccountRequestRequirement.Builder()

            @JvmStatic
            fun with(that: AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement?) = Builder().apply {
                // requirements(null) stores null rather than an empty list, so with(null) yields a
                // builder whose build() fails until requirements(...) receives a list.
                requirements(that?.requirements)
                        .satisfied(that?.satisfied)
                        .afterSubmit(that?.afterSubmit)
            }
        }

        class Builder : com.tortarix.model.AccountRequestRequirement.Builder<BondLadderSelectionAccountRequestRequirement.Builder, AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement>() {
            /**
             * Starts empty so that calling only addRequirements, or nothing at all, still builds
             * with a list.
             */
            private var requirements: MutableList<PersonRequirement>? = mutableListOf()

            override fun satisfied(satisfied: Boolean?) = apply {
                setSatisfied(satisfied)
            }

            override fun afterSubmit(afterSubmit: com.tortarix.model.AccountRequestRequirement.AfterSubmit?) = apply {
                setAfterSubmit(afterSubmit)
            }

            fun requirements(requirements: List<PersonRequirement>?) = apply {
                // toMutableList copies the argument, so later addRequirements calls never change
                // the caller's list. A null argument clears the field and build() then fails.
                this.requirements = requirements?.toMutableList()
            }

            /**
             * Appends in argument order after any list already set. For example,
             * requirements(listOf(a)) then addRequirements(b, c) gives [a, b, c]. While the field
             * is null the call does nothing.
             */
            fun addRequirements(vararg requirements: PersonRequirement) = apply {
                this.requirements?.addAll(requirements.toList())
            }

            /**
             * A null list can only come from requirements(null) or with(null). An empty list
             * passes.
             */
            private fun validate() {
                require(requirements != null) { "BondLadderSelectionAccountRequestRequirement: Required property requirements is null" }
            }

            /**
             * Passes the builder's own list, which validate() has just shown is non-null.
             */
            override fun build(): AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement {
                validate()

                return AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement(
                        satisfied = getSatisfied(),
                        afterSubmit = getAfterSubmit(),
                        requirements = requirements!!
                )
            }

            override fun buildForTesting(): AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement {
                validate()

                return AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement(
                        satisfied = getSatisfied(),
                        afterSubmit = getAfterSubmit(),
                        requirements = requirements!!
                )
            }
        }
    }
}
