/*
 * Holds a required co-owner name and its list of restricted instruments for Jackson, plus a
 * Builder to create or change one. copyToBuilder and with(that) load a Builder from an instance.
 * Callers then adjust fields, and build checks that both fields are non-null before constructing.
 * A JSON null list is read as empty rather than failing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class JointRestrictedInstruments(
  @JsonProperty("coOwnerName")
  val coOwnerName: String,
  @JsonProperty("restrictedInstruments")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val restrictedInstruments: List<InstrumentReference> = mutableListOf()
) {

  fun copyToBuilder(): Builder = Builder().also {
    it.coOwnerName(coOwnerName)
    it.restrictedInstruments(restrictedInstruments)
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: JointRestrictedInstruments?): Builder = Builder().also {
      it.coOwnerName(that?.coOwnerName)
      it.restrictedInstruments(that?.restrictedInstruments)
    }
  }

  class Builder {

    private var coOwnerName: String? = null

    /**
     * Starts empty so addRestrictedInstruments works at once; setting it to null makes later adds
     * do nothing and makes build fail.
     */
    private var restrictedInstruments: MutableList<InstrumentReference>? = mutableListOf()

    fun coOwnerName(coOwnerName: String?): Builder = this.also {
      this.coOwnerName = coOwnerName
    }

    fun restrictedInstruments(restrictedInstruments: List<InstrumentReference>?): Builder = this.also {
      // Copies into a new mutable list, so later adds never change the list passed in or the
      // instance it came from.
      this.restrictedInstruments = restrictedInstruments?.toMutableList()
    }

    fun addRestrictedInstruments(vararg restrictedInstruments: InstrumentReference): Builder = this.also {
      this.restrictedInstruments?.addAll(restrictedInstruments.toList())
    }

    private fun validate() {
      // require throws IllegalArgumentException; with(null) leaves both fields null, so both must
      // be set again before building.
      require(coOwnerName != null) { "JointRestrictedInstruments: Required property coOwnerName is null" }
      require(restrictedInstruments != null) {
        "JointRestrictedInstruments: Required property restrictedInstruments is null"
      }
    }

    fun build(): JointRestrictedInstruments {
      validate()
      return JointRestrictedInstruments(
          coOwnerName = coOwnerName!!,
          restrictedInstruments = restrictedInstruments!!
          )
    }

    fun buildForTesting(): JointRestrictedInstruments {
      validate()
      return JointRestrictedInstruments(
          coOwnerName = coOwnerName!!,
          restrictedInstruments = restrictedInstruments!!
          )
    }
  }
}
