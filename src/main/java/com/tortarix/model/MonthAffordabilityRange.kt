/*
 * Holds a map from string keys to integer upper bounds and a list of integer tick values, both
 * non-null and empty by default. Nulls.AS_EMPTY makes Jackson store an empty collection when the
 * JSON gives null for either property. The Builder keeps mutable copies that callers can replace
 * or extend, and build() rejects a null collection before constructing the result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class MonthAffordabilityRange
/**
 * MonthAffordabilityRange(
 * [upperBounds]=LinkedHashMap(),
 * [tickValues]=ArrayList()
 * )
 */
constructor(
  @JsonProperty("upperBounds")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val upperBounds: kotlin.collections.Map<kotlin.String, kotlin.Int> = LinkedHashMap(),
  @JsonProperty("tickValues")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val tickValues: kotlin.collections.List<kotlin.Int> = ArrayList()
) {

  fun copyToBuilder() = with(this)

  class Builder {

    // These start empty rather than null, so addTickValues works on a fresh builder and build()
    // succeeds with no setter calls.
    private var upperBounds: MutableMap<kotlin.String, kotlin.Int>? = LinkedHashMap()
    private var tickValues: MutableList<kotlin.Int>? = ArrayList()

    // Copies the map into a LinkedHashMap that keeps insertion order, so later edits to the
    // caller's map do not reach the builder; passing null makes build() throw.
    fun upperBounds(upperBounds: Map<kotlin.String, kotlin.Int>?): Builder {
      this.upperBounds = upperBounds?.toMutableMap()
      return this
    }

    fun tickValues(tickValues: List<kotlin.Int>?): Builder {
      this.tickValues = tickValues?.toMutableList()
      return this
    }

    // Appends to the current list: after tickValues(listOf(1, 2)), addTickValues(3, 4) gives [1,
    // 2, 3, 4]. If tickValues(null) was called earlier, the safe call does nothing and build()
    // still throws.
    fun addTickValues(vararg tickValues: kotlin.Int): Builder {
      this.tickValues?.addAll(tickValues.toList())
      return this
    }

    // require throws IllegalArgumentException with the given message, so the non-null assertions
    // in build() are reached only with both collections set.
    private fun validate() {
      require(upperBounds != null) {
        "MonthAffordabilityRange: Required property upperBounds is null"
      }
      require(tickValues != null) {
        "MonthAffordabilityRange: Required property tickValues is null"
      }
    }

    fun build(): MonthAffordabilityRange {
      validate()
      return MonthAffordabilityRange(upperBounds!!, tickValues!!)
    }

    fun buildForTesting(): MonthAffordabilityRange {
      validate()
      return MonthAffordabilityRange(upperBounds!!, tickValues!!)
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: MonthAffordabilityRange?) =
        Builder()
            .upperBounds(that?.upperBounds)
            .tickValues(that?.tickValues)
  }
}
