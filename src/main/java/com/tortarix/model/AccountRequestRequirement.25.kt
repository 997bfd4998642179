package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier
import kotlin.jvm.JvmStatic

/**
 * The type id is read from the "type" property. A missing or unlisted id becomes
 * DefaultEmptyAccountRequestRequirement rather than failing, so callers must expect that subtype
 * for ids added later. Because visible is true, "type" is also passed to the chosen subtype's
 * deserializer.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", visible = true, include = JsonTypeInfo.As.PROPERTY, defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class)
@JsonSubTypes(JsonSubTypes.Type(value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class, name = "risk-selection"), JsonSubTypes.Type(value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class, name = "bond-subjective"), JsonSubTypes.Type(value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class, name = "trust-revokers"), JsonSubTypes.Type(value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class, name = "secondary-account-owner"), JsonSubTypes.Type(value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class, name = "legal-chapter-screen-secondary-owner"), JsonSubTypes.Type(value = AccountRequestRequirement.ReviewAccountRequestRequirement::class, name = "review"), JsonSubTypes.Type(value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class, name = "trust-grantors"), JsonSubTypes.Type(value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class, name = "trust-details"), JsonSubTypes.Type(value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class, name = "account-owner-information"), JsonSubTypes.Type(value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class, name = "legal-chapter-screen"), JsonSubTypes.Type(value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class, name = "college-beneficiary"), JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class, name = "portfolio-selection"), JsonSubTypes.Type(value = AccountRequestRequirement.TrusteeSecondaryRequirement::class, name = "trustee-secondary"), JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class, name = "tax-information-summary"), JsonSubTypes.Type(value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class, name = "regulatory"), JsonSubTypes.Type(value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class, name = "college-chapter-screen"), JsonSubTypes.Type(value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class, name = "risk-inputs"), JsonSubTypes.Type(value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class, name = "debit-card-order"), JsonSubTypes.Type(value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class, name = "account-owner"), JsonSubTypes.Type(value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class, name = "funding-method"), JsonSubTypes.Type(value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class, name = "trust-successors"), JsonSubTypes.Type(value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class, name = "bond-ladder-selection"), JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class, name = "tax-inputs-confirmation"), JsonSubTypes.Type(value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class, name = "trust-type"), JsonSubTypes.Type(value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class, name = "trustee-secondaries"), JsonSubTypes.Type(value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class, name = "trust-chapter-screen"), JsonSubTypes.Type(value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class, name = "acknowledgment"), JsonSubTypes.Type(value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class, name = "trust-beneficiaries"), JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class, name = "portfolio-tax-bracket-category-selection"), JsonSubTypes.Type(value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class, name = "welcome-screen"), JsonSubTypes.Type(value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class, name = "passive-plus-intent"), JsonSubTypes.Type(value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class, name = "mfa-required"), JsonSubTypes.Type(value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class, name = "trustee-powers"), JsonSubTypes.Type(value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class, name = "stock-portfolio-chapter-screen"), JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class, name = "tax-inputs"), JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class, name = "portfolio-risk-selection"), JsonSubTypes.Type(value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, name = "default-empty"))
sealed class AccountRequestRequirement(
        open val satisfied: Boolean?,
        open val afterSubmit: AfterSubmit?
) {
    @JsonClassDescription("")
    class TrusteeSecondaryRequirement : AccountRequestRequirement(null, null) {
        enum class TrusteeRequirementStateEnum {
            PENDING,
            NEW,
            /**
             * When the mapper enables reading unknown enum values as the default, any unrecognised
             * state string maps here instead of throwing.
             */
            @JsonEnumDefaultValue
            ENUM_DEFAULT_VALUE;

            /**
             * The when has no else branch, so adding a constant fails compilation until every
             * visitor gains a matching case.
             */
            fun <T> visit(visitor: TrusteeRequirementStateEnumVisitor<T>): T {
                return when (this) {
                    PENDING -> visitor.casePending(this)
                    NEW -> visitor.caseNew(this)
                    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
                }
            }

            /**
             * Every case returns the default, so a subclass overrides only the states it cares
             * about and all others fall through to the supplier.
             */
            abstract class DefaultTrusteeRequirementStateEnumVisitor<T> : TrusteeRequirementStateEnumVisitor<T> {
                private val defaultSupplier: java.util.function.Supplier<T>

                /**
                 * Every unmatched case returns this same value; it is captured once and never
                 * recomputed.
                 */
                constructor(defaultValue: T) {
                    defaultSupplier = Supplier { defaultValue }
                }

                /**
                 * The supplier runs again on every unmatched case, so a fresh value or side effect
                 * happens per call.
                 */
                constructor(defaultSupplier: java.util.function.Supplier<T>) {
                    this.defaultSupplier = defaultSupplier
                }

                /**
                 * Each unmatched case creates and throws a new instance of defaultError, which
                 * needs an accessible no-arg constructor. Reflection failures are rethrown wrapped
                 * in RuntimeException instead of the requested type.
                 */
                constructor(defaultError: Class<out RuntimeException>) {
                    defaultSupplier = Supplier {
                        try {
                            throw defaultError.newInstance()
                        } catch (e: InstantiationException) {
                            throw RuntimeException(e)
                        } catch (e: IllegalAccessException) {
                            throw RuntimeException(e)
                        }
                    }
                }

                override fun casePending(value: TrusteeRequirementStateEnum): T {
                    return defaultSupplier.get()
                }

                override fun caseNew(value: TrusteeRequirementStateEnum): T {
                    return defaultSupplier.get()
                }

                override fun caseEnumDefaultValue(value: TrusteeRequirementStateEnum): T {
                    return defaultSupplier.get()
                }
            }

            interface TrusteeRequirementStateEnumVisitor<T> {
                fun casePending(value: TrusteeRequirementStateEnum): T
                fun caseNew(value: TrusteeRequirementStateEnum): T
                fun caseEnumDefaultValue(value: TrusteeRequirementStateEnum): T
            }
        }
    }

    @JsonClassDescription("")
    data class WelcomeScreenAccountRequestRequirement(
            @JsonProperty("satisfied") override val satisfied: Boolean? = null,
            @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null) : AccountRequestRequirement(satisfied, afterSubmit) {

        /**
         * The builder holds copies of this object's field values, so later builder calls never
         * change this instance.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * The setters are overridden to return this Builder, so a chain keeps the concrete type
         * through to build().
         */
        class Builder : AccountRequestRequirement.Builder<Builder, WelcomeScreenAccountRequestRequirement>() {
            override fun satisfied(satisfied: Boolean?): Builder {
                this.satisfied = satisfied
                return this
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
                this.afterSubmit = afterSubmit
                return this
            }

            /**
             * build and buildForTesting are identical, and both accept null for either field.
             */
            override fun build(): WelcomeScreenAccountRequestRequirement {
                validate()
                return WelcomeScreenAccountRequestRequirement(satisfied, afterSubmit)
            }

            override fun buildForTesting(): WelcomeScreenAccountRequestRequirement {
                validate()
                return WelcomeScreenAccountRequestRequirement(satisfied, afterSubmit)
            }

            /**
             * Nothing is checked, so every combination of values builds.
             */
            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: WelcomeScreenAccountRequestRequirement?): Builder {
                val builder = Builder()
                builder.satisfied(that?.satisfied)
                        .afterSubmit(that?.afterSubmit)
                return builder
            }
        }
    }
}
