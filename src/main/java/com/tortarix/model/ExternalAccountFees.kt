/*
 * Groups an external account's fees with a flag saying whether the group is shown, as an immutable
 * JSON-mapped value. The nested Builder gathers the flag and a mutable fee list, either replaced
 * wholesale or appended to, and build() requires both before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class ExternalAccountFees(
  @JsonProperty("shouldDisplay") val shouldDisplay: Boolean,
  @JsonProperty("fees") @JsonSetter(nulls = Nulls.AS_EMPTY) val fees: List<ExternalAccountFee> =
      ArrayList()
) {

  class Builder {
    private var shouldDisplay: Boolean? = null

    /**
     * Starts as an empty list so addFees works without a prior fees() call.
     */
    private var fees: MutableList<ExternalAccountFee>? = ArrayList()

    fun shouldDisplay(shouldDisplay: Boolean?) = apply {
      this.shouldDisplay = shouldDisplay
    }

    fun fees(fees: List<ExternalAccountFee>?) = apply {
      // Copies the argument into a new mutable list; passing null clears it, after which addFees
      // does nothing and build() fails.
      this.fees = fees?.toMutableList()
    }

    /**
     * Appends after any fees already present, so fees(listOf(a)).addFees(b) yields [a, b].
     */
    fun addFees(vararg fees: ExternalAccountFee) = apply {
      this.fees?.addAll(fees.toList())
    }

    private fun validate() {
      require(shouldDisplay != null) { "ExternalAccountFees: Required property shouldDisplay is null" }
      require(fees != null) { "ExternalAccountFees: Required property fees is null" }
    }

    fun build(): ExternalAccountFees {
      validate()
      return ExternalAccountFees(shouldDisplay!!, fees!!)
    }

    fun buildForTesting(): ExternalAccountFees {
      validate()
      return ExternalAccountFees(shouldDisplay!!, fees!!)
    }
  }

  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: ExternalAccountFees?): Builder = Builder().shouldDisplay(that?.shouldDisplay)
        .fees(that?.fees)
  }
}
