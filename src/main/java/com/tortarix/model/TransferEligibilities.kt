/*
 * Wraps a list of TransferEligibility values for Jackson and offers a builder to assemble one. A
 * JSON null for the list is read as an empty list. with(that) and copyToBuilder copy the list into
 * a new mutable list, so adding through the builder leaves the source object unchanged. build
 * checks that the list is not null, then passes it to the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class TransferEligibilities(
    @JsonProperty("transferEligibilities")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val transferEligibilities: List<TransferEligibility> = mutableListOf()
) {
  class Builder {
    private var transferEligibilities: MutableList<TransferEligibility>? = mutableListOf()
    fun transferEligibilities(transferEligibilities: List<TransferEligibility>?): Builder {
      // Passing null sets the list to null; later add calls then do nothing because of the safe
      // call, and build throws IllegalArgumentException.
      this.transferEligibilities = transferEligibilities?.toMutableList()
      return this
    }

    fun addTransferEligibilities(vararg transferEligibilities: TransferEligibility): Builder
        = apply { this.transferEligibilities?.addAll(transferEligibilities.asList()) }

    private fun validate() {
      requireNotNull(transferEligibilities) {
        "TransferEligibilities: Required property transferEligibilities is null"
      }
    }

    fun build(): TransferEligibilities {
      validate()
      return TransferEligibilities(transferEligibilities!!)
    }

    fun buildForTesting(): TransferEligibilities = build()
  }

  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: TransferEligibilities?): Builder {
      val builder = Builder()
      builder.transferEligibilities(that?.transferEligibilities)
      return builder
    }
  }
}
