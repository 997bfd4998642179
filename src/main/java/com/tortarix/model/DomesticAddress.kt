/*
 * Holds a postal address as an immutable Jackson-annotated value, with street1, locality and
 * postalCode required and street2 and jurisdiction optional. A Builder collects the parts through
 * chained setters, and build() checks the three required ones before constructing the address.
 * with(that) and copyToBuilder() seed a builder from an existing address for editing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only nullness is enforced: the contents of street1, locality and postalCode are not checked for
 * length or format anywhere here.
 */
@JsonClassDescription("")
data class DomesticAddress(
    @get:JsonProperty(
        "street1",
        required = true,
    ) val street1: String,
    @get:JsonProperty("street2") val street2: String? = null,
    @get:JsonProperty(
        "locality",
        required = true,
    ) val locality: String,
    @get:JsonProperty("jurisdiction") val jurisdiction: StateAbbreviation? = null,
    @get:JsonProperty(
        "postalCode",
        required = true,
    ) val postalCode: String,
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var street1: String? = null

    private var street2: String? = null

    private var locality: String? = null

    // Optional; it stays null when not set and is passed straight to the constructor.
    private var jurisdiction: StateAbbreviation? = null

    private var postalCode: String? = null

    fun street1(street1: String?): Builder = this.apply {
      this.street1 = street1
    }

    fun street2(street2: String?): Builder = this.apply {
      this.street2 = street2
    }

    fun locality(locality: String?): Builder = this.apply {
      this.locality = locality
    }

    fun jurisdiction(jurisdiction: StateAbbreviation?): Builder = this.apply {
      this.jurisdiction = jurisdiction
    }

    fun postalCode(postalCode: String?): Builder = this.apply {
      this.postalCode = postalCode
    }

    // Checks street1, then locality, then postalCode, and throws naming the first null one;
    // street2 and jurisdiction are never checked.
    private fun validate() {
      if (street1 == null) {
        throw IllegalArgumentException("DomesticAddress: Required property street1 is null")
      }
      if (locality == null) {
        throw IllegalArgumentException("DomesticAddress: Required property locality is null")
      }
      if (postalCode == null) {
        throw IllegalArgumentException("DomesticAddress: Required property postalCode is null")
      }
    }

    fun build(): DomesticAddress {
      validate()
      return DomesticAddress(
          street1 = street1!!,
          street2 = street2,
          locality = locality!!,
          jurisdiction = jurisdiction,
          postalCode = postalCode!!
      )
    }

    // Applies the same validation and construction as build().
    fun buildForTesting(): DomesticAddress {
      validate()
      return DomesticAddress(
          street1 = street1!!,
          street2 = street2,
          locality = locality!!,
          jurisdiction = jurisdiction,
          postalCode = postalCode!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * With null, every setter receives null and the result matches with(); with an address, all
     * five parts are copied.
     */
    @JvmStatic
    fun with(that: DomesticAddress?): Builder = Builder().street1(that?.street1)
        .street2(that?.street2).locality(that?.locality).jurisdiction(that?.jurisdiction)
        .postalCode(that?.postalCode)
  }
}
