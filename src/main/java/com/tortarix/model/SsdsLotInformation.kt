/*
 * Holds a lot summary (share totals, unrealized short- and long-term gains and a list of lot
 * groups) that Jackson reads from and writes to JSON, plus a fluent builder for it. Each builder
 * setter stores one value and returns the builder, so calls can be chained. build() checks that
 * the lot group list is present before making the immutable object. with(that) and copyToBuilder()
 * load every field from an existing instance into a fresh builder, so one changed copy can be made
 * without touching the source.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * The AS_EMPTY setter on lotGroups makes a JSON null or a missing lotGroups value deserialize as
 * an empty list, so read instances never carry a null list. The share and gain totals stay null
 * when absent.
 */
@JsonClassDescription("")
data class SsdsLotInformation(
    @JsonProperty("totalSharesSold") val totalSharesSold: BigDecimal? = null,
    @JsonProperty("totalSharesHeld") val totalSharesHeld: BigDecimal? = null,
    @JsonProperty("totalShares") val totalShares: BigDecimal? = null,
    @JsonProperty("lotGroups")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val lotGroups: List<SsdsLotGroup> = mutableListOf(),
    @JsonProperty("totalUnrealizedShortTermGain") val totalUnrealizedShortTermGain: BigDecimal? = null,
    @JsonProperty("totalUnrealizedLongTermGain") val totalUnrealizedLongTermGain: BigDecimal? = null
) {

    @Suppress("UNUSED_PARAMETER")
    class Builder {

        private var totalSharesSold: BigDecimal? = null
        private var totalSharesHeld: BigDecimal? = null
        private var totalShares: BigDecimal? = null
        /**
         * This starts as an empty list, so addLotGroups works at once. It becomes null only
         * through lotGroups(null), including the call inside with(null), and validate then rejects
         * it.
         */
        private var lotGroups: MutableList<SsdsLotGroup>? = mutableListOf()
        private var totalUnrealizedShortTermGain: BigDecimal? = null
        private var totalUnrealizedLongTermGain: BigDecimal? = null

        fun totalSharesSold(totalSharesSold: BigDecimal?) = apply {
            this.totalSharesSold = totalSharesSold
        }
        fun totalSharesHeld(totalSharesHeld: BigDecimal?) = apply {
            this.totalSharesHeld = totalSharesHeld
        }
        fun totalShares(totalShares: BigDecimal?) = apply {
            this.totalShares = totalShares
        }
        fun lotGroups(lotGroups: List<SsdsLotGroup>?) = apply {
            // The caller's list is copied, so later addLotGroups calls never change the list that
            // was passed in.
            this.lotGroups = lotGroups?.toMutableList()
        }
        fun addLotGroups(vararg lotGroups: SsdsLotGroup) = apply {
            // The safe call makes this a silent no-op after lotGroups(null), and build() still
            // throws in that case.
            this.lotGroups?.addAll(lotGroups.toList())
        }
        fun totalUnrealizedShortTermGain(totalUnrealizedShortTermGain: BigDecimal?) = apply {
            this.totalUnrealizedShortTermGain = totalUnrealizedShortTermGain
        }
        fun totalUnrealizedLongTermGain(totalUnrealizedLongTermGain: BigDecimal?) = apply {
            this.totalUnrealizedLongTermGain = totalUnrealizedLongTermGain
        }

        /**
         * This is the only required field. Every other property may be null in the built object.
         */
        private fun validate() {
            lotGroups ?: throw IllegalArgumentException(
                "SsdsLotInformation: Required property lotGroups is null"
            )
        }

        fun build() : SsdsLotInformation {
            validate()
            // The non-null assertion cannot fail here because validate() has just thrown for a
            // null list.
            return SsdsLotInformation(
                totalSharesSold,
                totalSharesHeld,
                totalShares,
                lotGroups!!,
                totalUnrealizedShortTermGain,
                totalUnrealizedLongTermGain,
            )
        }

        /**
         * This runs the same validation and builds the same object as build().
         */
        fun buildForTesting() : SsdsLotInformation {
            validate()
            return SsdsLotInformation(
                totalSharesSold,
                totalSharesHeld,
                totalShares,
                lotGroups!!,
                totalUnrealizedShortTermGain,
                totalUnrealizedLongTermGain,
            )
        }

    }

    companion object {
    
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: SsdsLotInformation?) = Builder().apply {
            this.totalSharesSold(that?.totalSharesSold)
            this.totalSharesHeld(that?.totalSharesHeld)
            this.totalShares(that?.totalShares)
            this.lotGroups(that?.lotGroups)
            this.totalUnrealizedShortTermGain(that?.totalUnrealizedShortTermGain)
            this.totalUnrealizedLongTermGain(that?.totalUnrealizedLongTermGain)
        }

    }

    /**
     * For example, if this holds 2 lot groups, copyToBuilder().addLotGroups(g).build() has 3,
     * while this still has 2, because the builder works on its own copy.
     */
    fun copyToBuilder() = with(this)
}
