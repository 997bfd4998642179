/*
 * Holds one account subtype with its display name and an optional default rate of return, mapped
 * to JSON by Jackson under the listed property names. The nested Builder collects nullable values
 * and checks the two required ones before it constructs the object. copyToBuilder and with(that)
 * seed a builder from an existing instance so that a changed copy can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class ExternalAccountSubtypeMetadata(
    @JsonProperty("subtype") val subtype: ExternalAccountSubtype,
    @JsonProperty("displayName") val displayName: String,
    @JsonProperty("defaultRateOfReturn") val defaultRateOfReturn: BigDecimal? = null
) {
  /**
   * Fields stay nullable until build so they can be set in any order, and each setter returns the
   * same builder for chaining.
   */
  class Builder {
    private var subtype: ExternalAccountSubtype? = null
    private var displayName: String? = null
    private var defaultRateOfReturn: BigDecimal? = null
    fun subtype(subtype: ExternalAccountSubtype?): Builder {
      this.subtype = subtype
      return this
    }

    fun displayName(displayName: String?): Builder {
      this.displayName = displayName
      return this
    }

    fun defaultRateOfReturn(defaultRateOfReturn: BigDecimal?): Builder {
      this.defaultRateOfReturn = defaultRateOfReturn
      return this
    }

    /**
     * Checks subtype before displayName, so a builder missing both reports subtype;
     * defaultRateOfReturn may stay null.
     */
    private fun validate() {
      if (subtype == null) {
        throw IllegalArgumentException(
            "ExternalAccountSubtypeMetadata: Required property subtype is null")
      }
      if (displayName == null) {
        throw IllegalArgumentException(
            "ExternalAccountSubtypeMetadata: Required property displayName is null")
      }
    }

    fun build(): ExternalAccountSubtypeMetadata {
      // validate runs first, so the !! assertions below do not throw.
      validate()
      return ExternalAccountSubtypeMetadata(
          subtype = subtype!!,
          displayName = displayName!!,
          defaultRateOfReturn = defaultRateOfReturn
      )
    }

    fun buildForTesting(): ExternalAccountSubtypeMetadata {
      validate()
      return ExternalAccountSubtypeMetadata(
          subtype = subtype!!,
          displayName = displayName!!,
          defaultRateOfReturn = defaultRateOfReturn
      )
    }
  }

  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // Passing null yields a builder with every field null, since each safe call hands null to its
    // setter.
    @JvmStatic
    fun with(that: ExternalAccountSubtypeMetadata?): Builder = Builder()
        .subtype(that?.subtype)
        .displayName(that?.displayName)
        .defaultRateOfReturn(that?.defaultRateOfReturn)
  }
}
