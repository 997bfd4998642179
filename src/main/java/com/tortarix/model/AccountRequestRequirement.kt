package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import java.util.function.Supplier
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import com.tortarix.model.AccountRequestRequirement.*
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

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

  // The two properties without defaults must be present to construct this class. Only satisfied
  // and afterSubmit may be absent or null.
  @JsonClassDescription("")
  data class AccountOwnerInformationAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("accountOwnerInformation")
    val accountOwnerInformation: AccountOwnerInformation,
    @JsonProperty("debitAccountRequestId")
    val debitAccountRequestId: String
  ) : AccountRequestRequirement(
    satisfied = satisfied,
    afterSubmit = afterSubmit
  ) {
    /**
     * Returns a new builder holding this instance's four values. Changing the builder never alters
     * this instance, since every property is a val.
     */
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    /**
     * The fields here are nullable so that a partly filled builder can exist. The required ones
     * are checked only when building.
     */
    class Builder : com.tortarix.model.AccountRequestRequirement.Builder<Builder, AccountOwnerInformationAccountRequestRequirement>() {
      private var accountOwnerInformation: AccountOwnerInformation? = null
      private var debitAccountRequestId: String? = null
      /**
       * Overridden to return this Builder rather than a base type, so a chain can go on to the
       * subtype-only setters.
       */
      override fun satisfied(satisfied: Boolean?): Builder {
        this.satisfied = satisfied
        return this
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
        this.afterSubmit = afterSubmit
        return this
      }

      /**
       * Accepts null so that with(null) and partial copies can pass values straight through. A
       * null here fails only at build time.
       */
      fun accountOwnerInformation(accountOwnerInformation: AccountOwnerInformation?): Builder {
        this.accountOwnerInformation = accountOwnerInformation
        return this
      }

      fun debitAccountRequestId(debitAccountRequestId: String?): Builder {
        this.debitAccountRequestId = debitAccountRequestId
        return this
      }

      /**
       * Throws IllegalArgumentException with a message naming the class and the first missing
       * property. accountOwnerInformation is checked before debitAccountRequestId, so an empty
       * builder reports accountOwnerInformation.
       */
      private fun validate() {
        require(accountOwnerInformation != null) {
            "AccountOwnerInformationAccountRequestRequirement: Required property accountOwnerInformation is null" }
        require(debitAccountRequestId != null) {
            "AccountOwnerInformationAccountRequestRequirement: Required property debitAccountRequestId is null" }
      }

      override fun build(): AccountOwnerInformationAccountRequestRequirement {
        // This must run before the constructor call. Without it, the !! below would throw a
        // NullPointerException with no property name.
        validate()
        return AccountOwnerInformationAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          accountOwnerInformation = accountOwnerInformation!!,
          debitAccountRequestId = debitAccountRequestId!!
        )
      }

      /**
       * This performs the same validation and construction as build(), so it does not relax any
       * required property.
       */
      override fun buildForTesting(): AccountOwnerInformationAccountRequestRequirement {
        validate()
        return AccountOwnerInformationAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          accountOwnerInformation = accountOwnerInformation!!,
          debitAccountRequestId = debitAccountRequestId!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: AccountOwnerInformationAccountRequestRequirement?): Builder {
        return Builder()
          .accountOwnerInformation(that?.accountOwnerInformation)
          .debitAccountRequestId(that?.debitAccountRequestId)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
      }
    }
  }

  // There is one visit overload per subtype registered in @JsonSubTypes, except
  // DefaultEmptyAccountRequestRequirement, which has none. A subtype added to the registry needs
  // its own overload here, or it can only reach visitDefault. All parameters are nullable, so
  // implementations must handle null.
  interface AccountRequestRequirementVisitor<T> {
    fun visit(subclassInstance: AccountOwnerAccountRequestRequirement?): T
    fun visit(subclassInstance: AccountOwnerInformationAccountRequestRequirement?): T
    fun visit(subclassInstance: AcknowledgmentAccountRequestRequirement?): T
    fun visit(subclassInstance: BondLadderSelectionAccountRequestRequirement?): T
    fun visit(subclassInstance: BondPortfolioSubjectiveQuestionAccountRequestRequirement?): T
    fun visit(subclassInstance: CollegeBeneficiaryAccountRequestRequirement?): T
    fun visit(subclassInstance: CollegeChapterScreenAccountRequestRequirement?): T
    fun visit(subclassInstance: DebitCardOrderAccountRequestRequirement?): T
    fun visit(subclassInstance: FundingMethodAccountRequestRequirement?): T
    fun visit(subclassInstance: LegalChapterScreenAccountRequestRequirement?): T
    fun visit(subclassInstance: LegalChapterScreenSecondaryOwnerAccountRequestRequirement?): T
    fun visit(subclassInstance: MfaRequiredAccountRequestRequirement?): T
    fun visit(subclassInstance: PassivePlusIntentAccountRequestRequirement?): T
    fun visit(subclassInstance: PortfolioRiskSelectionAccountRequestRequirement?): T
    fun visit(subclassInstance: PortfolioSelectionAccountRequestRequirement?): T
    fun visit(subclassInstance: PortfolioTaxBracketCategorySelectionAccountRequestRequirement?): T
    fun visit(subclassInstance: RegulatoryAccountRequestRequirement?): T
    fun visit(subclassInstance: ReviewAccountRequestRequirement?): T
    fun visit(subclassInstance: RiskInputsAccountRequestRequirement?): T
    fun visit(subclassInstance: RiskSelectionAccountRequestRequirement?): T
    fun visit(subclassInstance: SecondaryAccountOwnerAccountRequestRequirement?): T
    fun visit(subclassInstance: StockPortfolioChapterScreenAccountRequestRequirement?): T
    fun visit(subclassInstance: TaxBracketCategoryInputsAccountRequestRequirement?): T
    fun visit(subclassInstance: TaxBracketCategoryInputsConfirmationAccountRequestRequirement?): T
    fun visit(subclassInstance: TaxBracketInformationSummaryAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustBeneficiariesAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustChapterScreenAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustDetailsAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustGrantorsAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustRevokersAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustSuccessorsAccountRequestRequirement?): T
    fun visit(subclassInstance: TrustTypeAccountRequestRequirement?): T
    fun visit(subclassInstance: TrusteePowersAccountRequestRequirement?): T
    fun visit(subclassInstance: TrusteeSecondariesAccountRequestRequirement?): T
    fun visit(subclassInstance: TrusteeSecondaryRequirement?): T
    fun visit(subclassInstance: WelcomeScreenAccountRequestRequirement?): T
    /**
     * This takes the base type and is the only entry point for
     * DefaultEmptyAccountRequestRequirement, including payloads whose "type" matched no registered
     * name.
     */
    fun visitDefault(instance: AccountRequestRequirement?): T
  }

    @JsonClassDescription("")
    data class AcknowledgmentAccountRequestRequirement(
            @JsonProperty(value = "satisfied") override val satisfied: Boolean? = null,
            @JsonProperty(value = "afterSubmit") override val afterSubmit: AfterSubmit? = null,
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

            override fun afterSubmit(afterSubmit: AfterSubmit?) = apply {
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
            @JsonProperty(value = "afterSubmit") override val afterSubmit: AfterSubmit? = null,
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

            override fun afterSubmit(afterSubmit: AfterSubmit?) = apply {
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
		@JvmField
		protected var satisfied: Boolean? = null
		@JvmField
		protected var afterSubmit: AfterSubmit? = null
		protected fun getSatisfied(): Boolean? = satisfied
		protected fun setSatisfied(satisfied: Boolean?) { this.satisfied = satisfied }
		protected fun getAfterSubmit(): AfterSubmit? = afterSubmit
		protected fun setAfterSubmit(afterSubmit: AfterSubmit?) { this.afterSubmit = afterSubmit }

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

    // The "requirements" JSON key may be absent or null. Absent takes the empty-list default, and
    // null is turned into an empty list by Nulls.AS_EMPTY, so a deserialized instance never holds
    // a null list.
    @JsonClassDescription("")
    data class CollegeBeneficiaryAccountRequestRequirement(
            @JsonProperty("satisfied")
            override val satisfied: Boolean? = null,
            @JsonProperty("afterSubmit")
            override val afterSubmit: AfterSubmit? = null,
            @JsonProperty("requirements")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val requirements: MutableList<PersonRequirement> = mutableListOf()
    ) : AccountRequestRequirement(satisfied, afterSubmit) {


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
                            .satisfied(that?.satisfied)
                            .afterSubmit(that?.afterSubmit)
        }
    }

    // This type carries only the base "satisfied" and "afterSubmit" fields and has no data of its
    // own.
    @JsonClassDescription("")
    data class CollegeChapterScreenAccountRequestRequirement(
            @JsonProperty("satisfied")
            override val satisfied: Boolean? = null,
            @JsonProperty("afterSubmit")
            override val afterSubmit: AfterSubmit? = null
    ) : AccountRequestRequirement(satisfied, afterSubmit) {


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
                            .satisfied(that?.satisfied)
                            .afterSubmit(that?.afterSubmit)
        }
    }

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

  /**
   * This is the default implementation of the visitor. All methods return the same value supplied
   * by the "defaultSupplier".
   */
  abstract class DefaultAccountRequestRequirementVisitor<T> : AccountRequestRequirementVisitor<T> {
    /**
     * This is fixed once in whichever constructor runs, and each visit reads it.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Constructor where a default instance to be returned can be provided.
     *
     * @param defaultValue The default value that all methods will return
     */
    constructor(defaultValue: T) {
      // Every visit returns this same instance, so a mutable default is shared by all callers.
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Constructor where a default to be computed by the supplier.
     *
     * @param defaultSupplier The supplier that will be invoked and returned by all methods.
     */
    constructor(defaultSupplier: Supplier<T>) {
      // The supplier runs again on every visit, so each call can get a fresh value.
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Constructor where an exception to be thrown as default can be provided.
     *
     * @param defaultError The error that will be thrown when any of the methods are visited.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      // Each visit creates and throws a new exception, so the class needs a no-argument
      // constructor the caller can reach. The thrown RuntimeException is not caught here, because
      // the catch clauses only match the two reflective failures.
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // Reflection could not create the exception, so the failure is wrapped unchecked and
          // still aborts the visit.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }
    override fun visit(subclassInstance: RiskSelectionAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: BondPortfolioSubjectiveQuestionAccountRequestRequirement?):
        T = defaultSupplier.get()
    override fun visit(subclassInstance: TrustRevokersAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: SecondaryAccountOwnerAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun
        visit(subclassInstance: LegalChapterScreenSecondaryOwnerAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: ReviewAccountRequestRequirement?): T = defaultSupplier.get()
    override fun visit(subclassInstance: TrustGrantorsAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrustDetailsAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: AccountOwnerInformationAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: LegalChapterScreenAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: CollegeBeneficiaryAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: PortfolioSelectionAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrusteeSecondaryRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TaxBracketInformationSummaryAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: RegulatoryAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: CollegeChapterScreenAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: RiskInputsAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: DebitCardOrderAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: AccountOwnerAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: FundingMethodAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrustSuccessorsAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: BondLadderSelectionAccountRequestRequirement?): T =
        defaultSupplier.get()
    override
        fun visit(subclassInstance: TaxBracketCategoryInputsConfirmationAccountRequestRequirement?):
        T = defaultSupplier.get()
    override fun visit(subclassInstance: TrustTypeAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrusteeSecondariesAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrustChapterScreenAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: AcknowledgmentAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrustBeneficiariesAccountRequestRequirement?): T =
        defaultSupplier.get()
    override
        fun visit(subclassInstance: PortfolioTaxBracketCategorySelectionAccountRequestRequirement?):
        T = defaultSupplier.get()
    override fun visit(subclassInstance: WelcomeScreenAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: PassivePlusIntentAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: MfaRequiredAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TrusteePowersAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: StockPortfolioChapterScreenAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: TaxBracketCategoryInputsAccountRequestRequirement?): T =
        defaultSupplier.get()
    override fun visit(subclassInstance: PortfolioRiskSelectionAccountRequestRequirement?): T =
        defaultSupplier.get()
    /**
     * This is the fallback for instances with no specific overload, such as
     * DefaultEmptyAccountRequestRequirement, and it returns the same default.
     */
    override fun visitDefault(instance: AccountRequestRequirement?): T = defaultSupplier.get()
  }

  // Both fields default to null. A payload that holds only a type, or an unknown type, builds a
  // valid instance.
  open class DefaultEmptyAccountRequestRequirement(
    @get:JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @get:JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * This copies both fields, so building without changes gives an instance with equal values.
     */
    fun copyToBuilder(): Builder = Builder()
      .satisfied(satisfied)
      .afterSubmit(afterSubmit)

    class Builder :
        com.tortarix.model.AccountRequestRequirement.Builder<Builder,
        AccountRequestRequirement>() {
      // No field is required, so every builder state, including an empty one, builds successfully.
      override fun build(): DefaultEmptyAccountRequestRequirement {
        validate()
        return DefaultEmptyAccountRequestRequirement(satisfied, afterSubmit)
      }

      // This does the same as build(). The testing path skips no checks here.
      override fun buildForTesting(): DefaultEmptyAccountRequestRequirement {
        validate()
        return DefaultEmptyAccountRequestRequirement(satisfied, afterSubmit)
      }

      // There are no checks yet. If a field becomes required, enforce it here so both build paths
      // stay consistent.
      private fun validate() {
      }
    }
  }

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

  @JsonClassDescription("")
  data class PassivePlusIntentAccountRequestRequirement(@JsonProperty("satisfied") override val satisfied: Boolean? = null, @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * The builder starts from this instance's values; changing it never changes this instance.
     */
    fun copyToBuilder(): Builder = PassivePlusIntentAccountRequestRequirement.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // A null argument yields the same builder as with(), because both fields stay null.
      @JvmStatic
      fun with(that: PassivePlusIntentAccountRequestRequirement?): Builder = Builder()
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }

    /**
     * The self type parameter lets the shared satisfied and afterSubmit setters return this
     * concrete Builder, so calls chain without casts.
     */
    class Builder : AccountRequestRequirement.Builder<Builder, PassivePlusIntentAccountRequestRequirement>() {
      override fun satisfied(satisfied: Boolean?): Builder = apply {
        this.satisfied = satisfied
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply {
        this.afterSubmit = afterSubmit
      }

      override fun build(): PassivePlusIntentAccountRequestRequirement {
        validate()
        return PassivePlusIntentAccountRequestRequirement(
            satisfied,
            afterSubmit
        )
      }

      /**
       * buildForTesting applies the same validation as build() and produces an identical object.
       */
      override fun buildForTesting(): PassivePlusIntentAccountRequestRequirement {
        validate()
        return PassivePlusIntentAccountRequestRequirement(
            satisfied,
            afterSubmit
        )
      }

      /**
       * This subtype has no required properties, so no input to build() is rejected.
       */
      private fun validate() {
      }
    }
  }

  // A JSON null for requirements becomes an empty list and a missing field takes the default, so
  // requirements is an empty list, not null, on either path.
  @JsonClassDescription("")
  data class PortfolioRiskSelectionAccountRequestRequirement(@JsonProperty("satisfied") override val satisfied: Boolean? = null, @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null, @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<PersonRequirement> = ArrayList(), @JsonProperty("eligiblePortfolioFlavor") val eligiblePortfolioFlavor: EligiblePortfolioFlavor? = null) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * requirements goes through requirements(), so the builder holds its own mutable copy and
     * addRequirements leaves this instance's list untouched.
     */
    fun copyToBuilder(): Builder = PortfolioRiskSelectionAccountRequestRequirement.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Passing null here sets requirements to null, so build() on the result throws, unlike
      // with(), which starts from an empty list.
      @JvmStatic
      fun with(that: PortfolioRiskSelectionAccountRequestRequirement?): Builder = Builder()
          .requirements(that?.requirements)
          .eligiblePortfolioFlavor(that?.eligiblePortfolioFlavor)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }

    class Builder : AccountRequestRequirement.Builder<Builder, PortfolioRiskSelectionAccountRequestRequirement>() {
      private var eligiblePortfolioFlavor: EligiblePortfolioFlavor? = null

      /**
       * This starts as an empty list so addRequirements works without calling requirements()
       * first. After requirements(null) it stays null until reset, and build() rejects it.
       */
      private var requirements: MutableList<PersonRequirement>? = ArrayList()

      override fun satisfied(satisfied: Boolean?): Builder = apply {
        this.satisfied = satisfied
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply {
        this.afterSubmit = afterSubmit
      }

      fun requirements(requirements: List<PersonRequirement>?): Builder = apply {
        // This copies the caller's list, so later addRequirements calls never change the list that
        // was passed in, and the caller's later edits never reach this builder.
        this.requirements = requirements?.toMutableList()
      }

      fun addRequirements(vararg requirements: PersonRequirement): Builder = apply {
        // This does nothing while requirements is null, so the added items are silently dropped
        // and build() still fails.
        this.requirements?.addAll(requirements.toList())
      }

      fun eligiblePortfolioFlavor(eligiblePortfolioFlavor: EligiblePortfolioFlavor?): Builder =
          apply {
        this.eligiblePortfolioFlavor = eligiblePortfolioFlavor
      }

      override fun build(): PortfolioRiskSelectionAccountRequestRequirement {
        validate()
        return PortfolioRiskSelectionAccountRequestRequirement(
            satisfied,
            afterSubmit,
            requirements!!,
            eligiblePortfolioFlavor
        )
      }

      /**
       * This matches build(), including the check that rejects a null requirements list.
       */
      override fun buildForTesting(): PortfolioRiskSelectionAccountRequestRequirement {
        validate()
        return PortfolioRiskSelectionAccountRequestRequirement(
            satisfied,
            afterSubmit,
            requirements!!,
            eligiblePortfolioFlavor
        )
      }

      private fun validate() {
        // This throws IllegalArgumentException before build() reaches requirements!!, so the !!
        // never throws a NullPointerException.
        require(requirements != null) {
          "PortfolioRiskSelectionAccountRequestRequirement: Required property requirements is null"
        }
      }
    }
  }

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

  // A JSON null for "requirements" becomes an empty list through Nulls.AS_EMPTY, and a missing
  // field takes the empty default. So a deserialized instance never holds a null list.
  @JsonClassDescription(value = "")
  data class PortfolioTaxBracketCategorySelectionAccountRequestRequirement(
    @JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<PersonRequirement> = mutableListOf()
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

	  /**
	   * The builder gets its own mutable copy of requirements, so editing it leaves this instance
	   * untouched.
	   */
	  fun copyToBuilder(): PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder = with(this)

    class Builder : AccountRequestRequirement.Builder<PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder, PortfolioTaxBracketCategorySelectionAccountRequestRequirement>() {

      // This starts as an empty list, so build() succeeds when requirements is never set.
      private var requirements: MutableList<PersonRequirement>? = mutableListOf<PersonRequirement>()

      override fun satisfied(satisfied: Boolean?) = apply { this.satisfied = satisfied }
      override fun afterSubmit(afterSubmit: AfterSubmit?) = apply { this.afterSubmit = afterSubmit }

      // Passing null clears the list and makes build() fail. A non-null list is copied, so later
      // changes to the caller's list are not seen here.
      fun requirements(requirements: List<PersonRequirement>?) = apply { this.requirements = requirements?.toMutableList() }
      // Once requirements(null) has been called this appends nothing, because the list is null.
      // Items are added after any existing ones, and duplicates are kept.
      fun addRequirements(vararg requirements: PersonRequirement) = apply { this.requirements?.addAll(requirements.toList()) }

      private fun validate() {
        // This throws IllegalArgumentException when requirements was set to null, including a
        // builder made by with(null).
        require(requirements != null) { "PortfolioTaxBracketCategorySelectionAccountRequestRequirement: Required property requirements is null" }
      }

      override fun build(): PortfolioTaxBracketCategorySelectionAccountRequestRequirement {
        validate()
        // The built object keeps this builder's list rather than a copy. Calling addRequirements
        // on the same builder after build() changes that object's requirements.
        return PortfolioTaxBracketCategorySelectionAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }

      // This runs the same check and builds the same object as build().
      override fun buildForTesting(): PortfolioTaxBracketCategorySelectionAccountRequestRequirement {
        validate()
        return PortfolioTaxBracketCategorySelectionAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }
    }

	  companion object {

	    @JvmStatic
	    fun with() : PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder = PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder()

	    @JvmStatic
	    fun with(that : PortfolioTaxBracketCategorySelectionAccountRequestRequirement?) : PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder {
	      val builder = PortfolioTaxBracketCategorySelectionAccountRequestRequirement.Builder()
	      builder.requirements(that?.requirements)
	        .satisfied(that?.satisfied)
	        .afterSubmit(that?.afterSubmit)
	      return builder
	    }
	  }
  }

  // This follows the same JSON and builder rules as
  // PortfolioTaxBracketCategorySelectionAccountRequestRequirement. Null or missing "requirements"
  // yields an empty list.
  @JsonClassDescription(value = "")
  data class RegulatoryAccountRequestRequirement(
    @JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<PersonRequirement> = mutableListOf()
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

	  fun copyToBuilder(): RegulatoryAccountRequestRequirement.Builder = with(this)

    class Builder : AccountRequestRequirement.Builder<RegulatoryAccountRequestRequirement.Builder, RegulatoryAccountRequestRequirement>() {

      private var requirements: MutableList<PersonRequirement>? = mutableListOf<PersonRequirement>()

      override fun satisfied(satisfied: Boolean?) = apply { this.satisfied = satisfied }
      override fun afterSubmit(afterSubmit: AfterSubmit?) = apply { this.afterSubmit = afterSubmit }

      // A null argument here makes build() throw, and addRequirements then appends nothing.
      fun requirements(requirements: List<PersonRequirement>?) = apply { this.requirements = requirements?.toMutableList() }
      fun addRequirements(vararg requirements: PersonRequirement) = apply { this.requirements?.addAll(requirements.toList()) }

      private fun validate() {
        require(requirements != null) { "RegulatoryAccountRequestRequirement: Required property requirements is null" }
      }

      override fun build(): RegulatoryAccountRequestRequirement {
        validate()
        // The instance shares this builder's list, so later addRequirements calls show up in it.
        return RegulatoryAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }

      override fun buildForTesting(): RegulatoryAccountRequestRequirement {
        validate()
        return RegulatoryAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }
    }

	  companion object {

	    @JvmStatic
	    fun with() : RegulatoryAccountRequestRequirement.Builder = RegulatoryAccountRequestRequirement.Builder()

	    @JvmStatic
	    fun with(that : RegulatoryAccountRequestRequirement?) : RegulatoryAccountRequestRequirement.Builder {
	      val builder = RegulatoryAccountRequestRequirement.Builder()
	      // With that == null, every field becomes null and build() fails until requirements is
	      // set.
	      builder.requirements(that?.requirements)
	        .satisfied(that?.satisfied)
	        .afterSubmit(that?.afterSubmit)
	      return builder
	    }
	  }
  }

  @JsonClassDescription("")
  data class ReviewAccountRequestRequirement(
    @JsonProperty(value = "satisfied") override val satisfied: Boolean? = null,
    @JsonProperty(value = "afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
    @JsonProperty(value = "acknowledgmentGroups")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val acknowledgmentGroups: List<AccountRequestAcknowledgmentGroup> = mutableListOf(),
    @JsonProperty(value = "acknowledgmentGroups2")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val acknowledgmentGroups2: List<AccountRequestAcknowledgmentGroup2> = mutableListOf(),
    @JsonProperty(value = "reviewHeader") val reviewHeader: String? = null,
    @JsonProperty(value = "reviewSubheader") val reviewSubheader: String? = null,
    @JsonProperty(value = "reviewDetails") val reviewDetails: AbstractReviewDetails? = null,
  ) : AccountRequestRequirement(satisfied = satisfied, afterSubmit = afterSubmit) {
    /**
     * The builder receives copies of both lists, so editing it leaves this instance unchanged.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder :
      AccountRequestRequirement.Builder<Builder, ReviewAccountRequestRequirement>() {
      private var reviewDetails: AbstractReviewDetails? = null

      private var reviewHeader: String? = null

      private var reviewSubheader: String? = null

      // These start as empty lists, so a builder that never sets them still passes validation.
      private var acknowledgmentGroups: MutableList<AccountRequestAcknowledgmentGroup>? =
        mutableListOf()

      private var acknowledgmentGroups2: MutableList<AccountRequestAcknowledgmentGroup2>? =
        mutableListOf()

      override fun satisfied(satisfied: Boolean?): Builder = apply { this.satisfied = satisfied }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply {
        this.afterSubmit = afterSubmit
      }

      // A null argument clears the list to null, and build() then fails validation. A non-null
      // list is copied, so later addAcknowledgmentGroups calls never change the caller's list.
      fun acknowledgmentGroups(
        acknowledgmentGroups: List<AccountRequestAcknowledgmentGroup>?
      ): Builder = apply { this.acknowledgmentGroups = acknowledgmentGroups?.toMutableList() }

      // This appends to the current list. If the list was set to null, the safe call makes this a
      // silent no-op rather than starting a new list.
      fun addAcknowledgmentGroups(vararg acknowledgmentGroups: AccountRequestAcknowledgmentGroup):
        Builder = apply { this.acknowledgmentGroups?.addAll(acknowledgmentGroups.toList()) }

      fun acknowledgmentGroups2(acknowledgmentGroups2: List<AccountRequestAcknowledgmentGroup2>?):
        Builder = apply { this.acknowledgmentGroups2 = acknowledgmentGroups2?.toMutableList() }

      fun addAcknowledgmentGroups2(vararg acknowledgmentGroups2: AccountRequestAcknowledgmentGroup2):
        Builder = apply { this.acknowledgmentGroups2?.addAll(acknowledgmentGroups2.toList()) }

      fun reviewHeader(reviewHeader: String?): Builder = apply { this.reviewHeader = reviewHeader }

      fun reviewSubheader(reviewSubheader: String?): Builder = apply {
        this.reviewSubheader = reviewSubheader
      }

      fun reviewDetails(reviewDetails: AbstractReviewDetails?): Builder = apply {
        this.reviewDetails = reviewDetails
      }

      // Both lists are non-null in the data class but nullable in the builder. require throws
      // IllegalArgumentException before the !! in build() could throw a NullPointerException.
      private fun validate() {
        require(!(acknowledgmentGroups == null)) {
          "ReviewAccountRequestRequirement: Required property acknowledgmentGroups is null"
        }

        require(!(acknowledgmentGroups2 == null)) {
          "ReviewAccountRequestRequirement: Required property acknowledgmentGroups2 is null"
        }
      }

      public final override fun build(): ReviewAccountRequestRequirement {
        validate()
        return ReviewAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          acknowledgmentGroups = acknowledgmentGroups!!,
          acknowledgmentGroups2 = acknowledgmentGroups2!!,
          reviewHeader = reviewHeader,
          reviewSubheader = reviewSubheader,
          reviewDetails = reviewDetails,
        )
      }

      // This checks and builds exactly as build() does.
      public final override fun buildForTesting(): ReviewAccountRequestRequirement {
        validate()
        return ReviewAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          acknowledgmentGroups = acknowledgmentGroups!!,
          acknowledgmentGroups2 = acknowledgmentGroups2!!,
          reviewHeader = reviewHeader,
          reviewSubheader = reviewSubheader,
          reviewDetails = reviewDetails,
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Passing null here does not yield a blank builder. The acknowledgmentGroups(null) and
       * acknowledgmentGroups2(null) calls set both lists to null, so build() fails until both are
       * set again. Use the no-argument with() for a fresh builder.
       */
      @JvmStatic
      fun with(that: ReviewAccountRequestRequirement?): Builder = Builder()
          .acknowledgmentGroups(that?.acknowledgmentGroups)
          .acknowledgmentGroups2(that?.acknowledgmentGroups2)
          .reviewHeader(that?.reviewHeader)
          .reviewSubheader(that?.reviewSubheader)
          .reviewDetails(that?.reviewDetails)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }
  }

  // As a data class, equality and hashCode cover only satisfied and afterSubmit.
  @JsonClassDescription("")
  data class RiskSelectionAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * This returns a builder preloaded with this instance's values. Setters then replace single
     * fields without touching the rest.
     */
    fun copyToBuilder() = AccountRequestRequirement.RiskSelectionAccountRequestRequirement.with(this)
    class Builder : AccountRequestRequirement.Builder<AccountRequestRequirement.RiskSelectionAccountRequestRequirement.Builder, AccountRequestRequirement.RiskSelectionAccountRequestRequirement>() {
      override fun satisfied(satisfied: Boolean?) = this.apply {
        this.setSatisfied(satisfied)
      }
      override fun afterSubmit(afterSubmit: AfterSubmit?) = this.apply {
        this.setAfterSubmit(afterSubmit)
      }
      // Nothing is required here. Both fields may be null, so any builder state builds.
      private fun validate(): Unit {
      }
      override fun build(): AccountRequestRequirement.RiskSelectionAccountRequestRequirement {
        validate()
        return AccountRequestRequirement.RiskSelectionAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit()
        )
      }
      // This does the same as build(), including validation, so test instances obey the same
      // rules.
      override fun buildForTesting(): AccountRequestRequirement.RiskSelectionAccountRequestRequirement {
        validate()
        return AccountRequestRequirement.RiskSelectionAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit()
        )
      }
    }

    companion object {
      @JvmStatic
      fun with() = AccountRequestRequirement.RiskSelectionAccountRequestRequirement.Builder()
      /**
       * with(null) yields a builder with both fields null, which still builds because validate()
       * checks nothing.
       */
      @JvmStatic
      fun with(that: AccountRequestRequirement.RiskSelectionAccountRequestRequirement?) =
          AccountRequestRequirement.RiskSelectionAccountRequestRequirement.Builder().satisfied(that?.satisfied
              ).afterSubmit(that?.afterSubmit)
    }
  }

  // With Nulls.AS_EMPTY, an explicit JSON null for requirements becomes an empty list. A missing
  // one falls back to the constructor default, so deserialized instances always hold a non-null
  // list.
  @JsonClassDescription("")
  data class RiskInputsAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val requirements: kotlin.collections.List<PersonRequirement> = kotlin.collections.ArrayList<PersonRequirement>(),
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * The builder starts from this instance's values, including its requirements list, which
     * requirements() copies.
     */
    fun copyToBuilder() = AccountRequestRequirement.RiskInputsAccountRequestRequirement.with(this)
    class Builder : AccountRequestRequirement.Builder<AccountRequestRequirement.RiskInputsAccountRequestRequirement.Builder, AccountRequestRequirement.RiskInputsAccountRequestRequirement>() {
      override fun satisfied(satisfied: Boolean?) = this.apply {
        this.setSatisfied(satisfied)
      }
      override fun afterSubmit(afterSubmit: AfterSubmit?) = this.apply {
        this.setAfterSubmit(afterSubmit)
      }
      // Starts as an empty list, so a builder that never sets requirements still builds. Only
      // requirements(null), including through with(null), makes build() throw.
      private var requirements: MutableList<PersonRequirement>? = kotlin.collections.ArrayList<PersonRequirement>()
      fun requirements(requirements: List<PersonRequirement>?) = this.apply {
        // toMutableList() copies the caller's list, so later addRequirements calls never change
        // the list that was passed in.
        this.requirements = requirements?.toMutableList()
      }
      fun addRequirements(vararg requirements: PersonRequirement) = this.apply {
        // The safe call makes this a silent no-op after requirements(null). The list stays null
        // and validate() still rejects it, so adding cannot recover from a null.
        this.requirements?.addAll(requirements.toList())
      }
      private fun validate(): Unit {
        if (requirements == null) {
          throw IllegalArgumentException("RiskInputsAccountRequestRequirement: Required property requirements is null")
        }
      }
      override fun build(): AccountRequestRequirement.RiskInputsAccountRequestRequirement {
        validate()
        // The !! cannot throw here, because validate() above has already rejected a null list.
        return AccountRequestRequirement.RiskInputsAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
          requirements = requirements!!
        )
      }
      override fun buildForTesting(): AccountRequestRequirement.RiskInputsAccountRequestRequirement {
        validate()
        return AccountRequestRequirement.RiskInputsAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
          requirements = requirements!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with() = AccountRequestRequirement.RiskInputsAccountRequestRequirement.Builder()
      /**
       * Passing null resets requirements to null. The resulting builder fails in build() until a
       * non-null list is set again.
       */
      @JvmStatic
      fun with(that: AccountRequestRequirement.RiskInputsAccountRequestRequirement?) =
          AccountRequestRequirement.RiskInputsAccountRequestRequirement.Builder().requirements(that?.requirements)
              .satisfied(that?.satisfied).afterSubmit(that?.afterSubmit)
    }
  }

  // A JSON null for "requirements" is read as an empty list, so a deserialized instance never
  // holds a null list.
  @JsonClassDescription("")
  data class SecondaryAccountOwnerAccountRequestRequirement(
    @JsonProperty("satisfied") public override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") public override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) public val requirements: List<PersonRequirement> = mutableListOf(),
    @JsonProperty("existingSecondaryPersons") public val existingSecondaryPersons: PersonPicker? = null
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

    /**
     * Returns a new builder preloaded with this instance's values. Editing the builder leaves this
     * instance unchanged.
     */
    public fun copyToBuilder(): Builder =
        with(this)

    /**
     * Builder for SecondaryAccountOwnerAccountRequestRequirement
     */
    public class Builder : AccountRequestRequirement.Builder<SecondaryAccountOwnerAccountRequestRequirement.Builder, SecondaryAccountOwnerAccountRequestRequirement>() {

      // This starts as an empty list, so build succeeds even if requirements is never set. It only
      // becomes null through requirements(null), including with(null).
      private var requirements: MutableList<PersonRequirement>? = mutableListOf()

      private var existingSecondaryPersons: PersonPicker? = null

      /**
       * @see AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement.satisfied
       */
      public override fun satisfied(satisfied: Boolean?): Builder {
        // Overriding with the narrower Builder return type keeps chained calls on this subclass's
        // builder, so requirements() and the other subclass setters stay reachable.
        this.satisfied = satisfied
        return this
      }

      /**
       * @see AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement.afterSubmit
       */
      public override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
        this.afterSubmit = afterSubmit
        return this
      }

      public fun requirements(requirements: List<PersonRequirement>?): Builder {
        // The copy detaches the builder from the caller's list, so a later addRequirements never
        // mutates it. Passing null stores null, and build then throws.
        this.requirements = requirements?.toMutableList()
        return this
      }

      public fun addRequirements(vararg requirements: PersonRequirement):
          Builder {
        // When requirements was set to null, this silently adds nothing rather than creating a new
        // list. Calling requirements(emptyList()) first restores adding.
        this.requirements?.addAll(requirements.toList())
        return this
      }

      public fun existingSecondaryPersons(existingSecondaryPersons: PersonPicker?):
          Builder {
        this.existingSecondaryPersons = existingSecondaryPersons
        return this
      }

      private fun validate() {
        // This is the only required property. An empty list passes; only null is rejected.
        if(requirements == null) {
          throw IllegalArgumentException("SecondaryAccountOwnerAccountRequestRequirement: Required property requirements is null")
        }

      }

      public override fun build(): SecondaryAccountOwnerAccountRequestRequirement {
        validate()
        // The requirements!! below relies on validate having already thrown for null.
        return SecondaryAccountOwnerAccountRequestRequirement(
            satisfied = satisfied,
            afterSubmit = afterSubmit,
            requirements = requirements!!,
            existingSecondaryPersons = existingSecondaryPersons
        )
      }

      // This runs the same validation as build, so it rejects the same input.
      public override fun buildForTesting(): SecondaryAccountOwnerAccountRequestRequirement {
        validate()
        return SecondaryAccountOwnerAccountRequestRequirement(
            satisfied = satisfied,
            afterSubmit = afterSubmit,
            requirements = requirements!!,
            existingSecondaryPersons = existingSecondaryPersons
        )
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder =
          Builder()

      /**
       * Copies every property, including the inherited satisfied and afterSubmit. requirements is
       * copied into a fresh mutable list, so builder edits stay off the source.
       */
      @JvmStatic
      public fun with(that: SecondaryAccountOwnerAccountRequestRequirement?):
          Builder {
        val builder = Builder()
        // With a null source this sets requirements to null. Unless requirements is set again,
        // build throws, unlike the no-argument with().
        builder.requirements(that?.requirements)
        builder.existingSecondaryPersons(that?.existingSecondaryPersons)
        builder.satisfied(that?.satisfied)
        builder.afterSubmit(that?.afterSubmit)
        return builder
      }
    }
  }

  @JsonClassDescription("")
  data class StockPortfolioChapterScreenAccountRequestRequirement(
    @JsonProperty("satisfied") public override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") public override val afterSubmit: AfterSubmit? = null
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

    public fun copyToBuilder(): Builder =
        with(this)

    /**
     * Builder for StockPortfolioChapterScreenAccountRequestRequirement
     */
    public class Builder : AccountRequestRequirement.Builder<StockPortfolioChapterScreenAccountRequestRequirement.Builder, StockPortfolioChapterScreenAccountRequestRequirement>() {

      /**
       * @see AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement.satisfied
       */
      public override fun satisfied(satisfied: Boolean?):
          Builder {
        this.satisfied = satisfied
        return this
      }

      /**
       * @see AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement.afterSubmit
       */
      public override fun afterSubmit(afterSubmit: AfterSubmit?):
          Builder {
        this.afterSubmit = afterSubmit
        return this
      }

      // There are no required properties, so every combination of values builds.
      private fun validate() {
      }

      public override fun build(): StockPortfolioChapterScreenAccountRequestRequirement {
        validate()
        return StockPortfolioChapterScreenAccountRequestRequirement(
            satisfied = satisfied,
            afterSubmit = afterSubmit
        )
      }

      public override fun buildForTesting(): StockPortfolioChapterScreenAccountRequestRequirement {
        validate()
        return StockPortfolioChapterScreenAccountRequestRequirement(
            satisfied = satisfied,
            afterSubmit = afterSubmit
        )
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder =
          Builder()

      @JvmStatic
      public fun with(that: StockPortfolioChapterScreenAccountRequestRequirement?):
          Builder {
        // A null source gives a builder with both values null, the same as the no-argument with().
        val builder = Builder()
        builder.satisfied(that?.satisfied)
        builder.afterSubmit(that?.afterSubmit)
        return builder
      }
    }
  }

    // A JSON null for requirements becomes an empty list because of Nulls.AS_EMPTY, and an absent
    // field takes the empty default, so requirements is never null after deserialization.
    @JsonClassDescription("")
    data class TaxBracketCategoryInputsAccountRequestRequirement(
    	@JsonProperty("satisfied") override val satisfied: Boolean? = null,
    	@JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
    	@JsonProperty("requirements")  @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<PersonRequirement> = mutableListOf()
    ) : AccountRequestRequirement(satisfied, afterSubmit) {


        /**
         * Carries over all three properties through with(this), so the built copy equals this
         * instance until a setter changes it.
         */
        fun copyToBuilder(): Builder = com.tortarix.model.AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement.with(this)
        class Builder : com.tortarix.model.AccountRequestRequirement.Builder<Builder,
                com.tortarix.model.AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement>() {
    	    // Starts as an empty list, so a builder from with() builds successfully even when no
    	    // requirements are ever set.
    	    private var requirements: MutableList<PersonRequirement>? = mutableListOf()
    		override fun satisfied(satisfied: Boolean?): Builder = apply { setSatisfied(
                        satisfied) }
            override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply {
                setAfterSubmit(afterSubmit)
            }
    		// A null argument clears the list, and build() then rejects it. A non-null list is
    		// copied into a new mutable list, so later addRequirements calls never write into the
    		// caller's list.
    		fun requirements(requirements: List<PersonRequirement>?): Builder = apply { this.requirements =
                    requirements?.toMutableList() }
		    // When requirements was set to null, the safe call drops these additions silently, and
		    // build() still fails validation.
		    fun addRequirements(vararg requirements: PersonRequirement): Builder = apply { this.requirements?.addAll(requirements.toList()) }
            // requireNotNull throws IllegalArgumentException with this message. The !! in build()
            // and buildForTesting() relies on this check running first.
            private fun validate() {
                requireNotNull(requirements) {
                    "TaxBracketCategoryInputsAccountRequestRequirement: Required property " +
                            "requirements is null"
                }
            }

            override fun build(): TaxBracketCategoryInputsAccountRequestRequirement {
                validate()
                return TaxBracketCategoryInputsAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit,
                        requirements = requirements!!
                )
            }

            // Performs the same null check and produces the same instance as build().
            override fun buildForTesting(): com.tortarix.model.AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement {
                validate()
                return TaxBracketCategoryInputsAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit,
                        requirements = requirements!!
                )
            }

    	}
        companion object {

            /**
             * The fresh builder has an empty requirements list.
             */
            @JvmStatic fun with(): Builder = Builder()

            /**
             * with(null) passes a null list to requirements(), so the builder's requirements
             * become null and build() fails validation until requirements() is called with a
             * non-null list.
             */
            @JvmStatic fun with(that: TaxBracketCategoryInputsAccountRequestRequirement?): Builder = Builder().requirements(that?.requirements)
            .satisfied(that?.satisfied)
            .afterSubmit(that?.afterSubmit)
		}
    }

    // An explicit JSON null for "requirements" is read as an empty list, and so is an absent field
    // through the default value. So requirements is non-null after Jackson reads it.
    @JsonClassDescription(value = "")
    data class TaxBracketCategoryInputsConfirmationAccountRequestRequirement(
            @JsonProperty(value = "satisfied")
            override val satisfied: Boolean? = null,
            @JsonProperty(value = "afterSubmit")
            override val afterSubmit: AfterSubmit? = null,
            @JsonProperty(value = "requirements")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val requirements: List<PersonRequirement> = mutableListOf()
    ) : AccountRequestRequirement(satisfied = satisfied, afterSubmit = afterSubmit) {
        /**
         * Goes through with(that), which copies requirements into a new mutable list. Adding to
         * the builder leaves this instance's list unchanged.
         */
        fun copyToBuilder(): Builder = with(this)

        class Builder : AccountRequestRequirement.Builder<Builder, TaxBracketCategoryInputsConfirmationAccountRequestRequirement>() {
            // Starts as an empty list, so build() succeeds even if requirements are never set.
            // Only an explicit requirements(null) makes validate() fail.
            private var requirements: MutableList<PersonRequirement>? = mutableListOf()

            override fun satisfied(satisfied: Boolean?) = apply {
                this.satisfied = satisfied
            }

            override fun afterSubmit(afterSubmit: AfterSubmit?) = apply {
                this.afterSubmit = afterSubmit
            }

            fun requirements(requirements: List<PersonRequirement>?) = apply {
                this.requirements = requirements?.toMutableList()
            }

            // If requirements(null) was called before, the safe call skips the add, so these items
            // are dropped without an error.
            fun addRequirements(vararg requirements: PersonRequirement) = apply {
                this.requirements?.addAll(requirements.toList())
            }

            // require throws IllegalArgumentException with this message. An empty list passes;
            // only null is rejected.
            private fun validate() {
                require(requirements != null) {
                    "TaxBracketCategoryInputsConfirmationAccountRequestRequirement: Required property requirements is null"
                }
            }

            override fun build(): TaxBracketCategoryInputsConfirmationAccountRequestRequirement {
                validate()
                // The !! cannot throw here because validate() has just rejected a null list.
                return TaxBracketCategoryInputsConfirmationAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit,
                        requirements = requirements!!
                )
            }

            // Runs the same check and builds the same object as build().
            override fun buildForTesting(): TaxBracketCategoryInputsConfirmationAccountRequestRequirement {
                validate()
                return TaxBracketCategoryInputsConfirmationAccountRequestRequirement(
                        satisfied = satisfied,
                        afterSubmit = afterSubmit,
                        requirements = requirements!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Passing null copies nothing, and requirements(null) leaves the list null. build()
             * then throws unless requirements are set again. satisfied and afterSubmit start as
             * null.
             */
            @JvmStatic
            fun with(
                    that: TaxBracketCategoryInputsConfirmationAccountRequestRequirement?
            ): Builder = Builder()
                    .requirements(that?.requirements)
                    .satisfied(that?.satisfied)
                    .afterSubmit(that?.afterSubmit)
        }
    }

  @JsonClassDescription(
    "",
  )
  data class TaxBracketInformationSummaryAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements")
    @param:JsonSetter(
      nulls = Nulls.AS_EMPTY,
    )
    val requirements: List<PersonRequirement> = mutableListOf()
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * The builder copies the list, so changes made through it leave this instance untouched.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder : AccountRequestRequirement.Builder<Builder, TaxBracketInformationSummaryAccountRequestRequirement>() {
      // The list starts out empty so addRequirements works without calling requirements() first.
      private var requirements: MutableList<PersonRequirement>? = mutableListOf()

      override fun satisfied(satisfied: Boolean?) = apply { this.satisfied = satisfied }

      override fun afterSubmit(afterSubmit: AfterSubmit?) = apply { this.afterSubmit = afterSubmit }

      // toMutableList copies the input, so later additions never change the caller's list or the
      // source instance.
      fun requirements(requirements: List<PersonRequirement>?) = apply { this.requirements = requirements?.toMutableList() }

      // After requirements(null), this safe call drops the added items silently, and build() then
      // fails validation.
      fun addRequirements(vararg requirements: PersonRequirement) = apply { this.requirements?.addAll(requirements.toList()) }

      private fun validate() {
        // Throws IllegalArgumentException when requirements was set to null.
        requireNotNull(requirements) {
          "TaxBracketInformationSummaryAccountRequestRequirement: Required property requirements is null"
        }
      }

      override fun build(): TaxBracketInformationSummaryAccountRequestRequirement {
        validate()
        // The !! cannot fail here, because validate() has already rejected null.
        return TaxBracketInformationSummaryAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }

      // This behaves the same as build(): it runs the same validation and produces the same
      // result.
      override fun buildForTesting(): TaxBracketInformationSummaryAccountRequestRequirement {
        validate()
        return TaxBracketInformationSummaryAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * with(null) leaves requirements null, so build() on that builder throws until
       * requirements() gets a list. with() starts from an empty list, and with().build() gives
       * requirements = [].
       */
      @JvmStatic
      fun with(that: TaxBracketInformationSummaryAccountRequestRequirement?): Builder = Builder().requirements(that?.requirements)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }
  }

  @JsonClassDescription(
    "",
  )
  data class TrustBeneficiariesAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    fun copyToBuilder(): Builder = with(this)

    class Builder : AccountRequestRequirement.Builder<Builder, TrustBeneficiariesAccountRequestRequirement>() {
      override fun satisfied(satisfied: Boolean?) = apply { this.satisfied = satisfied }

      override fun afterSubmit(afterSubmit: AfterSubmit?) = apply { this.afterSubmit = afterSubmit }

      // Nothing is required here, so this check is empty and build() always succeeds.
      @Suppress("UNUSED_EXPRESSION")
      private fun validate() {}

      override fun build(): TrustBeneficiariesAccountRequestRequirement {
        validate()
        return TrustBeneficiariesAccountRequestRequirement(satisfied, afterSubmit)
      }

      override fun buildForTesting(): TrustBeneficiariesAccountRequestRequirement {
        validate()
        return TrustBeneficiariesAccountRequestRequirement(satisfied, afterSubmit)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * with(null) yields a builder with both fields null, and building from it succeeds.
       */
      @JvmStatic
      fun with(that: TrustBeneficiariesAccountRequestRequirement?): Builder = Builder().satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }
  }

  @JsonClassDescription
  data class TrustChapterScreenAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

    /**
     * The self type parameter lets the inherited setters return this concrete Builder, so calls
     * can be chained.
     */
    class Builder : AccountRequestRequirement.Builder<Builder, TrustChapterScreenAccountRequestRequirement>() {

      override fun satisfied(satisfied: Boolean?): Builder {
        setSatisfied(satisfied)

        return this
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
        setAfterSubmit(afterSubmit)

        return this
      }

      override fun build(): TrustChapterScreenAccountRequestRequirement {
        validate()
        return TrustChapterScreenAccountRequestRequirement(getSatisfied(), getAfterSubmit())
      }

      /**
       * Builds the same object and runs the same checks as build().
       */
      override fun buildForTesting(): TrustChapterScreenAccountRequestRequirement {
        validate()
        return TrustChapterScreenAccountRequestRequirement(getSatisfied(), getAfterSubmit())
      }

      /**
       * No checks are needed because both properties are nullable and may be left unset.
       */
      private fun validate() {}
    }

    /**
     * Copies every property into a new builder, so the copy can be changed and rebuilt without
     * touching this instance.
     */
    fun copyToBuilder(): Builder = TrustChapterScreenAccountRequestRequirement.with(this)

    companion object {

      @JvmStatic
      fun with(): Builder = TrustChapterScreenAccountRequestRequirement.Builder()

      // Passing null gives a builder with satisfied and afterSubmit both null, the same as the
      // constructor defaults.
      @JvmStatic
      fun with(that: TrustChapterScreenAccountRequestRequirement?): Builder = TrustChapterScreenAccountRequestRequirement.Builder().apply {
          this.satisfied(that?.satisfied)
          this.afterSubmit(that?.afterSubmit)
        }
    }
  }

  // Nulls.AS_EMPTY turns an explicit JSON null for "requirements" into an empty list, so the
  // property is never null after deserialization.
  @JsonClassDescription
  data class TrustDetailsAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val requirements: List<PersonRequirement> = mutableListOf(),
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

    class Builder : AccountRequestRequirement.Builder<Builder, TrustDetailsAccountRequestRequirement>() {

      /**
       * Starts empty, so a builder that never sets requirements builds with an empty list rather
       * than failing.
       */
      private var requirements: MutableList<PersonRequirement>? = mutableListOf()

      override fun satisfied(satisfied: Boolean?): Builder {
        setSatisfied(satisfied)

        return this
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
        setAfterSubmit(afterSubmit)

        return this
      }

      fun requirements(requirements: List<PersonRequirement>?): Builder {
        // toMutableList() makes a new list, so later addRequirements calls never change the
        // caller's list. Passing null clears the list and makes build() fail.
        this.requirements = requirements?.toMutableList()

        return this
      }

      fun addRequirements(vararg requirements: PersonRequirement): Builder {
        // After requirements(null) the list is null and this call silently adds nothing, so
        // build() still fails validation.
        this.requirements?.addAll(requirements.toList())

        return this
      }

      private fun validate() {
        require(requirements != null) { "TrustDetailsAccountRequestRequirement: Required property requirements is null" }
      }

      override fun build(): TrustDetailsAccountRequestRequirement {
        validate()
        // validate() has already rejected a null list, so the !! cannot throw here.
        return TrustDetailsAccountRequestRequirement(getSatisfied(), getAfterSubmit(), this.requirements!!)
      }

      override fun buildForTesting(): TrustDetailsAccountRequestRequirement {
        validate()
        return TrustDetailsAccountRequestRequirement(getSatisfied(), getAfterSubmit(), this.requirements!!)
      }
    }

    fun copyToBuilder(): Builder = TrustDetailsAccountRequestRequirement.with(this)

    companion object {

      @JvmStatic
      fun with(): Builder = TrustDetailsAccountRequestRequirement.Builder()

      @JvmStatic
      fun with(that: TrustDetailsAccountRequestRequirement?): Builder = TrustDetailsAccountRequestRequirement.Builder().apply {
          this.requirements(that?.requirements)
          this.satisfied(that?.satisfied)
          this.afterSubmit(that?.afterSubmit)
        }
    }
  }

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

  @JsonClassDescription("")
  data class TrusteePowersAccountRequestRequirement(
    @JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * Builds from a fresh builder seeded with this instance's values, so changes made through the
     * builder never alter this object.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic fun with(): Builder = Builder()

      // A null argument gives the same result as with(): both fields stay null.
      @JvmStatic fun with(that: TrusteePowersAccountRequestRequirement?): Builder = Builder().satisfied(that?.satisfied).afterSubmit(that?.afterSubmit)
    }

    class Builder : AccountRequestRequirement.Builder<Builder, TrusteePowersAccountRequestRequirement>() {
      /**
       * Each setter returns the same builder so calls can be chained, and passing null clears the
       * field.
       */
      override fun satisfied(satisfied: Boolean?): Builder = apply { this.setSatisfied(satisfied) }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply { this.setAfterSubmit(afterSubmit) }

      /**
       * validate() accepts every combination, so build() never rejects input, including when both
       * fields are null.
       */
      override fun build(): TrusteePowersAccountRequestRequirement {
        validate()
        return TrusteePowersAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
        )
      }

      /**
       * This currently builds exactly what build() does; keep the two in step if validation is
       * ever added to only one of them.
       */
      override fun buildForTesting(): TrusteePowersAccountRequestRequirement {
        validate()
        return TrusteePowersAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
        )
      }

      private fun validate() {}
    }
  }

  // This follows the same rules as TrusteePowersAccountRequestRequirement: both fields are
  // nullable, with() accepts null, and neither build method rejects any input.
  @JsonClassDescription("")
  data class TrustTypeAccountRequestRequirement(
    @JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic fun with(): Builder = Builder()

      @JvmStatic fun with(that: TrustTypeAccountRequestRequirement?): Builder = Builder().satisfied(that?.satisfied).afterSubmit(that?.afterSubmit)
    }

    class Builder : AccountRequestRequirement.Builder<Builder, TrustTypeAccountRequestRequirement>() {
      override fun satisfied(satisfied: Boolean?): Builder = apply { this.setSatisfied(satisfied) }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply { this.setAfterSubmit(afterSubmit) }

      override fun build(): TrustTypeAccountRequestRequirement {
        validate()
        return TrustTypeAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
        )
      }

      override fun buildForTesting(): TrustTypeAccountRequestRequirement {
        validate()
        return TrustTypeAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
        )
      }

      /**
       * With no checks, build() and buildForTesting() return identical results.
       */
      private fun validate() {}
    }
  }

  // Carries the limit, the template for a new secondary and the pending entries, each of which is
  // a TrusteeSecondaryRequirement.
  @JsonClassDescription("")
  data class TrusteeSecondariesAccountRequestRequirement constructor(
    @JsonProperty(value = "satisfied") override val satisfied: Boolean? = null,
    @JsonProperty(value = "afterSubmit") override val afterSubmit: AfterSubmit? = null,
    @JsonProperty(value = "maxAllowedSecondaries") val maxAllowedSecondaries: Int,
    @JsonProperty(value = "newSecondaryRequirements") val newSecondaryRequirements: TrusteeSecondaryRequirement,
    @JsonProperty(value = "pendingTrusteeSecondaries") @JsonSetter(nulls = Nulls.AS_EMPTY) val pendingTrusteeSecondaries: List<TrusteeSecondaryRequirement> = ArrayList(),
    @JsonProperty(value = "existingSecondaryPersons") val existingSecondaryPersons: PersonPicker? = null) : AccountRequestRequirement(satisfied, afterSubmit) {

    /**
     * The builder copies the pending list, so changes made through the builder leave this instance
     * untouched.
     */
    fun copyToBuilder(): Builder {
      return TrusteeSecondariesAccountRequestRequirement.with(this)
    }

    class Builder : AccountRequestRequirement.Builder<Builder, TrusteeSecondariesAccountRequestRequirement>() {

      private var existingSecondaryPersons: PersonPicker? = null

      private var maxAllowedSecondaries: Int? = null

      private var newSecondaryRequirements: TrusteeSecondaryRequirement? = null

      /**
       * Starts empty so addPendingTrusteeSecondaries works without a prior setter call.
       */
      private var pendingTrusteeSecondaries: MutableList<TrusteeSecondaryRequirement>? = ArrayList()

      override fun satisfied(satisfied: Boolean?): Builder {
        this.satisfied = satisfied
        return this
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
        this.afterSubmit = afterSubmit
        return this
      }

      fun maxAllowedSecondaries(maxAllowedSecondaries: Int?): Builder {
        this.maxAllowedSecondaries = maxAllowedSecondaries
        return this
      }

      fun newSecondaryRequirements(newSecondaryRequirements: TrusteeSecondaryRequirement?): Builder {
        this.newSecondaryRequirements = newSecondaryRequirements
        return this
      }

      fun pendingTrusteeSecondaries(pendingTrusteeSecondaries: List<TrusteeSecondaryRequirement>?): Builder {
        // Takes a mutable copy, so later adds never touch the caller's list. Passing null clears
        // it, and build then fails.
        this.pendingTrusteeSecondaries = pendingTrusteeSecondaries?.toMutableList()
        return this
      }

      fun addPendingTrusteeSecondaries(vararg pendingTrusteeSecondaries: TrusteeSecondaryRequirement): Builder {
        // If the list was set to null, this call silently drops the items.
        this.pendingTrusteeSecondaries?.addAll(pendingTrusteeSecondaries.toList())
        return this
      }

      fun existingSecondaryPersons(existingSecondaryPersons: PersonPicker?): Builder {
        this.existingSecondaryPersons = existingSecondaryPersons
        return this
      }

      /**
       * Only these three are required. satisfied, afterSubmit and existingSecondaryPersons may
       * stay null. A failed check throws IllegalArgumentException naming the property.
       */
      private fun validate() {
        require(maxAllowedSecondaries != null) { "TrusteeSecondariesAccountRequestRequirement: Required property maxAllowedSecondaries is null" }
        require(newSecondaryRequirements != null) { "TrusteeSecondariesAccountRequestRequirement: Required property newSecondaryRequirements is null" }
        require(pendingTrusteeSecondaries != null) { "TrusteeSecondariesAccountRequestRequirement: Required property pendingTrusteeSecondaries is null" }
      }

      override fun build(): TrusteeSecondariesAccountRequestRequirement {
        validate()
        // The non-null assertions below rely on validate() having just passed.
        return TrusteeSecondariesAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          maxAllowedSecondaries = maxAllowedSecondaries!!,
          newSecondaryRequirements = newSecondaryRequirements!!,
          pendingTrusteeSecondaries = pendingTrusteeSecondaries!!,
          existingSecondaryPersons = existingSecondaryPersons
        )
      }

      /**
       * Runs the same checks as build(), so test instances must also set every required property.
       */
      override fun buildForTesting(): TrusteeSecondariesAccountRequestRequirement {
        validate()
        return TrusteeSecondariesAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          maxAllowedSecondaries = maxAllowedSecondaries!!,
          newSecondaryRequirements = newSecondaryRequirements!!,
          pendingTrusteeSecondaries = pendingTrusteeSecondaries!!,
          existingSecondaryPersons = existingSecondaryPersons
        )
      }
    }

    companion object {

      @JvmStatic fun with(): Builder {
        return Builder()
      }

      /**
       * with(null) yields a builder with every field null, including the pending list. build()
       * then fails until maxAllowedSecondaries, newSecondaryRequirements and
       * pendingTrusteeSecondaries are set.
       */
      @JvmStatic fun with(that: TrusteeSecondariesAccountRequestRequirement?): Builder {
        return Builder().maxAllowedSecondaries(that?.maxAllowedSecondaries)
          .newSecondaryRequirements(that?.newSecondaryRequirements)
          .pendingTrusteeSecondaries(that?.pendingTrusteeSecondaries)
          .existingSecondaryPersons(that?.existingSecondaryPersons)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
      }
    }
  }

  /**
   * A requirement used to collect data for onboarding a second trustee to a trust
   */
  @JsonClassDescription
  data class TrusteeSecondaryRequirement(
    @JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("customerId") val customerId: String? = null,
    @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<PersonRequirement> = mutableListOf(),
    @JsonProperty("maxAllowedSecondaries") val maxAllowedSecondaries: Int? = null,
    @JsonProperty("existingSecondaryPersons") val existingSecondaryPersons: PersonPicker? = null,
    @JsonProperty("trusteeRequirementState") val trusteeRequirementState: TrusteeRequirementStateEnum? = null
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * The copied builder gets its own copy of requirements, so adding to it leaves this instance
     * unchanged. When deserialized, requirements is never null, because an explicit JSON null
     * becomes an empty list and an absent field takes the default.
     */
    fun copyToBuilder() = TrusteeSecondaryRequirement.with(this)

    companion object {
      // This returns a blank builder with every field null except requirements, which starts as an
      // empty list.
      @JvmStatic
      fun with() = TrusteeSecondaryRequirement.Builder()

      // with(null) passes a null list to requirements(), which clears it. build() then throws
      // until a list is set again.
      @JvmStatic
      fun with(that: TrusteeSecondaryRequirement?) = TrusteeSecondaryRequirement.Builder()
          .customerId(that?.customerId)
          .requirements(that?.requirements)
          .maxAllowedSecondaries(that?.maxAllowedSecondaries)
          .existingSecondaryPersons(that?.existingSecondaryPersons)
          .trusteeRequirementState(that?.trusteeRequirementState)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }

    /**
     * The self-type parameter lets the inherited satisfied and afterSubmit setters return this
     * Builder, so calls chain with the subtype-specific setters.
     */
    class Builder : AccountRequestRequirement.Builder<TrusteeSecondaryRequirement.Builder, TrusteeSecondaryRequirement>() {
      private var customerId: String? = null
      private var existingSecondaryPersons: PersonPicker? = null
      private var maxAllowedSecondaries: Int? = null
      private var trusteeRequirementState: TrusteeRequirementStateEnum? = null
      /**
       * The list starts empty, so a fresh builder builds without any requirements being added.
       */
      private var requirements: MutableList<PersonRequirement>? = mutableListOf()
      /**
       * satisfied and afterSubmit live in the base builder and are read back as super.satisfied
       * and super.afterSubmit in build().
       */
      override fun satisfied(satisfied: Boolean?) = this.apply { this.satisfied=satisfied }
      override fun afterSubmit(afterSubmit: AfterSubmit?) = this.apply { this.afterSubmit=afterSubmit }
      fun customerId(customerId: String?) = this.apply { this.customerId = customerId }
      /**
       * A non-null list is copied, so later addRequirements calls never change the caller's list.
       * Null clears the list, and build() will then throw.
       */
      fun requirements(requirements: List<PersonRequirement>?) = this.apply { this.requirements = requirements?.toMutableList() }
      /**
       * This appends only while the list is non-null. After requirements(null) the call does
       * nothing.
       */
      fun addRequirements(vararg requirements: PersonRequirement) = this.apply { this.requirements?.addAll(requirements.toList()) }
      fun maxAllowedSecondaries(maxAllowedSecondaries: Int?) = this.apply { this.maxAllowedSecondaries = maxAllowedSecondaries }
      fun existingSecondaryPersons(existingSecondaryPersons: PersonPicker?) = this.apply { this.existingSecondaryPersons = existingSecondaryPersons }
      fun trusteeRequirementState(trusteeRequirementState: TrusteeRequirementStateEnum?) = this.apply { this.trusteeRequirementState = trusteeRequirementState }
      private fun validate() {
        // requireNotNull throws IllegalArgumentException. This is the only property build()
        // insists on; every other field may stay null.
        requireNotNull(requirements) { "TrusteeSecondaryRequirement: Required property requirements is null" }
      }
      override fun build(): TrusteeSecondaryRequirement {
        validate()
        // validate() has already rejected a null list, so the !! below cannot throw.
        return TrusteeSecondaryRequirement(
            satisfied=super.satisfied, 
            afterSubmit=super.afterSubmit, 
            customerId=customerId, 
            requirements=requirements!!, 
            maxAllowedSecondaries=maxAllowedSecondaries, 
            existingSecondaryPersons=existingSecondaryPersons, 
            trusteeRequirementState=trusteeRequirementState)
      }
      /**
       * This runs the same validation and sets the same fields as build().
       */
      override fun buildForTesting(): TrusteeSecondaryRequirement {
        validate()
        return TrusteeSecondaryRequirement(
            satisfied=super.satisfied, 
            afterSubmit=super.afterSubmit, 
            customerId=customerId, 
            requirements=requirements!!, 
            maxAllowedSecondaries=maxAllowedSecondaries, 
            existingSecondaryPersons=existingSecondaryPersons, 
            trusteeRequirementState=trusteeRequirementState)
      }
    }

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
