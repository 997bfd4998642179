/*
 * Wraps the list of time ranges a performance chart offers as a value Jackson can map. Its Builder
 * can either replace the list or append to it. A JSON null for timeRanges becomes an empty list
 * through the setter's AS_EMPTY handling, and the Builder likewise starts with an empty mutable
 * list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Metadata regarding the performance chart.
 */
@JsonClassDescription("")
public data class AssetPerformanceMetadata(
    /**
     * Time ranges of the performance chart; a null value is read as an empty list.
     */
    @JsonProperty("timeRanges")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val timeRanges: List<AssetPerformanceTimeRange> = mutableListOf()
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var timeRanges: MutableList<AssetPerformanceTimeRange>? = mutableListOf()

    // Copies the argument into a new mutable list, so later appends do not alter the caller's
    // list. Passing null clears the list, which makes addTimeRanges do nothing and build() fail.
    public fun timeRanges(timeRanges: List<AssetPerformanceTimeRange>?) = apply {
      this.timeRanges = timeRanges?.toMutableList()
    }

    // Appends rather than replaces: timeRanges(listOf(ONE_YEAR)) followed by
    // addTimeRanges(TEN_YEARS) gives [ONE_YEAR, TEN_YEARS].
    public fun addTimeRanges(vararg timeRanges: AssetPerformanceTimeRange) = apply {
      this.timeRanges?.addAll(timeRanges.toList())
    }

    private fun validate() {
      require(this.timeRanges != null) {
          "AssetPerformanceMetadata: Required property timeRanges is null" }
    }

    public fun build(): AssetPerformanceMetadata {
      validate()
      return AssetPerformanceMetadata(
        timeRanges = this.timeRanges!!)
    }

    public fun buildForTesting(): AssetPerformanceMetadata {
      validate()
      return AssetPerformanceMetadata(
        timeRanges = this.timeRanges!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AssetPerformanceMetadata?): Builder = with()
        .timeRanges(that?.timeRanges)
  }
}
