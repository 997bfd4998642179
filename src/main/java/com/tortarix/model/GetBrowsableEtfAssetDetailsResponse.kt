/*
 * Wraps a list of AssetDetails that Jackson can read from JSON or code can assemble through the
 * nested Builder. The builder starts from an empty list, accepts a replacement or appended
 * entries, and checks in build() that the list is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class GetBrowsableEtfAssetDetailsResponse(
    @param:JsonProperty("assetDetails")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val assetDetails: List<AssetDetails> = mutableListOf()) {
  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder internal constructor() {
    private var assetDetails: MutableList<AssetDetails>? = mutableListOf()

    fun assetDetails(assetDetails: List<AssetDetails>?): Builder {
      // Copies the given list, so the caller's list is never mutated; null leaves the builder
      // unable to build.
      this.assetDetails = assetDetails?.toMutableList()
      return this
    }

    fun addAssetDetails(vararg assetDetails: AssetDetails): Builder {
      this.assetDetails?.addAll(assetDetails.toList())
      return this
    }

    private fun validate() {
      // Can only fail after assetDetails(null) was called, because the field starts as an empty
      // list.
      requireNotNull(assetDetails) {
        "GetBrowsableEtfAssetDetailsResponse: Required property assetDetails is null"
      }
    }

    fun build(): GetBrowsableEtfAssetDetailsResponse {
      validate()
      return GetBrowsableEtfAssetDetailsResponse(
          assetDetails = assetDetails!!
      )
    }

    fun buildForTesting(): GetBrowsableEtfAssetDetailsResponse {
      validate()
      return GetBrowsableEtfAssetDetailsResponse(
          assetDetails = assetDetails!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: GetBrowsableEtfAssetDetailsResponse?): Builder =
        GetBrowsableEtfAssetDetailsResponse.with().apply {
      // A null source sets the list to null, so building straight from with(null) throws
      // IllegalArgumentException.
      assetDetails(that?.assetDetails)
    }
  }
}
