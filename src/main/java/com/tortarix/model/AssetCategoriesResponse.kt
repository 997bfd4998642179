/*
 * Wraps a list of asset categories for Jackson, with a Builder that can replace the list or append
 * to it before build checks that it is present.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A null assetCategories value in JSON is read as an empty list.
 */
@JsonClassDescription("")
data class AssetCategoriesResponse(
  @param:JsonProperty("assetCategories")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val assetCategories: List<AssetCategory> = ArrayList()
) {
  class Builder internal constructor() {
    /**
     * Starts empty, so with() followed by build yields a response with no categories rather than
     * failing.
     */
    private var assetCategories: MutableList<AssetCategory>? = ArrayList<AssetCategory>()

    fun assetCategories(assetCategories: List<AssetCategory>?): Builder {
      // Copies the given list. Null replaces the list with null, after which addAssetCategories
      // does nothing and build throws IllegalArgumentException.
      this.assetCategories = assetCategories?.toMutableList()
      return this
    }

    fun addAssetCategories(vararg assetCategories: AssetCategory): Builder {
      this.assetCategories?.addAll(assetCategories.toList())
      return this
    }

    private fun validate() {
      requireNotNull(assetCategories) {
        "AssetCategoriesResponse: Required property assetCategories is null"
      }
    }

    fun build(): AssetCategoriesResponse {
      validate()
      return AssetCategoriesResponse(
        assetCategories = assetCategories!!
      )
    }

    fun buildForTesting(): AssetCategoriesResponse {
      validate()
      return AssetCategoriesResponse(
        assetCategories = assetCategories!!
      )
    }
  }

  fun copyToBuilder() = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AssetCategoriesResponse?): Builder = Builder()
      .assetCategories(that?.assetCategories)
  }
}
