/*
 * Pairs an AssetDetails with optional performance figures and a description of why the asset is in
 * a collection, and Jackson binds it to JSON. Only assetDetails is required. The other fields
 * default to null in both the constructor and the Builder. Instances come from with() or
 * copyToBuilder(), are changed with the chained setters, and are finished with build, which
 * rejects a missing assetDetails.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

@JsonClassDescription("")
public data class CollectionAssetDetails(
  @JsonProperty("assetDetails")
  public val assetDetails: AssetDetails,
  @JsonProperty("oneDayPerformance")
  public val oneDayPerformance: BigDecimal? = null,
  @JsonProperty("threeYearPerformance")
  public val threeYearPerformance: BigDecimal? = null,
  @JsonProperty("whyAssetInCollectionDescription")
  public val whyAssetInCollectionDescription: String? = null
) {
  /**
   * Returns a builder that holds this instance's values, nulls included, so calling build on it
   * produces an equal object.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var assetDetails: AssetDetails? = null

    private var oneDayPerformance: BigDecimal? = null

    private var threeYearPerformance: BigDecimal? = null

    private var whyAssetInCollectionDescription: String? = null

    public fun assetDetails(assetDetails: AssetDetails?): Builder = apply {
      this.assetDetails = assetDetails
    }

    public fun oneDayPerformance(oneDayPerformance: BigDecimal?): Builder = apply {
      this.oneDayPerformance = oneDayPerformance
    }

    public fun threeYearPerformance(threeYearPerformance: BigDecimal?): Builder = apply {
      this.threeYearPerformance = threeYearPerformance
    }

    public fun whyAssetInCollectionDescription(whyAssetInCollectionDescription: String?): Builder =
        apply {
      this.whyAssetInCollectionDescription = whyAssetInCollectionDescription
    }

    // Only assetDetails is checked, so a builder whose performance figures or description are null
    // still builds.
    private fun validate() {
      require(assetDetails != null) { "CollectionAssetDetails: Required property assetDetails is null" }
    }

    public fun build(): CollectionAssetDetails {
      validate()
      // BigDecimal values pass through unchanged and keep their scale, so the data class equals
      // treats 1.0 and 1.00 as different.
      return CollectionAssetDetails(assetDetails!!, oneDayPerformance, threeYearPerformance,
          whyAssetInCollectionDescription)
    }

    public fun buildForTesting(): CollectionAssetDetails {
      validate()
      return CollectionAssetDetails(assetDetails!!, oneDayPerformance, threeYearPerformance,
          whyAssetInCollectionDescription)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: CollectionAssetDetails?): Builder = Builder()
        .assetDetails(that?.assetDetails)
        .oneDayPerformance(that?.oneDayPerformance)
        .threeYearPerformance(that?.threeYearPerformance)
        .whyAssetInCollectionDescription(that?.whyAssetInCollectionDescription)
  }
}
