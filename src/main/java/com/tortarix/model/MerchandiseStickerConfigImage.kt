/*
 * Wraps a single image source string as an immutable Jackson-bound value, with a Builder.
 * copyToBuilder or with(that) pre-fills the Builder, and build checks it before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class MerchandiseStickerConfigImage(
    @param:JsonProperty("source")
    val source: String
) {
  /**
   * Kotlin copy that mimics a with
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var source: String? = null

    fun source(source: String?): Builder {
      this.source = source
      return this
    }

    /**
     * An unset source becomes an IllegalArgumentException naming the property, so the !! in build
     * and buildForTesting is only reached with a value.
     */
    private fun validate() {
      if (source == null) {
        throw IllegalArgumentException("MerchandiseStickerConfigImage: Required property source is null")
      }
    }

    fun build(): MerchandiseStickerConfigImage {
      validate()
      return MerchandiseStickerConfigImage( source!! )
    }

    fun buildForTesting(): MerchandiseStickerConfigImage {
      validate()
      return MerchandiseStickerConfigImage( source!! )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: MerchandiseStickerConfigImage?): Builder {
      return Builder()
          .source(that?.source)
    }
  }
}
