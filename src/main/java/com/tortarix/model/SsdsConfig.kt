/*
 * Holds a quarterly target, selling restrictions, a state and withholding settings as one
 * immutable, JSON-mapped value in which every field may be null. The nested Builder collects
 * values through chained setters that each return the same builder, and build passes them to the
 * constructor. Existing instances flow back into a builder through copyToBuilder or with(that), so
 * a caller can change a few fields and rebuild a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class SsdsConfig(

    @JsonProperty("quarterlyTarget")
    val quarterlyTarget: BigDecimal? = null,

    @JsonProperty("restrictions")
    val restrictions: SsdsSellingRestrictions? = null,

    @JsonProperty("state")
    val state: StateAbbreviation? = null,

    @JsonProperty("withholding")
    val withholding: SsdsWithholding? = null
) {

  /**
   * The original instance stays unchanged; only the rebuilt object carries the edits.
   */
  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    private var quarterlyTarget: BigDecimal? = null

    private var restrictions: SsdsSellingRestrictions? = null

    private var state: StateAbbreviation? = null

    private var withholding: SsdsWithholding? = null


    fun quarterlyTarget(quarterlyTarget: BigDecimal?): Builder = apply { this.quarterlyTarget = quarterlyTarget }
    fun restrictions(restrictions: SsdsSellingRestrictions?): Builder = apply { this.restrictions = restrictions }
    fun state(state: StateAbbreviation?): Builder = apply { this.state = state }
    fun withholding(withholding: SsdsWithholding?): Builder = apply { this.withholding = withholding }

    fun build(): SsdsConfig {
      validate()
      return SsdsConfig(
          quarterlyTarget = quarterlyTarget,
          restrictions = restrictions,
          state = state,
          withholding = withholding
              )
    }

    // Runs the same steps as build.
    fun buildForTesting(): SsdsConfig {
      validate()
      return SsdsConfig(
          quarterlyTarget = quarterlyTarget,
          restrictions = restrictions,
          state = state,
          withholding = withholding
              )
    }

    private fun validate() {
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * With a null argument every safe call yields null, so with(null) gives the same empty builder
     * as with().
     */
    @JvmStatic
    fun with(that: SsdsConfig?): Builder = Builder()
        .quarterlyTarget(that?.quarterlyTarget)
        .restrictions(that?.restrictions)
        .state(that?.state)
        .withholding(that?.withholding)
  }
}
