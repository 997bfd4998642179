/*
 * Holds a bond ladder summary as an immutable value that Jackson reads from and writes to JSON,
 * with a mutable Builder for building and editing it. The companion's with functions create a
 * Builder, optionally filled from an existing instance, and copyToBuilder goes through that path.
 * Callers chain setters, then call build. build runs validate first and only then calls the
 * constructor, so the two required fields must be non-null by that point.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Each constructor parameter binds to the JSON key named in its JsonProperty. If the JSON has a
 * null bondLadderRungGroups, Nulls.AS_EMPTY turns it into an empty list instead of failing the
 * non-null type.
 */
@JsonClassDescription("""""")
public data class SupportedBondLadder(
    /**
     * Months until the longest rung matures
     */
    @JsonProperty(value = "maturityMonthsForLongestRung")
    public val maturityMonthsForLongestRung: Int,
    /**
     * The average yield
     */
    @JsonProperty(value = "averageYield")
    public val averageYield: BigDecimal? = null,
    /**
     * Gross yield
     */
    @JsonProperty(value = "grossYield")
    public val grossYield: BigDecimal? = null,
    /**
     * The advisory fee
     */
    @JsonProperty(value = "advisoryFee")
    public val advisoryFee: BigDecimal? = null,
    /**
     * The tax equivalent yield
     */
    @JsonProperty(value = "taxEquivalentYield")
    public val taxEquivalentYield: BigDecimal? = null,
    /**
     * The groups of 'rungs'
     */
    @JsonProperty(value = "bondLadderRungGroups")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val bondLadderRungGroups: List<BondLadderRungGroup> = ArrayList(),
    /**
     * Recommended minimum deposit amount
     */
    @JsonProperty(value = "minimumDepositRecommendation")
    public val minimumDepositRecommendation: BigDecimal? = null,
    /**
     * Earliest date the bond ladder can be terminated
     */
    @JsonProperty(value = "minimumTerminatedDate")
    public val minimumTerminatedDate: LocalDate? = null,
    /**
     * Earliest time the bond ladder can be terminated
     */
    @JsonProperty(value = "minimumTerminatedDateTime")
    public val minimumTerminatedDateTime: DateTime? = null
) {
    /**
     * Fills a Builder with every field of this instance. The rung-group list is copied with
     * toMutableList, so edits made in the builder leave this instance's list unchanged.
     */
    public fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Every field is nullable so the builder can hold partial state. Only build enforces the
     * constructor's non-null parameters.
     */
    public class Builder {
        // Stays null until it is set, and build throws if it is still null.
        private var maturityMonthsForLongestRung: Int? = null

        private var averageYield: BigDecimal? = null

        private var grossYield: BigDecimal? = null

        private var advisoryFee: BigDecimal? = null

        private var taxEquivalentYield: BigDecimal? = null

        // Starts as an empty list, so a fresh builder builds without any groups. It becomes null
        // only when bondLadderRungGroups(null) is called.
        private var bondLadderRungGroups: MutableList<BondLadderRungGroup>? = ArrayList()

        private var minimumDepositRecommendation: BigDecimal? = null

        private var minimumTerminatedDate: LocalDate? = null

        private var minimumTerminatedDateTime: DateTime? = null

        /**
         * Months until the longest rung matures
         */
        public fun maturityMonthsForLongestRung(maturityMonthsForLongestRung: Int?): Builder = apply {
            this.maturityMonthsForLongestRung = maturityMonthsForLongestRung
        }

        /**
         * The average yield
         */
        public fun averageYield(averageYield: BigDecimal?): Builder = apply {
            this.averageYield = averageYield
        }

        /**
         * Gross yield
         */
        public fun grossYield(grossYield: BigDecimal?): Builder = apply {
            this.grossYield = grossYield
        }

        /**
         * The advisory fee
         */
        public fun advisoryFee(advisoryFee: BigDecimal?): Builder = apply {
            this.advisoryFee = advisoryFee
        }

        /**
         * The tax equivalent yield
         */
        public fun taxEquivalentYield(taxEquivalentYield: BigDecimal?): Builder = apply {
            this.taxEquivalentYield = taxEquivalentYield
        }

        /**
         * The groups of 'rungs'
         */
        public fun bondLadderRungGroups(bondLadderRungGroups: List<BondLadderRungGroup>?): Builder = apply {
            // Replaces the whole list with a copy. A null argument makes the field null, which
            // disables addBondLadderRungGroups and makes build throw.
            this.bondLadderRungGroups = bondLadderRungGroups?.toMutableList()
        }

        /**
         * The groups of 'rungs'
         */
        public fun addBondLadderRungGroups(vararg bondLadderRungGroups: BondLadderRungGroup): Builder = apply {
            // Appends to the current list. For example, with() then add(a, b) gives [a, b], and a
            // later bondLadderRungGroups(listOf(c)) replaces that with [c]. If the field is null,
            // the safe call skips the add without any error.
            this.bondLadderRungGroups?.addAll(bondLadderRungGroups.toList())
        }

        /**
         * Recommended minimum deposit amount
         */
        public fun minimumDepositRecommendation(minimumDepositRecommendation: BigDecimal?): Builder = apply {
            this.minimumDepositRecommendation = minimumDepositRecommendation
        }

        /**
         * Earliest date the bond ladder can be terminated
         */
        public fun minimumTerminatedDate(minimumTerminatedDate: LocalDate?): Builder = apply {
            this.minimumTerminatedDate = minimumTerminatedDate
        }

        /**
         * Earliest time the bond ladder can be terminated
         */
        public fun minimumTerminatedDateTime(minimumTerminatedDateTime: DateTime?): Builder = apply {
            this.minimumTerminatedDateTime = minimumTerminatedDateTime
        }

        // Checks only the two parameters the constructor requires as non-null, and each failure
        // throws IllegalArgumentException. All other fields may stay null.
        private fun validate() {
            if (maturityMonthsForLongestRung == null) {
                throw java.lang.IllegalArgumentException("""SupportedBondLadder: Required property maturityMonthsForLongestRung is null""")
            }
            if (bondLadderRungGroups == null) {
                throw java.lang.IllegalArgumentException("""SupportedBondLadder: Required property bondLadderRungGroups is null""")
            }
        }

        public fun build(): SupportedBondLadder {
            validate()
            // The !! operators cannot fail here because validate has already rejected nulls.
            return SupportedBondLadder(maturityMonthsForLongestRung!!, averageYield,
                    grossYield, advisoryFee, taxEquivalentYield, bondLadderRungGroups!!, minimumDepositRecommendation,
                    minimumTerminatedDate, minimumTerminatedDateTime)
        }

        // Runs the same validation and constructor call as build.
        public fun buildForTesting(): SupportedBondLadder {
            validate()
            return SupportedBondLadder(maturityMonthsForLongestRung!!, averageYield,
                    grossYield, advisoryFee, taxEquivalentYield, bondLadderRungGroups!!, minimumDepositRecommendation,
                    minimumTerminatedDate, minimumTerminatedDateTime)
        }
    }

    public companion object {
        /**
         * Returns a builder with maturityMonthsForLongestRung null and an empty rung-group list.
         */
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * With a null argument, every setter receives null, including bondLadderRungGroups. That
         * leaves the list null, so build throws unless a list is set first, and adds are ignored
         * until then.
         */
        @JvmStatic
        public fun with(that: SupportedBondLadder?): Builder = with()
                .maturityMonthsForLongestRung(that?.maturityMonthsForLongestRung)
                .averageYield(that?.averageYield)
                .grossYield(that?.grossYield)
                .advisoryFee(that?.advisoryFee)
                .taxEquivalentYield(that?.taxEquivalentYield)
                .bondLadderRungGroups(that?.bondLadderRungGroups)
                .minimumDepositRecommendation(that?.minimumDepositRecommendation)
                .minimumTerminatedDate(that?.minimumTerminatedDate)
                .minimumTerminatedDateTime(that?.minimumTerminatedDateTime)
    }
}
