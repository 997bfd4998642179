/*
 * Describes a transfer-timing section with a header, a sub-header and a list of metadata entries,
 * mapped to JSON by Jackson, with a Builder for creating or copying one. A JSON null for metadata
 * becomes an empty list through the AS_EMPTY setter, and both the constructor default and the
 * builder start the list empty, so a list that is never set builds as empty rather than failing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class TransferTimingMetadataSection(
    @JsonProperty("header")
    val header: String,
    @JsonProperty("subHeader")
    val subHeader: String,
    @JsonProperty("metadata")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val metadata: List<TransferTimingMetadatum> = mutableListOf(),
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var header: String? = null

    private var subHeader: String? = null

    // Starts as an empty list, not null, so addMetadata works without first calling metadata(); it
    // becomes null only when metadata(null) is passed.
    private var metadata: MutableList<TransferTimingMetadatum>? = mutableListOf()

    fun header(header: String?): Builder = apply {
      this.header = header
    }

    fun subHeader(subHeader: String?): Builder = apply {
      this.subHeader = subHeader
    }

    // Copies the given list into a new mutable list, so later addMetadata calls never change the
    // caller's list; passing null sets the field to null.
    fun metadata(metadata: List<TransferTimingMetadatum>?): Builder = apply {
      this.metadata = metadata?.toMutableList()
    }

    // Appends in argument order; after metadata(null) the field is null, the safe call skips the
    // add, and build() then fails validation.
    fun addMetadata(vararg metadata: TransferTimingMetadatum): Builder = apply {
      this.metadata?.addAll(metadata.toList())
    }

    private fun validate() {
      require(header != null) { "TransferTimingMetadataSection: Required property header is null" }

      require(subHeader != null) { "TransferTimingMetadataSection: Required property subHeader is null" }

      require(metadata != null) { "TransferTimingMetadataSection: Required property metadata is null" }
    }

    fun build(): TransferTimingMetadataSection {
      validate()
      return TransferTimingMetadataSection(
          header = this.header!!,
          subHeader = this.subHeader!!,
          metadata = this.metadata!!,
      )
    }

    fun buildForTesting(): TransferTimingMetadataSection {
      validate()
      return TransferTimingMetadataSection(
          header = this.header!!,
          subHeader = this.subHeader!!,
          metadata = this.metadata!!,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: TransferTimingMetadataSection?): Builder {
      // with(null) gives a builder whose metadata is null, because metadata(null) replaces the
      // default empty list; build() then throws until metadata() receives a list.
      return with().header(that?.header).subHeader(that?.subHeader).metadata(that?.metadata)
    }
  }
}
