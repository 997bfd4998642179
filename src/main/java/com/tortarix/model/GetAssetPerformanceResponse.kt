/*
 * Carries an asset's performance data points and the date of its first available data. Jackson
 * deserializes them and turns a JSON null list into an empty one. The nested builder starts with
 * an empty list, which it can replace or append to. Values pass from with(that) or the setters
 * into the builder's private fields, then through validate into the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.LocalDate

@JsonClassDescription("")
data class GetAssetPerformanceResponse constructor(
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  @param:JsonProperty("performanceDataPoints")
  val performanceDataPoints: MutableList<AssetPerformanceDataPoint> = ArrayList<AssetPerformanceDataPoint>(),      
    @param:JsonProperty("dateOfFirstAvailableData")
  val dateOfFirstAvailableData: LocalDate
)  {
    class Builder {
        private var performanceDataPoints: MutableList<AssetPerformanceDataPoint>? = ArrayList<AssetPerformanceDataPoint>()
        private var dateOfFirstAvailableData: LocalDate? = null
        
        
        /**
         * toMutableList makes a new list, so later changes to the caller's list don't reach the
         * builder. Passing null leaves the field null, and build then fails.
         */
        fun performanceDataPoints(performanceDataPoints: List<AssetPerformanceDataPoint>?) = apply { this.performanceDataPoints = performanceDataPoints?.toMutableList() }
        
        /**
         * Appends to the current list. If the list was set to null, the safe call does nothing:
         * after performanceDataPoints(null), adding two points still leaves it null.
         */
        fun addPerformanceDataPoints(vararg performanceDataPoints: AssetPerformanceDataPoint) = apply { this.performanceDataPoints?.addAll( performanceDataPoints.toList()) }
fun dateOfFirstAvailableData(dateOfFirstAvailableData: LocalDate?) = apply { this.dateOfFirstAvailableData = dateOfFirstAvailableData }
        
        
        private fun validate() {
            // This check can fail only after performanceDataPoints(null), since the field starts
            // as an empty list.
            require (performanceDataPoints != null) { "GetAssetPerformanceResponse: Required property performanceDataPoints is null" }
            require (dateOfFirstAvailableData != null) { "GetAssetPerformanceResponse: Required property dateOfFirstAvailableData is null" }
        }
        
        /**
         * The response receives the builder's own list, not a copy, so later adds through this
         * builder also change the built response.
         */
        fun build(): GetAssetPerformanceResponse {
            validate()
            return GetAssetPerformanceResponse(
                    performanceDataPoints = performanceDataPoints!!,
                    dateOfFirstAvailableData = dateOfFirstAvailableData!!
            )
        }
        
        fun buildForTesting(): GetAssetPerformanceResponse {
            validate()
            return GetAssetPerformanceResponse(
                    performanceDataPoints = performanceDataPoints!!,
                    dateOfFirstAvailableData = dateOfFirstAvailableData!!
            )
        }
    }
    companion object {
        @JvmStatic
        fun with() = Builder()
        
        /**
         * The list goes through performanceDataPoints, which copies it, so the new builder doesn't
         * share the source's list. A null that yields a null list and an unset date.
         */
        @JvmStatic
        fun with(that: GetAssetPerformanceResponse?) = Builder()
                .performanceDataPoints( that?.performanceDataPoints)
                .dateOfFirstAvailableData( that?.dateOfFirstAvailableData)
        
    }
    
    fun copyToBuilder() = with(this)
}
