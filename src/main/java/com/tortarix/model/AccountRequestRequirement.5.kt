package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

import kotlin.jvm.JvmStatic

/**
 * The "type" property picks the subclass. A missing or unrecognised type id falls back to
 * DefaultEmptyAccountRequestRequirement instead of failing. visible = true keeps the id available
 * to the subtype deserializer as well.
 */
@JsonTypeInfo(
		use = JsonTypeInfo.Id.NAME,
		include = JsonTypeInfo.As.PROPERTY,
		property = "type",
		visible = true,
		defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class
)
/**
 * These names are the wire values of "type". Renaming one changes what existing JSON maps to, and
 * each name must stay unique.
 */
@JsonSubTypes(
		JsonSubTypes.Type(value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class, name = "risk-selection"),
		JsonSubTypes.Type(value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class, name = "bond-subjective"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class, name = "trust-revokers"),
		JsonSubTypes.Type(value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class, name = "secondary-account-owner"),
		JsonSubTypes.Type(value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class, name = "legal-chapter-screen-secondary-owner"),
		JsonSubTypes.Type(value = AccountRequestRequirement.ReviewAccountRequestRequirement::class, name = "review"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class, name = "trust-grantors"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class, name = "trust-details"),
		JsonSubTypes.Type(value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class, name = "account-owner-information"),
		JsonSubTypes.Type(value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class, name = "legal-chapter-screen"),
		JsonSubTypes.Type(value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class, name = "college-beneficiary"),
		JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class, name = "portfolio-selection"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TrusteeSecondaryRequirement::class, name = "trustee-secondary"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class, name = "tax-information-summary"),
		JsonSubTypes.Type(value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class, name = "regulatory"),
		JsonSubTypes.Type(value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class, name = "college-chapter-screen"),
		JsonSubTypes.Type(value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class, name = "risk-inputs"),
		JsonSubTypes.Type(value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class, name = "debit-card-order"),
		JsonSubTypes.Type(value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class, name = "account-owner"),
		JsonSubTypes.Type(value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class, name = "funding-method"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class, name = "trust-successors"),
		JsonSubTypes.Type(value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class, name = "bond-ladder-selection"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class, name = "tax-inputs-confirmation"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class, name = "trust-type"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class, name = "trustee-secondaries"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class, name = "trust-chapter-screen"),
		JsonSubTypes.Type(value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class, name = "acknowledgment"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class, name = "trust-beneficiaries"),
		JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class, name = "portfolio-tax-bracket-category-selection"),
		JsonSubTypes.Type(value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class, name = "welcome-screen"),
		JsonSubTypes.Type(value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class, name = "passive-plus-intent"),
		JsonSubTypes.Type(value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class, name = "mfa-required"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class, name = "trustee-powers"),
		JsonSubTypes.Type(value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class, name = "stock-portfolio-chapter-screen"),
		JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class, name = "tax-inputs"),
		JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class, name = "portfolio-risk-selection"),
		JsonSubTypes.Type(value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, name = "default-empty")
)
@JsonClassDescription
sealed class AccountRequestRequirement(
	open val satisfied: Boolean?,
	open val afterSubmit: AfterSubmit?
) {

	// A JSON null for "requirements" becomes an empty list through Nulls.AS_EMPTY. An absent field
	// takes the empty default, so the list is never null after deserialization.
	@JsonClassDescription
	data class BondPortfolioSubjectiveQuestionAccountRequestRequirement(
		@JsonProperty("satisfied")
		override val satisfied: Boolean? = null,

		@JsonProperty("afterSubmit")
		override val afterSubmit: AfterSubmit? = null,
		@JsonProperty("requirements")
		@JsonSetter(nulls = Nulls.AS_EMPTY)
		val requirements: List<PersonRequirement> = ArrayList()
	) : AccountRequestRequirement(satisfied, afterSubmit) {

		/**
		 * The returned builder holds a copy of this object's values. build() on it yields an equal
		 * object until a setter is called.
		 */
		fun copyToBuilder(): AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement.Builder {
			return AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement.Companion.with(this)
		}

		class Builder : AccountRequestRequirement.Builder<Builder, BondPortfolioSubjectiveQuestionAccountRequestRequirement>() {
			/**
			 * This starts as an empty list so addRequirements works without calling requirements()
			 * first.
			 */
			private var requirements: MutableList<PersonRequirement>? = ArrayList()

			/**
			 * This repeats the base setter so chained calls are typed as this Builder without
			 * relying on the cast.
			 */
			override fun satisfied(satisfied: Boolean?): Builder {
				this.satisfied = satisfied
				return this
			}

			override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
				this.afterSubmit = afterSubmit
				return this
			}

			fun requirements(requirements: List<PersonRequirement>?): Builder {
				// This copies into a new mutable list, so later addRequirements calls never touch
				// the caller's list. Passing null leaves requirements null, which makes build()
				// fail.
				this.requirements = requirements?.toMutableList()
				return this
			}

			fun addRequirements(vararg requirements: PersonRequirement): Builder {
				// This does nothing while requirements is null, because of the safe call. Items
				// are appended after any already set.
				this.requirements?.addAll(requirements.toList())
				return this
			}

			/**
			 * Only requirements is mandatory here. satisfied and afterSubmit may stay null.
			 */
			private fun validate() {
				requireNotNull(requirements) { "BondPortfolioSubjectiveQuestionAccountRequestRequirement: Required property requirements is null" }
			}

			override fun build(): BondPortfolioSubjectiveQuestionAccountRequestRequirement {
				validate()
				// The !! cannot throw here, because validate() has already rejected null.
				return BondPortfolioSubjectiveQuestionAccountRequestRequirement(
						satisfied,
						afterSubmit,
						requirements!!
				)
			}

			/**
			 * This builds the same object as build(), with the same check.
			 */
			override fun buildForTesting(): BondPortfolioSubjectiveQuestionAccountRequestRequirement {
				validate()
				return BondPortfolioSubjectiveQuestionAccountRequestRequirement(
						satisfied,
						afterSubmit,
						requirements!!
				)
			}
		}

		companion object {
			@JvmStatic
			fun with(): Builder {
				return Builder()
			}

			@JvmStatic
			fun with(that: BondPortfolioSubjectiveQuestionAccountRequestRequirement?): Builder {
				return Builder().requirements(that?.requirements)
						.satisfied(that?.satisfied)
						.afterSubmit(that?.afterSubmit)
			}
		}
	}

	// T is the concrete builder's own type, so chained setters return the subclass builder. The
	// unchecked casts hold only if each subclass passes itself as T.
	abstract class Builder<T : Builder<T,V>, V : AccountRequestRequirement> {
		protected var satisfied: Boolean? = null
		protected var afterSubmit: AfterSubmit? = null

		open fun satisfied(satisfied: Boolean?): T {
			this.satisfied = satisfied
			return this as T
		}

		open fun afterSubmit(afterSubmit: AfterSubmit?): T {
			this.afterSubmit = afterSubmit
			return this as T
		}

		abstract fun build(): V

		abstract fun buildForTesting(): V
	}

}
