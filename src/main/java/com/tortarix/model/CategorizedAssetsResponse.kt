package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A JSON null for categorizedAssets becomes an empty list, not null.
 */
@JsonClassDescription("")
data class CategorizedAssetsResponse(
  /**
   * A list of assets that have asset categories applied to them.
   */
  @JsonProperty("categorizedAssets") @JsonSetter(nulls = Nulls.AS_EMPTY) val categorizedAssets: List<CategorizedAsset> = ArrayList()
) {
  fun copyToBuilder(): Builder = with(this)

  companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CategorizedAssetsResponse?): Builder = Builder()
      .categorizedAssets(that?.categorizedAssets)
  }

  class Builder() {
      private var categorizedAssets: MutableList<CategorizedAsset>? = ArrayList()

      fun categorizedAssets(categorizedAssets: List<CategorizedAsset>?): Builder {
        // Copies the given list so later additions don't change the caller's list.
        this.categorizedAssets = categorizedAssets?.toMutableList()
        return this
      }

      fun addCategorizedAssets(vararg categorizedAssets: CategorizedAsset): Builder {
        this.categorizedAssets?.addAll(categorizedAssets.toList())
        return this
      }

      private fun validate() {
        if (this.categorizedAssets == null) {
            throw IllegalArgumentException("CategorizedAssetsResponse: Required property categorizedAssets is null")
        }
      }

     /**
      * Throws an exception if any required property is null. Impossible input values throw an exception here.
      * @throws IllegalArgumentException
     */
     fun build(): CategorizedAssetsResponse {
        this.validate()

        // The result holds the builder's own list; later additions to this builder change it too.
        return CategorizedAssetsResponse(
          categorizedAssets = this.categorizedAssets!!
        )
     }

     /**
      * Throws an exception if any required property is null. Impossible input values throw an exception here.
      * @throws IllegalArgumentException
     */
     fun buildForTesting(): CategorizedAssetsResponse {
        this.validate()

        return CategorizedAssetsResponse(
          categorizedAssets = this.categorizedAssets!!
        )
     }
  }

}
