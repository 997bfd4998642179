/*
 * Holds a transfer intent merch entry with a type, header and body, all required and bound to JSON
 * fields of the same names. The nested Builder keeps nullable fields so they can be set in any
 * order, copies an existing entry through with(that) or copyToBuilder(), and validates only at
 * build time.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TransferIntentMerch(
    @JsonProperty("type") val type: TransferIntentMerchType,
    @JsonProperty("header") val header: String,
    @JsonProperty("body") val body: String
) {
  override fun toString(): String = "TransferIntentMerch(type=$type, header=$header, body=$body)"

  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var type: TransferIntentMerchType? = null
    private var header: String? = null
    private var body: String? = null

    fun type(type: TransferIntentMerchType?): Builder = apply { this.type = type }

    fun header(header: String?): Builder = apply { this.header = header }

    fun body(body: String?): Builder = apply { this.body = body }

    // Checks run in field order, so the first null found raises IllegalArgumentException naming
    // that field and build never reaches a null !!.
    private fun validate() {
      require(type != null) { "${TransferIntentMerch::class.simpleName}: Required property type is null" }
      require(header != null) { "${TransferIntentMerch::class.simpleName}: Required property header is null" }
      require(body != null) { "${TransferIntentMerch::class.simpleName}: Required property body is null" }
    }

    fun build(): TransferIntentMerch {
      validate()
      return TransferIntentMerch(type!!, header!!, body!!)
    }

    fun buildForTesting(): TransferIntentMerch {
      validate()
      return TransferIntentMerch(type!!, header!!, body!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: TransferIntentMerch?): Builder = Builder().type(that?.type).header(that?.header)
        .body(that?.body)
  }
}
