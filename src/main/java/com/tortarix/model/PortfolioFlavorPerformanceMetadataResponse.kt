/*
 * Describes the performance metadata of a portfolio flavor: its period ranges, its risk scores, a
 * performance data URL, the URLs per risk score and an optional methodology text. Jackson maps it
 * by property name, and a JSON null for any of the three lists becomes an empty list rather than
 * null. The nested builder copies incoming lists into its own mutable lists and lets callers
 * replace them or append to them. At build time it checks that the four required values are
 * non-null, while performanceMethodology may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription
data class PortfolioFlavorPerformanceMetadataResponse(
    @JsonProperty("periodRangeList") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val periodRangeList: List<AbstractPeriodRange> = mutableListOf(),
    @JsonProperty("riskScoreList") @JsonSetter(nulls = Nulls.AS_EMPTY) val riskScoreList: List<BigDecimal> = mutableListOf(),
    @JsonProperty("performanceDataUrl") val performanceDataUrl: String,
    @JsonProperty("performanceDataUrlByRiskScore") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val performanceDataUrlByRiskScore: List<PortfolioFlavorPerformanceDataUrlByRiskScore> = mutableListOf(),
    @JsonProperty("performanceMethodology") val performanceMethodology: String? = null
) {

    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * Each list goes through its setter and is copied there, so later changes made through the
         * builder never touch the lists of that. A null argument sets every field to null,
         * including the lists, so build then fails on periodRangeList.
         */
        @JvmStatic
        fun with(that: PortfolioFlavorPerformanceMetadataResponse?): Builder {
            return Builder()
                .periodRangeList(that?.periodRangeList)
                .riskScoreList(that?.riskScoreList)
                .performanceDataUrl(that?.performanceDataUrl)
                .performanceDataUrlByRiskScore(that?.performanceDataUrlByRiskScore)
                .performanceMethodology(that?.performanceMethodology)
        }
    }

    class Builder {
        /**
         * The lists start empty rather than null, so a fresh builder can build once only
         * performanceDataUrl is set.
         */
        private var periodRangeList: MutableList<AbstractPeriodRange>? = mutableListOf()
        private var riskScoreList: MutableList<BigDecimal>? = mutableListOf()
        private var performanceDataUrl: String? = null
        private var performanceDataUrlByRiskScore: MutableList<PortfolioFlavorPerformanceDataUrlByRiskScore>? =
            mutableListOf()
        private var performanceMethodology: String? = null
        /**
         * Replaces the whole list with a copy of the argument; passing null sets it to null, which
         * validate then rejects.
         */
        fun periodRangeList(periodRangeList: List<AbstractPeriodRange>?) =
            apply { this.periodRangeList = periodRangeList?.toMutableList() }

        /**
         * Appends to the current list; after periodRangeList(null) the safe call skips the add and
         * the null remains.
         */
        fun addPeriodRangeList(vararg periodRangeList: AbstractPeriodRange) =
            apply { this.periodRangeList?.addAll(periodRangeList.toList()) }

        fun riskScoreList(riskScoreList: List<BigDecimal>?) =
            apply { this.riskScoreList = riskScoreList?.toMutableList() }

        /**
         * For example, riskScoreList(listOf(a)) followed by addRiskScoreList(b, c) leaves the list
         * as [a, b, c].
         */
        fun addRiskScoreList(vararg riskScoreList: BigDecimal) =
            apply { this.riskScoreList?.addAll(riskScoreList.toList()) }

        fun performanceDataUrl(performanceDataUrl: String?) =
            apply { this.performanceDataUrl = performanceDataUrl }

        fun performanceDataUrlByRiskScore(performanceDataUrlByRiskScore: List<PortfolioFlavorPerformanceDataUrlByRiskScore>?) =
            apply {
                this.performanceDataUrlByRiskScore = performanceDataUrlByRiskScore?.toMutableList()
            }

        fun addPerformanceDataUrlByRiskScore(vararg performanceDataUrlByRiskScore: PortfolioFlavorPerformanceDataUrlByRiskScore) =
            apply {
                this.performanceDataUrlByRiskScore?.addAll(
                    performanceDataUrlByRiskScore.toList()
                )
            }

        fun performanceMethodology(performanceMethodology: String?) =
            apply { this.performanceMethodology = performanceMethodology }

        /**
         * Checks only the four required values, in declaration order, so the message names the
         * first one missing; performanceMethodology is passed through as it is, null or not.
         */
        private fun validate() {
            requireNotNull(periodRangeList) {
                "PortfolioFlavorPerformanceMetadataResponse: Required property periodRangeList is null"
            }
            requireNotNull(riskScoreList) {
                "PortfolioFlavorPerformanceMetadataResponse: Required property riskScoreList is null"
            }
            requireNotNull(performanceDataUrl) {
                "PortfolioFlavorPerformanceMetadataResponse: Required property performanceDataUrl is null"
            }
            requireNotNull(performanceDataUrlByRiskScore) {
                "PortfolioFlavorPerformanceMetadataResponse: Required property performanceDataUrlByRiskScore is null"
            }
        }

        fun build(): PortfolioFlavorPerformanceMetadataResponse {
            validate()
            return PortfolioFlavorPerformanceMetadataResponse(
                periodRangeList = periodRangeList!!,
                riskScoreList = riskScoreList!!,
                performanceDataUrl = performanceDataUrl!!,
                performanceDataUrlByRiskScore = performanceDataUrlByRiskScore!!,
                performanceMethodology = performanceMethodology
            )
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): PortfolioFlavorPerformanceMetadataResponse {
            validate()
            return PortfolioFlavorPerformanceMetadataResponse(
                periodRangeList = periodRangeList!!,
                riskScoreList = riskScoreList!!,
                performanceDataUrl = performanceDataUrl!!,
                performanceDataUrlByRiskScore = performanceDataUrlByRiskScore!!,
                performanceMethodology = performanceMethodology
            )
        }
    }
}
