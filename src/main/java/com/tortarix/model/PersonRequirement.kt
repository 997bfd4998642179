package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.function.Supplier

/** Requirements pertaining to a person. */
@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(value = PersonRequirement.PortfolioSelectionPersonRequirement::class, name = "portfolio-selection"),
    JsonSubTypes.Type(value = PersonRequirement.CitizenshipPersonRequirement::class, name = "citizenship"),
    JsonSubTypes.Type(value = PersonRequirement.PrincipalRiskPeriodPersonRequirement::class, name = "principal-risk"),
    JsonSubTypes.Type(value = PersonRequirement.EmailPersonRequirement::class, name = "email"),
    JsonSubTypes.Type(value = PersonRequirement.TrustDatePersonRequirement::class, name = "trust-date"),
    JsonSubTypes.Type(value = PersonRequirement.BrokerDealerPersonRequirement::class, name = "broker-dealer"),
    JsonSubTypes.Type(value = PersonRequirement.InvestmentConcernRequirement::class, name = "investment-concern"),
    JsonSubTypes.Type(value = PersonRequirement.TrustGoverningStatePersonRequirement::class, name = "trust-governing-state"),
    JsonSubTypes.Type(value = PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement::class, name = "tax-bracket-category-inputs-confirmation"),
    JsonSubTypes.Type(value = PersonRequirement.RiskAppetitePersonRequirement::class, name = "risk-appetite"),
    JsonSubTypes.Type(value = PersonRequirement.AccreditedInvestorPersonRequirement::class, name = "accredited-investor"),
    JsonSubTypes.Type(value = PersonRequirement.BirthDatePersonRequirement::class, name = "birth-date"),
    JsonSubTypes.Type(value = PersonRequirement.FullNamePersonRequirement::class, name = "full-name"),
    JsonSubTypes.Type(value = PersonRequirement.LiquidityNeedsPersonRequirement::class, name = "liquidity-needs"),
    JsonSubTypes.Type(value = PersonRequirement.BondLadderSuitabilityContextPersonRequirement::class, name = "bond-ladder-suitability-context"),
    JsonSubTypes.Type(value = PersonRequirement.RiskSelectionPersonRequirement::class, name = "risk-selection-person"),
    JsonSubTypes.Type(value = PersonRequirement.CapitalPreservationGoalPersonRequirement::class, name = "capital-preservation-goal"),
    JsonSubTypes.Type(value = PersonRequirement.FilingStatusPersonRequirement::class, name = "filing-status"),
    JsonSubTypes.Type(value = PersonRequirement.IncomeSourcePersonRequirement::class, name = "income-source"),
    JsonSubTypes.Type(value = PersonRequirement.HomeAddressPersonRequirement::class, name = "home-address"),
    JsonSubTypes.Type(value = PersonRequirement.SsnPersonRequirement::class, name = "ssn"),
    JsonSubTypes.Type(value = PersonRequirement.StateOfResidencePersonRequirement::class, name = "state-of-residence"),
    JsonSubTypes.Type(value = PersonRequirement.BondLadderSelectionPersonRequirement::class, name = "bond-ladder-selection"),
    JsonSubTypes.Type(value = PersonRequirement.RiskInputsChapterPersonRequirement::class, name = "risk-inputs-chapter"),
    JsonSubTypes.Type(value = PersonRequirement.CoworkerEmailVerificationPersonRequirement::class, name = "coworker-email-verification"),
    JsonSubTypes.Type(value = PersonRequirement.PretaxIncomePersonRequirement::class, name = "pretax-income"),
    JsonSubTypes.Type(value = PersonRequirement.MinimumHoldingPeriodPersonRequirement::class, name = "minimum-holding-period"),
    JsonSubTypes.Type(value = PersonRequirement.PortfolioFlavorSelectionPersonRequirement::class, name = "portfolio-flavor-selection"),
    JsonSubTypes.Type(value = PersonRequirement.TaxContextScreenPersonRequirement::class, name = "tax-context-screen"),
    JsonSubTypes.Type(value = PersonRequirement.TaxInputsSummaryPersonRequirement::class, name = "tax-bracket-information-summary"),
    JsonSubTypes.Type(value = PersonRequirement.RegulatoryPersonPersonRequirement::class, name = "regulatory-person"),
    JsonSubTypes.Type(value = PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement::class, name = "bond-ladder-length-guidance"),
    JsonSubTypes.Type(value = PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement::class, name = "bond-ladder-auto-reinvesting"),
    JsonSubTypes.Type(value = PersonRequirement.TrustNamePersonRequirement::class, name = "trust-name"),
    JsonSubTypes.Type(value = PersonRequirement.LiquidNetWorthPersonRequirement::class, name = "liquid-net-worth"),
    JsonSubTypes.Type(value = PersonRequirement.LargeTraderIdPersonRequirement::class, name = "ltid"),
    JsonSubTypes.Type(value = PersonRequirement.ControlPersonPersonRequirement::class, name = "control-person"),
    JsonSubTypes.Type(value = PersonRequirement.TaxBracketCategoryPersonRequirement::class, name = "tax-bracket-category-person"),
    JsonSubTypes.Type(value = PersonRequirement.ResponseToLossPersonRequirement::class, name = "response-to-loss"),
    JsonSubTypes.Type(value = PersonRequirement.AddPortfolioPersonRequirement::class, name = "add-portfolio"),
    JsonSubTypes.Type(value = PersonRequirement.InstitutionalInvestorPersonRequirement::class, name = "institutional-investor"),
    JsonSubTypes.Type(value = PersonRequirement.EmploymentPersonRequirement::class, name = "employment"),
    JsonSubTypes.Type(value = PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement::class, name = "bond-ladder-additional-recommendation"),
    JsonSubTypes.Type(value = PersonRequirement.DefaultEmptyPersonRequirement::class, name = "default-empty")
)
/**
 * The subtype is picked by matching the "type" property against the names in JsonSubTypes, not
 * against class names. Several names differ from their classes: "ltid" maps to
 * LargeTraderIdPersonRequirement, "tax-bracket-information-summary" to
 * TaxInputsSummaryPersonRequirement, and "principal-risk" to PrincipalRiskPeriodPersonRequirement.
 * Renaming an entry changes the JSON format. A missing or unlisted type resolves to
 * DefaultEmptyPersonRequirement through defaultImpl instead of failing. visible = true also leaves
 * the type property in the input the chosen subtype binds from.
 */
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.NAME,
    visible = true,
    property = "type",
    defaultImpl = PersonRequirement.DefaultEmptyPersonRequirement::class
)
sealed class PersonRequirement(@JsonProperty("state") open val state: PersonRequirementState) {
    // DefaultEmptyPersonRequirement is tested first. Because it is open, any subclass of it also
    // goes to visitDefault. The else branch keeps this when compiling even if a subtype is added
    // without its own branch, and that subtype then silently reaches visitDefault. A new subtype
    // therefore needs a branch here, an overload in PersonRequirementVisitor, an override in
    // DefaultPersonRequirementVisitor and a JsonSubTypes entry.
    fun <T> visit(visitor: PersonRequirementVisitor<T>): T = when (this) {
        is DefaultEmptyPersonRequirement -> visitor.visitDefault(this)
        is PortfolioSelectionPersonRequirement -> visitor.visit(this)
        is CitizenshipPersonRequirement -> visitor.visit(this)
        is PrincipalRiskPeriodPersonRequirement -> visitor.visit(this)
        is EmailPersonRequirement -> visitor.visit(this)
        is TrustDatePersonRequirement -> visitor.visit(this)
        is BrokerDealerPersonRequirement -> visitor.visit(this)
        is InvestmentConcernRequirement -> visitor.visit(this)
        is TrustGoverningStatePersonRequirement -> visitor.visit(this)
        is TaxBracketCategoryInputsConfirmationPersonRequirement -> visitor.visit(this)
        is RiskAppetitePersonRequirement -> visitor.visit(this)
        is AccreditedInvestorPersonRequirement -> visitor.visit(this)
        is BirthDatePersonRequirement -> visitor.visit(this)
        is FullNamePersonRequirement -> visitor.visit(this)
        is LiquidityNeedsPersonRequirement -> visitor.visit(this)
        is BondLadderSuitabilityContextPersonRequirement -> visitor.visit(this)
        is RiskSelectionPersonRequirement -> visitor.visit(this)
        is CapitalPreservationGoalPersonRequirement -> visitor.visit(this)
        is FilingStatusPersonRequirement -> visitor.visit(this)
        is IncomeSourcePersonRequirement -> visitor.visit(this)
        is HomeAddressPersonRequirement -> visitor.visit(this)
        is SsnPersonRequirement -> visitor.visit(this)
        is StateOfResidencePersonRequirement -> visitor.visit(this)
        is BondLadderSelectionPersonRequirement -> visitor.visit(this)
        is RiskInputsChapterPersonRequirement -> visitor.visit(this)
        is CoworkerEmailVerificationPersonRequirement -> visitor.visit(this)
        is PretaxIncomePersonRequirement -> visitor.visit(this)
        is MinimumHoldingPeriodPersonRequirement -> visitor.visit(this)
        is PortfolioFlavorSelectionPersonRequirement -> visitor.visit(this)
        is TaxContextScreenPersonRequirement -> visitor.visit(this)
        is TaxInputsSummaryPersonRequirement -> visitor.visit(this)
        is RegulatoryPersonPersonRequirement -> visitor.visit(this)
        is BondLadderLengthGuidanceContextPersonRequirement -> visitor.visit(this)
        is BondLadderAutoReinvestingSettingPersonRequirement -> visitor.visit(this)
        is TrustNamePersonRequirement -> visitor.visit(this)
        is LiquidNetWorthPersonRequirement -> visitor.visit(this)
        is LargeTraderIdPersonRequirement -> visitor.visit(this)
        is ControlPersonPersonRequirement -> visitor.visit(this)
        is TaxBracketCategoryPersonRequirement -> visitor.visit(this)
        is ResponseToLossPersonRequirement -> visitor.visit(this)
        is AddPortfolioPersonRequirement -> visitor.visit(this)
        is InstitutionalInvestorPersonRequirement -> visitor.visit(this)
        is EmploymentPersonRequirement -> visitor.visit(this)
        is BondLadderAdditionalRecommendationPersonRequirement -> visitor.visit(this)
        else -> visitor.visitDefault(this)
    }

    /** Visitor for PersonRequirement. */
    interface PersonRequirementVisitor<T> {
        /**
         * Overloads are chosen at compile time from the argument type. That is why each branch in
         * visit relies on the smart cast from its is check. Implementing this interface directly
         * forces a method for every subtype, so adding a subtype breaks such implementations at
         * compile time.
         */
        fun visit(subclassInstance: PortfolioSelectionPersonRequirement): T
        fun visit(subclassInstance: CitizenshipPersonRequirement): T
        fun visit(subclassInstance: PrincipalRiskPeriodPersonRequirement): T
        fun visit(subclassInstance: EmailPersonRequirement): T
        fun visit(subclassInstance: TrustDatePersonRequirement): T
        fun visit(subclassInstance: BrokerDealerPersonRequirement): T
        fun visit(subclassInstance: InvestmentConcernRequirement): T
        fun visit(subclassInstance: TrustGoverningStatePersonRequirement): T
        fun visit(subclassInstance: TaxBracketCategoryInputsConfirmationPersonRequirement): T
        fun visit(subclassInstance: RiskAppetitePersonRequirement): T
        fun visit(subclassInstance: AccreditedInvestorPersonRequirement): T
        fun visit(subclassInstance: BirthDatePersonRequirement): T
        fun visit(subclassInstance: FullNamePersonRequirement): T
        fun visit(subclassInstance: LiquidityNeedsPersonRequirement): T
        fun visit(subclassInstance: BondLadderSuitabilityContextPersonRequirement): T
        fun visit(subclassInstance: RiskSelectionPersonRequirement): T
        fun visit(subclassInstance: CapitalPreservationGoalPersonRequirement): T
        fun visit(subclassInstance: FilingStatusPersonRequirement): T
        fun visit(subclassInstance: IncomeSourcePersonRequirement): T
        fun visit(subclassInstance: HomeAddressPersonRequirement): T
        fun visit(subclassInstance: SsnPersonRequirement): T
        fun visit(subclassInstance: StateOfResidencePersonRequirement): T
        fun visit(subclassInstance: BondLadderSelectionPersonRequirement): T
        fun visit(subclassInstance: RiskInputsChapterPersonRequirement): T
        fun visit(subclassInstance: CoworkerEmailVerificationPersonRequirement): T
        fun visit(subclassInstance: PretaxIncomePersonRequirement): T
        fun visit(subclassInstance: MinimumHoldingPeriodPersonRequirement): T
        fun visit(subclassInstance: PortfolioFlavorSelectionPersonRequirement): T
        fun visit(subclassInstance: TaxContextScreenPersonRequirement): T
        fun visit(subclassInstance: TaxInputsSummaryPersonRequirement): T
        fun visit(subclassInstance: RegulatoryPersonPersonRequirement): T
        fun visit(subclassInstance: BondLadderLengthGuidanceContextPersonRequirement): T
        fun visit(subclassInstance: BondLadderAutoReinvestingSettingPersonRequirement): T
        fun visit(subclassInstance: TrustNamePersonRequirement): T
        fun visit(subclassInstance: LiquidNetWorthPersonRequirement): T
        fun visit(subclassInstance: LargeTraderIdPersonRequirement): T
        fun visit(subclassInstance: ControlPersonPersonRequirement): T
        fun visit(subclassInstance: TaxBracketCategoryPersonRequirement): T
        fun visit(subclassInstance: ResponseToLossPersonRequirement): T
        fun visit(subclassInstance: AddPortfolioPersonRequirement): T
        fun visit(subclassInstance: InstitutionalInvestorPersonRequirement): T
        fun visit(subclassInstance: EmploymentPersonRequirement): T
        fun visit(subclassInstance: BondLadderAdditionalRecommendationPersonRequirement): T
        /**
         * This receives DefaultEmptyPersonRequirement instances, which includes anything
         * deserialized from a missing or unlisted type. It also receives any subtype that has no
         * branch in visit.
         */
        fun visitDefault(instance: PersonRequirement): T
    }

    /** Abstract visitor to simplify implementing visitor and defaulting behavior for unspecified visit* methods. */
    abstract class DefaultPersonRequirementVisitor<T>(defaultSupplier: Supplier<T>) : PersonRequirementVisitor<T> {
        /**
         * The one captured value is returned by every unoverridden visit. A mutable value is
         * therefore shared across all calls.
         */
        constructor(defaultValue: T) : this(Supplier{ defaultValue })
        /**
         * Each unoverridden visit throws a new instance of defaultError, built through its
         * no-argument constructor. A class without an accessible no-argument constructor only
         * fails when a visit runs, not when the visitor is created.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier{
            try {
                // Class.newInstance also passes on anything the constructor itself throws. The
                // RuntimeException created here is not caught by the two handlers below, so it
                // leaves the visit unchanged.
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                // Raised when the class is abstract or has no no-argument constructor. It is
                // wrapped so the supplier only throws unchecked exceptions and the cause is kept.
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                // Raised when the no-argument constructor is not accessible. It is wrapped the
                // same way as above.
                throw RuntimeException(e)
            }
        })

        /**
         * Every override below delegates here, so a subclass only overrides the subtypes it
         * handles. The supplier is called again on each visit and its result is not cached.
         */
        private val defaultSupplier: Supplier<T> = defaultSupplier
        override fun visit(subclassInstance: PortfolioSelectionPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: CitizenshipPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: PrincipalRiskPeriodPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: EmailPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: TrustDatePersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: BrokerDealerPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: InvestmentConcernRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: TrustGoverningStatePersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: TaxBracketCategoryInputsConfirmationPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: RiskAppetitePersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: AccreditedInvestorPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: BirthDatePersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: FullNamePersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: LiquidityNeedsPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: BondLadderSuitabilityContextPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: RiskSelectionPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: CapitalPreservationGoalPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: FilingStatusPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: IncomeSourcePersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: HomeAddressPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: SsnPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: StateOfResidencePersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: BondLadderSelectionPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: RiskInputsChapterPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: CoworkerEmailVerificationPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: PretaxIncomePersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: MinimumHoldingPeriodPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: PortfolioFlavorSelectionPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: TaxContextScreenPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: TaxInputsSummaryPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: RegulatoryPersonPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: BondLadderLengthGuidanceContextPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: BondLadderAutoReinvestingSettingPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: TrustNamePersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: LiquidNetWorthPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: LargeTraderIdPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: ControlPersonPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: TaxBracketCategoryPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: ResponseToLossPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: AddPortfolioPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: InstitutionalInvestorPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: EmploymentPersonRequirement): T = defaultSupplier.get()
        override fun visit(subclassInstance: BondLadderAdditionalRecommendationPersonRequirement): T = defaultSupplier.get()
        override fun visitDefault(instance: PersonRequirement): T = defaultSupplier.get()
    }

    /** Requirement to select portfolio */
    @JsonClassDescription("")
    data class PortfolioSelectionPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            /**
             * with() starts from an empty builder with state null, so state must be set before
             * build.
             */
            @JvmStatic fun with(): Builder = Builder()
            /**
             * with(null) gives the same empty builder as with(). with(that) copies state so an
             * edited copy can be built without touching that.
             */
            @JvmStatic fun with(that: PortfolioSelectionPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        /**
         * The copy is a fresh builder. Changing it leaves this instance unchanged.
         */
        fun copyToBuilder(): Builder = Companion.with(this)

        /**
         * state is overridden only to return this concrete Builder, so chained calls keep this
         * type.
         */
        class Builder : PersonRequirement.Builder<PortfolioSelectionPersonRequirement.Builder, com.tortarix.model.PersonRequirement.PortfolioSelectionPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            // Both build paths run this check first, so the state!! that follows never throws.
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("PortfolioSelectionPersonRequirement: Required property state is null")
            }
            override fun build(): PortfolioSelectionPersonRequirement {
                validate()
                val state = this.state!!
                return PortfolioSelectionPersonRequirement(state)
            }
            // This does exactly what build does; no check is relaxed here.
            override fun buildForTesting(): PortfolioSelectionPersonRequirement {
                validate()
                val state = this.state!!
                return PortfolioSelectionPersonRequirement(state)
            }
        }
    }

    /** Requires the user to confirm their citizenship */
    @JsonClassDescription("")
    data class CitizenshipPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: CitizenshipPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<CitizenshipPersonRequirement.Builder, com.tortarix.model.PersonRequirement.CitizenshipPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("CitizenshipPersonRequirement: Required property state is null")
            }
            override fun build(): CitizenshipPersonRequirement {
                validate()
                val state = this.state!!
                return CitizenshipPersonRequirement(state)
            }
            override fun buildForTesting(): CitizenshipPersonRequirement {
                validate()
                val state = this.state!!
                return CitizenshipPersonRequirement(state)
            }
        }
    }

    /** Requirement to input the principal risk. */
    @JsonClassDescription("")
    data class PrincipalRiskPeriodPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        @JsonProperty("principalRisk")
        val principalRisk: PrincipalRisk? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: PrincipalRiskPeriodPersonRequirement?) : Builder {
                val builder = Builder()
                // The setters can be chained in any order, because each one returns this concrete
                // Builder.
                builder.principalRisk(that?.principalRisk).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<PrincipalRiskPeriodPersonRequirement.Builder, com.tortarix.model.PersonRequirement.PrincipalRiskPeriodPersonRequirement>() {
            private var principalRisk: PrincipalRisk? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            fun principalRisk(principalRisk: PrincipalRisk?): Builder {
                this.principalRisk = principalRisk
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("PrincipalRiskPeriodPersonRequirement: Required property state is null")
            }
            override fun build(): PrincipalRiskPeriodPersonRequirement {
                validate()
                val state = this.state!!
                // principalRisk is optional. It stays null when never set, and validate does not
                // check it.
                val principalRisk = this.principalRisk
                return PrincipalRiskPeriodPersonRequirement(state, principalRisk)
            }
            override fun buildForTesting(): PrincipalRiskPeriodPersonRequirement {
                validate()
                val state = this.state!!
                val principalRisk = this.principalRisk
                return PrincipalRiskPeriodPersonRequirement(state, principalRisk)
            }
        }
    }

    /** Email requirement. */
    @JsonClassDescription("")
    data class EmailPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: EmailPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<EmailPersonRequirement.Builder, com.tortarix.model.PersonRequirement.EmailPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("EmailPersonRequirement: Required property state is null")
            }
            override fun build(): EmailPersonRequirement {
                validate()
                val state = this.state!!
                return EmailPersonRequirement(state)
            }
            override fun buildForTesting(): EmailPersonRequirement {
                validate()
                val state = this.state!!
                return EmailPersonRequirement(state)
            }
        }
    }

    /** Requirement to input the trust date. */
    @JsonClassDescription("")
    data class TrustDatePersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: TrustDatePersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<TrustDatePersonRequirement.Builder, com.tortarix.model.PersonRequirement.TrustDatePersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("TrustDatePersonRequirement: Required property state is null")
            }
            override fun build(): TrustDatePersonRequirement {
                validate()
                val state = this.state!!
                return TrustDatePersonRequirement(state)
            }
            override fun buildForTesting(): TrustDatePersonRequirement {
                validate()
                val state = this.state!!
                return TrustDatePersonRequirement(state)
            }
        }
    }

    /** Requirement to input whether a person is affiliated with a broker dealer. */
    @JsonClassDescription("")
    data class BrokerDealerPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: BrokerDealerPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<BrokerDealerPersonRequirement.Builder, com.tortarix.model.PersonRequirement.BrokerDealerPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("BrokerDealerPersonRequirement: Required property state is null")
            }
            override fun build(): BrokerDealerPersonRequirement {
                validate()
                val state = this.state!!
                return BrokerDealerPersonRequirement(state)
            }
            override fun buildForTesting(): BrokerDealerPersonRequirement {
                validate()
                val state = this.state!!
                return BrokerDealerPersonRequirement(state)
            }
        }
    }

    /** Requirement holding the person's investment concern. */
    @JsonClassDescription("")
    data class InvestmentConcernRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        @JsonProperty("investmentConcern") val investmentConcern: InvestmentConcern? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: InvestmentConcernRequirement?) : Builder {
                val builder = Builder()
                // investmentConcern is carried over as is; with(null) leaves it null.
                builder.investmentConcern(that?.investmentConcern).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<InvestmentConcernRequirement.Builder, com.tortarix.model.PersonRequirement.InvestmentConcernRequirement>() {
            private var investmentConcern: InvestmentConcern? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            fun investmentConcern(investmentConcern: InvestmentConcern?): Builder {
                this.investmentConcern = investmentConcern
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("InvestmentConcernRequirement: Required property state is null")
            }
            override fun build(): InvestmentConcernRequirement {
                validate()
                val state = this.state!!
                // investmentConcern is optional and is not checked by validate.
                val investmentConcern = this.investmentConcern
                return InvestmentConcernRequirement(state, investmentConcern)
            }
            override fun buildForTesting(): InvestmentConcernRequirement {
                validate()
                val state = this.state!!
                val investmentConcern = this.investmentConcern
                return InvestmentConcernRequirement(state, investmentConcern)
            }
        }
    }

    /** Requirement to input the state that the trust is governed by. */
    @JsonClassDescription("")
    data class TrustGoverningStatePersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: TrustGoverningStatePersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<TrustGoverningStatePersonRequirement.Builder, com.tortarix.model.PersonRequirement.TrustGoverningStatePersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("TrustGoverningStatePersonRequirement: Required property state is null")
            }
            override fun build(): TrustGoverningStatePersonRequirement {
                validate()
                val state = this.state!!
                return TrustGoverningStatePersonRequirement(state)
            }
            override fun buildForTesting(): TrustGoverningStatePersonRequirement {
                validate()
                val state = this.state!!
                return TrustGoverningStatePersonRequirement(state)
            }
        }
    }

    /** Requires the user to confirm their pretax income, home address, filing status and state tax rate */
    @JsonClassDescription("")
    data class TaxBracketCategoryInputsConfirmationPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        /** Annual pretax income. */
        @JsonProperty("pretaxAnnualIncome")
        val pretaxAnnualIncome: BigDecimal? = null,
        /** Person's home address */
        @JsonProperty("homeAddress")
        val homeAddress: Address? = null,
        /** Filing status */
        @JsonProperty("filingStatus")
        val filingStatus: FilingStatus? = null,
        /** Annual state tax rate */
        @JsonProperty("stateTaxRate")
        val stateTaxRate: BigDecimal? = null
    ) : PersonRequirement(state) {
        /**
         * The generated equals compares pretaxAnnualIncome and stateTaxRate with
         * BigDecimal.equals, which includes scale. A rate of 0.05 and one of 0.050 make two
         * instances unequal.
         */
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: TaxBracketCategoryInputsConfirmationPersonRequirement?) : Builder {
                val builder = Builder()
                // All four optional inputs are copied along with state, so copyToBuilder keeps the
                // confirmed values.
                builder.pretaxAnnualIncome(that?.pretaxAnnualIncome).homeAddress(that?.homeAddress).filingStatus(that?.filingStatus).stateTaxRate(that?.stateTaxRate).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<TaxBracketCategoryInputsConfirmationPersonRequirement.Builder, com.tortarix.model.PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement>() {
            private var pretaxAnnualIncome: BigDecimal? = null
            private var homeAddress: Address? = null
            private var filingStatus: FilingStatus? = null
            private var stateTaxRate: BigDecimal? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            /** Annual pretax income. */
            fun pretaxAnnualIncome(pretaxAnnualIncome: BigDecimal?): Builder {
                this.pretaxAnnualIncome = pretaxAnnualIncome
                return this
            }
            /** Person's home address */
            fun homeAddress(homeAddress: Address?): Builder {
                this.homeAddress = homeAddress
                return this
            }
            /** Filing status */
            fun filingStatus(filingStatus: FilingStatus?): Builder {
                this.filingStatus = filingStatus
                return this
            }
            /** Annual state tax rate */
            fun stateTaxRate(stateTaxRate: BigDecimal?): Builder {
                this.stateTaxRate = stateTaxRate
                return this
            }
            // Only state is required. Income, address, filing status and tax rate may each be null
            // when built.
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("TaxBracketCategoryInputsConfirmationPersonRequirement: Required property state is null")
            }
            override fun build(): TaxBracketCategoryInputsConfirmationPersonRequirement {
                validate()
                val state = this.state!!
                val pretaxAnnualIncome = this.pretaxAnnualIncome
                val homeAddress = this.homeAddress
                val filingStatus = this.filingStatus
                val stateTaxRate = this.stateTaxRate
                return TaxBracketCategoryInputsConfirmationPersonRequirement(state, pretaxAnnualIncome, homeAddress, filingStatus, stateTaxRate)
            }
            override fun buildForTesting(): TaxBracketCategoryInputsConfirmationPersonRequirement {
                validate()
                val state = this.state!!
                val pretaxAnnualIncome = this.pretaxAnnualIncome
                val homeAddress = this.homeAddress
                val filingStatus = this.filingStatus
                val stateTaxRate = this.stateTaxRate
                return TaxBracketCategoryInputsConfirmationPersonRequirement(state, pretaxAnnualIncome, homeAddress, filingStatus, stateTaxRate)
            }
        }
    }

    /** Requirement to input risk appetite. */
    @JsonClassDescription("")
    data class RiskAppetitePersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        @JsonProperty("riskAppetite") val riskAppetite: RiskAppetite? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: RiskAppetitePersonRequirement?) : Builder {
                val builder = Builder()
                // riskAppetite is copied along with state; with(null) leaves both null.
                builder.riskAppetite(that?.riskAppetite).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<RiskAppetitePersonRequirement.Builder, com.tortarix.model.PersonRequirement.RiskAppetitePersonRequirement>() {
            private var riskAppetite: RiskAppetite? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            fun riskAppetite(riskAppetite: RiskAppetite?): Builder {
                this.riskAppetite = riskAppetite
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("RiskAppetitePersonRequirement: Required property state is null")
            }
            override fun build(): RiskAppetitePersonRequirement {
                validate()
                val state = this.state!!
                // riskAppetite is optional and passes through unchecked.
                val riskAppetite = this.riskAppetite
                return RiskAppetitePersonRequirement(state, riskAppetite)
            }
            override fun buildForTesting(): RiskAppetitePersonRequirement {
                validate()
                val state = this.state!!
                val riskAppetite = this.riskAppetite
                return RiskAppetitePersonRequirement(state, riskAppetite)
            }
        }
    }

    /** Requires the user to confirm their accredited investor status. */
    @JsonClassDescription("")
    data class AccreditedInvestorPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: AccreditedInvestorPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<AccreditedInvestorPersonRequirement.Builder, com.tortarix.model.PersonRequirement.AccreditedInvestorPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("AccreditedInvestorPersonRequirement: Required property state is null")
            }
            override fun build(): AccreditedInvestorPersonRequirement {
                validate()
                val state = this.state!!
                return AccreditedInvestorPersonRequirement(state)
            }
            override fun buildForTesting(): AccreditedInvestorPersonRequirement {
                validate()
                val state = this.state!!
                return AccreditedInvestorPersonRequirement(state)
            }
        }
    }

    /** Requirement to input the person's birth date. */
    @JsonClassDescription("")
    data class BirthDatePersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: BirthDatePersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<BirthDatePersonRequirement.Builder, com.tortarix.model.PersonRequirement.BirthDatePersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("BirthDatePersonRequirement: Required property state is null")
            }
            override fun build(): BirthDatePersonRequirement {
                validate()
                val state = this.state!!
                return BirthDatePersonRequirement(state)
            }
            override fun buildForTesting(): BirthDatePersonRequirement {
                validate()
                val state = this.state!!
                return BirthDatePersonRequirement(state)
            }
        }
    }

    /** Requires the user to input their full name. */
    @JsonClassDescription("")
    data class FullNamePersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        @JsonProperty("firstName") val firstName: String? = null,
        @JsonProperty("lastName") val lastName: String? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: FullNamePersonRequirement?) : Builder {
                val builder = Builder()
                // firstName and lastName are copied separately, so either can be replaced on the
                // copy without touching the other.
                builder.firstName(that?.firstName).lastName(that?.lastName).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<FullNamePersonRequirement.Builder, com.tortarix.model.PersonRequirement.FullNamePersonRequirement>() {
            private var firstName: String? = null
            private var lastName: String? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            fun firstName(firstName: String?): Builder {
                this.firstName = firstName
                return this
            }
            fun lastName(lastName: String?): Builder {
                this.lastName = lastName
                return this
            }
            // Only state is required. Either name may be null, and empty strings are not rejected
            // here.
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("FullNamePersonRequirement: Required property state is null")
            }
            override fun build(): FullNamePersonRequirement {
                validate()
                val state = this.state!!
                val firstName = this.firstName
                val lastName = this.lastName
                return FullNamePersonRequirement(state, firstName, lastName)
            }
            override fun buildForTesting(): FullNamePersonRequirement {
                validate()
                val state = this.state!!
                val firstName = this.firstName
                val lastName = this.lastName
                return FullNamePersonRequirement(state, firstName, lastName)
            }
        }
    }

    /** Requirement that captures liquidity needs */
    @JsonClassDescription("")
    data class LiquidityNeedsPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        @JsonProperty("liquidityNeeds")
        val liquidityNeeds: LiquidityNeeds? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: LiquidityNeedsPersonRequirement?) : Builder {
                val builder = Builder()
                // liquidityNeeds is carried over; with(null) leaves it null.
                builder.liquidityNeeds(that?.liquidityNeeds).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<LiquidityNeedsPersonRequirement.Builder, com.tortarix.model.PersonRequirement.LiquidityNeedsPersonRequirement>() {
            private var liquidityNeeds: LiquidityNeeds? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            fun liquidityNeeds(liquidityNeeds: LiquidityNeeds?): Builder {
                this.liquidityNeeds = liquidityNeeds
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("LiquidityNeedsPersonRequirement: Required property state is null")
            }
            override fun build(): LiquidityNeedsPersonRequirement {
                validate()
                val state = this.state!!
                // liquidityNeeds is optional and is not checked.
                val liquidityNeeds = this.liquidityNeeds
                return LiquidityNeedsPersonRequirement(state, liquidityNeeds)
            }
            override fun buildForTesting(): LiquidityNeedsPersonRequirement {
                validate()
                val state = this.state!!
                val liquidityNeeds = this.liquidityNeeds
                return LiquidityNeedsPersonRequirement(state, liquidityNeeds)
            }
        }
    }

    /** Person's suitability context for bond ladder recommendations */
    @JsonClassDescription("")
    data class BondLadderSuitabilityContextPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: BondLadderSuitabilityContextPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<BondLadderSuitabilityContextPersonRequirement.Builder, com.tortarix.model.PersonRequirement.BondLadderSuitabilityContextPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("BondLadderSuitabilityContextPersonRequirement: Required property state is null")
            }
            override fun build(): BondLadderSuitabilityContextPersonRequirement {
                validate()
                val state = this.state!!
                return BondLadderSuitabilityContextPersonRequirement(state)
            }
            override fun buildForTesting(): BondLadderSuitabilityContextPersonRequirement {
                validate()
                val state = this.state!!
                return BondLadderSuitabilityContextPersonRequirement(state)
            }
        }
    }

    /** Risk Selection Requirement */
    @JsonClassDescription("")
    data class RiskSelectionPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: RiskSelectionPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<RiskSelectionPersonRequirement.Builder, com.tortarix.model.PersonRequirement.RiskSelectionPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("RiskSelectionPersonRequirement: Required property state is null")
            }
            override fun build(): RiskSelectionPersonRequirement {
                validate()
                val state = this.state!!
                return RiskSelectionPersonRequirement(state)
            }
            override fun buildForTesting(): RiskSelectionPersonRequirement {
                validate()
                val state = this.state!!
                return RiskSelectionPersonRequirement(state)
            }
        }
    }

    /** Requirement to collect the user's capital preservation goal. */
    @JsonClassDescription("")
    data class CapitalPreservationGoalPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        @JsonProperty("capitalPreservationGoal") val capitalPreservationGoal: CapitalPreservationGoal? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: CapitalPreservationGoalPersonRequirement?) : Builder {
                val builder = Builder()
                // capitalPreservationGoal is copied along with state.
                builder.capitalPreservationGoal(that?.capitalPreservationGoal).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<CapitalPreservationGoalPersonRequirement.Builder, com.tortarix.model.PersonRequirement.CapitalPreservationGoalPersonRequirement>() {
            private var capitalPreservationGoal: CapitalPreservationGoal? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            fun capitalPreservationGoal(capitalPreservationGoal: CapitalPreservationGoal?): Builder {
                this.capitalPreservationGoal = capitalPreservationGoal
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("CapitalPreservationGoalPersonRequirement: Required property state is null")
            }
            override fun build(): CapitalPreservationGoalPersonRequirement {
                validate()
                val state = this.state!!
                // capitalPreservationGoal is optional and passes through unchecked.
                val capitalPreservationGoal = this.capitalPreservationGoal
                return CapitalPreservationGoalPersonRequirement(state, capitalPreservationGoal)
            }
            override fun buildForTesting(): CapitalPreservationGoalPersonRequirement {
                validate()
                val state = this.state!!
                val capitalPreservationGoal = this.capitalPreservationGoal
                return CapitalPreservationGoalPersonRequirement(state, capitalPreservationGoal)
            }
        }
    }

    /** Requires the user to select their filing status */
    @JsonClassDescription("")
    data class FilingStatusPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: FilingStatusPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<FilingStatusPersonRequirement.Builder, com.tortarix.model.PersonRequirement.FilingStatusPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("FilingStatusPersonRequirement: Required property state is null")
            }
            override fun build(): FilingStatusPersonRequirement {
                validate()
                val state = this.state!!
                return FilingStatusPersonRequirement(state)
            }
            override fun buildForTesting(): FilingStatusPersonRequirement {
                validate()
                val state = this.state!!
                return FilingStatusPersonRequirement(state)
            }
        }
    }

    /** Requirement to collect income source */
    @JsonClassDescription("")
    data class IncomeSourcePersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: IncomeSourcePersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<IncomeSourcePersonRequirement.Builder, com.tortarix.model.PersonRequirement.IncomeSourcePersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("IncomeSourcePersonRequirement: Required property state is null")
            }
            override fun build(): IncomeSourcePersonRequirement {
                validate()
                val state = this.state!!
                return IncomeSourcePersonRequirement(state)
            }
            override fun buildForTesting(): IncomeSourcePersonRequirement {
                validate()
                val state = this.state!!
                return IncomeSourcePersonRequirement(state)
            }
        }
    }

    /** Collects the user's home address */
    @JsonClassDescription("")
    data class HomeAddressPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        /** A person's home address */
        @JsonProperty("homeAddress")
        val homeAddress: Address? = null,
        /** A person's primary home address */
        @JsonProperty("primaryHomeAddress")
        val primaryHomeAddress: Address? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: HomeAddressPersonRequirement?) : Builder {
                val builder = Builder()
                // homeAddress and primaryHomeAddress are copied separately. Nothing here requires
                // one when the other is set.
                builder.homeAddress(that?.homeAddress).primaryHomeAddress(that?.primaryHomeAddress).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<HomeAddressPersonRequirement.Builder, com.tortarix.model.PersonRequirement.HomeAddressPersonRequirement>() {
            private var homeAddress: Address? = null
            private var primaryHomeAddress: Address? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            /** A person's home address */
            fun homeAddress(homeAddress: Address?): Builder {
                this.homeAddress = homeAddress
                return this
            }
            /** A person's primary home address */
            fun primaryHomeAddress(primaryHomeAddress: Address?): Builder {
                this.primaryHomeAddress = primaryHomeAddress
                return this
            }
            // Only state is required. Both addresses may be null.
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("HomeAddressPersonRequirement: Required property state is null")
            }
            override fun build(): HomeAddressPersonRequirement {
                validate()
                val state = this.state!!
                val homeAddress = this.homeAddress
                val primaryHomeAddress = this.primaryHomeAddress
                return HomeAddressPersonRequirement(state, homeAddress, primaryHomeAddress)
            }
            override fun buildForTesting(): HomeAddressPersonRequirement {
                validate()
                val state = this.state!!
                val homeAddress = this.homeAddress
                val primaryHomeAddress = this.primaryHomeAddress
                return HomeAddressPersonRequirement(state, homeAddress, primaryHomeAddress)
            }
        }
    }

    /** Prompt for collecting social security number */
    @JsonClassDescription("")
    data class SsnPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: SsnPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<SsnPersonRequirement.Builder, com.tortarix.model.PersonRequirement.SsnPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("SsnPersonRequirement: Required property state is null")
            }
            override fun build(): SsnPersonRequirement {
                validate()
                val state = this.state!!
                return SsnPersonRequirement(state)
            }
            override fun buildForTesting(): SsnPersonRequirement {
                validate()
                val state = this.state!!
                return SsnPersonRequirement(state)
            }
        }
    }

    /** Requirement to collect state of residence */
    @JsonClassDescription("")
    data class StateOfResidencePersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: StateOfResidencePersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<StateOfResidencePersonRequirement.Builder, com.tortarix.model.PersonRequirement.StateOfResidencePersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("StateOfResidencePersonRequirement: Required property state is null")
            }
            override fun build(): StateOfResidencePersonRequirement {
                validate()
                val state = this.state!!
                return StateOfResidencePersonRequirement(state)
            }
            override fun buildForTesting(): StateOfResidencePersonRequirement {
                validate()
                val state = this.state!!
                return StateOfResidencePersonRequirement(state)
            }
        }
    }

    /** Input to select the maximum maturity for a bond ladder */
    @JsonClassDescription("")
    data class BondLadderSelectionPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        @JsonProperty("maxMaturityMonths") @JsonSetter(nulls = Nulls.AS_EMPTY) val maxMaturityMonths: List<Int> = ArrayList()
    ) : PersonRequirement(state) {
        /**
         * The generated equals compares maxMaturityMonths element by element and in order, so [12,
         * 24] and [24, 12] are not equal.
         */
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: BondLadderSelectionPersonRequirement?) : Builder {
                val builder = Builder()
                // with(that) copies that's list through maxMaturityMonths, so edits to the new
                // builder leave that untouched. with(null) passes null, which leaves the list
                // null, and build then throws.
                builder.maxMaturityMonths(that?.maxMaturityMonths).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<BondLadderSelectionPersonRequirement.Builder, com.tortarix.model.PersonRequirement.BondLadderSelectionPersonRequirement>() {
            // This starts as an empty list, so calling addMaxMaturityMonths right after with()
            // works without first calling maxMaturityMonths.
            private var maxMaturityMonths: MutableList<Int>? = ArrayList()
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            // The argument is copied into a new mutable list, so later adds never change the
            // caller's list. Passing null sets the list to null; after that addMaxMaturityMonths
            // does nothing and build throws.
            fun maxMaturityMonths(maxMaturityMonths: List<Int>?): Builder {
                this.maxMaturityMonths = maxMaturityMonths?.toMutableList()
                return this
            }
            // This appends to the current list and keeps what was set before. For example,
            // maxMaturityMonths(listOf(12)) followed by addMaxMaturityMonths(24, 36) gives [12,
            // 24, 36]. Calling it with no arguments adds nothing.
            fun addMaxMaturityMonths(vararg maxMaturityMonths: Int): Builder {
                this.maxMaturityMonths?.addAll(maxMaturityMonths.toList())
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("BondLadderSelectionPersonRequirement: Required property state is null")
                // Only null is rejected. An empty list passes, so a requirement with no maturities
                // can be built.
                if (maxMaturityMonths == null)
                    throw IllegalArgumentException("BondLadderSelectionPersonRequirement: Required property maxMaturityMonths is null")
            }
            override fun build(): BondLadderSelectionPersonRequirement {
                validate()
                val state = this.state!!
                // build hands this builder's own list to the instance without copying it. The
                // instance and the builder hold the same list from this point on.
                val maxMaturityMonths: List<Int> = this.maxMaturityMonths!!
                return BondLadderSelectionPersonRequirement(state, maxMaturityMonths)
            }
            override fun buildForTesting(): BondLadderSelectionPersonRequirement {
                validate()
                val state = this.state!!
                val maxMaturityMonths: List<Int> = this.maxMaturityMonths!!
                return BondLadderSelectionPersonRequirement(state, maxMaturityMonths)
            }
        }
    }

    /** Requirement for entering risk inputs. */
    @JsonClassDescription("")
    data class RiskInputsChapterPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: RiskInputsChapterPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<RiskInputsChapterPersonRequirement.Builder, com.tortarix.model.PersonRequirement.RiskInputsChapterPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("RiskInputsChapterPersonRequirement: Required property state is null")
            }
            override fun build(): RiskInputsChapterPersonRequirement {
                validate()
                val state = this.state!!
                return RiskInputsChapterPersonRequirement(state)
            }
            override fun buildForTesting(): RiskInputsChapterPersonRequirement {
                validate()
                val state = this.state!!
                return RiskInputsChapterPersonRequirement(state)
            }
        }
    }

    /** Requirement for verifying a coworker email. */
    @JsonClassDescription("")
    data class CoworkerEmailVerificationPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        /** The employer name the person is trying to be verified for. */
        @JsonProperty("companyName")
        val companyName: String,
        /** The domain of the coworker's email address. */
        @JsonProperty("emailDomain")
        val emailDomain: String,
        /** A verified email. */
        @JsonProperty("verifiedEmail")
        val verifiedEmail: String? = null,
        /** Valid email domains. Cannot be null. */
        @JsonProperty("validEmailDomains")
        @JsonSetter(nulls = Nulls.AS_EMPTY) val validEmailDomains: List<String> = ArrayList()
    ) : PersonRequirement(state) {
        /**
         * with() and with(null) leave companyName and emailDomain null. Both must be set before
         * build, because the constructor takes them as non-null.
         */
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: CoworkerEmailVerificationPersonRequirement?) : Builder {
                val builder = Builder()
                builder.companyName(that?.companyName).emailDomain(that?.emailDomain).verifiedEmail(that?.verifiedEmail).validEmailDomains(that?.validEmailDomains).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<CoworkerEmailVerificationPersonRequirement.Builder, com.tortarix.model.PersonRequirement.CoworkerEmailVerificationPersonRequirement>() {
            private var companyName: String? = null
            private var emailDomain: String? = null
            private var verifiedEmail: String? = null
            // This starts empty, so addValidEmailDomains works without a prior validEmailDomains
            // call. validEmailDomains(null) sets it to null, after which adds do nothing and build
            // throws.
            private var validEmailDomains: MutableList<String>? = ArrayList()
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            /** The employer name the person is trying to be verified for. */
            fun companyName(companyName: String?): Builder {
                this.companyName = companyName
                return this
            }
            /** The domain of the coworker's email address. */
            fun emailDomain(emailDomain: String?): Builder {
                this.emailDomain = emailDomain
                return this
            }
            /** A verified email. */
            fun verifiedEmail(verifiedEmail: String?): Builder {
                this.verifiedEmail = verifiedEmail
                return this
            }
            /** Valid email domains. Cannot be null. */
            fun validEmailDomains(validEmailDomains: List<String>?): Builder {
                // The argument is copied, so the caller's list is never changed by later
                // addValidEmailDomains calls.
                this.validEmailDomains = validEmailDomains?.toMutableList()
                return this
            }
            fun addValidEmailDomains(vararg validEmailDomains: String): Builder {
                this.validEmailDomains?.addAll(validEmailDomains.toList())
                return this
            }
            // The checks run in the order state, companyName, emailDomain, validEmailDomains, and
            // only the first missing property is reported. verifiedEmail is the only optional
            // value and is never checked.
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("CoworkerEmailVerificationPersonRequirement: Required property state is null")
                if (companyName == null)
                    throw IllegalArgumentException("CoworkerEmailVerificationPersonRequirement: Required property companyName is null")
                if (emailDomain == null)
                    throw IllegalArgumentException("CoworkerEmailVerificationPersonRequirement: Required property emailDomain is null")
                if (validEmailDomains == null)
                    throw IllegalArgumentException("CoworkerEmailVerificationPersonRequirement: Required property validEmailDomains is null")
            }
            override fun build(): CoworkerEmailVerificationPersonRequirement {
                validate()
                val state = this.state!!
                val companyName = this.companyName!!
                val emailDomain = this.emailDomain!!
                val verifiedEmail = this.verifiedEmail
                // The built instance receives this builder's list itself rather than a copy.
                val validEmailDomains: List<String> = this.validEmailDomains!!
                return CoworkerEmailVerificationPersonRequirement(state, companyName, emailDomain, verifiedEmail, validEmailDomains)
            }
            override fun buildForTesting(): CoworkerEmailVerificationPersonRequirement {
                validate()
                val state = this.state!!
                val companyName = this.companyName!!
                val emailDomain = this.emailDomain!!
                val verifiedEmail = this.verifiedEmail
                val validEmailDomains: List<String> = this.validEmailDomains!!
                return CoworkerEmailVerificationPersonRequirement(state, companyName, emailDomain, verifiedEmail, validEmailDomains)
            }
        }
    }

    /** Collects the user's pre-tax annual income. */
    @JsonClassDescription("")
    data class PretaxIncomePersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        /** Annual pretax income. */
        @JsonProperty("pretaxAnnualIncome")
        val pretaxAnnualIncome: BigDecimal? = null
    ) : PersonRequirement(state) {
        /**
         * equals compares pretaxAnnualIncome by value and scale, so 50000 and 50000.00 do not
         * match.
         */
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: PretaxIncomePersonRequirement?) : Builder {
                val builder = Builder()
                // pretaxAnnualIncome is copied along with state.
                builder.pretaxAnnualIncome(that?.pretaxAnnualIncome).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<PretaxIncomePersonRequirement.Builder, com.tortarix.model.PersonRequirement.PretaxIncomePersonRequirement>() {
            private var pretaxAnnualIncome: BigDecimal? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            /** Annual pretax income. */
            fun pretaxAnnualIncome(pretaxAnnualIncome: BigDecimal?): Builder {
                this.pretaxAnnualIncome = pretaxAnnualIncome
                return this
            }
            // pretaxAnnualIncome is optional; no sign or range check is made here, so zero and
            // negative values are accepted.
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("PretaxIncomePersonRequirement: Required property state is null")
            }
            override fun build(): PretaxIncomePersonRequirement {
                validate()
                val state = this.state!!
                val pretaxAnnualIncome = this.pretaxAnnualIncome
                return PretaxIncomePersonRequirement(state, pretaxAnnualIncome)
            }
            override fun buildForTesting(): PretaxIncomePersonRequirement {
                validate()
                val state = this.state!!
                val pretaxAnnualIncome = this.pretaxAnnualIncome
                return PretaxIncomePersonRequirement(state, pretaxAnnualIncome)
            }
        }
    }

    /** Collects the minimum holding period */
    @JsonClassDescription("")
    data class MinimumHoldingPeriodPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        @JsonProperty("minimumHoldingPeriod") val minimumHoldingPeriod: MinimumHoldingPeriod? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: MinimumHoldingPeriodPersonRequirement?) : Builder {
                val builder = Builder()
                // minimumHoldingPeriod is copied along with state.
                builder.minimumHoldingPeriod(that?.minimumHoldingPeriod).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<MinimumHoldingPeriodPersonRequirement.Builder, com.tortarix.model.PersonRequirement.MinimumHoldingPeriodPersonRequirement>() {
            private var minimumHoldingPeriod: MinimumHoldingPeriod? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            fun minimumHoldingPeriod(minimumHoldingPeriod: MinimumHoldingPeriod?): Builder {
                this.minimumHoldingPeriod = minimumHoldingPeriod
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("MinimumHoldingPeriodPersonRequirement: Required property state is null")
            }
            override fun build(): MinimumHoldingPeriodPersonRequirement {
                validate()
                val state = this.state!!
                // minimumHoldingPeriod is optional and passes through unchecked.
                val minimumHoldingPeriod = this.minimumHoldingPeriod
                return MinimumHoldingPeriodPersonRequirement(state, minimumHoldingPeriod)
            }
            override fun buildForTesting(): MinimumHoldingPeriodPersonRequirement {
                validate()
                val state = this.state!!
                val minimumHoldingPeriod = this.minimumHoldingPeriod
                return MinimumHoldingPeriodPersonRequirement(state, minimumHoldingPeriod)
            }
        }
    }

    /** Requirement to select portfolio flavor */
    @JsonClassDescription("")
    data class PortfolioFlavorSelectionPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: PortfolioFlavorSelectionPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<PortfolioFlavorSelectionPersonRequirement.Builder, com.tortarix.model.PersonRequirement.PortfolioFlavorSelectionPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("PortfolioFlavorSelectionPersonRequirement: Required property state is null")
            }
            override fun build(): PortfolioFlavorSelectionPersonRequirement {
                validate()
                val state = this.state!!
                return PortfolioFlavorSelectionPersonRequirement(state)
            }
            override fun buildForTesting(): PortfolioFlavorSelectionPersonRequirement {
                validate()
                val state = this.state!!
                return PortfolioFlavorSelectionPersonRequirement(state)
            }
        }
    }

    /** Tax context screen requirement. */
    @JsonClassDescription("")
    data class TaxContextScreenPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: TaxContextScreenPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<TaxContextScreenPersonRequirement.Builder, com.tortarix.model.PersonRequirement.TaxContextScreenPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("TaxContextScreenPersonRequirement: Required property state is null")
            }
            override fun build(): TaxContextScreenPersonRequirement {
                validate()
                val state = this.state!!
                return TaxContextScreenPersonRequirement(state)
            }
            override fun buildForTesting(): TaxContextScreenPersonRequirement {
                validate()
                val state = this.state!!
                return TaxContextScreenPersonRequirement(state)
            }
        }
    }

    /** Summary of the user's tax information inputs */
    @JsonClassDescription("")
    data class TaxInputsSummaryPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        /** Annual pretax income. */
        @JsonProperty("pretaxAnnualIncome")
        val pretaxAnnualIncome: BigDecimal? = null,
        /** Person's home address */
        @JsonProperty("homeAddress")
        val homeAddress: Address? = null,
        /** Filing status */
        @JsonProperty("filingStatus")
        val filingStatus: FilingStatus? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: TaxInputsSummaryPersonRequirement?) : Builder {
                val builder = Builder()
                // The three optional tax inputs are copied along with state. This type has no
                // stateTaxRate, unlike TaxBracketCategoryInputsConfirmationPersonRequirement.
                builder.pretaxAnnualIncome(that?.pretaxAnnualIncome).homeAddress(that?.homeAddress).filingStatus(that?.filingStatus).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<TaxInputsSummaryPersonRequirement.Builder, com.tortarix.model.PersonRequirement.TaxInputsSummaryPersonRequirement>() {
            private var pretaxAnnualIncome: BigDecimal? = null
            private var homeAddress: Address? = null
            private var filingStatus: FilingStatus? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            /** Annual pretax income. */
            fun pretaxAnnualIncome(pretaxAnnualIncome: BigDecimal?): Builder {
                this.pretaxAnnualIncome = pretaxAnnualIncome
                return this
            }
            /** Person's home address */
            fun homeAddress(homeAddress: Address?): Builder {
                this.homeAddress = homeAddress
                return this
            }
            /** Filing status */
            fun filingStatus(filingStatus: FilingStatus?): Builder {
                this.filingStatus = filingStatus
                return this
            }
            // Only state is required. Income, address and filing status may be null.
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("TaxInputsSummaryPersonRequirement: Required property state is null")
            }
            override fun build(): TaxInputsSummaryPersonRequirement {
                validate()
                val state = this.state!!
                val pretaxAnnualIncome = this.pretaxAnnualIncome
                val homeAddress = this.homeAddress
                val filingStatus = this.filingStatus
                return TaxInputsSummaryPersonRequirement(state, pretaxAnnualIncome, homeAddress, filingStatus)
            }
            override fun buildForTesting(): TaxInputsSummaryPersonRequirement {
                validate()
                val state = this.state!!
                val pretaxAnnualIncome = this.pretaxAnnualIncome
                val homeAddress = this.homeAddress
                val filingStatus = this.filingStatus
                return TaxInputsSummaryPersonRequirement(state, pretaxAnnualIncome, homeAddress, filingStatus)
            }
        }
    }

    /** Requires the user to input whether or not they are a regulatory person */
    @JsonClassDescription("")
    data class RegulatoryPersonPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: RegulatoryPersonPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<RegulatoryPersonPersonRequirement.Builder, com.tortarix.model.PersonRequirement.RegulatoryPersonPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("RegulatoryPersonPersonRequirement: Required property state is null")
            }
            override fun build(): RegulatoryPersonPersonRequirement {
                validate()
                val state = this.state!!
                return RegulatoryPersonPersonRequirement(state)
            }
            override fun buildForTesting(): RegulatoryPersonPersonRequirement {
                validate()
                val state = this.state!!
                return RegulatoryPersonPersonRequirement(state)
            }
        }
    }

    /** Person's context for bond ladder length guidance */
    @JsonClassDescription("")
    data class BondLadderLengthGuidanceContextPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: BondLadderLengthGuidanceContextPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<BondLadderLengthGuidanceContextPersonRequirement.Builder, com.tortarix.model.PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("BondLadderLengthGuidanceContextPersonRequirement: Required property state is null")
            }
            override fun build(): BondLadderLengthGuidanceContextPersonRequirement {
                validate()
                val state = this.state!!
                return BondLadderLengthGuidanceContextPersonRequirement(state)
            }
            override fun buildForTesting(): BondLadderLengthGuidanceContextPersonRequirement {
                validate()
                val state = this.state!!
                return BondLadderLengthGuidanceContextPersonRequirement(state)
            }
        }
    }

    /** Input to decide whether bond ladder proceeds are auto-reinvested */
    @JsonClassDescription("")
    data class BondLadderAutoReinvestingSettingPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: BondLadderAutoReinvestingSettingPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<BondLadderAutoReinvestingSettingPersonRequirement.Builder, com.tortarix.model.PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("BondLadderAutoReinvestingSettingPersonRequirement: Required property state is null")
            }
            override fun build(): BondLadderAutoReinvestingSettingPersonRequirement {
                validate()
                val state = this.state!!
                return BondLadderAutoReinvestingSettingPersonRequirement(state)
            }
            override fun buildForTesting(): BondLadderAutoReinvestingSettingPersonRequirement {
                validate()
                val state = this.state!!
                return BondLadderAutoReinvestingSettingPersonRequirement(state)
            }
        }
    }

    /** Requires the user to input the trust name. */
    @JsonClassDescription("")
    data class TrustNamePersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        /** Legal name of the trust. */
        @JsonProperty("legalName")
        val legalName: String? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: TrustNamePersonRequirement?) : Builder {
                val builder = Builder()
                // legalName is copied along with state.
                builder.legalName(that?.legalName).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<TrustNamePersonRequirement.Builder, com.tortarix.model.PersonRequirement.TrustNamePersonRequirement>() {
            private var legalName: String? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            /** Legal name of the trust. */
            fun legalName(legalName: String?): Builder {
                this.legalName = legalName
                return this
            }
            // Only state is required. legalName may be null or empty.
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("TrustNamePersonRequirement: Required property state is null")
            }
            override fun build(): TrustNamePersonRequirement {
                validate()
                val state = this.state!!
                val legalName = this.legalName
                return TrustNamePersonRequirement(state, legalName)
            }
            override fun buildForTesting(): TrustNamePersonRequirement {
                validate()
                val state = this.state!!
                val legalName = this.legalName
                return TrustNamePersonRequirement(state, legalName)
            }
        }
    }

    /** Liquid net worth requirement. */
    @JsonClassDescription("")
    data class LiquidNetWorthPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        /** Liquid net worth */
        @JsonProperty("liquidNetWorth")
        val liquidNetWorth: BigDecimal? = null
    ) : PersonRequirement(state) {
        /**
         * equals compares liquidNetWorth with BigDecimal.equals, so scale matters: 1000 and 1000.0
         * are different.
         */
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: LiquidNetWorthPersonRequirement?) : Builder {
                val builder = Builder()
                // liquidNetWorth is copied along with state.
                builder.liquidNetWorth(that?.liquidNetWorth).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<LiquidNetWorthPersonRequirement.Builder, com.tortarix.model.PersonRequirement.LiquidNetWorthPersonRequirement>() {
            private var liquidNetWorth: BigDecimal? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            /** Liquid net worth */
            fun liquidNetWorth(liquidNetWorth: BigDecimal?): Builder {
                this.liquidNetWorth = liquidNetWorth
                return this
            }
            // Only state is required. liquidNetWorth is not range checked, so zero and negative
            // values pass.
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("LiquidNetWorthPersonRequirement: Required property state is null")
            }
            override fun build(): LiquidNetWorthPersonRequirement {
                validate()
                val state = this.state!!
                val liquidNetWorth = this.liquidNetWorth
                return LiquidNetWorthPersonRequirement(state, liquidNetWorth)
            }
            override fun buildForTesting(): LiquidNetWorthPersonRequirement {
                validate()
                val state = this.state!!
                val liquidNetWorth = this.liquidNetWorth
                return LiquidNetWorthPersonRequirement(state, liquidNetWorth)
            }
        }
    }

    /** Requires the user to input their large trader identification number. */
    @JsonClassDescription("")
    data class LargeTraderIdPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: LargeTraderIdPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<LargeTraderIdPersonRequirement.Builder, com.tortarix.model.PersonRequirement.LargeTraderIdPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("LargeTraderIdPersonRequirement: Required property state is null")
            }
            override fun build(): LargeTraderIdPersonRequirement {
                validate()
                val state = this.state!!
                return LargeTraderIdPersonRequirement(state)
            }
            override fun buildForTesting(): LargeTraderIdPersonRequirement {
                validate()
                val state = this.state!!
                return LargeTraderIdPersonRequirement(state)
            }
        }
    }

    /** Requirement to input whether a person is a control person. */
    @JsonClassDescription("")
    data class ControlPersonPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: ControlPersonPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<ControlPersonPersonRequirement.Builder, com.tortarix.model.PersonRequirement.ControlPersonPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("ControlPersonPersonRequirement: Required property state is null")
            }
            override fun build(): ControlPersonPersonRequirement {
                validate()
                val state = this.state!!
                return ControlPersonPersonRequirement(state)
            }
            override fun buildForTesting(): ControlPersonPersonRequirement {
                validate()
                val state = this.state!!
                return ControlPersonPersonRequirement(state)
            }
        }
    }

    /** Requires the user to confirm their tax bracket category */
    @JsonClassDescription("")
    data class TaxBracketCategoryPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: TaxBracketCategoryPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<TaxBracketCategoryPersonRequirement.Builder, com.tortarix.model.PersonRequirement.TaxBracketCategoryPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("TaxBracketCategoryPersonRequirement: Required property state is null")
            }
            override fun build(): TaxBracketCategoryPersonRequirement {
                validate()
                val state = this.state!!
                return TaxBracketCategoryPersonRequirement(state)
            }
            override fun buildForTesting(): TaxBracketCategoryPersonRequirement {
                validate()
                val state = this.state!!
                return TaxBracketCategoryPersonRequirement(state)
            }
        }
    }

    /** Person's response to loss */
    @JsonClassDescription("")
    data class ResponseToLossPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        @JsonProperty("responseToLoss") val responseToLoss: ResponseToLoss? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: ResponseToLossPersonRequirement?) : Builder {
                val builder = Builder()
                // responseToLoss is copied along with state.
                builder.responseToLoss(that?.responseToLoss).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<ResponseToLossPersonRequirement.Builder, com.tortarix.model.PersonRequirement.ResponseToLossPersonRequirement>() {
            private var responseToLoss: ResponseToLoss? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            fun responseToLoss(responseToLoss: ResponseToLoss?): Builder {
                this.responseToLoss = responseToLoss
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("ResponseToLossPersonRequirement: Required property state is null")
            }
            override fun build(): ResponseToLossPersonRequirement {
                validate()
                val state = this.state!!
                // responseToLoss is optional and passes through unchecked.
                val responseToLoss = this.responseToLoss
                return ResponseToLossPersonRequirement(state, responseToLoss)
            }
            override fun buildForTesting(): ResponseToLossPersonRequirement {
                validate()
                val state = this.state!!
                val responseToLoss = this.responseToLoss
                return ResponseToLossPersonRequirement(state, responseToLoss)
            }
        }
    }

    /** Requires the user to add an investment portfolio. */
    @JsonClassDescription("")
    data class AddPortfolioPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: AddPortfolioPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<AddPortfolioPersonRequirement.Builder, com.tortarix.model.PersonRequirement.AddPortfolioPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("AddPortfolioPersonRequirement: Required property state is null")
            }
            override fun build(): AddPortfolioPersonRequirement {
                validate()
                val state = this.state!!
                return AddPortfolioPersonRequirement(state)
            }
            override fun buildForTesting(): AddPortfolioPersonRequirement {
                validate()
                val state = this.state!!
                return AddPortfolioPersonRequirement(state)
            }
        }
    }

    /** Requirement to collect whether or not the user identifies as an Institutional Investor. */
    @JsonClassDescription("")
    data class InstitutionalInvestorPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: InstitutionalInvestorPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<InstitutionalInvestorPersonRequirement.Builder, com.tortarix.model.PersonRequirement.InstitutionalInvestorPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("InstitutionalInvestorPersonRequirement: Required property state is null")
            }
            override fun build(): InstitutionalInvestorPersonRequirement {
                validate()
                val state = this.state!!
                return InstitutionalInvestorPersonRequirement(state)
            }
            override fun buildForTesting(): InstitutionalInvestorPersonRequirement {
                validate()
                val state = this.state!!
                return InstitutionalInvestorPersonRequirement(state)
            }
        }
    }

    /** Collects a person's employment status */
    @JsonClassDescription("")
    data class EmploymentPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState,
        /** The name of the employer for a coworker rewards-eligible user */
        @JsonProperty("coworkerRewardsEligibleEmployerName")
        val coworkerRewardsEligibleEmployerName: String? = null
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: EmploymentPersonRequirement?) : Builder {
                val builder = Builder()
                // coworkerRewardsEligibleEmployerName is copied along with state.
                builder.coworkerRewardsEligibleEmployerName(that?.coworkerRewardsEligibleEmployerName).state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<EmploymentPersonRequirement.Builder, com.tortarix.model.PersonRequirement.EmploymentPersonRequirement>() {
            private var coworkerRewardsEligibleEmployerName: String? = null
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            /** The name of the employer for a coworker rewards-eligible user */
            fun coworkerRewardsEligibleEmployerName(coworkerRewardsEligibleEmployerName: String?): Builder {
                this.coworkerRewardsEligibleEmployerName = coworkerRewardsEligibleEmployerName
                return this
            }
            // Only state is required. The employer name may be null.
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("EmploymentPersonRequirement: Required property state is null")
            }
            override fun build(): EmploymentPersonRequirement {
                validate()
                val state = this.state!!
                val coworkerRewardsEligibleEmployerName = this.coworkerRewardsEligibleEmployerName
                return EmploymentPersonRequirement(state, coworkerRewardsEligibleEmployerName)
            }
            override fun buildForTesting(): EmploymentPersonRequirement {
                validate()
                val state = this.state!!
                val coworkerRewardsEligibleEmployerName = this.coworkerRewardsEligibleEmployerName
                return EmploymentPersonRequirement(state, coworkerRewardsEligibleEmployerName)
            }
        }
    }

    /** Asks for additional recommendations for a bond ladder */
    @JsonClassDescription("")
    data class BondLadderAdditionalRecommendationPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        companion object {
            @JvmStatic fun with(): Builder = Builder()
            @JvmStatic fun with(that: BondLadderAdditionalRecommendationPersonRequirement?) : Builder {
                val builder = Builder()
                builder.state(that?.state)
                return builder
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : PersonRequirement.Builder<BondLadderAdditionalRecommendationPersonRequirement.Builder, com.tortarix.model.PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement>() {
            override fun state(state: PersonRequirementState?): Builder {
                this.state = state
                return this
            }
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("BondLadderAdditionalRecommendationPersonRequirement: Required property state is null")
            }
            override fun build(): BondLadderAdditionalRecommendationPersonRequirement {
                validate()
                val state = this.state!!
                return BondLadderAdditionalRecommendationPersonRequirement(state)
            }
            override fun buildForTesting(): BondLadderAdditionalRecommendationPersonRequirement {
                validate()
                val state = this.state!!
                return BondLadderAdditionalRecommendationPersonRequirement(state)
            }
        }
    }

    /** Default empty person requirement, used for unknown types. */
    open class DefaultEmptyPersonRequirement(
        @JsonProperty("state") override val state: PersonRequirementState
    ) : PersonRequirement(state) {
        /**
         * This uses the base state setter, which returns DefaultEmptyPersonRequirement.Builder
         * through the unchecked cast in the abstract Builder.
         */
        fun copyToBuilder(): Builder = Builder().state(state)

        /**
         * The second type argument is PersonRequirement, but build and buildForTesting narrow the
         * return type to DefaultEmptyPersonRequirement. This Builder does not override state, so
         * the base setter is used. Its error message names PersonRequirement, not this class.
         */
        class Builder : PersonRequirement.Builder<DefaultEmptyPersonRequirement.Builder, PersonRequirement>() {
            private fun validate() {
                if (state == null)
                    throw IllegalArgumentException("PersonRequirement: Required property state is null")
            }
            // Unlike the data classes, this class has no with() factory, so a builder comes from
            // copyToBuilder or from Builder().
            override fun build(): DefaultEmptyPersonRequirement {
                validate()
                val state = this.state!!
                return DefaultEmptyPersonRequirement(state)
            }
            override fun buildForTesting(): DefaultEmptyPersonRequirement {
                validate()
                val state = this.state!!
                return DefaultEmptyPersonRequirement(state)
            }
        }
    }

    /** Abstract builder for PersonRequirement subclasses. */
    abstract class Builder<T : Builder<T, V>, V : PersonRequirement> {
        /**
         * Every subtype builder stores state here. validate in each subclass reads it before build
         * uses state!!, so a null surfaces as IllegalArgumentException rather than
         * NullPointerException.
         */
        protected var state: PersonRequirementState? = null
        /**
         * The cast to T holds only while every subclass passes its own Builder type as T, as all
         * builders here do. Most subclasses override this setter only to return their concrete
         * type, so chained calls keep their own setters.
         */
        open fun state(state: PersonRequirementState?) : T {
            this.state = state
            @Suppress("UNCHECKED_CAST")
            return this as T
        }
        /**
         * Implementations call their validate before constructing. A builder without state throws
         * IllegalArgumentException naming the subtype.
         */
        abstract fun build(): V
        /**
         * In every builder shown, this runs the same validation and produces the same result as
         * build.
         */
        abstract fun buildForTesting(): V
    }
}
