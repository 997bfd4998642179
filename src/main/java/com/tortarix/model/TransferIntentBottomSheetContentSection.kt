/*
 * Holds a header and body text pair as an immutable Jackson-mapped value, with a Builder that
 * requires both strings before build and a companion with(that) that copies an existing instance
 * into a builder for edits.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class TransferIntentBottomSheetContentSection(
    @JsonProperty("header")
    public val header: String,
    @JsonProperty("body")
    public val body: String,
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var header: String? = null

    private var body: String? = null

    public fun header(header: String?): Builder = apply {
      this.header = header
    }

    public fun body(body: String?): Builder = apply {
      this.body = body
    }

    // header is checked before body, so when both are missing the error message names only header.
    private fun validate() {
      require(header != null) {
          "TransferIntentBottomSheetContentSection: Required property header is null"
      }
      require(body != null) {
          "TransferIntentBottomSheetContentSection: Required property body is null"
      }
    }

    public fun build(): TransferIntentBottomSheetContentSection {
      validate()
      return TransferIntentBottomSheetContentSection(header!!, body!!)
    }

    public fun buildForTesting(): TransferIntentBottomSheetContentSection {
      validate()
      return TransferIntentBottomSheetContentSection(header!!, body!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: TransferIntentBottomSheetContentSection?): Builder =
        Builder().apply {
          header(that?.header)
          body(that?.body)
        }
  }
}
