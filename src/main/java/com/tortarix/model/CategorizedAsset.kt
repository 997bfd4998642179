/*
 * Represents an investment vehicle with its asset class and the category IDs applied to it, read
 * from JSON through the Jackson annotations. A JSON null for categoryIdentifiers becomes an empty
 * list. Builder holds every field as nullable. validate rejects missing required fields, and build
 * then assembles the immutable instance. with and copyToBuilder start a builder from an existing
 * asset so it can be changed and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CategorizedAsset(
  /**
   * The unique ID for the investment vehicle.
   */
  @JsonProperty("investmentVehicleId") val investmentVehicleId: Int,
  @JsonProperty("symbol") val symbol: String? = null,
  @JsonProperty("displayName") val displayName: String,
  @JsonProperty("assetClass") val assetClass: AssetClassType,
  @JsonProperty("assetClassInfo") val assetClassInfo: AbstractAssetClassInfo,
  /**
   * A list of unique asset category identifiers.
   */
  @JsonProperty("categoryIdentifiers") @JsonSetter(nulls = Nulls.AS_EMPTY) val categoryIdentifiers: List<Int> = ArrayList()
) {
  /**
   * The builder gets its own mutable copy of categoryIdentifiers, so edits through the builder
   * leave this instance's list unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // A null argument sets every field to null, including categoryIdentifiers. Unlike with(),
      // build then fails until the list is set again.
      @JvmStatic
      fun with(that: CategorizedAsset?): Builder = Builder()
      .investmentVehicleId(that?.investmentVehicleId)
      .symbol(that?.symbol)
      .displayName(that?.displayName)
      .assetClass(that?.assetClass)
      .assetClassInfo(that?.assetClassInfo)
      .categoryIdentifiers(that?.categoryIdentifiers)
  }

  class Builder() {
      private var investmentVehicleId: Int? = null
      private var symbol: String? = null
      private var displayName: String? = null
      private var assetClass: AssetClassType? = null
      private var assetClassInfo: AbstractAssetClassInfo? = null
      /**
       * Starts empty so a fresh builder can build without any category IDs being added.
       */
      private var categoryIdentifiers: MutableList<Int>? = ArrayList()

      fun investmentVehicleId(investmentVehicleId: Int?): Builder {
        this.investmentVehicleId = investmentVehicleId
        return this
      }

      fun symbol(symbol: String?): Builder {
        this.symbol = symbol
        return this
      }

      fun displayName(displayName: String?): Builder {
        this.displayName = displayName
        return this
      }

      fun assetClass(assetClass: AssetClassType?): Builder {
        this.assetClass = assetClass
        return this
      }

      fun assetClassInfo(assetClassInfo: AbstractAssetClassInfo?): Builder {
        this.assetClassInfo = assetClassInfo
        return this
      }

      fun categoryIdentifiers(categoryIdentifiers: List<Int>?): Builder {
        // Copies the given list into a new mutable one. Passing null clears it, so build will
        // throw.
        this.categoryIdentifiers = categoryIdentifiers?.toMutableList()
        return this
      }

      fun addCategoryIdentifiers(vararg categoryIdentifiers: Int): Builder {
        // If the list was set to null, the safe call skips the add. For example,
        // categoryIdentifiers(null).addCategoryIdentifiers(1, 2) leaves it null.
        this.categoryIdentifiers?.addAll(categoryIdentifiers.toList())
        return this
      }

      /**
       * Checks required fields in declaration order and reports only the first missing one. symbol
       * is optional and is not checked.
       */
      private fun validate() {
        if (this.investmentVehicleId == null) {
            throw IllegalArgumentException("CategorizedAsset: Required property investmentVehicleId is null")
        }

        if (this.displayName == null) {
            throw IllegalArgumentException("CategorizedAsset: Required property displayName is null")
        }

        if (this.assetClass == null) {
            throw IllegalArgumentException("CategorizedAsset: Required property assetClass is null")
        }

        if (this.assetClassInfo == null) {
            throw IllegalArgumentException("CategorizedAsset: Required property assetClassInfo is null")
        }

        if (this.categoryIdentifiers == null) {
            throw IllegalArgumentException("CategorizedAsset: Required property categoryIdentifiers is null")
        }
      }

     /**
      * Throws an exception if any required property is null. Impossible input values throw an exception here.
      * @throws IllegalArgumentException
     */
     fun build(): CategorizedAsset {
        // Validating first means a missing field raises IllegalArgumentException naming the
        // property, instead of a NullPointerException from the !! assertions below.
        this.validate()

        return CategorizedAsset(
          investmentVehicleId = this.investmentVehicleId!!,
          symbol = this.symbol,
          displayName = this.displayName!!,
          assetClass = this.assetClass!!,
          assetClassInfo = this.assetClassInfo!!,
          categoryIdentifiers = this.categoryIdentifiers!!
        )
     }

     /**
      * Throws an exception if any required property is null. Impossible input values throw an exception here.
      * @throws IllegalArgumentException
     */
     fun buildForTesting(): CategorizedAsset {
        // Runs the same validation and construction as build, with identical results.
        this.validate()

        return CategorizedAsset(
          investmentVehicleId = this.investmentVehicleId!!,
          symbol = this.symbol,
          displayName = this.displayName!!,
          assetClass = this.assetClass!!,
          assetClassInfo = this.assetClassInfo!!,
          categoryIdentifiers = this.categoryIdentifiers!!
        )
     }
  }

}
