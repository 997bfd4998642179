/*
 * Describes what an asset search covers: a required asset class and its class info, plus lists of
 * category identifiers and search types. Jackson reads a JSON null for either list as an empty
 * list. The Builder starts both lists empty, so a builder from with() needs only the two class
 * fields before build succeeds. Lists can be replaced whole or appended to. A builder made from an
 * existing object copies that object's lists into new mutable ones, so appending to them leaves
 * the object unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class AssetSearchDetails(
  @JsonProperty("assetClass")
  public val assetClass: AssetClassType,
  @JsonProperty("assetClassInfo")
  public val assetClassInfo: AbstractAssetClassInfo,
  @JsonProperty("categoryIdentifiers")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val categoryIdentifiers: List<Int> = mutableListOf(),
  @JsonProperty("searchTypes")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val searchTypes: List<ExploreSearchType> = mutableListOf()
)  {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var assetClass: AssetClassType? = null

    private var assetClassInfo: AbstractAssetClassInfo? = null

    // Starts as an empty list rather than null, so validate fails on this field only when a caller
    // sets it to null explicitly.
    private var categoryIdentifiers: MutableList<Int>? = mutableListOf()

    private var searchTypes: MutableList<ExploreSearchType>? =
        mutableListOf()

    public fun assetClass(assetClass: AssetClassType?):
        Builder = apply {
      this.assetClass = assetClass
    }

    public fun assetClassInfo(assetClassInfo: AbstractAssetClassInfo?):
        Builder = apply {
      this.assetClassInfo = assetClassInfo
    }

    public fun categoryIdentifiers(categoryIdentifiers: List<Int>?): Builder = apply {
      // Passing null sets the list to null, and build then throws until a list is set again. A
      // non-null argument is copied, so later changes to the caller's list are not seen here.
      this.categoryIdentifiers = categoryIdentifiers?.toMutableList()
    }

    // Uses a safe call, so while the list is null the values are dropped without error and no new
    // list is started. For example, categoryIdentifiers(null).addCategoryIdentifiers(3) leaves the
    // field null, and build then throws.
    public fun addCategoryIdentifiers(vararg categoryIdentifiers: Int): Builder = apply {
      this.categoryIdentifiers?.addAll(categoryIdentifiers.toList())
    }

    public fun searchTypes(searchTypes: List<ExploreSearchType>?):
        Builder = apply {
      this.searchTypes = searchTypes?.toMutableList()
    }

    public fun addSearchTypes(vararg searchTypes: ExploreSearchType):
        Builder = apply {
      // Follows the same rule as addCategoryIdentifiers: it appends in argument order and does
      // nothing while the list is null.
      this.searchTypes?.addAll(searchTypes.toList())
    }

    private fun validate() {
      if (assetClass == null) {
        throw IllegalArgumentException("AssetSearchDetails: Required property assetClass is null")
      }
      if (assetClassInfo == null) {
        throw IllegalArgumentException("AssetSearchDetails: Required property assetClassInfo is null")
      }
      if (categoryIdentifiers == null) {
        throw IllegalArgumentException("AssetSearchDetails: Required property categoryIdentifiers is null")
      }
      if (searchTypes == null) {
        throw IllegalArgumentException("AssetSearchDetails: Required property searchTypes is null")
      }
    }

    public fun build(): AssetSearchDetails {
      validate()
      return AssetSearchDetails(
          assetClass = this.assetClass!!,
          assetClassInfo = this.assetClassInfo!!,
          categoryIdentifiers = this.categoryIdentifiers!!,
          searchTypes = this.searchTypes!!
      )
    }

    public fun buildForTesting(): AssetSearchDetails {
      validate()
      return AssetSearchDetails(
          assetClass = this.assetClass!!,
          assetClassInfo = this.assetClassInfo!!,
          categoryIdentifiers = this.categoryIdentifiers!!,
          searchTypes = this.searchTypes!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AssetSearchDetails?): Builder = Builder()
        .assetClass(that?.assetClass)
        .assetClassInfo(that?.assetClassInfo)
        .categoryIdentifiers(that?.categoryIdentifiers)
        .searchTypes(that?.searchTypes)
  }
}
