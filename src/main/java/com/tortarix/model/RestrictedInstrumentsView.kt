/*
 * Holds the caller's own restricted instruments and a list of JointRestrictedInstruments entries
 * under coOwners, for Jackson JSON mapping and for building through the nested Builder. Both lists
 * start empty in the builder, so build() with no setter calls succeeds and yields two empty lists.
 * Setters replace a list with a mutable copy of the argument, and add methods append to the
 * current list. build() rejects a list only if it was set to null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * An explicit JSON null for either list is read as an empty list because of the AS_EMPTY setters.
 */
@JsonClassDescription("")
data class RestrictedInstrumentsView(
    @JsonProperty(value = "myRestrictedInstruments")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val myRestrictedInstruments: List<InstrumentReference> = mutableListOf(),
    @JsonProperty(value = "coOwners")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val coOwners: List<JointRestrictedInstruments> = mutableListOf()) {
  class Builder internal constructor() {
    private var myRestrictedInstruments: MutableList<InstrumentReference>? = mutableListOf()

    private var coOwners: MutableList<JointRestrictedInstruments>? = mutableListOf()

    fun myRestrictedInstruments(myRestrictedInstruments: List<InstrumentReference>?) = apply {
      this.myRestrictedInstruments = myRestrictedInstruments?.toMutableList()
    }

    fun addMyRestrictedInstruments(vararg myRestrictedInstruments: InstrumentReference) = apply {
      // Uses a safe call, so after myRestrictedInstruments(null) the added items are dropped and
      // build throws.
      this.myRestrictedInstruments?.addAll(myRestrictedInstruments.toList())
    }

    fun coOwners(coOwners: List<JointRestrictedInstruments>?) = apply {
      this.coOwners = coOwners?.toMutableList()
    }

    fun addCoOwners(vararg coOwners: JointRestrictedInstruments) = apply {
      // Same safe-call rule as above: after coOwners(null) these items are dropped and build
      // throws for coOwners.
      this.coOwners?.addAll(coOwners.toList())
    }

    private fun validate() {
      // myRestrictedInstruments is checked first, so with both lists null the message names it.
      if (this.myRestrictedInstruments == null) {
        throw IllegalArgumentException("RestrictedInstrumentsView: Required property myRestrictedInstruments is null")
      }
      if (this.coOwners == null) {
        throw IllegalArgumentException("RestrictedInstrumentsView: Required property coOwners is null")
      }
    }

    fun build(): RestrictedInstrumentsView {
      validate()
      return RestrictedInstrumentsView(this.myRestrictedInstruments!!, this.coOwners!!)
    }

    fun buildForTesting(): RestrictedInstrumentsView {
      validate()
      return RestrictedInstrumentsView(this.myRestrictedInstruments!!, this.coOwners!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: RestrictedInstrumentsView?): Builder {
      val builder = with()
      builder
          .myRestrictedInstruments(that?.myRestrictedInstruments)
          .coOwners(that?.coOwners)
      return builder
    }
  }

  fun copyToBuilder(): Builder = with(this)
}
