/*
 * Describes trust details with a required title, a required primary trustee and a list of
 * secondary trustees, which Jackson maps to JSON by the annotated names. The Builder keeps each
 * value as nullable and mutable, and build validates that all three are present before it creates
 * the immutable data class. copyToBuilder goes through the companion's with(that), which copies
 * the trustee list into a new mutable list, so edits made through the Builder leave the source
 * instance unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class PrefillableTrustDetails(
  @JsonProperty("trustTitle")
  val trustTitle: String,
  @JsonProperty("primaryTrustee")
  val primaryTrustee: String,
  @JsonProperty("secondaryTrustees")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val secondaryTrustees: List<String> = mutableListOf(),
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var trustTitle: String? = null

    private var primaryTrustee: String? = null

    // Starts empty, so addSecondaryTrustees works without first calling secondaryTrustees.
    private var secondaryTrustees: MutableList<String>? = mutableListOf()

    fun trustTitle(trustTitle: String?): Builder = this.apply {
        this.trustTitle = trustTitle
    }

    fun primaryTrustee(primaryTrustee: String?): Builder = this.apply {
        this.primaryTrustee = primaryTrustee
    }

    fun secondaryTrustees(secondaryTrustees: List<String>?): Builder = this.apply {
        // toMutableList copies the list, so later adds don't reach the caller's list; passing null
        // clears the field.
        this.secondaryTrustees = secondaryTrustees?.toMutableList()
    }

    fun addSecondaryTrustees(vararg secondaryTrustees: String): Builder = this.apply {
        // After secondaryTrustees(null), the safe call makes this a no-op. For example,
        // secondaryTrustees(null).addSecondaryTrustees("A") leaves the field null, and build then
        // throws.
        this.secondaryTrustees?.addAll(secondaryTrustees.toList())
    }

    // The checks run in field order, so the first null field names the error: with both the title
    // and the primary trustee missing, the error reports trustTitle.
    private fun validate() {
        requireNotNull(this.trustTitle) {
          "PrefillableTrustDetails: Required property trustTitle is null"
        }
        requireNotNull(this.primaryTrustee) {
          "PrefillableTrustDetails: Required property primaryTrustee is null"
        }
        requireNotNull(this.secondaryTrustees) {
          "PrefillableTrustDetails: Required property secondaryTrustees is null"
        }
    }

    fun build(): PrefillableTrustDetails {
        validate()
        return PrefillableTrustDetails(
          trustTitle!!,
          primaryTrustee!!,
          secondaryTrustees!!,
        )
    }

    fun buildForTesting(): PrefillableTrustDetails {
        validate()
        return PrefillableTrustDetails(
          trustTitle!!,
          primaryTrustee!!,
          secondaryTrustees!!,
        )
    }
  }

  companion object {
    @JvmStatic
    fun with(that: PrefillableTrustDetails?): Builder = Builder()
        .trustTitle(that?.trustTitle)
        .primaryTrustee(that?.primaryTrustee)
        .secondaryTrustees(that?.secondaryTrustees)

    @JvmStatic
    fun with(): Builder = Builder()
  }
}
