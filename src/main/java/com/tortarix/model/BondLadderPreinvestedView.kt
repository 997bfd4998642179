/*
 * Holds a required header and subheader as an immutable value that Jackson creates from JSON. A
 * Builder gathers the two strings and checks them on build, and the companion with(that) copies an
 * existing view into a Builder for copyToBuilder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class BondLadderPreinvestedView(@param:JsonProperty(value = "header") val header: String,
    @param:JsonProperty(value = "subheader") val subheader: String) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var header: String? = null
    private var subheader: String? = null

    fun header(header: String?): Builder {
      this.header = header
      return this
    }

    fun subheader(subheader: String?): Builder {
      this.subheader = subheader
      return this
    }

    // Checks header before subheader, so when both are missing the IllegalArgumentException names
    // only header.
    private fun validate() {
      require(header != null, { "BondLadderPreinvestedView: Required property header is null" })
      require(subheader != null, { "BondLadderPreinvestedView: Required property subheader is null" })
    }

    fun build(): BondLadderPreinvestedView {
      validate()
      // Both !! assertions are safe only because validate ran first and rejected nulls.
      return BondLadderPreinvestedView(header = header!!, subheader = subheader!!)
    }

    fun buildForTesting(): BondLadderPreinvestedView {
      validate()
      return BondLadderPreinvestedView(header = header!!, subheader = subheader!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BondLadderPreinvestedView?): Builder {
      // With a null argument both fields stay null, so build fails until both setters have been
      // given non-null strings.
      return Builder().header(header = that?.header).subheader(subheader = that?.subheader)
    }
  }
}
