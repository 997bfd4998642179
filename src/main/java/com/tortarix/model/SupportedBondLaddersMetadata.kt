/*
 * Holds state, filing-status and maximum-maturity lists plus four yield bounds, read from JSON by
 * Jackson or assembled through the nested Builder. The companion's with functions create a
 * Builder, either empty or prefilled from an instance; callers chain setters and add calls, then
 * build, which checks that every property is non-null before constructing the data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Jackson turns a JSON null for any of the three lists into an empty list; the four yields have no
 * default, so each must be supplied.
 */
@JsonClassDescription
data class SupportedBondLaddersMetadata (
        @JsonProperty("states")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val states: List<StateAbbreviation> = ArrayList(),
        @JsonProperty("filingStatusList")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val filingStatusList: List<FilingStatus> = ArrayList(),
        @JsonProperty("maxMaturityDurationList")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val maxMaturityDurationList: List<Int> = ArrayList(),
        @JsonProperty("minYield")
        val minYield: BigDecimal,
        @JsonProperty("maxYield")
        val maxYield: BigDecimal,
        @JsonProperty("threeMonthMinYield")
        val threeMonthMinYield: BigDecimal,
        @JsonProperty("threeMonthMaxYield")
        val threeMonthMaxYield: BigDecimal
)
{
    /**
     * Returns a Builder holding new copies of this instance's lists and the same yields, so
     * builder edits leave this instance's lists unchanged.
     */
    fun copyToBuilder() = with(this)

class Builder
{
    // Lists start empty rather than null, so they pass validation unless a setter is given null.
    private var states: MutableList<StateAbbreviation>? = ArrayList()
    private var filingStatusList: MutableList<FilingStatus>? = ArrayList()
    private var maxMaturityDurationList: MutableList<Int>? = ArrayList()
    // Yields start null, so build on a fresh builder fails until all four are set.
    private var minYield: BigDecimal? = null
    private var maxYield: BigDecimal? = null
    private var threeMonthMinYield: BigDecimal? = null
    private var threeMonthMaxYield: BigDecimal? = null
    // Stores a copy, so later changes to the caller's list don't reach the builder; null clears
    // the list and makes build fail.
    fun states(states: List<StateAbbreviation>?) = apply { this.states = states?.toMutableList() }
    // If states was set to null, the safe call drops these values silently;
    // states(null).addStates(x) still fails build.
    fun addStates(vararg states: StateAbbreviation) = apply { this.states?.addAll(states.toList()) }
    fun filingStatusList(filingStatusList: List<FilingStatus>?) = apply { this.filingStatusList = filingStatusList?.toMutableList() }
    fun addFilingStatusList(vararg filingStatusList: FilingStatus) = apply { this.filingStatusList?.addAll(filingStatusList.toList()) }
    fun maxMaturityDurationList(maxMaturityDurationList: List<Int>?) = apply { this.maxMaturityDurationList = maxMaturityDurationList?.toMutableList() }
    fun addMaxMaturityDurationList(vararg maxMaturityDurationList: Int) = apply { this.maxMaturityDurationList?.addAll(maxMaturityDurationList.toList()) }
    fun minYield(minYield: BigDecimal?) = apply { this.minYield = minYield }
    fun maxYield(maxYield: BigDecimal?) = apply { this.maxYield = maxYield }
    fun threeMonthMinYield(threeMonthMinYield: BigDecimal?) = apply { this.threeMonthMinYield = threeMonthMinYield }
    fun threeMonthMaxYield(threeMonthMaxYield: BigDecimal?) = apply { this.threeMonthMaxYield = threeMonthMaxYield }
    // Checks in declaration order and throws IllegalArgumentException naming the first null;
    // setting only minYield and maxYield fails at threeMonthMinYield.
    private fun validate() {
        require(states != null) { "SupportedBondLaddersMetadata: Required property states is null" }
        require(filingStatusList != null) { "SupportedBondLaddersMetadata: Required property filingStatusList is null" }
        require(maxMaturityDurationList != null) { "SupportedBondLaddersMetadata: Required property maxMaturityDurationList is null" }
        require(minYield != null) { "SupportedBondLaddersMetadata: Required property minYield is null" }
        require(maxYield != null) { "SupportedBondLaddersMetadata: Required property maxYield is null" }
        require(threeMonthMinYield != null) { "SupportedBondLaddersMetadata: Required property threeMonthMinYield is null" }
        require(threeMonthMaxYield != null) { "SupportedBondLaddersMetadata: Required property threeMonthMaxYield is null" }
    }
    // The non-null assertions cannot throw because validate has just rejected every null.
    fun build(): SupportedBondLaddersMetadata {
        validate()
        return SupportedBondLaddersMetadata ( states!!, filingStatusList!!, maxMaturityDurationList!!, minYield!!, maxYield!!, threeMonthMinYield!!, threeMonthMaxYield!! )
    }
    // Runs the same validation and constructor call as build.
    fun buildForTesting(): SupportedBondLaddersMetadata {
        validate()
        return SupportedBondLaddersMetadata ( states!!, filingStatusList!!, maxMaturityDurationList!!, minYield!!, maxYield!!, threeMonthMinYield!!, threeMonthMaxYield!! )
    }
}

companion object {
    @JvmStatic fun with() = Builder()
    /**
     * A null argument passes null to every setter, so build fails at states until each property is
     * set again.
     */
    @JvmStatic fun with(that: SupportedBondLaddersMetadata?) = Builder()
            .states(that?.states)
            .filingStatusList(that?.filingStatusList)
            .maxMaturityDurationList(that?.maxMaturityDurationList)
            .minYield(that?.minYield)
            .maxYield(that?.maxYield)
            .threeMonthMinYield(that?.threeMonthMinYield)
            .threeMonthMaxYield(that?.threeMonthMaxYield)
}


}
