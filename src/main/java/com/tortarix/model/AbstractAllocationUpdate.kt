/*
 * Defines a sealed family of allocation-update payloads that Jackson reads and writes
 * polymorphically through a "type" property, with each subtype an immutable data class paired with
 * a fluent builder. A builder comes from the companion's with(), from with(existing) or from
 * copyToBuilder(), takes its values in any order and checks the required ones only when build or
 * buildForTesting runs, throwing IllegalArgumentException for the first one still null. visit
 * turns a value into a call on AbstractAllocationUpdateVisitor by its runtime subtype.
 * DefaultAbstractAllocationUpdateVisitor answers every case from one supplier, so subclasses
 * override only the cases they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.Objects
import java.util.function.Supplier

/**
 * Jackson writes and reads the concrete subtype through a "type" property holding one of the names
 * listed below, so {"type":"TlhIntentUpdate","tlhSetting":...} becomes a TlhIntentUpdate. A
 * payload with no type id, or with one Jackson cannot match to a listed name, falls back to
 * DefaultEmptyAbstractAllocationUpdate, which carries no fields. visible = true keeps the type
 * property in the stream for the subtype's own deserializer as well. Adding a subtype takes an
 * entry here, a branch in visit and an overload in both visitor types.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type", defaultImpl = AbstractAllocationUpdate.DefaultEmptyAbstractAllocationUpdate::class, visible = true)
@JsonSubTypes(
        JsonSubTypes.Type(value = AbstractAllocationUpdate.DefaultEmptyAbstractAllocationUpdate::class, name = "default-empty"),
        JsonSubTypes.Type(value = AbstractAllocationUpdate.TlhIntentUpdate::class, name = "TlhIntentUpdate"),
        JsonSubTypes.Type(value = AbstractAllocationUpdate.RiskScoreChangeAllocationUpdate::class, name = "RiskScoreChangeAllocationUpdate"),
        JsonSubTypes.Type(value = AbstractAllocationUpdate.BondLadderReinvestmentPreferencesUpdate::class, name = "BondLadderReinvestmentPreferencesUpdate"),
        JsonSubTypes.Type(value = AbstractAllocationUpdate.TaxBracketCategoryAllocationUpdate::class, name = "TaxBracketCategoryAllocationUpdate"),
        JsonSubTypes.Type(value = AbstractAllocationUpdate.CuratedAllocationEraUpdateWithTaxLevelUpdate::class, name = "CuratedAllocationEraUpdateWithTaxLevelUpdate"),
        JsonSubTypes.Type(value = AbstractAllocationUpdate.BondLadderConfigurationUpdate::class, name = "BondLadderConfigurationUpdate"),
        JsonSubTypes.Type(value = AbstractAllocationUpdate.GlidePathRiskScoreUpdate::class, name = "GlidePathRiskScoreUpdate"),
        JsonSubTypes.Type(value = AbstractAllocationUpdate.RiskScoreAndTaxLevelChangeAllocationUpdate::class, name = "RiskScoreAndTaxLevelChangeAllocationUpdate"),
        JsonSubTypes.Type(value = AbstractAllocationUpdate.BondLadderLengthAndReinvestmentUpdate::class, name = "BondLadderLengthAndReinvestmentUpdate"),
        JsonSubTypes.Type(value = AbstractAllocationUpdate.CustomWeightsAllocationUpdate::class, name = "CustomWeightsAllocationUpdate"),
        JsonSubTypes.Type(value = AbstractAllocationUpdate.CuratedAllocationEraUpdate::class, name = "CuratedAllocationEraUpdate")
)
/**
 * The class is sealed, so every direct subtype is declared in this file, and visit can enumerate
 * them all in a single when.
 */
@JsonClassDescription
sealed class AbstractAllocationUpdate {

    // Base for the per-subtype builders: each subclass passes itself as T and its product type as
    // V. Builder fields are mutable, and build reads them at the moment of the call, so calling
    // build again after a setter yields a second object with the new value.
    abstract class Builder<T : Builder<T, V>, V : AbstractAllocationUpdate> {
        /**
         * Implementations run the private validate first and then construct V, so a missing
         * required property surfaces as IllegalArgumentException with a "<Type>: Required property
         * <name> is null" message.
         */
        abstract fun build(): V

        /**
         * In every subtype here, this performs the same checks and the same construction as build.
         */
        abstract fun buildForTesting(): V
    }

    // Both properties are required and non-null in Kotlin. As a data class, its equals and
    // hashCode compare exactly applyUpdate and highestTierSaaModelIdentifier.
    @JsonClassDescription
    data class CuratedAllocationEraUpdate @JvmOverloads constructor(
            @JsonProperty("applyUpdate")
            val applyUpdate: Boolean,
            @JsonProperty("highestTierSaaModelIdentifier")
            val highestTierSaaModelIdentifier: String) : AbstractAllocationUpdate() {

        /**
         * Goes through the companion's with(this), so the returned builder starts with this
         * object's values. An unchanged build() on it yields an equal but separate instance, and
         * setters on the builder do not touch this immutable object.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * Holds each property as nullable so values can arrive in any order or be cleared again;
         * nullability is resolved only when validate runs inside build.
         */
        class Builder : AbstractAllocationUpdate.Builder<Builder, CuratedAllocationEraUpdate>() {

            /**
             * Stays null until applyUpdate(...) is called; passing null later clears it again, and
             * build then rejects it.
             */
            @get:JvmName("applyUpdate__")
            @set:JvmName("applyUpdate__")
            private var applyUpdate: Boolean? = null

            @JvmName("applyUpdate")
            fun applyUpdate(applyUpdate: Boolean?): Builder = apply {
                this.applyUpdate = applyUpdate
            }

            @get:JvmName("highestTierSaaModelIdentifier__")
            @set:JvmName("highestTierSaaModelIdentifier__")
            private var highestTierSaaModelIdentifier: String? = null

            @JvmName("highestTierSaaModelIdentifier")
            fun highestTierSaaModelIdentifier(highestTierSaaModelIdentifier: String?): Builder =
                    apply {
                        this.highestTierSaaModelIdentifier = highestTierSaaModelIdentifier
                    }

            /**
             * The checks run in declaration order, so with both fields null the exception names
             * applyUpdate, not highestTierSaaModelIdentifier.
             */
            private fun validate() {
                requireNotNull(this.applyUpdate) {
                    "CuratedAllocationEraUpdate: Required property applyUpdate is null"
                }

                requireNotNull(this.highestTierSaaModelIdentifier) {
                    "CuratedAllocationEraUpdate: Required property highestTierSaaModelIdentifier is null"
                }
            }

            /**
             * Example: with().applyUpdate(true).build() throws with the
             * highestTierSaaModelIdentifier message, while adding
             * .highestTierSaaModelIdentifier("m") returns CuratedAllocationEraUpdate(true, "m").
             */
            override fun build(): CuratedAllocationEraUpdate {
                this.validate()

                // validate has just rejected nulls, so these !! only unwrap the values into
                // non-null locals for the constructor.
                val applyUpdate = applyUpdate!!
                val highestTierSaaModelIdentifier = highestTierSaaModelIdentifier!!

                return CuratedAllocationEraUpdate(applyUpdate, highestTierSaaModelIdentifier)
            }

            override fun buildForTesting(): CuratedAllocationEraUpdate {
                this.validate()

                val applyUpdate = applyUpdate!!
                val highestTierSaaModelIdentifier = highestTierSaaModelIdentifier!!

                return CuratedAllocationEraUpdate(applyUpdate, highestTierSaaModelIdentifier)
            }
        }

        /**
         * with() hands out an empty builder, so every required property has to be set before build
         * succeeds.
         */
        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: CuratedAllocationEraUpdate?): Builder {
                return Builder()
                        .applyUpdate(that?.applyUpdate)
                        .highestTierSaaModelIdentifier(that?.highestTierSaaModelIdentifier)
            }
        }
    }

    // maxMaturityMonths is required. The acknowledgement is optional and defaults to null for
    // Kotlin callers who omit it.
    @JsonClassDescription
    data class BondLadderConfigurationUpdate constructor(
            @JsonProperty("maxMaturityMonths")
            val maxMaturityMonths: Int,
            @JsonProperty("userAcknowledgeOnSelectedMaturityMonths")
            val userAcknowledgeOnSelectedMaturityMonths: BondLadderMaturityMonthsAcknowledgement? = null) : AbstractAllocationUpdate() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractAllocationUpdate.Builder<Builder, BondLadderConfigurationUpdate>() {

            @get:JvmName("maxMaturityMonths__")
            @set:JvmName("maxMaturityMonths__")
            private var maxMaturityMonths: Int? = null

            @JvmName("maxMaturityMonths")
            fun maxMaturityMonths(maxMaturityMonths: Int?): Builder = apply {
                this.maxMaturityMonths = maxMaturityMonths
            }

            @get:JvmName("userAcknowledgeOnSelectedMaturityMonths__")
            @set:JvmName("userAcknowledgeOnSelectedMaturityMonths__")
            private var userAcknowledgeOnSelectedMaturityMonths:
                    BondLadderMaturityMonthsAcknowledgement? = null

            @JvmName("userAcknowledgeOnSelectedMaturityMonths")
            fun userAcknowledgeOnSelectedMaturityMonths(userAcknowledgeOnSelectedMaturityMonths: BondLadderMaturityMonthsAcknowledgement?):
                    Builder = apply {
                this.userAcknowledgeOnSelectedMaturityMonths = userAcknowledgeOnSelectedMaturityMonths
            }

            private fun validate() {
                // Only presence is checked: any Int, including 0 or a negative count, passes. The
                // acknowledgement is not checked and may stay null.
                requireNotNull(this.maxMaturityMonths) {
                    "BondLadderConfigurationUpdate: Required property maxMaturityMonths is null"
                }
            }

            override fun build(): BondLadderConfigurationUpdate {
                this.validate()

                val maxMaturityMonths = maxMaturityMonths!!
                // The optional acknowledgement is copied without !!, so a null here reaches the
                // constructor unchanged.
                val userAcknowledgeOnSelectedMaturityMonths =
                        userAcknowledgeOnSelectedMaturityMonths

                return BondLadderConfigurationUpdate(
                        maxMaturityMonths,
                        userAcknowledgeOnSelectedMaturityMonths
                )
            }

            override fun buildForTesting(): BondLadderConfigurationUpdate {
                this.validate()

                val maxMaturityMonths = maxMaturityMonths!!
                val userAcknowledgeOnSelectedMaturityMonths =
                        userAcknowledgeOnSelectedMaturityMonths

                return BondLadderConfigurationUpdate(
                        maxMaturityMonths,
                        userAcknowledgeOnSelectedMaturityMonths
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * Both values are copied, including a null acknowledgement, so the copy keeps null
             * rather than picking a default.
             */
            @JvmStatic
            fun with(that: BondLadderConfigurationUpdate?): Builder {
                return Builder()
                        .maxMaturityMonths(that?.maxMaturityMonths)
                        .userAcknowledgeOnSelectedMaturityMonths(
                                that?.userAcknowledgeOnSelectedMaturityMonths
                        )
            }
        }
    }

    // Both properties are required. Data class equality uses BigDecimal.equals, which also
    // compares scale, so a recommendedRiskScore of 5.0 and one of 5.00 make unequal objects with
    // different hash codes.
    @JsonClassDescription
    data class GlidePathRiskScoreUpdate constructor(
            @JsonProperty("recommendedRiskScore")
            val recommendedRiskScore: BigDecimal,
            @JsonProperty("saaModelIdentifier")
            val saaModelIdentifier: String) : AbstractAllocationUpdate() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractAllocationUpdate.Builder<Builder, GlidePathRiskScoreUpdate>() {

            @get:JvmName("recommendedRiskScore__")
            @set:JvmName("recommendedRiskScore__")
            private var recommendedRiskScore: BigDecimal? = null

            @JvmName("recommendedRiskScore")
            fun recommendedRiskScore(recommendedRiskScore: BigDecimal?): Builder = apply {
                this.recommendedRiskScore = recommendedRiskScore
            }

            @get:JvmName("saaModelIdentifier__")
            @set:JvmName("saaModelIdentifier__")
            private var saaModelIdentifier: String? = null

            @JvmName("saaModelIdentifier")
            fun saaModelIdentifier(saaModelIdentifier: String?): Builder = apply {
                this.saaModelIdentifier = saaModelIdentifier
            }

            /**
             * Checks presence only; the risk score is not range-checked and the identifier may be
             * any string, including an empty one.
             */
            private fun validate() {
                requireNotNull(this.recommendedRiskScore) {
                    "GlidePathRiskScoreUpdate: Required property recommendedRiskScore is null"
                }

                requireNotNull(this.saaModelIdentifier) {
                    "GlidePathRiskScoreUpdate: Required property saaModelIdentifier is null"
                }
            }

            /**
             * Example: with().saaModelIdentifier("m").build() fails naming recommendedRiskScore,
             * the first check in validate, even though the identifier is set.
             */
            override fun build(): GlidePathRiskScoreUpdate {
                this.validate()

                val recommendedRiskScore = recommendedRiskScore!!
                val saaModelIdentifier = saaModelIdentifier!!

                return GlidePathRiskScoreUpdate(recommendedRiskScore, saaModelIdentifier)
            }

            override fun buildForTesting(): GlidePathRiskScoreUpdate {
                this.validate()

                val recommendedRiskScore = recommendedRiskScore!!
                val saaModelIdentifier = saaModelIdentifier!!

                return GlidePathRiskScoreUpdate(recommendedRiskScore, saaModelIdentifier)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * The same BigDecimal and String instances move into the builder; both types are
             * immutable, so the copy and the source cannot affect each other through them.
             */
            @JvmStatic
            fun with(that: GlidePathRiskScoreUpdate?): Builder {
                return Builder()
                        .recommendedRiskScore(that?.recommendedRiskScore)
                        .saaModelIdentifier(that?.saaModelIdentifier)
            }
        }
    }

    // Three required properties and two optional ones; transitionType and taxLevelOverride default
    // to null for Kotlin callers who omit them. It differs from RiskScoreChangeAllocationUpdate by
    // the extra taxLevelOverride, and Jackson tells the two apart only by the type name.
    @JsonClassDescription
    data class RiskScoreAndTaxLevelChangeAllocationUpdate constructor(
            @JsonProperty("recommendedRiskScore")
            val recommendedRiskScore: BigDecimal,
            @JsonProperty("selectedRiskScore")
            val selectedRiskScore: BigDecimal,
            @JsonProperty("highestTierSaaModelIdentifier")
            val highestTierSaaModelIdentifier: String,
            @JsonProperty("transitionType")
            val transitionType: PortfolioTransitionType? = null,
            @JsonProperty("taxLevelOverride")
            val taxLevelOverride: ManagedPortfolioTaxBracketCategoryCode? = null) : AbstractAllocationUpdate() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * The optional fields below start as null and may stay null; validate looks only at the
         * two risk scores and the identifier.
         */
        class Builder : AbstractAllocationUpdate.Builder<Builder, RiskScoreAndTaxLevelChangeAllocationUpdate>() {

            @get:JvmName("recommendedRiskScore__")
            @set:JvmName("recommendedRiskScore__")
            private var recommendedRiskScore: BigDecimal? = null

            @JvmName("recommendedRiskScore")
            fun recommendedRiskScore(recommendedRiskScore: BigDecimal?): Builder = apply {
                this.recommendedRiskScore = recommendedRiskScore
            }

            @get:JvmName("selectedRiskScore__")
            @set:JvmName("selectedRiskScore__")
            private var selectedRiskScore: BigDecimal? = null

            @JvmName("selectedRiskScore")
            fun selectedRiskScore(selectedRiskScore: BigDecimal?): Builder = apply {
                this.selectedRiskScore = selectedRiskScore
            }

            @get:JvmName("highestTierSaaModelIdentifier__")
            @set:JvmName("highestTierSaaModelIdentifier__")
            private var highestTierSaaModelIdentifier: String? = null

            @JvmName("highestTierSaaModelIdentifier")
            fun highestTierSaaModelIdentifier(highestTierSaaModelIdentifier: String?): Builder =
                    apply {
                        this.highestTierSaaModelIdentifier = highestTierSaaModelIdentifier
                    }

            @get:JvmName("transitionType__")
            @set:JvmName("transitionType__")
            private var transitionType: PortfolioTransitionType? = null

            @JvmName("transitionType")
            fun transitionType(transitionType: PortfolioTransitionType?): Builder = apply {
                this.transitionType = transitionType
            }

            @get:JvmName("taxLevelOverride__")
            @set:JvmName("taxLevelOverride__")
            private var taxLevelOverride: ManagedPortfolioTaxBracketCategoryCode? = null

            @JvmName("taxLevelOverride")
            fun taxLevelOverride(taxLevelOverride: ManagedPortfolioTaxBracketCategoryCode?):
                    Builder = apply {
                this.taxLevelOverride = taxLevelOverride
            }

            /**
             * Order example: a builder with only recommendedRiskScore set fails on the second
             * check, and its message names selectedRiskScore.
             */
            private fun validate() {
                requireNotNull(this.recommendedRiskScore) {
                    "RiskScoreAndTaxLevelChangeAllocationUpdate: Required property recommendedRiskScore is null"
                }

                requireNotNull(this.selectedRiskScore) {
                    "RiskScoreAndTaxLevelChangeAllocationUpdate: Required property selectedRiskScore is null"
                }

                requireNotNull(this.highestTierSaaModelIdentifier) {
                    "RiskScoreAndTaxLevelChangeAllocationUpdate: Required property highestTierSaaModelIdentifier is null"
                }
            }

            /**
             * The first three values are unwrapped after validate; the two optional ones are
             * passed through as they are, so a null transitionType or taxLevelOverride ends up
             * null in the result.
             */
            override fun build(): RiskScoreAndTaxLevelChangeAllocationUpdate {
                this.validate()

                val recommendedRiskScore = recommendedRiskScore!!
                val selectedRiskScore = selectedRiskScore!!
                val highestTierSaaModelIdentifier = highestTierSaaModelIdentifier!!
                val transitionType = transitionType
                val taxLevelOverride = taxLevelOverride

                return RiskScoreAndTaxLevelChangeAllocationUpdate(
                        recommendedRiskScore,
                        selectedRiskScore,
                        highestTierSaaModelIdentifier,
                        transitionType,
                        taxLevelOverride
                )
            }

            override fun buildForTesting(): RiskScoreAndTaxLevelChangeAllocationUpdate {
                this.validate()

                val recommendedRiskScore = recommendedRiskScore!!
                val selectedRiskScore = selectedRiskScore!!
                val highestTierSaaModelIdentifier = highestTierSaaModelIdentifier!!
                val transitionType = transitionType
                val taxLevelOverride = taxLevelOverride

                return RiskScoreAndTaxLevelChangeAllocationUpdate(
                        recommendedRiskScore,
                        selectedRiskScore,
                        highestTierSaaModelIdentifier,
                        transitionType,
                        taxLevelOverride
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * All five values are copied, the optional ones included, so copyToBuilder().build()
             * reproduces an equal object even when the optional fields are null.
             */
            @JvmStatic
            fun with(that: RiskScoreAndTaxLevelChangeAllocationUpdate?): Builder {
                return Builder()
                        .recommendedRiskScore(that?.recommendedRiskScore)
                        .selectedRiskScore(that?.selectedRiskScore)
                        .highestTierSaaModelIdentifier(that?.highestTierSaaModelIdentifier)
                        .transitionType(that?.transitionType)
                        .taxLevelOverride(that?.taxLevelOverride)
            }
        }
    }

    // Carries the month count of BondLadderConfigurationUpdate together with the preference
    // payload of BondLadderReinvestmentPreferencesUpdate, and both are required here. Unlike
    // BondLadderConfigurationUpdate, it has no acknowledgement field.
    @JsonClassDescription
    data class BondLadderLengthAndReinvestmentUpdate @JvmOverloads constructor(
            @JsonProperty("maxMaturityMonths")
            val maxMaturityMonths: Int,
            @JsonProperty("reinvestmentPreferences")
            val reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesUpdate) : AbstractAllocationUpdate() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractAllocationUpdate.Builder<Builder, BondLadderLengthAndReinvestmentUpdate>() {

            @get:JvmName("maxMaturityMonths__")
            @set:JvmName("maxMaturityMonths__")
            private var maxMaturityMonths: Int? = null

            @JvmName("maxMaturityMonths")
            fun maxMaturityMonths(maxMaturityMonths: Int?): Builder = apply {
                this.maxMaturityMonths = maxMaturityMonths
            }

            @get:JvmName("reinvestmentPreferences__")
            @set:JvmName("reinvestmentPreferences__")
            private var reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesUpdate? =
                    null

            @JvmName("reinvestmentPreferences")
            fun reinvestmentPreferences(reinvestmentPreferences:
                                        AbstractBondLadderReinvestmentPreferencesUpdate?): Builder =
                    apply {
                        this.reinvestmentPreferences = reinvestmentPreferences
                    }

            /**
             * Both fields must be non-null. As with the other month counts, 0 or a negative
             * maxMaturityMonths passes, since only null is rejected.
             */
            private fun validate() {
                requireNotNull(this.maxMaturityMonths) {
                    "BondLadderLengthAndReinvestmentUpdate: Required property maxMaturityMonths is null"
                }

                requireNotNull(this.reinvestmentPreferences) {
                    "BondLadderLengthAndReinvestmentUpdate: Required property reinvestmentPreferences is null"
                }
            }

            /**
             * The preferences object is handed to the constructor as the same instance the builder
             * holds.
             */
            override fun build(): BondLadderLengthAndReinvestmentUpdate {
                this.validate()

                val maxMaturityMonths = maxMaturityMonths!!
                val reinvestmentPreferences = reinvestmentPreferences!!

                return BondLadderLengthAndReinvestmentUpdate(
                        maxMaturityMonths,
                        reinvestmentPreferences
                )
            }

            override fun buildForTesting(): BondLadderLengthAndReinvestmentUpdate {
                this.validate()

                val maxMaturityMonths = maxMaturityMonths!!
                val reinvestmentPreferences = reinvestmentPreferences!!

                return BondLadderLengthAndReinvestmentUpdate(
                        maxMaturityMonths,
                        reinvestmentPreferences
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: BondLadderLengthAndReinvestmentUpdate?): Builder {
                // The source's preferences instance is placed in the builder as is, so the copy
                // and the source refer to the same preferences object.
                return Builder()
                        .maxMaturityMonths(that?.maxMaturityMonths)
                        .reinvestmentPreferences(that?.reinvestmentPreferences)
            }
        }
    }

    // allocations defaults to an empty list, and @JsonSetter(nulls = AS_EMPTY) makes an explicit
    // JSON null become an empty list, not null. confirmAllocation has no default and comes after a
    // defaulted parameter, so Kotlin callers either pass allocations positionally first or name
    // the arguments.
    @JsonClassDescription
    data class CustomWeightsAllocationUpdate constructor(
            @JsonProperty("allocations")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val allocations: MutableList<WeightedAllocationItem> = mutableListOf(),
            @JsonProperty("confirmAllocation")
            val confirmAllocation: Boolean,
            @JsonProperty("transitionType")
            val transitionType: PortfolioTransitionType? = null) : AbstractAllocationUpdate() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractAllocationUpdate.Builder<Builder, CustomWeightsAllocationUpdate>() {

            /**
             * Unlike the other builder fields, this one starts as an empty list rather than null,
             * so a builder that never touches allocations still passes validate and builds with no
             * allocations.
             */
            @get:JvmName("allocations__")
            @set:JvmName("allocations__")
            private var allocations: MutableList<WeightedAllocationItem>? = mutableListOf()

            /**
             * Replaces the current list with a fresh mutable copy of the argument, so later
             * changes to the caller's list do not reach the builder. Passing null clears it, and
             * build then throws.
             */
            @JvmName("allocations")
            fun allocations(allocations: List<WeightedAllocationItem>?): Builder = apply {
                this.allocations = allocations?.toMutableList()
            }

            /**
             * Appends to whatever list is present. For example, addAllocations(a, b) then
             * addAllocations(c) gives [a, b, c], while a later allocations(listOf(x)) discards
             * those for [x]. After allocations(null) the safe call skips the append and the list
             * stays null.
             */
            @JvmName("addAllocations")
            fun addAllocations(vararg allocations: WeightedAllocationItem): Builder = apply {
                this.allocations?.addAll(allocations)
            }

            @get:JvmName("confirmAllocation__")
            @set:JvmName("confirmAllocation__")
            private var confirmAllocation: Boolean? = null

            @JvmName("confirmAllocation")
            fun confirmAllocation(confirmAllocation: Boolean?): Builder = apply {
                this.confirmAllocation = confirmAllocation
            }

            @get:JvmName("transitionType__")
            @set:JvmName("transitionType__")
            private var transitionType: PortfolioTransitionType? = null

            @JvmName("transitionType")
            fun transitionType(transitionType: PortfolioTransitionType?): Builder = apply {
                this.transitionType = transitionType
            }

            private fun validate() {
                // Only a null list is rejected; an empty list and a list of any length pass, and
                // the individual weights are not inspected.
                requireNotNull(this.allocations) {
                    "CustomWeightsAllocationUpdate: Required property allocations is null"
                }

                requireNotNull(this.confirmAllocation) {
                    "CustomWeightsAllocationUpdate: Required property confirmAllocation is null"
                }
            }

            /**
             * The builder's own list object goes into the constructor, so the built object and
             * this builder hold the same list instance until allocations(...) points the builder
             * at a new one.
             */
            override fun build(): CustomWeightsAllocationUpdate {
                this.validate()

                val allocations = allocations!!
                val confirmAllocation = confirmAllocation!!
                val transitionType = transitionType

                // transitionType is optional and passes through unchanged, null included.
                return CustomWeightsAllocationUpdate(allocations, confirmAllocation, transitionType)
            }

            override fun buildForTesting(): CustomWeightsAllocationUpdate {
                this.validate()

                val allocations = allocations!!
                val confirmAllocation = confirmAllocation!!
                val transitionType = transitionType

                return CustomWeightsAllocationUpdate(allocations, confirmAllocation, transitionType)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: CustomWeightsAllocationUpdate?): Builder {
                // allocations(...) copies the source's list, so adding to the builder afterwards
                // does not alter that.allocations.
                return Builder()
                        .allocations(that?.allocations)
                        .confirmAllocation(that?.confirmAllocation)
                        .transitionType(that?.transitionType)
            }
        }
    }

    // Same required pair as CuratedAllocationEraUpdate plus an optional taxLevelOverride. Being a
    // separate data class, an instance never equals a CuratedAllocationEraUpdate with matching
    // values, because data class equals requires the same class.
    @JsonClassDescription
    data class CuratedAllocationEraUpdateWithTaxLevelUpdate constructor(
            @JsonProperty("applyUpdate")
            val applyUpdate: Boolean,
            @JsonProperty("highestTierSaaModelIdentifier")
            val highestTierSaaModelIdentifier: String,
            @JsonProperty("taxLevelOverride")
            val taxLevelOverride: ManagedPortfolioTaxBracketCategoryCode? = null) : AbstractAllocationUpdate() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractAllocationUpdate.Builder<Builder,
                CuratedAllocationEraUpdateWithTaxLevelUpdate>() {

            @get:JvmName("applyUpdate__")
            @set:JvmName("applyUpdate__")
            private var applyUpdate: Boolean? = null

            @JvmName("applyUpdate")
            fun applyUpdate(applyUpdate: Boolean?): Builder = apply {
                this.applyUpdate = applyUpdate
            }

            @get:JvmName("highestTierSaaModelIdentifier__")
            @set:JvmName("highestTierSaaModelIdentifier__")
            private var highestTierSaaModelIdentifier: String? = null

            @JvmName("highestTierSaaModelIdentifier")
            fun highestTierSaaModelIdentifier(highestTierSaaModelIdentifier: String?): Builder =
                    apply {
                        this.highestTierSaaModelIdentifier = highestTierSaaModelIdentifier
                    }

            @get:JvmName("taxLevelOverride__")
            @set:JvmName("taxLevelOverride__")
            private var taxLevelOverride: ManagedPortfolioTaxBracketCategoryCode? = null

            @JvmName("taxLevelOverride")
            fun taxLevelOverride(taxLevelOverride: ManagedPortfolioTaxBracketCategoryCode?):
                    Builder = apply {
                this.taxLevelOverride = taxLevelOverride
            }

            /**
             * taxLevelOverride is absent from these checks, so it may be left null; the other two
             * are checked in declaration order.
             */
            private fun validate() {
                requireNotNull(this.applyUpdate) {
                    "CuratedAllocationEraUpdateWithTaxLevelUpdate: Required property applyUpdate is null"
                }

                requireNotNull(this.highestTierSaaModelIdentifier) {
                    "CuratedAllocationEraUpdateWithTaxLevelUpdate: Required property highestTierSaaModelIdentifier is null"
                }
            }

            /**
             * Required values are unwrapped after validate, and the optional override is passed as
             * is.
             */
            override fun build(): CuratedAllocationEraUpdateWithTaxLevelUpdate {
                this.validate()

                val applyUpdate = applyUpdate!!
                val highestTierSaaModelIdentifier = highestTierSaaModelIdentifier!!
                val taxLevelOverride = taxLevelOverride

                return CuratedAllocationEraUpdateWithTaxLevelUpdate(
                        applyUpdate,
                        highestTierSaaModelIdentifier,
                        taxLevelOverride
                )
            }

            override fun buildForTesting(): CuratedAllocationEraUpdateWithTaxLevelUpdate {
                this.validate()

                val applyUpdate = applyUpdate!!
                val highestTierSaaModelIdentifier = highestTierSaaModelIdentifier!!
                val taxLevelOverride = taxLevelOverride

                return CuratedAllocationEraUpdateWithTaxLevelUpdate(
                        applyUpdate,
                        highestTierSaaModelIdentifier,
                        taxLevelOverride
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * Copies all three values, so a null override stays null in the new builder.
             */
            @JvmStatic
            fun with(that: CuratedAllocationEraUpdateWithTaxLevelUpdate?): Builder {
                return Builder()
                        .applyUpdate(that?.applyUpdate)
                        .highestTierSaaModelIdentifier(that?.highestTierSaaModelIdentifier)
                        .taxLevelOverride(that?.taxLevelOverride)
            }
        }
    }

    // Only highestTierSaaModelIdentifier is required; transitionType defaults to null.
    @JsonClassDescription
    data class TaxBracketCategoryAllocationUpdate constructor(
            @JsonProperty("highestTierSaaModelIdentifier")
            val highestTierSaaModelIdentifier: String,
            @JsonProperty("transitionType")
            val transitionType: PortfolioTransitionType? = null) : AbstractAllocationUpdate() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractAllocationUpdate.Builder<Builder, TaxBracketCategoryAllocationUpdate>() {

            @get:JvmName("highestTierSaaModelIdentifier__")
            @set:JvmName("highestTierSaaModelIdentifier__")
            private var highestTierSaaModelIdentifier: String? = null

            @JvmName("highestTierSaaModelIdentifier")
            fun highestTierSaaModelIdentifier(highestTierSaaModelIdentifier: String?): Builder =
                    apply {
                        this.highestTierSaaModelIdentifier = highestTierSaaModelIdentifier
                    }

            @get:JvmName("transitionType__")
            @set:JvmName("transitionType__")
            private var transitionType: PortfolioTransitionType? = null

            @JvmName("transitionType")
            fun transitionType(transitionType: PortfolioTransitionType?): Builder = apply {
                this.transitionType = transitionType
            }

            /**
             * A single check: a builder with only the identifier set builds successfully with a
             * null transitionType.
             */
            private fun validate() {
                requireNotNull(this.highestTierSaaModelIdentifier) {
                    "TaxBracketCategoryAllocationUpdate: Required property highestTierSaaModelIdentifier is null"
                }
            }

            override fun build(): TaxBracketCategoryAllocationUpdate {
                this.validate()

                val highestTierSaaModelIdentifier = highestTierSaaModelIdentifier!!
                val transitionType = transitionType

                return TaxBracketCategoryAllocationUpdate(
                        highestTierSaaModelIdentifier,
                        transitionType
                )
            }

            override fun buildForTesting(): TaxBracketCategoryAllocationUpdate {
                this.validate()

                val highestTierSaaModelIdentifier = highestTierSaaModelIdentifier!!
                val transitionType = transitionType

                return TaxBracketCategoryAllocationUpdate(
                        highestTierSaaModelIdentifier,
                        transitionType
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * A null argument yields an empty builder, so build on it then fails naming
             * highestTierSaaModelIdentifier.
             */
            @JvmStatic
            fun with(that: TaxBracketCategoryAllocationUpdate?): Builder {
                return Builder()
                        .highestTierSaaModelIdentifier(that?.highestTierSaaModelIdentifier)
                        .transitionType(that?.transitionType)
            }
        }
    }

    // Same required trio as RiskScoreAndTaxLevelChangeAllocationUpdate but without
    // taxLevelOverride. Both scores are BigDecimal, so equality is scale-sensitive here as well.
    @JsonClassDescription
    data class RiskScoreChangeAllocationUpdate constructor(
            @JsonProperty("recommendedRiskScore")
            val recommendedRiskScore: BigDecimal,
            @JsonProperty("selectedRiskScore")
            val selectedRiskScore: BigDecimal,
            @JsonProperty("highestTierSaaModelIdentifier")
            val highestTierSaaModelIdentifier: String,
            @JsonProperty("transitionType")
            val transitionType: PortfolioTransitionType? = null) : AbstractAllocationUpdate() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractAllocationUpdate.Builder<Builder, RiskScoreChangeAllocationUpdate>() {

            @get:JvmName("recommendedRiskScore__")
            @set:JvmName("recommendedRiskScore__")
            private var recommendedRiskScore: BigDecimal? = null

            @JvmName("recommendedRiskScore")
            fun recommendedRiskScore(recommendedRiskScore: BigDecimal?): Builder = apply {
                this.recommendedRiskScore = recommendedRiskScore
            }

            @get:JvmName("selectedRiskScore__")
            @set:JvmName("selectedRiskScore__")
            private var selectedRiskScore: BigDecimal? = null

            @JvmName("selectedRiskScore")
            fun selectedRiskScore(selectedRiskScore: BigDecimal?): Builder = apply {
                this.selectedRiskScore = selectedRiskScore
            }

            @get:JvmName("highestTierSaaModelIdentifier__")
            @set:JvmName("highestTierSaaModelIdentifier__")
            private var highestTierSaaModelIdentifier: String? = null

            @JvmName("highestTierSaaModelIdentifier")
            fun highestTierSaaModelIdentifier(highestTierSaaModelIdentifier: String?): Builder =
                    apply {
                        this.highestTierSaaModelIdentifier = highestTierSaaModelIdentifier
                    }

            @get:JvmName("transitionType__")
            @set:JvmName("transitionType__")
            private var transitionType: PortfolioTransitionType? = null

            @JvmName("transitionType")
            fun transitionType(transitionType: PortfolioTransitionType?): Builder = apply {
                this.transitionType = transitionType
            }

            /**
             * Checks run in declaration order. With all three missing, the message names
             * recommendedRiskScore, and once that is set it names selectedRiskScore.
             */
            private fun validate() {
                requireNotNull(this.recommendedRiskScore) {
                    "RiskScoreChangeAllocationUpdate: Required property recommendedRiskScore is null"
                }

                requireNotNull(this.selectedRiskScore) {
                    "RiskScoreChangeAllocationUpdate: Required property selectedRiskScore is null"
                }

                requireNotNull(this.highestTierSaaModelIdentifier) {
                    "RiskScoreChangeAllocationUpdate: Required property highestTierSaaModelIdentifier is null"
                }
            }

            /**
             * The three required values are unwrapped only after validate returns; transitionType
             * may be null.
             */
            override fun build(): RiskScoreChangeAllocationUpdate {
                this.validate()

                val recommendedRiskScore = recommendedRiskScore!!
                val selectedRiskScore = selectedRiskScore!!
                val highestTierSaaModelIdentifier = highestTierSaaModelIdentifier!!
                val transitionType = transitionType

                return RiskScoreChangeAllocationUpdate(
                        recommendedRiskScore,
                        selectedRiskScore,
                        highestTierSaaModelIdentifier,
                        transitionType
                )
            }

            override fun buildForTesting(): RiskScoreChangeAllocationUpdate {
                this.validate()

                val recommendedRiskScore = recommendedRiskScore!!
                val selectedRiskScore = selectedRiskScore!!
                val highestTierSaaModelIdentifier = highestTierSaaModelIdentifier!!
                val transitionType = transitionType

                return RiskScoreChangeAllocationUpdate(
                        recommendedRiskScore,
                        selectedRiskScore,
                        highestTierSaaModelIdentifier,
                        transitionType
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * All four values carry over, so copyToBuilder().transitionType(t).build() changes
             * only the transition type.
             */
            @JvmStatic
            fun with(that: RiskScoreChangeAllocationUpdate?): Builder {
                return Builder()
                        .recommendedRiskScore(that?.recommendedRiskScore)
                        .selectedRiskScore(that?.selectedRiskScore)
                        .highestTierSaaModelIdentifier(that?.highestTierSaaModelIdentifier)
                        .transitionType(that?.transitionType)
            }
        }
    }

    // A single required property holding the preference payload.
    @JsonClassDescription
    data class BondLadderReinvestmentPreferencesUpdate constructor(
            @JsonProperty("reinvestmentPreferences")
            val reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesUpdate) : AbstractAllocationUpdate() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder :
                AbstractAllocationUpdate.Builder<Builder, BondLadderReinvestmentPreferencesUpdate>() {

            @get:JvmName("reinvestmentPreferences__")
            @set:JvmName("reinvestmentPreferences__")
            private var reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesUpdate? =
                    null

            @JvmName("reinvestmentPreferences")
            fun reinvestmentPreferences(reinvestmentPreferences:
                                        AbstractBondLadderReinvestmentPreferencesUpdate?): Builder =
                    apply {
                        this.reinvestmentPreferences = reinvestmentPreferences
                    }

            /**
             * Rejects a null payload only; the contents of the payload are not examined.
             */
            private fun validate() {
                requireNotNull(this.reinvestmentPreferences) {
                    "BondLadderReinvestmentPreferencesUpdate: Required property reinvestmentPreferences is null"
                }
            }

            override fun build(): BondLadderReinvestmentPreferencesUpdate {
                this.validate()

                val reinvestmentPreferences = reinvestmentPreferences!!

                return BondLadderReinvestmentPreferencesUpdate(reinvestmentPreferences)
            }

            override fun buildForTesting(): BondLadderReinvestmentPreferencesUpdate {
                this.validate()

                val reinvestmentPreferences = reinvestmentPreferences!!

                return BondLadderReinvestmentPreferencesUpdate(reinvestmentPreferences)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * The source's payload instance moves into the builder unchanged, so the copy shares
             * it.
             */
            @JvmStatic
            fun with(that: BondLadderReinvestmentPreferencesUpdate?): Builder {
                return Builder()
                        .reinvestmentPreferences(that?.reinvestmentPreferences)
            }
        }
    }

    // A single required property, tlhSetting.
    @JsonClassDescription
    data class TlhIntentUpdate constructor(
            @JsonProperty("tlhSetting")
            val tlhSetting: TlhSetting) : AbstractAllocationUpdate() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractAllocationUpdate.Builder<Builder, TlhIntentUpdate>() {

            @get:JvmName("tlhSetting__")
            @set:JvmName("tlhSetting__")
            private var tlhSetting: TlhSetting? = null

            @JvmName("tlhSetting")
            fun tlhSetting(tlhSetting: TlhSetting?): Builder = apply {
                this.tlhSetting = tlhSetting
            }

            /**
             * The only check: build fails unless tlhSetting(...) was given a non-null value.
             */
            private fun validate() {
                requireNotNull(this.tlhSetting) {
                    "TlhIntentUpdate: Required property tlhSetting is null"
                }
            }

            override fun build(): TlhIntentUpdate {
                this.validate()

                val tlhSetting = tlhSetting!!

                return TlhIntentUpdate(tlhSetting)
            }

            override fun buildForTesting(): TlhIntentUpdate {
                this.validate()

                val tlhSetting = tlhSetting!!

                return TlhIntentUpdate(tlhSetting)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * with(null) gives an empty builder, and build on it then throws the tlhSetting
             * message.
             */
            @JvmStatic
            fun with(that: TlhIntentUpdate?): Builder {
                return Builder()
                        .tlhSetting(that?.tlhSetting)
            }
        }
    }

    // Fallback target for Jackson when the type id is missing or unmatched. It has no properties,
    // and it is open, so subclasses of it are possible and are dispatched like this class.
    open class DefaultEmptyAbstractAllocationUpdate : AbstractAllocationUpdate() {

        /**
         * Any two instances of the exact same runtime class are equal. A subclass instance does
         * not equal a plain instance, because javaClass differs between them.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other?.let { javaClass == it.javaClass } == true
        }

        /**
         * Objects.hash with no arguments hashes an empty array and returns the same constant for
         * every instance, which agrees with equals because all equal instances share this one
         * value.
         */
        override fun hashCode(): Int {
            return Objects.hash()
        }

        /**
         * There is nothing to copy, so this simply returns a new empty builder.
         */
        fun copyToBuilder(): Builder {
            return Builder()
        }

        /**
         * Declares the base type as V, while build narrows its return type to
         * DefaultEmptyAbstractAllocationUpdate through a covariant override.
         */
        class Builder
            : AbstractAllocationUpdate.Builder<Builder, AbstractAllocationUpdate>() {

            // Empty, since there are no required properties, so build never fails here.
            private fun validate() {
            }

            // Each call creates a new instance, and all of them compare equal under the equals
            // above.
            override fun build(): DefaultEmptyAbstractAllocationUpdate {
                this.validate()

                return DefaultEmptyAbstractAllocationUpdate()
            }

            override fun buildForTesting(): DefaultEmptyAbstractAllocationUpdate {
                this.validate()

                return DefaultEmptyAbstractAllocationUpdate()
            }
        }
    }

    // Dispatches to the visitor method matching the concrete subtype; unknown types go to visitDefault.
    fun <T> visit(visitor: AbstractAllocationUpdateVisitor<T>): T {
        // Branch order matters only for DefaultEmptyAbstractAllocationUpdate, which is open. It is
        // tested first, so it and any subclass of it reach visitDefault. The other eleven are
        // final data classes, so each matches exactly one branch, and the smart cast picks the
        // matching visit overload.
        return when (this) {
            is DefaultEmptyAbstractAllocationUpdate -> visitor.visitDefault(this)
            is TlhIntentUpdate -> visitor.visit(this)
            is RiskScoreChangeAllocationUpdate -> visitor.visit(this)
            is BondLadderReinvestmentPreferencesUpdate -> visitor.visit(this)
            is TaxBracketCategoryAllocationUpdate -> visitor.visit(this)
            is CuratedAllocationEraUpdateWithTaxLevelUpdate -> visitor.visit(this)
            is BondLadderConfigurationUpdate -> visitor.visit(this)
            is GlidePathRiskScoreUpdate -> visitor.visit(this)
            is RiskScoreAndTaxLevelChangeAllocationUpdate -> visitor.visit(this)
            is BondLadderLengthAndReinvestmentUpdate -> visitor.visit(this)
            is CustomWeightsAllocationUpdate -> visitor.visit(this)
            is CuratedAllocationEraUpdate -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    // Overloads are chosen by the static type at the call site, which is why visit smart-casts
    // before calling. Implementing this interface directly means writing all twelve methods;
    // DefaultAbstractAllocationUpdateVisitor supplies a fallback for each one.
    interface AbstractAllocationUpdateVisitor<T> {
        fun visit(subclassInstance: CuratedAllocationEraUpdate): T

        fun visit(subclassInstance: BondLadderConfigurationUpdate): T

        fun visit(subclassInstance: GlidePathRiskScoreUpdate): T

        fun visit(subclassInstance: RiskScoreAndTaxLevelChangeAllocationUpdate): T

        fun visit(subclassInstance: BondLadderLengthAndReinvestmentUpdate): T

        fun visit(subclassInstance: CustomWeightsAllocationUpdate): T

        fun visit(subclassInstance: CuratedAllocationEraUpdateWithTaxLevelUpdate): T

        fun visit(subclassInstance: TaxBracketCategoryAllocationUpdate): T

        fun visit(subclassInstance: RiskScoreChangeAllocationUpdate): T

        fun visit(subclassInstance: BondLadderReinvestmentPreferencesUpdate): T

        fun visit(subclassInstance: TlhIntentUpdate): T

        /**
         * Receives DefaultEmptyAbstractAllocationUpdate instances and anything that falls through
         * to the else branch of visit.
         */
        fun visitDefault(instance: AbstractAllocationUpdate): T
    }

    // Each method returns defaultSupplier.get(), so a subclass overrides only the cases it
    // handles. Example: with defaultValue false and only visit(TlhIntentUpdate) overridden, the
    // other ten subtypes and visitDefault all return false.
    abstract class DefaultAbstractAllocationUpdateVisitor<T> : AbstractAllocationUpdateVisitor<T> {
        /**
         * Set by exactly one of the three constructors and read once per defaulted visit, so a
         * supplier can produce a new value on each call.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * The same defaultValue object is returned on every defaulted call, so a mutable default
         * is shared across all visits.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is invoked again on each defaulted visit rather than once at construction.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every default visit throws a fresh instance of the given exception class.
        constructor(defaultError: Class<out RuntimeException>) {
            // newInstance needs an accessible no-argument constructor. An InstantiationException
            // or IllegalAccessException from it is wrapped in RuntimeException. The created
            // exception is itself a RuntimeException, matches neither catch and propagates to the
            // caller of visit. The lambda never returns normally, so its Nothing type fits
            // Supplier<T>.
            this.defaultSupplier = Supplier {
                try {
                    // Class.newInstance is deprecated in Java, and this suppresses the warning for
                    // the call.
                    @Suppress("deprecation")
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Like every visit below, this ignores subclassInstance and returns the shared default.
         */
        override fun visit(subclassInstance: CuratedAllocationEraUpdate): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: BondLadderConfigurationUpdate): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: GlidePathRiskScoreUpdate): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: RiskScoreAndTaxLevelChangeAllocationUpdate): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: BondLadderLengthAndReinvestmentUpdate): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CustomWeightsAllocationUpdate): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CuratedAllocationEraUpdateWithTaxLevelUpdate): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: TaxBracketCategoryAllocationUpdate): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: RiskScoreChangeAllocationUpdate): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: BondLadderReinvestmentPreferencesUpdate): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: TlhIntentUpdate): T {
            return defaultSupplier.get()
        }

        /**
         * DefaultEmpty instances and unmatched types get the same default as every other case
         * unless a subclass overrides this.
         */
        override fun visitDefault(instance: AbstractAllocationUpdate): T {
            return defaultSupplier.get()
        }
    }
}
