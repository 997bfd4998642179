/*
 * Carries a header and subheader text pair as an immutable JSON model, built through a Builder
 * whose setters accept null, so missing values surface only when build() or buildForTesting() runs
 * validation. with(that) and copyToBuilder() copy both strings into a fresh Builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class BondLadderFeeWavierNotice(
  @JsonProperty("header") val header: String,
  @JsonProperty("subheader") val subheader: String
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var header: String? = null
        fun header(header: String?): Builder = apply {
          this.header = header
        }

    private var subheader: String? = null
        fun subheader(subheader: String?): Builder = apply {
          this.subheader = subheader
        }

    // Header is checked before subheader, so when both are unset the exception names only header.
    private fun validate() {
      if (this.header == null) {
        throw IllegalArgumentException("BondLadderFeeWavierNotice: Required property header is null")
      }
      if (this.subheader == null) {
        throw IllegalArgumentException("BondLadderFeeWavierNotice: Required property subheader is null")
      }
    }

    fun build(): BondLadderFeeWavierNotice {
      validate()
      return BondLadderFeeWavierNotice(
        this.header!!,
        this.subheader!!
      )
    }

    fun buildForTesting(): BondLadderFeeWavierNotice {
      validate()
      return BondLadderFeeWavierNotice(
        this.header!!,
        this.subheader!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BondLadderFeeWavierNotice?): Builder = Builder().apply {
      header(that?.header)
      subheader(that?.subheader)
    }
  }
}
