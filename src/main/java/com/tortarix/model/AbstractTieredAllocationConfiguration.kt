package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.function.Supplier
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

/**
 * These names are the "type" values written to and read from JSON. Renaming one breaks reading
 * payloads that still carry the old name.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "CustomAllocationConfiguration",
        value = AbstractTieredAllocationConfiguration.CustomAllocationConfiguration::class,
    ),
    JsonSubTypes.Type(
        name = "CuratedAllocationConfiguration",
        value = AbstractTieredAllocationConfiguration.CuratedAllocationConfiguration::class,
    ),
    JsonSubTypes.Type(
        name = "BondLadderAllocationConfiguration",
        value = AbstractTieredAllocationConfiguration.BondLadderAllocationConfiguration::class,
    ),
    JsonSubTypes.Type(
        name = "default-empty",
        value = AbstractTieredAllocationConfiguration.DefaultEmptyAbstractTieredAllocationConfiguration::class,
    ),
)
/**
 * A payload with no "type" property, or with a name not listed above, is read as
 * DefaultEmptyAbstractTieredAllocationConfiguration instead of failing, so only the two shared
 * fields survive. With visible = true, the "type" value is also passed on to the chosen subtype's
 * deserializer.
 */
@JsonTypeInfo(
    defaultImpl = AbstractTieredAllocationConfiguration.DefaultEmptyAbstractTieredAllocationConfiguration::class,
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
)
@JsonClassDescription
sealed class AbstractTieredAllocationConfiguration constructor(
    @JsonProperty("maxMarketValueTier") open val maxMarketValueTier: String,
    @JsonProperty("recommendedRiskScore") open val recommendedRiskScore: BigDecimal) {
    /**
     * Dispatches to the visitor method that matches the runtime subtype.
     */
    fun <T> visit(visitor: AbstractTieredAllocationConfigurationVisitor<T>): T {
        // DefaultEmptyAbstractTieredAllocationConfiguration is open, so any subclass of it also
        // lands in visitDefault rather than in one of the specific visit methods.
        return when (this) {
            is DefaultEmptyAbstractTieredAllocationConfiguration -> visitor.visitDefault(this)
            is CustomAllocationConfiguration -> visitor.visit(this)
            is CuratedAllocationConfiguration -> visitor.visit(this)
            is BondLadderAllocationConfiguration -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    interface AbstractTieredAllocationConfigurationVisitor<T> {
        fun visit(subclassInstance: CustomAllocationConfiguration): T
        fun visit(subclassInstance: CuratedAllocationConfiguration): T
        fun visit(subclassInstance: BondLadderAllocationConfiguration): T
        fun visitDefault(instance: AbstractTieredAllocationConfiguration): T
    }

    /**
     * Every case returns the supplier's result, and the supplier runs again on each call.
     * Subclasses override just the cases they need to handle.
     */
    abstract class DefaultAbstractTieredAllocationConfigurationVisitor<T>(
        private val defaultSupplier: Supplier<T>) : AbstractTieredAllocationConfigurationVisitor<T> {
        /**
         * Every visit returns this same captured instance; the lambda does not copy it.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        /**
         * The exception is created and thrown on each visit call, not when this visitor is
         * constructed. The class needs an accessible no-argument constructor; if it has none, the
         * reflective failure is wrapped in a RuntimeException and thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier(
                fun(): T =
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
            )
        ) {
        }

        override fun visit(subclassInstance: CustomAllocationConfiguration): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CuratedAllocationConfiguration): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: BondLadderAllocationConfiguration): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: AbstractTieredAllocationConfiguration): T {
            return defaultSupplier.get()
        }
    }

    /**
     * An explicit JSON null for tierAllocations is read as an empty list.
     * selectedTaxBracketCategory is the only field here that may stay null.
     */
    @JsonClassDescription
    data class CuratedAllocationConfiguration constructor(
        @JsonProperty("maxMarketValueTier") override val maxMarketValueTier: String,
        @JsonProperty("recommendedRiskScore") override val recommendedRiskScore: BigDecimal,
        @JsonProperty("tierAllocations")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val tierAllocations: List<AbstractTierAllocation.CuratedTierAllocation> = ArrayList(),
        @JsonProperty("riskScore") val riskScore: BigDecimal,
        @JsonProperty("eligiblePortfolioFlavor") val eligiblePortfolioFlavor: EligiblePortfolioFlavor,
        @JsonProperty("selectedTaxBracketCategory") val selectedTaxBracketCategory: ManagedPortfolioTaxBracketCategory? = null) : AbstractTieredAllocationConfiguration(maxMarketValueTier, recommendedRiskScore) {
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        class Builder : AbstractTieredAllocationConfiguration.Builder<Builder, CuratedAllocationConfiguration>() {
            private var eligiblePortfolioFlavor: EligiblePortfolioFlavor? = null
            private var riskScore: BigDecimal? = null
            private var selectedTaxBracketCategory: ManagedPortfolioTaxBracketCategory? = null
            /**
             * This starts as an empty list rather than null, so addTierAllocations works on a
             * fresh builder.
             */
            private var tierAllocations: MutableList<AbstractTierAllocation.CuratedTierAllocation>? = ArrayList()

            /**
             * These overrides repeat the base assignment but return Builder directly, without the
             * unchecked cast.
             */
            override fun maxMarketValueTier(maxMarketValueTier: String?): Builder {
                this.maxMarketValueTier = maxMarketValueTier
                return this
            }

            override fun recommendedRiskScore(recommendedRiskScore: BigDecimal?): Builder {
                this.recommendedRiskScore = recommendedRiskScore
                return this
            }

            fun tierAllocations(tierAllocations: List<AbstractTierAllocation.CuratedTierAllocation>?): Builder {
                // toMutableList copies the input, so later adds on this builder never change the
                // caller's list.
                this.tierAllocations = tierAllocations?.toMutableList()
                return this
            }

            fun addTierAllocations(vararg tierAllocations: AbstractTierAllocation.CuratedTierAllocation): Builder {
                // Adds go to whatever list the builder holds. After tierAllocations(null) they are
                // silently dropped, and build() then fails the tierAllocations check.
                this.tierAllocations?.addAll(tierAllocations.toList())
                return this
            }

            fun riskScore(riskScore: BigDecimal?): Builder {
                this.riskScore = riskScore
                return this
            }

            fun eligiblePortfolioFlavor(eligiblePortfolioFlavor: EligiblePortfolioFlavor?): Builder {
                this.eligiblePortfolioFlavor = eligiblePortfolioFlavor
                return this
            }

            fun selectedTaxBracketCategory(selectedTaxBracketCategory: ManagedPortfolioTaxBracketCategory?): Builder {
                this.selectedTaxBracketCategory = selectedTaxBracketCategory
                return this
            }

            /**
             * Throws IllegalArgumentException naming the first missing property.
             * selectedTaxBracketCategory is optional and is not checked; an empty tierAllocations
             * list passes.
             */
            private fun validate() {
                require(maxMarketValueTier != null) { "CuratedAllocationConfiguration: Required property maxMarketValueTier is null" }
                require(recommendedRiskScore != null) { "CuratedAllocationConfiguration: Required property recommendedRiskScore is null" }
                require(tierAllocations != null) { "CuratedAllocationConfiguration: Required property tierAllocations is null" }
                require(riskScore != null) { "CuratedAllocationConfiguration: Required property riskScore is null" }
                require(eligiblePortfolioFlavor != null) { "CuratedAllocationConfiguration: Required property eligiblePortfolioFlavor is null" }
            }

            override fun build(): CuratedAllocationConfiguration {
                validate()
                return CuratedAllocationConfiguration(
                    maxMarketValueTier!!,
                    recommendedRiskScore!!,
                    tierAllocations!!,
                    riskScore!!,
                    eligiblePortfolioFlavor!!,
                    selectedTaxBracketCategory)
            }

            /**
             * Runs the same checks and produces the same result as build().
             */
            override fun buildForTesting(): CuratedAllocationConfiguration {
                validate()
                return CuratedAllocationConfiguration(
                    maxMarketValueTier!!,
                    recommendedRiskScore!!,
                    tierAllocations!!,
                    riskScore!!,
                    eligiblePortfolioFlavor!!,
                    selectedTaxBracketCategory)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: CuratedAllocationConfiguration?): Builder {
                return with()
                    .tierAllocations(that?.tierAllocations)
                    .riskScore(that?.riskScore)
                    .eligiblePortfolioFlavor(that?.eligiblePortfolioFlavor)
                    .selectedTaxBracketCategory(that?.selectedTaxBracketCategory)
                    .maxMarketValueTier(that?.maxMarketValueTier)
                    .recommendedRiskScore(that?.recommendedRiskScore)
            }
        }
    }

    /**
     * An explicit JSON null for tierAllocations is read as an empty list.
     */
    @JsonClassDescription
    data class CustomAllocationConfiguration constructor(
        @JsonProperty("maxMarketValueTier") override val maxMarketValueTier: String,
        @JsonProperty("recommendedRiskScore") override val recommendedRiskScore: BigDecimal,
        @JsonProperty("tierAllocations")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val tierAllocations: List<AbstractTierAllocation.CustomTierAllocation> = ArrayList()) : AbstractTieredAllocationConfiguration(maxMarketValueTier, recommendedRiskScore) {
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        class Builder : AbstractTieredAllocationConfiguration.Builder<Builder, CustomAllocationConfiguration>() {
            /**
             * This starts as an empty list rather than null, so addTierAllocations works on a
             * fresh builder.
             */
            private var tierAllocations: MutableList<AbstractTierAllocation.CustomTierAllocation>? = ArrayList()

            override fun maxMarketValueTier(maxMarketValueTier: String?): Builder {
                this.maxMarketValueTier = maxMarketValueTier
                return this
            }

            override fun recommendedRiskScore(recommendedRiskScore: BigDecimal?): Builder {
                this.recommendedRiskScore = recommendedRiskScore
                return this
            }

            fun tierAllocations(tierAllocations: List<AbstractTierAllocation.CustomTierAllocation>?): Builder {
                this.tierAllocations = tierAllocations?.toMutableList()
                return this
            }

            fun addTierAllocations(vararg tierAllocations: AbstractTierAllocation.CustomTierAllocation): Builder {
                this.tierAllocations?.addAll(tierAllocations.toList())
                return this
            }

            /**
             * Throws IllegalArgumentException naming the first missing property; an empty
             * tierAllocations list passes.
             */
            private fun validate() {
                require(maxMarketValueTier != null) { "CustomAllocationConfiguration: Required property maxMarketValueTier is null" }
                require(recommendedRiskScore != null) { "CustomAllocationConfiguration: Required property recommendedRiskScore is null" }
                require(tierAllocations != null) { "CustomAllocationConfiguration: Required property tierAllocations is null" }
            }

            override fun build(): CustomAllocationConfiguration {
                validate()
                return CustomAllocationConfiguration(maxMarketValueTier!!, recommendedRiskScore!!, tierAllocations!!)
            }

            override fun buildForTesting(): CustomAllocationConfiguration {
                validate()
                return CustomAllocationConfiguration(maxMarketValueTier!!, recommendedRiskScore!!, tierAllocations!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: CustomAllocationConfiguration?): Builder {
                return with()
                    .tierAllocations(that?.tierAllocations)
                    .maxMarketValueTier(that?.maxMarketValueTier)
                    .recommendedRiskScore(that?.recommendedRiskScore)
            }
        }
    }

    /**
     * This class holds only the two shared fields. It is also the target for payloads whose "type"
     * is missing or unknown.
     */
    open class DefaultEmptyAbstractTieredAllocationConfiguration constructor(
        @JsonProperty("maxMarketValueTier") override val maxMarketValueTier: String,
        @JsonProperty("recommendedRiskScore") override val recommendedRiskScore: BigDecimal) : AbstractTieredAllocationConfiguration(maxMarketValueTier, recommendedRiskScore) {
        /**
         * This always builds the base DefaultEmpty type, so copying an instance of a subclass
         * yields a plain DefaultEmptyAbstractTieredAllocationConfiguration.
         */
        fun copyToBuilder(): Builder {
            return Builder()
                .maxMarketValueTier(maxMarketValueTier)
                .recommendedRiskScore(recommendedRiskScore)
        }

        /**
         * build() narrows the declared base return type to the concrete class. The inherited
         * setters return this builder through the base class's cast.
         */
        class Builder : AbstractTieredAllocationConfiguration.Builder<Builder, AbstractTieredAllocationConfiguration>() {
            private fun validate() {
                require(maxMarketValueTier != null) { "AbstractTieredAllocationConfiguration: Required property maxMarketValueTier is null" }
                require(recommendedRiskScore != null) { "AbstractTieredAllocationConfiguration: Required property recommendedRiskScore is null" }
            }

            override fun build(): DefaultEmptyAbstractTieredAllocationConfiguration {
                validate()
                return DefaultEmptyAbstractTieredAllocationConfiguration(maxMarketValueTier!!, recommendedRiskScore!!)
            }

            override fun buildForTesting(): DefaultEmptyAbstractTieredAllocationConfiguration {
                validate()
                return DefaultEmptyAbstractTieredAllocationConfiguration(maxMarketValueTier!!, recommendedRiskScore!!)
            }
        }
    }

    /**
     * Only the two shared fields and selectedDestinationAccounts are required, and the other
     * fields may stay null. An explicit JSON null for selectedDestinationAccounts is read as an
     * empty list.
     */
    @JsonClassDescription
    data class BondLadderAllocationConfiguration constructor(
        @JsonProperty("maxMarketValueTier") override val maxMarketValueTier: String,
        @JsonProperty("recommendedRiskScore") override val recommendedRiskScore: BigDecimal,
        @JsonProperty("maxMaturityMonths") val maxMaturityMonths: Int? = null,
        @JsonProperty("automaticReinvestmentState") val automaticReinvestmentState: AbstractBondLadderAutomaticReinvestmentState? = null,
        @JsonProperty("reinvestmentPreferences") val reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse? = null,
        @JsonProperty("selectedDestinationAccounts")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val selectedDestinationAccounts: List<DestinationAccountRule> = ArrayList(),
        @JsonProperty("minimumTerminatedDate") val minimumTerminatedDate: DateTime? = null) : AbstractTieredAllocationConfiguration(maxMarketValueTier, recommendedRiskScore) {
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        class Builder : AbstractTieredAllocationConfiguration.Builder<Builder, BondLadderAllocationConfiguration>() {
            private var automaticReinvestmentState: AbstractBondLadderAutomaticReinvestmentState? = null
            private var maxMaturityMonths: Int? = null
            private var minimumTerminatedDate: DateTime? = null
            private var reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse? = null
            /**
             * This starts as an empty list so addSelectedDestinationAccounts works on a fresh
             * builder.
             */
            private var selectedDestinationAccounts: MutableList<DestinationAccountRule>? = ArrayList()

            override fun maxMarketValueTier(maxMarketValueTier: String?): Builder {
                this.maxMarketValueTier = maxMarketValueTier
                return this
            }

            override fun recommendedRiskScore(recommendedRiskScore: BigDecimal?): Builder {
                this.recommendedRiskScore = recommendedRiskScore
                return this
            }

            fun maxMaturityMonths(maxMaturityMonths: Int?): Builder {
                this.maxMaturityMonths = maxMaturityMonths
                return this
            }

            fun automaticReinvestmentState(automaticReinvestmentState: AbstractBondLadderAutomaticReinvestmentState?): Builder {
                this.automaticReinvestmentState = automaticReinvestmentState
                return this
            }

            fun reinvestmentPreferences(reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?): Builder {
                this.reinvestmentPreferences = reinvestmentPreferences
                return this
            }

            fun selectedDestinationAccounts(selectedDestinationAccounts: List<DestinationAccountRule>?): Builder {
                this.selectedDestinationAccounts = selectedDestinationAccounts?.toMutableList()
                return this
            }

            fun addSelectedDestinationAccounts(vararg selectedDestinationAccounts: DestinationAccountRule): Builder {
                // After selectedDestinationAccounts(null), these adds are silently dropped and
                // build() fails validation.
                this.selectedDestinationAccounts?.addAll(selectedDestinationAccounts.toList())
                return this
            }

            fun minimumTerminatedDate(minimumTerminatedDate: DateTime?): Builder {
                this.minimumTerminatedDate = minimumTerminatedDate
                return this
            }

            /**
             * maxMaturityMonths is not range-checked; any Int, including zero or a negative value,
             * and null are all accepted.
             */
            private fun validate() {
                require(maxMarketValueTier != null) { "BondLadderAllocationConfiguration: Required property maxMarketValueTier is null" }
                require(recommendedRiskScore != null) { "BondLadderAllocationConfiguration: Required property recommendedRiskScore is null" }
                require(selectedDestinationAccounts != null) { "BondLadderAllocationConfiguration: Required property selectedDestinationAccounts is null" }
            }

            override fun build(): BondLadderAllocationConfiguration {
                validate()
                return BondLadderAllocationConfiguration(
                    maxMarketValueTier!!,
                    recommendedRiskScore!!,
                    maxMaturityMonths,
                    automaticReinvestmentState,
                    reinvestmentPreferences,
                    selectedDestinationAccounts!!,
                    minimumTerminatedDate)
            }

            override fun buildForTesting(): BondLadderAllocationConfiguration {
                validate()
                return BondLadderAllocationConfiguration(
                    maxMarketValueTier!!,
                    recommendedRiskScore!!,
                    maxMaturityMonths,
                    automaticReinvestmentState,
                    reinvestmentPreferences,
                    selectedDestinationAccounts!!,
                    minimumTerminatedDate)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: BondLadderAllocationConfiguration?): Builder {
                return with()
                    .maxMaturityMonths(that?.maxMaturityMonths)
                    .automaticReinvestmentState(that?.automaticReinvestmentState)
                    .reinvestmentPreferences(that?.reinvestmentPreferences)
                    .selectedDestinationAccounts(that?.selectedDestinationAccounts)
                    .minimumTerminatedDate(that?.minimumTerminatedDate)
                    .maxMarketValueTier(that?.maxMarketValueTier)
                    .recommendedRiskScore(that?.recommendedRiskScore)
            }
        }
    }

    /**
     * T is the concrete builder itself, which lets the shared setters below return it for
     * chaining. The casts hold only while each subclass passes its own type as T.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractTieredAllocationConfiguration> {
        protected var maxMarketValueTier: String? = null
        protected var recommendedRiskScore: BigDecimal? = null

        open fun maxMarketValueTier(maxMarketValueTier: String?): T {
            this.maxMarketValueTier = maxMarketValueTier
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        open fun recommendedRiskScore(recommendedRiskScore: BigDecimal?): T {
            this.recommendedRiskScore = recommendedRiskScore
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }
}
