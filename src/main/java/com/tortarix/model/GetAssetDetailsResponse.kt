/*
 * Carries an asset's details as Jackson deserializes them: a required direct-indexing flag and
 * primary AssetDetails, plus an optional market-open flag and secondary AssetDetails that default
 * to null. The nested builder gathers each value through setters that accept null. Its build
 * checks only the two required ones before calling the constructor. with(that) and copyToBuilder
 * seed a builder from an existing instance, so a caller can change one field and build a new
 * response.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class GetAssetDetailsResponse constructor(
    // isMarketOpen may be absent from the response.
    @param:JsonProperty("isMarketOpen")
  val isMarketOpen: Boolean? = null,
      @param:JsonProperty("isDirectIndexing")
  val isDirectIndexing: Boolean,
      @param:JsonProperty("primary")
  val primary: AssetDetails,
      @param:JsonProperty("secondary")
  val secondary: AssetDetails? = null
)  {
    class Builder {
        private var isMarketOpen: Boolean? = null
        private var isDirectIndexing: Boolean? = null
        private var primary: AssetDetails? = null
        private var secondary: AssetDetails? = null


        fun isMarketOpen(isMarketOpen: Boolean?) = apply { this.isMarketOpen = isMarketOpen }
        fun isDirectIndexing(isDirectIndexing: Boolean?) = apply { this.isDirectIndexing = isDirectIndexing }
        fun primary(primary: AssetDetails?) = apply { this.primary = primary }
        fun secondary(secondary: AssetDetails?) = apply { this.secondary = secondary }


        /**
         * Only isDirectIndexing and primary are checked; isMarketOpen and secondary may stay null
         * and pass straight to the constructor.
         */
        private fun validate() {
            require (isDirectIndexing != null) { "GetAssetDetailsResponse: Required property isDirectIndexing is null" }
            require (primary != null) { "GetAssetDetailsResponse: Required property primary is null" }
        }
        
        /**
         * validate throws IllegalArgumentException first, so the !! assertions on the required
         * fields never fail here.
         */
        fun build(): GetAssetDetailsResponse {
            validate()
            return GetAssetDetailsResponse(
                    isMarketOpen = isMarketOpen,
                    isDirectIndexing = isDirectIndexing!!,
                    primary = primary!!,
                    secondary = secondary
            )
        }
        
        fun buildForTesting(): GetAssetDetailsResponse {
            validate()
            return GetAssetDetailsResponse(
                    isMarketOpen = isMarketOpen,
                    isDirectIndexing = isDirectIndexing!!,
                    primary = primary!!,
                    secondary = secondary
            )
        }
    }
    companion object {
        @JvmStatic
        fun with() = Builder()
        
        /**
         * A null argument leaves every builder field null, so build then fails on
         * isDirectIndexing, the first check.
         */
        @JvmStatic
        fun with(that: GetAssetDetailsResponse?) = Builder()
                .isMarketOpen( that?.isMarketOpen)
                .isDirectIndexing( that?.isDirectIndexing)
                .primary( that?.primary)
                .secondary( that?.secondary)
        
    }
    
    fun copyToBuilder() = with(this)
}
