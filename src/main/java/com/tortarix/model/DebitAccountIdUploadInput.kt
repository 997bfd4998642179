/*
 * Bundles the front and back ID image bytes with their DebitAccountIdImageType for Jackson, and
 * all three fields are required. The Builder setters accept nulls. build() calls validate() first,
 * so a missing value fails with IllegalArgumentException instead of reaching the non-null
 * constructor. with(that) and copyToBuilder() prefill the builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The front and back images of the customer's U.S. government-issued identifier
 */
@JsonClassDescription("")
data class DebitAccountIdUploadInput(
  @JsonProperty("backImage") val backImage: kotlin.ByteArray,
  @JsonProperty("frontImage") val frontImage: kotlin.ByteArray,
  @JsonProperty("imageType") val imageType: DebitAccountIdImageType
) {
  companion object {
    @JvmStatic
    fun with() = Builder()
    /**
     * The byte arrays are handed over by reference, not copied, so a builder made from an instance
     * shares its image arrays, and changing their contents affects both.
     */
    @JvmStatic fun with(that: DebitAccountIdUploadInput?) = with()
        .backImage(that?.backImage)
        .frontImage(that?.frontImage)
        .imageType(that?.imageType)
  }

  class Builder internal constructor() {
    private var backImage: kotlin.ByteArray? = null
    private var frontImage: kotlin.ByteArray? = null
    private var imageType: DebitAccountIdImageType? = null

    fun backImage(backImage: kotlin.ByteArray?) = apply { this.backImage = backImage }
    fun frontImage(frontImage: kotlin.ByteArray?) = apply { this.frontImage = frontImage }
    fun imageType(imageType: DebitAccountIdImageType?) = apply { this.imageType = imageType }

    private fun validate() {
      require(backImage != null) { "DebitAccountIdUploadInput: Required property backImage is null" }
      require(frontImage != null) { "DebitAccountIdUploadInput: Required property frontImage is null" }
      require(imageType != null) { "DebitAccountIdUploadInput: Required property imageType is null" }
    }
    fun build(): DebitAccountIdUploadInput {
      validate()
      return DebitAccountIdUploadInput(
          backImage!!,
          frontImage!!,
          imageType!!
      )
    }
    fun buildForTesting(): DebitAccountIdUploadInput {
      validate()
      return DebitAccountIdUploadInput(
          backImage!!,
          frontImage!!,
          imageType!!
      )
    }
  }

  fun copyToBuilder() = with(this)
}
