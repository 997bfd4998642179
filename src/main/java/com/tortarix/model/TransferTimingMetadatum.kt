/*
 * Represents one metadata line of a transfer-timing section: required content text plus optional
 * trailingCtaText and ctaUrl, mapped to JSON by Jackson. Its Builder lets callers set fields in
 * any order and checks only content when building.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class TransferTimingMetadatum(
    @JsonProperty("content")
    val content: String,
    @JsonProperty("trailingCtaText")
    val trailingCtaText: String? = null,
    @JsonProperty("ctaUrl")
    val ctaUrl: String? = null,
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var content: String? = null

    private var trailingCtaText: String? = null

    private var ctaUrl: String? = null

    fun content(content: String?): Builder = apply {
      this.content = content
    }

    fun trailingCtaText(trailingCtaText: String?): Builder = apply {
      this.trailingCtaText = trailingCtaText
    }

    fun ctaUrl(ctaUrl: String?): Builder = apply {
      this.ctaUrl = ctaUrl
    }

    // Only content is required; trailingCtaText and ctaUrl are passed through as given, so either
    // may be null independently of the other.
    private fun validate() {
      require(content != null) { "TransferTimingMetadatum: Required property content is null" }
    }

    fun build(): TransferTimingMetadatum {
      validate()
      return TransferTimingMetadatum(
          content = this.content!!,
          trailingCtaText = this.trailingCtaText,
          ctaUrl = this.ctaUrl,
      )
    }

    // Runs the same validation and construction as build().
    fun buildForTesting(): TransferTimingMetadatum {
      validate()
      return TransferTimingMetadatum(
          content = this.content!!,
          trailingCtaText = this.trailingCtaText,
          ctaUrl = this.ctaUrl,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: TransferTimingMetadatum?): Builder {
      // Copies all three fields; with(null) leaves content null, so build() throws
      // IllegalArgumentException until content() is called.
      return with().content(that?.content).trailingCtaText(that?.trailingCtaText).ctaUrl(that?.ctaUrl)
    }
  }
}
