/*
 * A data record whose constructor parameters Jackson binds by their @JsonProperty names, with a
 * Builder for assembling or copying instances in code. The companion's with functions start a
 * Builder that is empty or prefilled from an existing record, and copyToBuilder is shorthand for
 * the prefilled case. Setters on the Builder may be called in any order and leave fields null.
 * build runs validate first, so a record is created only when every non-nullable constructor
 * parameter has a value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime
import java.math.BigDecimal

@JsonClassDescription("")
data 
/**
 * For the two lists, a JSON null becomes an empty list through Nulls.AS_EMPTY. As a data class,
 * equals and hashCode use all thirteen properties, list contents included.
 */
class LinkedRealEstateAsset (
  @JsonProperty("address") val address: DomesticAddress,
  @JsonProperty("id") val id: String? = null,
  @JsonProperty("linkedDebtIds") @JsonSetter(nulls = Nulls.AS_EMPTY) val linkedDebtIds: MutableList<String> = mutableListOf(),
  @JsonProperty("linkedMortgages") @JsonSetter(nulls = Nulls.AS_EMPTY) val linkedMortgages: MutableList<LinkedMortgageDebt> = mutableListOf(),
  @JsonProperty("propertyType") val propertyType: PropertyType,
  @JsonProperty("tracked") val tracked: Boolean? = null,
  @JsonProperty("type") val type: LinkAssetType,
  @JsonProperty("updatedAt") val updatedAt: DateTime? = null,
  @JsonProperty("url") val url: String? = null,
  @JsonProperty("value") val value: BigDecimal,
  @JsonProperty("valueSource") val valueSource: LinkRealEstateValueSource,
  @JsonProperty("totalMortgageBalance") val totalMortgageBalance: BigDecimal,
  @JsonProperty("netEquity") val netEquity: BigDecimal
) {

  /**
   * The lists are passed through the Builder's list setters, which copy them, so adding to the
   * returned Builder leaves this record's lists unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {

    // Both lists start empty and every other field starts null, so build throws until the seven
    // required non-list fields are set.
    @JvmStatic
    fun with(): Builder = Builder()

    // A null argument sets every field to null, both lists included. For example,
    // with(null).addLinkedDebtIds("a") stores nothing, and build then fails on the linkedDebtIds
    // check unless a list is set first.
    @JvmStatic
    fun with(that: LinkedRealEstateAsset?): Builder =
      Builder()
        .address(that?.address)
        .id(that?.id)
        .linkedDebtIds(that?.linkedDebtIds)
        .linkedMortgages(that?.linkedMortgages)
        .propertyType(that?.propertyType)
        .tracked(that?.tracked)
        .type(that?.type)
        .updatedAt(that?.updatedAt)
        .url(that?.url)
        .value(that?.value)
        .valueSource(that?.valueSource)
        .totalMortgageBalance(that?.totalMortgageBalance)
        .netEquity(that?.netEquity)
  }

  /**
   * Each setter returns this same Builder through apply, so calls chain, and a later call to a
   * setter overwrites an earlier one.
   */
  class Builder {
    private var address: DomesticAddress? = null
    private var id: String? = null
    /**
     * Non-null defaults let a Builder from with() pass the list checks without any list setter
     * being called.
     */
    private var linkedDebtIds: MutableList<String>? = mutableListOf()
    private var linkedMortgages: MutableList<LinkedMortgageDebt>? = mutableListOf()
    private var propertyType: PropertyType? = null
    private var tracked: Boolean? = null
    private var type: LinkAssetType? = null
    private var updatedAt: DateTime? = null
    private var url: String? = null
    private var value: BigDecimal? = null
    private var valueSource: LinkRealEstateValueSource? = null
    private var totalMortgageBalance: BigDecimal? = null
    private var netEquity: BigDecimal? = null

    fun address(address: DomesticAddress?): Builder = apply {
      this.address = address
    }

    fun id(id: String?): Builder = apply {
      this.id = id
    }

    fun linkedDebtIds(linkedDebtIds: List<String>?): Builder = apply {
      // toMutableList copies the argument, so later changes to the caller's list do not reach the
      // Builder. A null argument sets the field to null.
      this.linkedDebtIds = linkedDebtIds?.toMutableList()
    }

    fun addLinkedDebtIds(vararg linkedDebtIds: String): Builder = apply {
      // When the list is null, the safe call skips addAll and the ids are not stored.
      this.linkedDebtIds?.addAll(linkedDebtIds.toList())
    }

    fun linkedMortgages(linkedMortgages: List<LinkedMortgageDebt>?): Builder = apply {
      this.linkedMortgages = linkedMortgages?.toMutableList()
    }

    fun addLinkedMortgages(vararg linkedMortgages: LinkedMortgageDebt): Builder = apply {
      // Same as addLinkedDebtIds: nothing is stored while the list is null.
      this.linkedMortgages?.addAll(linkedMortgages.toList())
    }

    fun propertyType(propertyType: PropertyType?): Builder = apply {
      this.propertyType = propertyType
    }

    fun tracked(tracked: Boolean?): Builder = apply {
      this.tracked = tracked
    }

    fun type(type: LinkAssetType?): Builder = apply {
      this.type = type
    }

    fun updatedAt(updatedAt: DateTime?): Builder = apply {
      this.updatedAt = updatedAt
    }

    fun url(url: String?): Builder = apply {
      this.url = url
    }

    fun value(value: BigDecimal?): Builder = apply {
      this.value = value
    }

    fun valueSource(valueSource: LinkRealEstateValueSource?): Builder = apply {
      this.valueSource = valueSource
    }

    fun totalMortgageBalance(totalMortgageBalance: BigDecimal?): Builder = apply {
      this.totalMortgageBalance = totalMortgageBalance
    }

    fun netEquity(netEquity: BigDecimal?): Builder = apply {
      this.netEquity = netEquity
    }

    /**
     * require throws IllegalArgumentException at the first null field in this order, so only one
     * missing property is reported per call. id, tracked, updatedAt and url are not checked
     * because they may be null.
     */
    private fun validate() {
      require(address != null) {
        "LinkedRealEstateAsset: Required property address is null"
      }
      require(linkedDebtIds != null) {
        "LinkedRealEstateAsset: Required property linkedDebtIds is null"
      }
      require(linkedMortgages != null) {
        "LinkedRealEstateAsset: Required property linkedMortgages is null"
      }
      require(propertyType != null) {
        "LinkedRealEstateAsset: Required property propertyType is null"
      }
      require(type != null) {
        "LinkedRealEstateAsset: Required property type is null"
      }
      require(value != null) {
        "LinkedRealEstateAsset: Required property value is null"
      }
      require(valueSource != null) {
        "LinkedRealEstateAsset: Required property valueSource is null"
      }
      require(totalMortgageBalance != null) {
        "LinkedRealEstateAsset: Required property totalMortgageBalance is null"
      }
      require(netEquity != null) {
        "LinkedRealEstateAsset: Required property netEquity is null"
      }
    }

    fun build(): LinkedRealEstateAsset {
      validate()
      // validate has passed, so no !! here can throw. The lists are the Builder's own instances,
      // so later add calls on this Builder also change the built record's lists.
      return LinkedRealEstateAsset(
        address!!,
        id,
        linkedDebtIds!!,
        linkedMortgages!!,
        propertyType!!,
        tracked,
        type!!,
        updatedAt,
        url,
        value!!,
        valueSource!!,
        totalMortgageBalance!!,
        netEquity!!
      )
    }

    fun buildForTesting(): LinkedRealEstateAsset {
      validate()
      // Performs the same checks and the same constructor call as build.
      return LinkedRealEstateAsset(
          address!!,
        id,
        linkedDebtIds!!,
        linkedMortgages!!,
        propertyType!!,
        tracked,
        type!!,
        updatedAt,
        url,
        value!!,
        valueSource!!,
        totalMortgageBalance!!,
        netEquity!!
      )
    }
  }
}
