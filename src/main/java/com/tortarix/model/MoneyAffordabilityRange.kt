/*
 * Describes an affordable money range with original minimum and maximum, a step size, and upper
 * bounds keyed by string in insertion order. A JSON null for upperBounds becomes an empty map
 * through JsonSetter with Nulls.AS_EMPTY, and an omitted value defaults to an empty linked map.
 * Builder gathers nullable values, and build rejects any that are null. copyToBuilder and
 * with(that) copy an existing instance into a Builder for editing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class MoneyAffordabilityRange(
  @JsonProperty("originalMin")
  public val originalMin: BigDecimal,
  @JsonProperty("originalMax")
  public val originalMax: BigDecimal,
  @JsonProperty("stepSize")
  public val stepSize: BigDecimal,
  @JsonProperty("upperBounds")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val upperBounds: Map<String, BigDecimal> = linkedMapOf()
) {
  public inline
    fun copyToBuilder(): Builder = Companion.with(this)

  public class Builder {
    private var originalMin: BigDecimal? = null

    private var originalMax: BigDecimal? = null

    private var stepSize: BigDecimal? = null

    // Starts as an empty map, so build passes without upperBounds being set, and only an explicit
    // upperBounds(null) fails validation.
    private var upperBounds: MutableMap<String, BigDecimal>? = linkedMapOf()

    public fun originalMin(originalMin: BigDecimal?): Builder  {
      this.originalMin = originalMin
      return this
    }

    public fun originalMax(originalMax: BigDecimal?): Builder  {
      this.originalMax = originalMax
      return this
    }

    public fun stepSize(stepSize: BigDecimal?): Builder  {
      this.stepSize = stepSize
      return this
    }

    public fun upperBounds(upperBounds: Map<String, BigDecimal>?): Builder  {
      // toMutableMap copies the entries into a new map, so later changes to the caller's map do
      // not reach the builder.
      this.upperBounds = upperBounds?.toMutableMap()
      return this
    }

    @java.lang.SuppressWarnings
    private fun validate() {
      require(originalMin != null) { "MoneyAffordabilityRange: Required property originalMin is null" }
      require(originalMax != null) { "MoneyAffordabilityRange: Required property originalMax is null" }
      require(stepSize != null) { "MoneyAffordabilityRange: Required property stepSize is null" }
      require(upperBounds != null) { "MoneyAffordabilityRange: Required property upperBounds is null" }
    }

    public fun build(): MoneyAffordabilityRange  {
      validate()
      // The builder's own map instance goes into the new object without another copy.
      return MoneyAffordabilityRange(
              originalMin!!,
              originalMax!!,
              stepSize!!,
              upperBounds!!)
    }

    public fun buildForTesting(): MoneyAffordabilityRange  {
      validate()
      return MoneyAffordabilityRange(
              originalMin!!,
              originalMax!!,
              stepSize!!,
              upperBounds!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder  = Builder()

    @JvmStatic
    public fun with(that: MoneyAffordabilityRange?): Builder  {
      return Builder()
              .originalMin(that?.originalMin)
              .originalMax(that?.originalMax)
              .stepSize(that?.stepSize)
              .upperBounds(that?.upperBounds)
    }
  }
}
