/*
 * Holds one retirement projection result as an immutable value: three series of BigDecimal
 * amounts, spending and net-worth money figures, ages, an on-track ratio, an affordability type
 * and per-key path message annotations. Jackson reads and writes it under the listed property
 * names. The nested Builder assembles an instance step by step through setters and vararg adders,
 * and build() checks the required properties before calling the constructor. A builder comes empty
 * from with(), or pre-filled from an existing instance through with(that) or copyToBuilder(), so a
 * caller can change a few fields and build a new value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * When Jackson reads a property marked Nulls.AS_EMPTY, an explicit JSON null for it
 * (projectedValues, previewValues, targetValues or ageToPathMessageAnnotations) becomes an empty
 * list or map rather than null, so those collections are never null.
 */
@JsonClassDescription(value = "")
data class RetirementProjectionData(
        @JsonProperty("projectedValues")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val projectedValues: List<BigDecimal> = mutableListOf(),

        @JsonProperty("previewValues")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val previewValues: List<BigDecimal> = mutableListOf(),

        @JsonProperty("targetValues")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val targetValues: List<BigDecimal> = mutableListOf(),

        @JsonProperty("retirementSpending")
        val retirementSpending: RetirementMoneys,

        @JsonProperty("discretionaryRetirementSpendingRequiredForOnTrack")
        val discretionaryRetirementSpendingRequiredForOnTrack: RetirementMoney? = null,

        @JsonProperty("averageNonDiscretionaryRetirementSpending")
        val averageNonDiscretionaryRetirementSpending: RetirementMoney? = null,

        @JsonProperty("averageNonDiscretionaryAndDiscretionaryRetirementSpending")
        val averageNonDiscretionaryAndDiscretionaryRetirementSpending: RetirementMoney? = null,

        @JsonProperty("netWorth")
        val netWorth: RetirementMoneys,

        @JsonProperty("socialSecurity")
        val socialSecurity: RetirementMoney,

        @JsonProperty("ageSocialSecurityBegins")
        val ageSocialSecurityBegins: Int,

        @JsonProperty("spouseAge")
        val spouseAge: Int? = null,

        @JsonProperty("onTrackRatio")
        val onTrackRatio: BigDecimal,

        @JsonProperty("projectedAffordability")
        val projectedAffordability: AffordabilityType,

        @JsonProperty("leftoverValue")
        val leftoverValue: RetirementMoney? = null,

        @JsonProperty("leftoverLiquidValue")
        val leftoverLiquidValue: RetirementMoney? = null,

        @JsonProperty("leftoverIlliquidValue")
        val leftoverIlliquidValue: RetirementMoney? = null,

        @JsonProperty("currentSavingsRequiredForOnTrack")
        val currentSavingsRequiredForOnTrack: RetirementMoney? = null,

        @JsonProperty("goBrokeAge")
        val goBrokeAge: Int? = null,

        @JsonProperty("ageToPathMessageAnnotations")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val ageToPathMessageAnnotations: Map<String, List<PathMessageAnnotation>> = mutableMapOf()
) {

    companion object {

        /**
         * Returns a fresh builder whose three lists and annotation map start empty and whose other
         * fields start null. build() then fails until all six required scalar fields are set:
         * retirementSpending, netWorth, socialSecurity, ageSocialSecurityBegins, onTrackRatio and
         * projectedAffordability.
         */
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * Pre-fills a builder with every field of that. If that is null, every setter receives
         * null, so even the lists and the map become null, and build() throws on projectedValues
         * until they are set again.
         */
        @JvmStatic
        fun with(that: RetirementProjectionData?): Builder {
            // Collections go through the list and map setters, which copy them. Changes made
            // through this builder therefore never reach the source instance.
            return Builder()
                    .projectedValues(that?.projectedValues)
                    .previewValues(that?.previewValues)
                    .targetValues(that?.targetValues)
                    .retirementSpending(that?.retirementSpending)
                    .discretionaryRetirementSpendingRequiredForOnTrack(that?.discretionaryRetirementSpendingRequiredForOnTrack)
                    .averageNonDiscretionaryRetirementSpending(that?.averageNonDiscretionaryRetirementSpending)
                    .averageNonDiscretionaryAndDiscretionaryRetirementSpending(that?.averageNonDiscretionaryAndDiscretionaryRetirementSpending)
                    .netWorth(that?.netWorth)
                    .socialSecurity(that?.socialSecurity)
                    .ageSocialSecurityBegins(that?.ageSocialSecurityBegins)
                    .spouseAge(that?.spouseAge)
                    .onTrackRatio(that?.onTrackRatio)
                    .projectedAffordability(that?.projectedAffordability)
                    .leftoverValue(that?.leftoverValue)
                    .leftoverLiquidValue(that?.leftoverLiquidValue)
                    .leftoverIlliquidValue(that?.leftoverIlliquidValue)
                    .currentSavingsRequiredForOnTrack(that?.currentSavingsRequiredForOnTrack)
                    .goBrokeAge(that?.goBrokeAge)
                    .ageToPathMessageAnnotations(that?.ageToPathMessageAnnotations)
        }
    }

    // Mutable staging area for RetirementProjectionData. Each field is nullable so that "not set
    // yet" can be told apart from a real value, and validate() turns that into a clear error at
    // build time.
    class Builder {

        /**
         * Starts as an empty mutable list rather than null, so addProjectedValues works on a new
         * builder without calling projectedValues() first.
         */
        private var projectedValues: MutableList<BigDecimal>? = mutableListOf()

        private var previewValues: MutableList<BigDecimal>? = mutableListOf()

        private var targetValues: MutableList<BigDecimal>? = mutableListOf()

        private var retirementSpending: RetirementMoneys? = null

        private var discretionaryRetirementSpendingRequiredForOnTrack: RetirementMoney? = null

        private var averageNonDiscretionaryRetirementSpending: RetirementMoney? = null

        private var averageNonDiscretionaryAndDiscretionaryRetirementSpending: RetirementMoney? = null

        private var netWorth: RetirementMoneys? = null

        private var socialSecurity: RetirementMoney? = null

        private var ageSocialSecurityBegins: Int? = null

        private var spouseAge: Int? = null

        private var onTrackRatio: BigDecimal? = null

        private var projectedAffordability: AffordabilityType? = null

        private var leftoverValue: RetirementMoney? = null

        private var leftoverLiquidValue: RetirementMoney? = null

        private var leftoverIlliquidValue: RetirementMoney? = null

        private var currentSavingsRequiredForOnTrack: RetirementMoney? = null

        private var goBrokeAge: Int? = null

        /**
         * Starts empty for the same reason as the lists. A null here, from
         * ageToPathMessageAnnotations(null) or with(null), is rejected by validate().
         */
        private var ageToPathMessageAnnotations: MutableMap<String, List<PathMessageAnnotation>>? = mutableMapOf()

        fun projectedValues(projectedValues: List<BigDecimal>?): Builder {

            // toMutableList makes a new list, so later adds never change the caller's list. For
            // example, projectedValues(listOf(a)) followed by addProjectedValues(b, c) holds [a,
            // b, c] while the caller's list stays [a]. Passing null clears the field, and build()
            // then rejects it.
            this.projectedValues = projectedValues?.toMutableList()
            return this
        }

        fun addProjectedValues(vararg projectedValues: BigDecimal): Builder {

            // The safe call skips the add without any error when the list was set to null. Values
            // are appended in argument order after any existing ones.
            this.projectedValues?.addAll(projectedValues.toList())
            return this
        }

        fun previewValues(previewValues: List<BigDecimal>?): Builder {

            // Copies into a new mutable list in the same way as projectedValues(). Null clears the
            // field.
            this.previewValues = previewValues?.toMutableList()
            return this
        }

        fun addPreviewValues(vararg previewValues: BigDecimal): Builder {

            // Appends in argument order. Like addProjectedValues, it does nothing if the list was
            // set to null.
            this.previewValues?.addAll(previewValues.toList())
            return this
        }

        fun targetValues(targetValues: List<BigDecimal>?): Builder {

            // Copies into a new mutable list. Null clears the field, and validate() then rejects
            // it.
            this.targetValues = targetValues?.toMutableList()
            return this
        }

        fun addTargetValues(vararg targetValues: BigDecimal): Builder {

            // Appends in argument order. It is skipped when targetValues was set to null.
            this.targetValues?.addAll(targetValues.toList())
            return this
        }

        /**
         * Stores the reference as given, with no copy, unlike the collection setters. Null leaves
         * this required field unset.
         */
        fun retirementSpending(retirementSpending: RetirementMoneys?): Builder {

            this.retirementSpending = retirementSpending
            return this
        }

        /**
         * Optional property: null is kept and passed to the constructor as null. The same holds
         * for the other RetirementMoney? setters below whose fields are not checked in validate().
         */
        fun discretionaryRetirementSpendingRequiredForOnTrack(discretionaryRetirementSpendingRequiredForOnTrack: RetirementMoney?): Builder {

            this.discretionaryRetirementSpendingRequiredForOnTrack = discretionaryRetirementSpendingRequiredForOnTrack
            return this
        }

        fun averageNonDiscretionaryRetirementSpending(averageNonDiscretionaryRetirementSpending: RetirementMoney?): Builder {

            this.averageNonDiscretionaryRetirementSpending = averageNonDiscretionaryRetirementSpending
            return this
        }

        fun averageNonDiscretionaryAndDiscretionaryRetirementSpending(averageNonDiscretionaryAndDiscretionaryRetirementSpending: RetirementMoney?): Builder {

            this.averageNonDiscretionaryAndDiscretionaryRetirementSpending = averageNonDiscretionaryAndDiscretionaryRetirementSpending
            return this
        }

        /**
         * Required property: null here makes build() fail at the netWorth check.
         */
        fun netWorth(netWorth: RetirementMoneys?): Builder {

            this.netWorth = netWorth
            return this
        }

        /**
         * Required property, checked in validate().
         */
        fun socialSecurity(socialSecurity: RetirementMoney?): Builder {

            this.socialSecurity = socialSecurity
            return this
        }

        /**
         * Takes Int? so that the builder can hold "unset" as null. build() unboxes it with !! only
         * after validate() has confirmed it is set.
         */
        fun ageSocialSecurityBegins(ageSocialSecurityBegins: Int?): Builder {

            this.ageSocialSecurityBegins = ageSocialSecurityBegins
            return this
        }

        /**
         * Optional property: it stays null in the built value if never set.
         */
        fun spouseAge(spouseAge: Int?): Builder {

            this.spouseAge = spouseAge
            return this
        }

        /**
         * Required property. The value is stored as given and is not checked for range or scale.
         */
        fun onTrackRatio(onTrackRatio: BigDecimal?): Builder {

            this.onTrackRatio = onTrackRatio
            return this
        }

        /**
         * Required property, checked in validate().
         */
        fun projectedAffordability(projectedAffordability: AffordabilityType?): Builder {

            this.projectedAffordability = projectedAffordability
            return this
        }

        fun leftoverValue(leftoverValue: RetirementMoney?): Builder {

            this.leftoverValue = leftoverValue
            return this
        }

        fun leftoverLiquidValue(leftoverLiquidValue: RetirementMoney?): Builder {

            this.leftoverLiquidValue = leftoverLiquidValue
            return this
        }

        fun leftoverIlliquidValue(leftoverIlliquidValue: RetirementMoney?): Builder {

            this.leftoverIlliquidValue = leftoverIlliquidValue
            return this
        }

        fun currentSavingsRequiredForOnTrack(currentSavingsRequiredForOnTrack: RetirementMoney?): Builder {

            this.currentSavingsRequiredForOnTrack = currentSavingsRequiredForOnTrack
            return this
        }

        /**
         * Optional property: null is passed through to the constructor.
         */
        fun goBrokeAge(goBrokeAge: Int?): Builder {

            this.goBrokeAge = goBrokeAge
            return this
        }

        fun ageToPathMessageAnnotations(ageToPathMessageAnnotations: Map<String, List<PathMessageAnnotation>>?): Builder {

            // toMutableMap copies only the map itself. The inner annotation lists are shared with
            // the caller's map, not copied.
            this.ageToPathMessageAnnotations = ageToPathMessageAnnotations?.toMutableMap()
            return this
        }

        /**
         * require throws IllegalArgumentException at the first failing check, so only one missing
         * property is reported per call. For example, a builder from with() with only
         * retirementSpending set fails at netWorth. Optional properties are not checked at all.
         */
        private fun validate() {
            require(projectedValues != null) { "RetirementProjectionData: Required property projectedValues is null" }
            require(previewValues != null) { "RetirementProjectionData: Required property previewValues is null" }
            require(targetValues != null) { "RetirementProjectionData: Required property targetValues is null" }
            require(retirementSpending != null) { "RetirementProjectionData: Required property retirementSpending is null" }
            require(netWorth != null) { "RetirementProjectionData: Required property netWorth is null" }
            require(socialSecurity != null) { "RetirementProjectionData: Required property socialSecurity is null" }
            require(ageSocialSecurityBegins != null) { "RetirementProjectionData: Required property ageSocialSecurityBegins is null" }
            require(onTrackRatio != null) { "RetirementProjectionData: Required property onTrackRatio is null" }
            require(projectedAffordability != null) { "RetirementProjectionData: Required property projectedAffordability is null" }
            require(ageToPathMessageAnnotations != null) { "RetirementProjectionData: Required property ageToPathMessageAnnotations is null" }
        }

        /**
         * Validates and then constructs the value. Because validate() runs first, none of the !!
         * conversions below can throw.
         */
        fun build(): RetirementProjectionData {
            // This must stay before the constructor call: without it, a missing field would
            // surface as a NullPointerException from !! instead of the named-property message.
            validate()
            return RetirementProjectionData(
                    projectedValues = projectedValues!!,
                    previewValues = previewValues!!,
                    targetValues = targetValues!!,
                    retirementSpending = retirementSpending!!,
                    discretionaryRetirementSpendingRequiredForOnTrack = discretionaryRetirementSpendingRequiredForOnTrack,
                    averageNonDiscretionaryRetirementSpending = averageNonDiscretionaryRetirementSpending,
                    averageNonDiscretionaryAndDiscretionaryRetirementSpending = averageNonDiscretionaryAndDiscretionaryRetirementSpending,
                    netWorth = netWorth!!,
                    socialSecurity = socialSecurity!!,
                    ageSocialSecurityBegins = ageSocialSecurityBegins!!,
                    spouseAge = spouseAge,
                    onTrackRatio = onTrackRatio!!,
                    projectedAffordability = projectedAffordability!!,
                    leftoverValue = leftoverValue,
                    leftoverLiquidValue = leftoverLiquidValue,
                    leftoverIlliquidValue = leftoverIlliquidValue,
                    currentSavingsRequiredForOnTrack = currentSavingsRequiredForOnTrack,
                    goBrokeAge = goBrokeAge,
                    ageToPathMessageAnnotations = ageToPathMessageAnnotations!!
            )
        }

        /**
         * Runs the same validation and builds the value exactly as build() does. The builder's
         * collections become the instance's lists and map with no further copy.
         */
        fun buildForTesting(): RetirementProjectionData {
            validate()
            return RetirementProjectionData(
                    projectedValues = projectedValues!!,
                    previewValues = previewValues!!,
                    targetValues = targetValues!!,
                    retirementSpending = retirementSpending!!,
                    discretionaryRetirementSpendingRequiredForOnTrack = discretionaryRetirementSpendingRequiredForOnTrack,
                    averageNonDiscretionaryRetirementSpending = averageNonDiscretionaryRetirementSpending,
                    averageNonDiscretionaryAndDiscretionaryRetirementSpending = averageNonDiscretionaryAndDiscretionaryRetirementSpending,
                    netWorth = netWorth!!,
                    socialSecurity = socialSecurity!!,
                    ageSocialSecurityBegins = ageSocialSecurityBegins!!,
                    spouseAge = spouseAge,
                    onTrackRatio = onTrackRatio!!,
                    projectedAffordability = projectedAffordability!!,
                    leftoverValue = leftoverValue,
                    leftoverLiquidValue = leftoverLiquidValue,
                    leftoverIlliquidValue = leftoverIlliquidValue,
                    currentSavingsRequiredForOnTrack = currentSavingsRequiredForOnTrack,
                    goBrokeAge = goBrokeAge,
                    ageToPathMessageAnnotations = ageToPathMessageAnnotations!!
            )
        }
    }

    // Returns a builder pre-filled from this instance through with(this). Its lists and map are
    // fresh copies, so edits to the builder leave this value unchanged.
    fun copyToBuilder(): Builder {
        return with(this)
    }
}
