/*
 * Holds one asset class record as an immutable value read from and written to JSON through Jackson
 * annotations, and pairs it with a mutable Builder for creating or altering copies. Callers get a
 * builder in one of two ways: with() gives a blank one, while with(that) or copyToBuilder() gives
 * one preloaded with every field of an existing instance. They then call setters in any order and
 * finish with build(). The builder keeps every field nullable, so a missing required value only
 * surfaces at build time, where validate() rejects it before the constructor runs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * Eleven properties are required, while cash, description and the three return figures may be
 * null. A JSON null for funds or for the period-range map is read as an empty collection instead
 * of being rejected.
 */
@JsonClassDescription("")
data class AssetClass(
  @JsonProperty("type") val type: AssetClassType,
  @JsonProperty("assetClassInfo") val assetClassInfo: AbstractAssetClassInfo.FullAssetClassInfo,
  @JsonProperty("marketValue") val marketValue: BigDecimal,
  @JsonProperty("cash") val cash: BigDecimal? = null,
  @JsonProperty("accruedDividends") val accruedDividends: BigDecimal,
  @JsonProperty("costBasis") val costBasis: BigDecimal,
  @JsonProperty("description") val description: String? = null,
  @JsonProperty("fraction") val fraction: BigDecimal,
  @JsonProperty("allocation") val allocation: BigDecimal,
  @JsonProperty("funds") @JsonSetter(nulls = Nulls.AS_EMPTY) val funds: List<InvestmentFund> = mutableListOf(),
  @JsonProperty("groupType") val groupType: AssetClassGroupType,
  @JsonProperty("timeWeightedReturn") val timeWeightedReturn: BigDecimal? = null,
  @JsonProperty("annualizedTimeWeightedReturn") val annualizedTimeWeightedReturn: BigDecimal? = null,
  @JsonProperty("yearToDateTimeWeightedReturn") val yearToDateTimeWeightedReturn: BigDecimal? = null,
  @JsonProperty("containsDiPosition") val containsDiPosition: Boolean,
  @JsonProperty("timeWeightedReturnsForEachPeriodRange") @JsonSetter(nulls = Nulls.AS_EMPTY) val timeWeightedReturnsForEachPeriodRange: Map<String, BigDecimal> = mutableMapOf(),
) {
  /**
   * Starts a builder holding this instance's values, so a changed copy needs only the setters for
   * the fields that differ, for example copyToBuilder().cash(x).build().
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    // A blank builder has only funds and the period-range map non-null (both empty), so build()
    // fails until the other nine required fields are set.
    @JvmStatic
    fun with(): Builder = Builder()

    // Copies each field through its setter. With a null argument every field becomes null, funds
    // and the map included, so addFunds then adds nothing and build() fails until funds and the
    // map are given values.
    @JvmStatic
    fun with(that: AssetClass?): Builder = Builder()
      .type(that?.type)
      .assetClassInfo(that?.assetClassInfo)
      .marketValue(that?.marketValue)
      .cash(that?.cash)
      .accruedDividends(that?.accruedDividends)
      .costBasis(that?.costBasis)
      .description(that?.description)
      .fraction(that?.fraction)
      .allocation(that?.allocation)
      .funds(that?.funds)
      .groupType(that?.groupType)
      .timeWeightedReturn(that?.timeWeightedReturn)
      .annualizedTimeWeightedReturn(that?.annualizedTimeWeightedReturn)
      .yearToDateTimeWeightedReturn(that?.yearToDateTimeWeightedReturn)
      .containsDiPosition(that?.containsDiPosition)
      .timeWeightedReturnsForEachPeriodRange(that?.timeWeightedReturnsForEachPeriodRange)
  }

  /**
   * Each setter stores its argument, null included, and returns this same builder so calls chain.
   * Nothing is checked until build.
   */
  class Builder {
    private var type: AssetClassType? = null
    private var assetClassInfo: AbstractAssetClassInfo.FullAssetClassInfo? = null
    private var marketValue: BigDecimal? = null
    private var cash: BigDecimal? = null
    private var accruedDividends: BigDecimal? = null
    private var costBasis: BigDecimal? = null
    private var description: String? = null
    private var fraction: BigDecimal? = null
    private var allocation: BigDecimal? = null
    /**
     * Starts as an empty mutable list so addFunds can append on a blank builder without calling
     * funds(...) first.
     */
    private var funds: MutableList<InvestmentFund>? = mutableListOf()
    private var groupType: AssetClassGroupType? = null
    private var timeWeightedReturn: BigDecimal? = null
    private var annualizedTimeWeightedReturn: BigDecimal? = null
    private var yearToDateTimeWeightedReturn: BigDecimal? = null
    private var containsDiPosition: Boolean? = null
    private var timeWeightedReturnsForEachPeriodRange: MutableMap<String, BigDecimal>? = mutableMapOf()
    fun type(type: AssetClassType?) = apply { this.type = type }
    fun assetClassInfo(assetClassInfo: AbstractAssetClassInfo.FullAssetClassInfo?) = apply { this.assetClassInfo = assetClassInfo }
    fun marketValue(marketValue: BigDecimal?) = apply { this.marketValue = marketValue }
    fun cash(cash: BigDecimal?) = apply { this.cash = cash }
    fun accruedDividends(accruedDividends: BigDecimal?) = apply { this.accruedDividends = accruedDividends }
    fun costBasis(costBasis: BigDecimal?) = apply { this.costBasis = costBasis }
    fun description(description: String?) = apply { this.description = description }
    fun fraction(fraction: BigDecimal?) = apply { this.fraction = fraction }
    fun allocation(allocation: BigDecimal?) = apply { this.allocation = allocation }
    /**
     * Stores a fresh mutable copy, so later addFunds calls never touch the caller's list. Passing
     * null sets the field to null.
     */
    fun funds(funds: List<InvestmentFund>?) = apply { this.funds = funds?.toMutableList() }
    /**
     * Appends after any funds already set, for example funds(listOf(a)).addFunds(b, c) yields [a,
     * b, c]. When funds is null the safe call skips the append.
     */
    fun addFunds(vararg funds: InvestmentFund) = apply { this.funds?.addAll(funds.toList()) }
    fun groupType(groupType: AssetClassGroupType?) = apply { this.groupType = groupType }
    fun timeWeightedReturn(timeWeightedReturn: BigDecimal?) = apply { this.timeWeightedReturn = timeWeightedReturn }
    fun annualizedTimeWeightedReturn(annualizedTimeWeightedReturn: BigDecimal?) = apply { this.annualizedTimeWeightedReturn = annualizedTimeWeightedReturn }
    fun yearToDateTimeWeightedReturn(yearToDateTimeWeightedReturn: BigDecimal?) = apply { this.yearToDateTimeWeightedReturn = yearToDateTimeWeightedReturn }
    fun containsDiPosition(containsDiPosition: Boolean?) = apply { this.containsDiPosition = containsDiPosition }
    /**
     * Stores a fresh mutable copy of the map, or null when given null.
     */
    fun timeWeightedReturnsForEachPeriodRange(timeWeightedReturnsForEachPeriodRange: Map<String, BigDecimal>?) = apply { this.timeWeightedReturnsForEachPeriodRange = timeWeightedReturnsForEachPeriodRange?.toMutableMap() }

    /**
     * Checks the required fields in declaration order and throws IllegalArgumentException from
     * require for the first null one, naming it in the message. Cash, description and the three
     * return figures are not checked.
     */
    private fun validate() {
      require(type != null) { "AssetClass: Required property type is null" }
      require(assetClassInfo != null) { "AssetClass: Required property assetClassInfo is null" }
      require(marketValue != null) { "AssetClass: Required property marketValue is null" }
      require(accruedDividends != null) { "AssetClass: Required property accruedDividends is null" }
      require(costBasis != null) { "AssetClass: Required property costBasis is null" }
      require(fraction != null) { "AssetClass: Required property fraction is null" }
      require(allocation != null) { "AssetClass: Required property allocation is null" }
      require(funds != null) { "AssetClass: Required property funds is null" }
      require(groupType != null) { "AssetClass: Required property groupType is null" }
      require(containsDiPosition != null) { "AssetClass: Required property containsDiPosition is null" }
      require(timeWeightedReturnsForEachPeriodRange != null) { "AssetClass: Required property timeWeightedReturnsForEachPeriodRange is null" }
    }

    /**
     * Running validate first means each !! below is reached only with a non-null value, so a
     * missing field reports its name instead of a bare NullPointerException.
     */
    fun build(): AssetClass {
      validate()
      return AssetClass(
        type = type!!,
        assetClassInfo = assetClassInfo!!,
        marketValue = marketValue!!,
        cash = cash,
        accruedDividends = accruedDividends!!,
        costBasis = costBasis!!,
        description = description,
        fraction = fraction!!,
        allocation = allocation!!,
        funds = funds!!,
        groupType = groupType!!,
        timeWeightedReturn = timeWeightedReturn,
        annualizedTimeWeightedReturn = annualizedTimeWeightedReturn,
        yearToDateTimeWeightedReturn = yearToDateTimeWeightedReturn,
        containsDiPosition = containsDiPosition!!,
        timeWeightedReturnsForEachPeriodRange = timeWeightedReturnsForEachPeriodRange!!,
      )
    }

    /**
     * Runs the same validation and constructor call as build.
     */
    fun buildForTesting(): AssetClass {
      validate()
      return AssetClass(
        type = type!!,
        assetClassInfo = assetClassInfo!!,
        marketValue = marketValue!!,
        cash = cash,
        accruedDividends = accruedDividends!!,
        costBasis = costBasis!!,
        description = description,
        fraction = fraction!!,
        allocation = allocation!!,
        funds = funds!!,
        groupType = groupType!!,
        timeWeightedReturn = timeWeightedReturn,
        annualizedTimeWeightedReturn = annualizedTimeWeightedReturn,
        yearToDateTimeWeightedReturn = yearToDateTimeWeightedReturn,
        containsDiPosition = containsDiPosition!!,
        timeWeightedReturnsForEachPeriodRange = timeWeightedReturnsForEachPeriodRange!!,
      )
    }
  }
}
