/*
 * Holds two required values, an AnnualSuitabilityStatus and an IraTakeover, bound to the JSON
 * properties of the same names by Jackson annotations. Instances can be built directly or through
 * a mutable Builder taken from with() or copyToBuilder(), whose build step checks that both values
 * are set before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class GlobalTakeoversResponse (
  @JsonProperty(value = "annualSuitabilityStatus") val annualSuitabilityStatus: AnnualSuitabilityStatus,
  @JsonProperty(value = "iraTakeover") val iraTakeover: IraTakeover
) {
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Passing null gives an empty builder, since the safe calls hand null to each setter.
     */
    @JvmStatic
    fun with(that: GlobalTakeoversResponse?): Builder =
      Builder()
        .annualSuitabilityStatus(that?.annualSuitabilityStatus)
        .iraTakeover(that?.iraTakeover)
  }

  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var annualSuitabilityStatus: AnnualSuitabilityStatus? = null
    private var iraTakeover: IraTakeover? = null

    fun annualSuitabilityStatus(annualSuitabilityStatus: AnnualSuitabilityStatus?): Builder =
      apply { this.annualSuitabilityStatus = annualSuitabilityStatus }

    fun iraTakeover(iraTakeover: IraTakeover?): Builder = apply { this.iraTakeover = iraTakeover }

    // Both build methods run this first, so a missing value fails with IllegalArgumentException
    // naming the property, and the later non-null assertions cannot throw.
    private fun validate() {
      requireNotNull(annualSuitabilityStatus) { "GlobalTakeoversResponse: Required property annualSuitabilityStatus is null" }
      requireNotNull(iraTakeover) { "GlobalTakeoversResponse: Required property iraTakeover is null" }
    }

    fun build(): GlobalTakeoversResponse {
      validate()
      return GlobalTakeoversResponse(annualSuitabilityStatus!!, iraTakeover!!)
    }

    fun buildForTesting(): GlobalTakeoversResponse {
      validate()
      return GlobalTakeoversResponse(annualSuitabilityStatus!!, iraTakeover!!)
    }
  }
}
