/*
 * Describes one recommended ladder: an optional average yield, a required maximum maturity in
 * months and its list of rungs. Jackson deserializes it and turns a JSON null for rungs into an
 * empty list. The Builder collects the values, and its rungs can be either replaced wholesale or
 * appended to. build requires maxMaturityMonths and rungs to be present before it constructs the
 * object, and with(that) or copyToBuilder starts a Builder from an existing recommendation.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * A recommended bond ladder.
 *
 * @param averageYieldToMaturity the average yield to maturity of the ladder.
 * @param maxMaturityMonths the maximum maturity of the bonds in the ladder, in months.
 * @param rungs the rungs of the ladder.
 */
@JsonClassDescription("") data class BondLadderRecommendation(
        @param:JsonProperty(value = "averageYieldToMaturity") val averageYieldToMaturity: BigDecimal? = null,
        @param:JsonProperty(value = "maxMaturityMonths") val maxMaturityMonths: Int,
        @param:JsonProperty(value = "rungs")
        @param:JsonSetter(nulls = Nulls.AS_EMPTY) val rungs: List<BondLadderRung> = ArrayList()) {
    companion object {

        @JvmStatic fun with(): Builder {
            return Builder()
        }

        /**
         * With a null argument every field becomes null, including rungs through rungs(null), so
         * build fails at the maxMaturityMonths check unless both values are set again.
         */
        @JvmStatic fun with(that: BondLadderRecommendation?): Builder {
            return Builder().averageYieldToMaturity(that?.averageYieldToMaturity)
                    .maxMaturityMonths(that?.maxMaturityMonths)
                    .rungs(that?.rungs)
        }
    }

    fun copyToBuilder(): Builder {
        return BondLadderRecommendation.with(this)
    }

    class Builder() {

        private var averageYieldToMaturity: BigDecimal? = null
        private var maxMaturityMonths: Int? = null
        /**
         * Starts as an empty list so addRungs works without an earlier rungs call; it becomes null
         * only when rungs(null) is passed.
         */
        private var rungs: MutableList<BondLadderRung>? = ArrayList()

        fun averageYieldToMaturity(averageYieldToMaturity: BigDecimal?): Builder = apply {
            this.averageYieldToMaturity = averageYieldToMaturity
        }

        fun maxMaturityMonths(maxMaturityMonths: Int?): Builder = apply {
            this.maxMaturityMonths = maxMaturityMonths
        }

        /**
         * Copies the given list into a new mutable list, so appending does not touch the caller's
         * list. For example, rungs(listOf(a)) followed by addRungs(b) holds [a, b].
         */
        fun rungs(rungs: List<BondLadderRung>?): Builder = apply {
            this.rungs = rungs?.toMutableList()
        }

        /**
         * Appends to the current list. If rungs(null) was called, the safe call skips the add and
         * validation then fails at build.
         */
        fun addRungs(vararg rungs: BondLadderRung): Builder = apply {
            this.rungs?.addAll(rungs.toList())
        }

        private fun validate() {
            require(maxMaturityMonths != null) {
                "BondLadderRecommendation: Required property maxMaturityMonths is null"
            }
            require(rungs != null) {
                "BondLadderRecommendation: Required property rungs is null"
            }
        }

        /**
         * validate runs first, so the !! on maxMaturityMonths and rungs cannot throw.
         */
        fun build(): BondLadderRecommendation {
            validate()
            return BondLadderRecommendation(averageYieldToMaturity,
                    maxMaturityMonths!!,
                    rungs!!)
        }

        fun buildForTesting(): BondLadderRecommendation {
            validate()
            return BondLadderRecommendation(averageYieldToMaturity,
                    maxMaturityMonths!!,
                    rungs!!)
        }

    }

}
