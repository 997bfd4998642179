/*
 * Holds an image source and its alignment as an immutable Jackson-bound value, with a Builder for
 * building or changing one. copyToBuilder and with(that) seed a Builder from an existing instance,
 * the setters replace fields, and build checks both fields before creating a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class MerchandisePosterConfigImage(
    @param:JsonProperty("source")
    val source: String,
    @param:JsonProperty("alignment")
    val alignment: MerchandisePosterImageAlignment
) {
  /**
   * Kotlin copy that mimics a with
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var source: String? = null

    private var alignment: MerchandisePosterImageAlignment? = null

    fun source(source: String?): Builder {
      this.source = source
      return this
    }

    fun alignment(alignment: MerchandisePosterImageAlignment?): Builder {
      this.alignment = alignment
      return this
    }

    /**
     * Both constructor parameters are non-null, so a missing field surfaces here as an
     * IllegalArgumentException that names it, not as a NullPointerException from !!.
     */
    private fun validate() {
      if (source == null) {
        throw IllegalArgumentException("MerchandisePosterConfigImage: Required property source is null")
      }
      if (alignment == null) {
        throw IllegalArgumentException("MerchandisePosterConfigImage: Required property alignment is null")
      }
    }

    fun build(): MerchandisePosterConfigImage {
      validate()
      return MerchandisePosterConfigImage( source!!, alignment!! )
    }

    /**
     * Performs exactly the same validation and construction as build.
     */
    fun buildForTesting(): MerchandisePosterConfigImage {
      validate()
      return MerchandisePosterConfigImage( source!!, alignment!! )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: MerchandisePosterConfigImage?): Builder {
      return Builder()
          .source(that?.source)
          .alignment(that?.alignment)
    }
  }
}
