package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * The JSON "type" property picks the subclass. A missing or unlisted type falls back to
 * DefaultEmptyAccountRequestRequirement instead of failing. Because visible is true, "type" is
 * also handed to the chosen subclass.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class,
    visible = true)
/**
 * Every name here must map to exactly one subclass. A new subtype must also get a branch in visit,
 * or it lands in visitDefault.
 */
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
/**
 * The private constructor means only classes nested in this one can extend it. Each subtype
 * overrides satisfied and afterSubmit and also passes them up here, so both the base and the
 * override hold the same values.
 */
abstract class AccountRequestRequirement private constructor(
    @JsonProperty("satisfied")
    open val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    open val afterSubmit: AfterSubmit? = null
) {
    fun <T> visit(visitor: AccountRequestRequirementVisitor<T>): T {
        // The class is abstract rather than sealed, so the when needs an else branch. DefaultEmpty
        // is checked first, so it goes to visitDefault just as any subtype without a branch here
        // does.
        return when (this) {
            is DefaultEmptyAccountRequestRequirement -> visitor.visitDefault(this)
            is RiskSelectionAccountRequestRequirement -> visitor.visit(this)
            is BondPortfolioSubjectiveQuestionAccountRequestRequirement -> visitor.visit(this)
            is TrustRevokersAccountRequestRequirement -> visitor.visit(this)
            is SecondaryAccountOwnerAccountRequestRequirement -> visitor.visit(this)
            is LegalChapterScreenSecondaryOwnerAccountRequestRequirement -> visitor.visit(this)
            is ReviewAccountRequestRequirement -> visitor.visit(this)
            is TrustGrantorsAccountRequestRequirement -> visitor.visit(this)
            is TrustDetailsAccountRequestRequirement -> visitor.visit(this)
            is AccountOwnerInformationAccountRequestRequirement -> visitor.visit(this)
            is LegalChapterScreenAccountRequestRequirement -> visitor.visit(this)
            is CollegeBeneficiaryAccountRequestRequirement -> visitor.visit(this)
            is PortfolioSelectionAccountRequestRequirement -> visitor.visit(this)
            is TrusteeSecondaryRequirement -> visitor.visit(this)
            is TaxBracketInformationSummaryAccountRequestRequirement -> visitor.visit(this)
            is RegulatoryAccountRequestRequirement -> visitor.visit(this)
            is CollegeChapterScreenAccountRequestRequirement -> visitor.visit(this)
            is RiskInputsAccountRequestRequirement -> visitor.visit(this)
            is DebitCardOrderAccountRequestRequirement -> visitor.visit(this)
            is AccountOwnerAccountRequestRequirement -> visitor.visit(this)
            is FundingMethodAccountRequestRequirement -> visitor.visit(this)
            is TrustSuccessorsAccountRequestRequirement -> visitor.visit(this)
            is BondLadderSelectionAccountRequestRequirement -> visitor.visit(this)
            is TaxBracketCategoryInputsConfirmationAccountRequestRequirement -> visitor.visit(this)
            is TrustTypeAccountRequestRequirement -> visitor.visit(this)
            is TrusteeSecondariesAccountRequestRequirement -> visitor.visit(this)
            is TrustChapterScreenAccountRequestRequirement -> visitor.visit(this)
            is AcknowledgmentAccountRequestRequirement -> visitor.visit(this)
            is TrustBeneficiariesAccountRequestRequirement -> visitor.visit(this)
            is PortfolioTaxBracketCategorySelectionAccountRequestRequirement -> visitor.visit(this)
            is WelcomeScreenAccountRequestRequirement -> visitor.visit(this)
            is PassivePlusIntentAccountRequestRequirement -> visitor.visit(this)
            is MfaRequiredAccountRequestRequirement -> visitor.visit(this)
            is TrusteePowersAccountRequestRequirement -> visitor.visit(this)
            is StockPortfolioChapterScreenAccountRequestRequirement -> visitor.visit(this)
            is TaxBracketCategoryInputsAccountRequestRequirement -> visitor.visit(this)
            is PortfolioRiskSelectionAccountRequestRequirement -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    @JsonClassDescription("")
    data class AccountOwnerAccountRequestRequirement(
        @JsonProperty("satisfied")
        override val satisfied: Boolean? = null,
        @JsonProperty("afterSubmit")
        override val afterSubmit: AfterSubmit? = null,
        @JsonProperty("isFirstAccount")
        val isFirstAccount: Boolean? = null,
        @JsonProperty("requirements")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val requirements: List<PersonRequirement> = ArrayList()
    ) : AccountRequestRequirement(satisfied, afterSubmit) {
        class Builder() : AccountRequestRequirement.Builder<Builder, AccountOwnerAccountRequestRequirement>() {
            private var isFirstAccount: Boolean? = null
            /**
             * This starts as an empty list, so a fresh builder passes validate even if
             * requirements is never set.
             */
            private var requirements: MutableList<PersonRequirement>? = ArrayList()

            override fun satisfied(satisfied: Boolean?): Builder = apply {
                this.satisfied = satisfied
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply {
                this.afterSubmit = afterSubmit
            }

            fun isFirstAccount(isFirstAccount: Boolean?): Builder = apply {
                this.isFirstAccount = isFirstAccount
            }

            fun requirements(requirements: List<PersonRequirement>?): Builder = apply {
                // toMutableList copies the list, so later adds on this builder do not change the
                // caller's list. Passing null clears the field, and build then fails unless a
                // non-null list is set again.
                this.requirements = requirements?.toMutableList()
            }

            fun addRequirements(vararg requirements: PersonRequirement): Builder = apply {
                // While requirements is null, for example after requirements(null) or with(null),
                // this call changes nothing.
                this.requirements?.addAll(requirements.toList())
            }

            private fun validate() {
                // requireNotNull throws IllegalArgumentException with this message. This is what
                // turns a null list into a build error instead of a null field.
                requireNotNull(this.requirements) { "AccountOwnerAccountRequestRequirement: Required property requirements is null" }
            }

            override fun build(): AccountOwnerAccountRequestRequirement {
                validate()
                return AccountOwnerAccountRequestRequirement(
                    this.satisfied,
                    this.afterSubmit,
                    this.isFirstAccount,
                    this.requirements!!
                )
            }

            /**
             * This currently builds exactly what build does, with the same validation.
             */
            override fun buildForTesting(): AccountOwnerAccountRequestRequirement {
                validate()
                return AccountOwnerAccountRequestRequirement(
                    this.satisfied,
                    this.afterSubmit,
                    this.isFirstAccount,
                    this.requirements!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: AccountOwnerAccountRequestRequirement?) = Builder()
                    .isFirstAccount(that?.isFirstAccount)
                    .requirements(that?.requirements)
                    .satisfied(that?.satisfied)
                    .afterSubmit(that?.afterSubmit)
        }

        /**
         * The returned builder owns a copy of requirements, so adding to it leaves this instance
         * unchanged.
         */
        fun copyToBuilder(): Builder = Companion.with(this)
    }

}
