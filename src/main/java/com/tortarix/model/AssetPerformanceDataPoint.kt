/*
 * Models one point on an asset performance chart as an immutable value that Jackson can map: a
 * date, a return percentage and an optional price. A companion Builder goes with it. Builders come
 * empty from with(), or pre-filled from with(that) or copyToBuilder. build() requires
 * returnPercentage and timestamp but lets price stay null, which matches the constructor default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * Single data point for an asset's performance chart.
 */
@JsonClassDescription("")
public data class AssetPerformanceDataPoint(
    /**
     * Percentage that the asset has increased/decreased.
     */
    @JsonProperty("returnPercentage")
    public val returnPercentage: BigDecimal,
    /**
     * Date for a given data point.
     */
    @JsonProperty("timestamp")
    public val timestamp: LocalDate,
    /**
     * Price of asset for a given data point.
     */
    @JsonProperty("price")
    public val price: BigDecimal? = null
) {
  /**
   * The Builder shares the BigDecimal and LocalDate references, which are immutable, so editing
   * the Builder leaves this point unchanged.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var returnPercentage: BigDecimal? = null

    private var timestamp: LocalDate? = null

    private var price: BigDecimal? = null

    public fun returnPercentage(returnPercentage: BigDecimal?) = apply {
      this.returnPercentage = returnPercentage
    }

    public fun timestamp(timestamp: LocalDate?) = apply {
      this.timestamp = timestamp
    }

    public fun price(price: BigDecimal?) = apply {
      this.price = price
    }

    // Price is not checked here, so a point built without one carries a null price. For example,
    // setting only returnPercentage 2.5 and a timestamp still builds successfully, with price
    // null.
    private fun validate() {
      require(this.returnPercentage != null) {
          "AssetPerformanceDataPoint: Required property returnPercentage is null" }
      require(this.timestamp != null) {
          "AssetPerformanceDataPoint: Required property timestamp is null" }
    }

    public fun build(): AssetPerformanceDataPoint {
      validate()
      return AssetPerformanceDataPoint(
        returnPercentage = this.returnPercentage!!,
        timestamp = this.timestamp!!,
        price = this.price)
    }

    public fun buildForTesting(): AssetPerformanceDataPoint {
      validate()
      return AssetPerformanceDataPoint(
        returnPercentage = this.returnPercentage!!,
        timestamp = this.timestamp!!,
        price = this.price)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AssetPerformanceDataPoint?): Builder = with()
        .returnPercentage(that?.returnPercentage)
        .timestamp(that?.timestamp)
        .price(that?.price)
  }
}
