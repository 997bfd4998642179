/*
 * Holds one section of a transfer intent item: a required header and text plus optional subtext,
 * bound to JSON fields of the same names. The nested Builder starts empty from with() or
 * pre-filled through with(that) or copyToBuilder(), and checks required fields only when build
 * runs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TransferIntentItemSection(
    @JsonProperty("header") val header: String,
    @JsonProperty("text") val text: String,
    @JsonProperty("subtext") val subtext: String? = null
) {
  override fun toString(): String = "TransferIntentItemSection(header=$header, text=$text, subtext=$subtext)"

  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var header: String? = null
    private var text: String? = null
    private var subtext: String? = null

    fun header(header: String?): Builder = apply { this.header = header }

    fun text(text: String?): Builder = apply { this.text = text }

    fun subtext(subtext: String?): Builder = apply { this.subtext = subtext }

    // A null header or text raises IllegalArgumentException naming that field, so the !! in build
    // never fails; subtext may stay null.
    private fun validate() {
      require(header != null) { "${TransferIntentItemSection::class.simpleName}: Required property header is null" }
      require(text != null) { "${TransferIntentItemSection::class.simpleName}: Required property text is null" }
    }

    fun build(): TransferIntentItemSection {
      validate()
      return TransferIntentItemSection(header!!, text!!, subtext)
    }

    fun buildForTesting(): TransferIntentItemSection {
      validate()
      return TransferIntentItemSection(header!!, text!!, subtext)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: TransferIntentItemSection?): Builder = Builder().header(that?.header).text(that?.text)
        .subtext(that?.subtext)
  }
}
