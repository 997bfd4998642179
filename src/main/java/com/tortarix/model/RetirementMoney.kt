/*
 * Holds an optional amount together with an optional cadence, read from and written to the JSON
 * keys "value" and "cadence". copyToBuilder and with(that) seed a builder from an existing
 * instance so that a changed copy can be built. with(null) gives an empty builder, and because
 * validate checks nothing, build never throws.
 */
package com.tortarix.model

import kotlin.jvm.JvmStatic

@com.fasterxml.jackson.annotation.JsonClassDescription("")
data class RetirementMoney(
  @com.fasterxml.jackson.annotation.JsonProperty("value") val value: java.math.BigDecimal? = null,
  @com.fasterxml.jackson.annotation.JsonProperty("cadence") val cadence: Cadence? = null
) {

  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var value: java.math.BigDecimal? = null
    private var cadence: Cadence? = null
    fun value(value: java.math.BigDecimal?): Builder {
      this.value = value
      return this
    }
    fun cadence(cadence: Cadence?): Builder {
      this.cadence = cadence
      return this
    }
    private fun validate() {
    }
    fun build(): RetirementMoney {
      validate()
      return RetirementMoney(value, cadence)
    }
    /**
     * Runs the same steps as build and returns an equal object.
     */
    fun buildForTesting(): RetirementMoney {
      validate()
      return RetirementMoney(value, cadence)
    }
  }

  companion object {
    @JvmStatic fun with(): Builder {
      return Builder()
    }
    @JvmStatic fun with(that:RetirementMoney?): Builder {
      return Builder()
          .value(that?.value)
          .cadence(that?.cadence)
    }
  }
}
