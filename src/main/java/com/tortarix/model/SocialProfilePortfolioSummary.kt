/*
 * Describes a portfolio's performance over one time range: its overall return percentage, a series
 * of performance data points and its allocations, each mapped to JSON by Jackson. A JSON null for
 * either list becomes an empty list, and Kotlin callers that omit a list get a fresh empty
 * ArrayList. The nested Builder starts both lists empty, lets callers replace or append to them,
 * and requires all four fields to be non-null before it builds.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.ArrayList

@JsonClassDescription("")
public data class SocialProfilePortfolioSummary(
  @JsonProperty("timeRange") public val timeRange: AssetPerformanceTimeRange,
  @JsonProperty("returnPercentage") public val returnPercentage: BigDecimal,
  @JsonProperty("performanceDataPoints") @JsonSetter(nulls = Nulls.AS_EMPTY) public val performanceDataPoints: List<AssetPerformanceDataPoint> = ArrayList(),
  @JsonProperty("allocations") @JsonSetter(nulls = Nulls.AS_EMPTY) public val allocations: List<SocialProfilePortfolioAllocation> = ArrayList()
) {
  public fun copyToBuilder(): Builder {
    return SocialProfilePortfolioSummary.with(this)
  }
  
  public class Builder internal constructor() {
    private var timeRange: AssetPerformanceTimeRange? = null
    
    private var returnPercentage: BigDecimal? = null
    
    /**
     * Starts as an empty mutable list, so the add method works without setting the list first; it
     * is null only after the setter is given null.
     */
    private var performanceDataPoints: MutableList<AssetPerformanceDataPoint>? = mutableListOf()
    
    private var allocations: MutableList<SocialProfilePortfolioAllocation>? = mutableListOf()
    
    public fun timeRange(timeRange: AssetPerformanceTimeRange?): Builder {
      this.timeRange = timeRange
      return this
    }
    
    public fun returnPercentage(returnPercentage: BigDecimal?): Builder {
      this.returnPercentage = returnPercentage
      return this
    }
    
    /**
     * Sets the entire list with a List, discarding previous additions.
     */
    public fun performanceDataPoints(performanceDataPoints: List<AssetPerformanceDataPoint>?): Builder
        {
      // toMutableList copies the argument, so later add calls change this builder's list and not
      // the caller's.
      this.performanceDataPoints = performanceDataPoints?.toMutableList()
      return this
    }
    
    /**
     * Adds elements to the List using vararg to the previous elements.
     */
    public fun addPerformanceDataPoints(vararg performanceDataPoints: AssetPerformanceDataPoint):
        Builder {
      // Appends after the current contents, so performanceDataPoints(listOf(c)) followed by
      // addPerformanceDataPoints(a, b) gives [c, a, b]. If the list was set to null, this call
      // does nothing.
      this.performanceDataPoints?.addAll(performanceDataPoints.toList())
      return this
    }
    
    /**
     * Sets the entire list with a List, discarding previous additions.
     */
    public fun allocations(allocations: List<SocialProfilePortfolioAllocation>?): Builder {
      this.allocations = allocations?.toMutableList()
      return this
    }
    
    /**
     * Adds elements to the List using vararg to the previous elements.
     */
    public fun addAllocations(vararg allocations: SocialProfilePortfolioAllocation): Builder {
      this.allocations?.addAll(allocations.toList())
      return this
    }
    
    /**
     * A null list can only come from passing null to a list setter.
     */
    private fun validate() {
      require(timeRange != null) {
        "SocialProfilePortfolioSummary: Required property timeRange is null"
      }
      require(returnPercentage != null) {
        "SocialProfilePortfolioSummary: Required property returnPercentage is null"
      }
      require(performanceDataPoints != null) {
        "SocialProfilePortfolioSummary: Required property performanceDataPoints is null"
      }
      require(allocations != null) {
        "SocialProfilePortfolioSummary: Required property allocations is null"
      }
    }
    
    public fun build(): SocialProfilePortfolioSummary {
      validate()
      return SocialProfilePortfolioSummary(timeRange!!,returnPercentage!!,performanceDataPoints!!,allocations!!)
    }
    
    public fun buildForTesting(): SocialProfilePortfolioSummary {
      validate()
      return SocialProfilePortfolioSummary(timeRange!!,returnPercentage!!,performanceDataPoints!!,allocations!!)
    }
  }
  
  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()
    
    @JvmStatic
    public fun with(that: SocialProfilePortfolioSummary?): Builder {
      // Uses the list setters, so the builder holds copies and appending leaves the source summary
      // unchanged.
      return with().timeRange(that?.timeRange).returnPercentage(that?.returnPercentage).performanceDataPoints(that?.performanceDataPoints).allocations(that?.allocations)
    }
  }
}
