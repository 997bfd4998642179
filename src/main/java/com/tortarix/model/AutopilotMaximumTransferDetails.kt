/*
 * Holds an immutable maximum transfer amount and its cadence, serialized by Jackson under the two
 * property names shown. Instances come from the nested Builder, whose setters accept nulls so
 * partial state can be assembled, while build() refuses to produce an object until both fields are
 * set. copyToBuilder and with(that) seed a fresh builder from an existing instance for edits.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class AutopilotMaximumTransferDetails internal constructor(
  @JsonProperty("maximumTransferAmount")
  public val maximumTransferAmount: BigDecimal,
  @JsonProperty("cadence")
  public val cadence: AutopilotMaximumTransferCadence
) {
  /**
   * Returns a new builder pre-filled from this instance; changing it leaves this object untouched.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder internal constructor() {
    private var maximumTransferAmount: BigDecimal? = null

    private var cadence: AutopilotMaximumTransferCadence? = null

    public fun maximumTransferAmount(maximumTransferAmount: BigDecimal?): Builder = apply {
      this.maximumTransferAmount = maximumTransferAmount
    }

    public fun cadence(cadence: AutopilotMaximumTransferCadence?): Builder = apply {
      this.cadence = cadence
    }

    // Checks maximumTransferAmount before cadence, so when both are null the
    // IllegalArgumentException names maximumTransferAmount.
    private fun validate() {
      require(maximumTransferAmount != null) {
        "AutopilotMaximumTransferDetails: Required property maximumTransferAmount is null"
      }
      require(cadence != null) {
        "AutopilotMaximumTransferDetails: Required property cadence is null"
      }
    }

    public fun build(): AutopilotMaximumTransferDetails {
      validate()
      // The non-null assertions here cannot throw, because validate() above has already rejected
      // either null.
      return AutopilotMaximumTransferDetails(
        maximumTransferAmount = maximumTransferAmount!!,
        cadence = cadence!!
      )
    }

    // Runs the same checks and construction as build().
    public fun buildForTesting(): AutopilotMaximumTransferDetails {
      validate()
      return AutopilotMaximumTransferDetails(
        maximumTransferAmount = maximumTransferAmount!!,
        cadence = cadence!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AutopilotMaximumTransferDetails?): Builder = Builder().apply {
      maximumTransferAmount(that?.maximumTransferAmount)
      cadence(that?.cadence)
    }
  }
}
