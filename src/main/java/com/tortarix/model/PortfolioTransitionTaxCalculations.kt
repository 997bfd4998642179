/*
 * Holds short-term and long-term EstimatedTaxInfo together with header, body and disclosures text,
 * all non-null, as an immutable value that Jackson maps by its JsonProperty names. A mutable
 * Builder collects the fields through chained setters. Its build call then checks every field and
 * constructs the value. The companion's with() starts an empty Builder, while with(that) or
 * copyToBuilder seeds one from an existing instance, so a caller can change a few fields and
 * rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
public data class PortfolioTransitionTaxCalculations(
  @JsonProperty("header")
  public val header: String,
  @JsonProperty("body")
  public val body: String,
  @JsonProperty("shortTermTaxInfo")
  public val shortTermTaxInfo: EstimatedTaxInfo,
  @JsonProperty("longTermTaxInfo")
  public val longTermTaxInfo: EstimatedTaxInfo,
  @JsonProperty("disclosures")
  public val disclosures: String
) {
  /**
   * Returns a new Builder prefilled from this instance; later changes to the builder leave this
   * object as it is.
   */
  public fun copyToBuilder(): Builder = Companion.with(this)

  /**
   * Fields start as null and every setter accepts null, so a builder from with() fails build until
   * all five fields are set.
   */
  public class Builder {
    private var header: String? = null
    private var body: String? = null
    private var shortTermTaxInfo: EstimatedTaxInfo? = null
    private var longTermTaxInfo: EstimatedTaxInfo? = null
    private var disclosures: String? = null

    public fun header(header: String?): Builder {
      this.header = header
      return this
    }

    public fun body(body: String?): Builder {
      this.body = body
      return this
    }

    public fun shortTermTaxInfo(shortTermTaxInfo: EstimatedTaxInfo?): Builder {
      this.shortTermTaxInfo = shortTermTaxInfo
      return this
    }

    public fun longTermTaxInfo(longTermTaxInfo: EstimatedTaxInfo?): Builder {
      this.longTermTaxInfo = longTermTaxInfo
      return this
    }

    public fun disclosures(disclosures: String?): Builder {
      this.disclosures = disclosures
      return this
    }

    // Every property is required; a missing one fails with IllegalArgumentException.
    private fun validate() {
      require(header != null) { "PortfolioTransitionTaxCalculations: Required property header is null" }
      require(body != null) { "PortfolioTransitionTaxCalculations: Required property body is null" }
      require(shortTermTaxInfo != null) {
        "PortfolioTransitionTaxCalculations: Required property shortTermTaxInfo is null"
      }
      require(longTermTaxInfo != null) {
        "PortfolioTransitionTaxCalculations: Required property longTermTaxInfo is null"
      }
      require(disclosures != null) {
        "PortfolioTransitionTaxCalculations: Required property disclosures is null"
      }
    }

    public fun build(): PortfolioTransitionTaxCalculations {
      // Validation must come first because it reports a missing field as IllegalArgumentException
      // naming that field, whereas the !! below would throw a NullPointerException without the
      // name.
      validate()
      return PortfolioTransitionTaxCalculations(
        header!!,
        body!!,
        shortTermTaxInfo!!,
        longTermTaxInfo!!,
        disclosures!!
      )
    }

    // Runs the same validation and construction as build.
    public fun buildForTesting(): PortfolioTransitionTaxCalculations {
      validate()
      return PortfolioTransitionTaxCalculations(
        header!!,
        body!!,
        shortTermTaxInfo!!,
        longTermTaxInfo!!,
        disclosures!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: PortfolioTransitionTaxCalculations?): Builder {
      val builder = Builder()
      // When that is null, every field is set to null, so the result behaves like with() and build
      // fails until the fields are filled.
      builder.header(that?.header)
        .body(that?.body)
        .shortTermTaxInfo(that?.shortTermTaxInfo)
        .longTermTaxInfo(that?.longTermTaxInfo)
        .disclosures(that?.disclosures)
      return builder
    }
  }
}
