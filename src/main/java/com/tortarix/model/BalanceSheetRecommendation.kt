/*
 * Holds one balance sheet recommendation as an immutable data class with Jackson property names,
 * plus a fluent Builder that stores each property as a nullable var. build() runs validate()
 * before calling the non-null constructor. Builders start empty through with(), or from an
 * instance through with(that) or copyToBuilder(), which copy the featured list through its setter.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class BalanceSheetRecommendation(
  @JsonProperty("balanceSheetRecommendationExternalId")
  val balanceSheetRecommendationExternalId: String,
  @JsonProperty("type") val type: BalanceSheetRecommendationType,
  @JsonProperty("state") val state: BalanceSheetRecommendationState,
  @JsonProperty("transitionedState") val transitionedState: Boolean = false,
  @JsonProperty("institutionFilterType") val institutionFilterType: InstitutionType,
  @JsonProperty("featuredInstitutions")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val featuredInstitutions: List<FinancialInstitutionGroup> = mutableListOf()
) {

  /**
   * The returned builder has its own copy of featuredInstitutions, so adds made through it leave
   * this instance unchanged.
   */
  fun copyToBuilder(): Builder {
    return Builder().balanceSheetRecommendationExternalId(balanceSheetRecommendationExternalId)
      .type(type)
      .state(state)
      .transitionedState(transitionedState)
      .institutionFilterType(institutionFilterType)
      .featuredInstitutions(featuredInstitutions)
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    /**
     * With a null argument every builder field becomes null, including transitionedState and
     * featuredInstitutions, so build() throws until each is set; with() instead starts from false
     * and an empty list.
     */
    @JvmStatic
    fun with(that: BalanceSheetRecommendation?): Builder {
      return Builder().balanceSheetRecommendationExternalId(
        that?.balanceSheetRecommendationExternalId
      ).type(that?.type).state(that?.state).transitionedState(that?.transitionedState)
        .institutionFilterType(that?.institutionFilterType)
        .featuredInstitutions(that?.featuredInstitutions)
    }
  }

  class Builder() {
    private var balanceSheetRecommendationExternalId: String? = null
    private var type: BalanceSheetRecommendationType? = null
    private var state: BalanceSheetRecommendationState? = null
    private var transitionedState: Boolean? = false
    private var institutionFilterType: InstitutionType? = null
    private var featuredInstitutions: MutableList<FinancialInstitutionGroup>? = mutableListOf()

    fun balanceSheetRecommendationExternalId(balanceSheetRecommendationExternalId: String?): Builder {
      this.balanceSheetRecommendationExternalId = balanceSheetRecommendationExternalId
      return this
    }

    fun type(type: BalanceSheetRecommendationType?): Builder {
      this.type = type
      return this
    }

    fun state(state: BalanceSheetRecommendationState?): Builder {
      this.state = state
      return this
    }

    fun transitionedState(transitionedState: Boolean?): Builder {
      this.transitionedState = transitionedState
      return this
    }

    fun institutionFilterType(institutionFilterType: InstitutionType?): Builder {
      this.institutionFilterType = institutionFilterType
      return this
    }

    fun featuredInstitutions(featuredInstitutions: List<FinancialInstitutionGroup>?): Builder {
      // Stores a new mutable copy, so later adds through this builder leave the caller's list
      // unchanged; passing null makes build() fail.
      this.featuredInstitutions = featuredInstitutions?.toMutableList()
      return this
    }

    fun addFeaturedInstitutions(vararg featuredInstitutions: FinancialInstitutionGroup): Builder {
      // Appends to the current list; after featuredInstitutions(null) the safe call skips the add
      // and the list stays null.
      this.featuredInstitutions?.addAll(featuredInstitutions.toList())
      return this
    }

    /**
     * Each failing check throws IllegalArgumentException naming the property, in declaration
     * order, so only the first missing one is reported.
     */
    private fun validate() {
      require(
        balanceSheetRecommendationExternalId != null) { "BalanceSheetRecommendation: Required property balanceSheetRecommendationExternalId is null".trimIndent() }
      require(type != null) { "BalanceSheetRecommendation: Required property type is null".trimIndent() }
      require(state != null) { "BalanceSheetRecommendation: Required property state is null".trimIndent() }
      require(
        transitionedState != null) { "BalanceSheetRecommendation: Required property transitionedState is null".trimIndent() }
      require(
        institutionFilterType != null) { "BalanceSheetRecommendation: Required property institutionFilterType is null".trimIndent() }
      require(
        featuredInstitutions != null) { "BalanceSheetRecommendation: Required property featuredInstitutions is null".trimIndent() }
    }

    fun build(): BalanceSheetRecommendation {
      validate()
      // The !! assertions cannot fail after validate(); the built object keeps the builder's own
      // list, so later adds through this builder also show in it.
      return BalanceSheetRecommendation(
        balanceSheetRecommendationExternalId = balanceSheetRecommendationExternalId!!,
        type = type!!,
        state = state!!,
        transitionedState = transitionedState!!,
        institutionFilterType = institutionFilterType!!,
        featuredInstitutions = featuredInstitutions!!
      )
    }

    /**
     * Performs the same validation and construction as build().
     */
    fun buildForTesting(): BalanceSheetRecommendation {
      validate()
      return BalanceSheetRecommendation(
        balanceSheetRecommendationExternalId = balanceSheetRecommendationExternalId!!,
        type = type!!,
        state = state!!,
        transitionedState = transitionedState!!,
        institutionFilterType = institutionFilterType!!,
        featuredInstitutions = featuredInstitutions!!
      )
    }
  }
}
