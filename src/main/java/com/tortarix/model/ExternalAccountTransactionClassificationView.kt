/*
 * Describes how one transaction is classified: a category, a subcategory and an irregularity flag,
 * plus optional transfer account details, all mapped to JSON by Jackson. The nested Builder
 * gathers values as nullable fields, and validate rejects any missing required one before build
 * makes the object. with(that) and copyToBuilder fill a builder from an existing instance so that
 * a modified copy can be made. with(null) gives an empty builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ExternalAccountTransactionClassificationView(
    @JsonProperty("category") val category: String,
    @JsonProperty("subCategory") val subCategory: String,
    @JsonProperty("isHighlyIrregular") val isHighlyIrregular: Boolean,
    @JsonProperty(
        "transferAccountExternalId") val transferAccountExternalId: String? = null,
    @JsonProperty("transferAccountType") val transferAccountType: String? = null
) {
  class Builder {
    private var category: String? = null
    private var subCategory: String? = null
    /**
     * Boxed so that an unset flag stays distinguishable from false and can be caught by validate.
     */
    private var isHighlyIrregular: Boolean? = null
    /**
     * The two transfer fields are never checked and pass to the object as null when unset.
     */
    private var transferAccountExternalId: String? = null
    private var transferAccountType: String? = null
    fun category(category: String?): Builder {
      this.category = category
      return this
    }

    fun subCategory(subCategory: String?): Builder {
      this.subCategory = subCategory
      return this
    }

    fun isHighlyIrregular(isHighlyIrregular: Boolean?): Builder {
      this.isHighlyIrregular = isHighlyIrregular
      return this
    }

    fun transferAccountExternalId(transferAccountExternalId: String?): Builder {
      this.transferAccountExternalId = transferAccountExternalId
      return this
    }

    fun transferAccountType(transferAccountType: String?): Builder {
      this.transferAccountType = transferAccountType
      return this
    }

    /**
     * Checks run in the order category, subCategory, isHighlyIrregular, and only the first failure
     * is reported; for example, a builder with just category set throws naming subCategory.
     */
    private fun validate() {
      if (category == null) {
        throw IllegalArgumentException(
            "ExternalAccountTransactionClassificationView: Required property category is null")
      }
      if (subCategory == null) {
        throw IllegalArgumentException(
            "ExternalAccountTransactionClassificationView: Required property subCategory is null")
      }
      if (isHighlyIrregular == null) {
        throw IllegalArgumentException(
            "ExternalAccountTransactionClassificationView: Required property isHighlyIrregular is null")
      }
    }

    fun build(): ExternalAccountTransactionClassificationView {
      validate()
      return ExternalAccountTransactionClassificationView(
          category = category!!,
          subCategory = subCategory!!,
          isHighlyIrregular = isHighlyIrregular!!,
          transferAccountExternalId = transferAccountExternalId,
          transferAccountType = transferAccountType
      )
    }

    /**
     * Runs the same validation and builds the same object as build.
     */
    fun buildForTesting(): ExternalAccountTransactionClassificationView {
      validate()
      return ExternalAccountTransactionClassificationView(
          category = category!!,
          subCategory = subCategory!!,
          isHighlyIrregular = isHighlyIrregular!!,
          transferAccountExternalId = transferAccountExternalId,
          transferAccountType = transferAccountType
      )
    }
  }

  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // All five fields are copied, including null transfer fields, so the new builder reproduces
    // that instance until a setter changes it.
    @JvmStatic
    fun with(that: ExternalAccountTransactionClassificationView?): Builder = Builder()
        .category(that?.category)
        .subCategory(that?.subCategory)
        .isHighlyIrregular(that?.isHighlyIrregular)
        .transferAccountExternalId(that?.transferAccountExternalId)
        .transferAccountType(that?.transferAccountType)
  }
}
