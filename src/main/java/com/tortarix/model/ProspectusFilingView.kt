/*
 * Carries a filing record as an immutable value that Jackson maps under the property names shown:
 * a ticker, a Joda-Time LocalDate, a link string, and an optional display name and numeric id. The
 * nested Builder, obtained from with(), with(that) or copyToBuilder(), collects possibly-null
 * values through chained setters. build() checks the three required values before it constructs
 * the data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalDate

/**
 * ticker, effectiveDate and htmlLink have no defaults and must be non-null, while
 * securityDisplayName and instrumentId default to null.
 */
@JsonClassDescription
data class ProspectusFilingView(
  @JsonProperty("ticker")
  val ticker: String,
  @JsonProperty("effectiveDate")
  val effectiveDate: LocalDate,
  @JsonProperty("htmlLink")
  val htmlLink: String,
  @JsonProperty("securityDisplayName")
  val securityDisplayName: String? = null,
  @JsonProperty("instrumentId")
  val instrumentId: Long? = null,
) {
  /**
   * Returns a builder preloaded with this instance's values, so a changed copy can be built
   * without touching the original.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // A null that leaves every builder field null, so build() fails on ticker unless the required
    // fields are set afterwards.
    @JvmStatic
    fun with(that: ProspectusFilingView?): Builder =
        Builder().ticker(that?.ticker)
            .effectiveDate(that?.effectiveDate)
            .htmlLink(that?.htmlLink)
            .securityDisplayName(that?.securityDisplayName)
            .instrumentId(that?.instrumentId)
  }

  /**
   * Every field starts null. Setters overwrite the stored value, accept null, and return the same
   * builder.
   */
  class Builder {
    private var ticker: String? = null
    private var effectiveDate: LocalDate? = null
    private var htmlLink: String? = null
    private var securityDisplayName: String? = null
    private var instrumentId: Long? = null

    fun ticker(ticker: String?): Builder {
      this.ticker = ticker
      return this
    }

    fun effectiveDate(effectiveDate: LocalDate?): Builder {
      this.effectiveDate = effectiveDate
      return this
    }

    fun htmlLink(htmlLink: String?): Builder {
      this.htmlLink = htmlLink
      return this
    }

    fun securityDisplayName(securityDisplayName: String?): Builder {
      this.securityDisplayName = securityDisplayName
      return this
    }

    fun instrumentId(instrumentId: Long?): Builder {
      this.instrumentId = instrumentId
      return this
    }

    /**
     * The order of the checks decides which IllegalArgumentException message is raised when
     * several fields are missing: ticker first, then effectiveDate, then htmlLink.
     */
    private fun validate() {
      require(ticker != null) { "ProspectusFilingView: Required property ticker is null" }
      require(effectiveDate != null) { "ProspectusFilingView: Required property effectiveDate is null" }
      require(htmlLink != null) { "ProspectusFilingView: Required property htmlLink is null" }
    }

    /**
     * Once validate() passes, none of the !! conversions below can throw.
     */
    fun build(): ProspectusFilingView {
      validate()
      return ProspectusFilingView(
          ticker = this.ticker!!,
          effectiveDate = this.effectiveDate!!,
          htmlLink = this.htmlLink!!,
          securityDisplayName = this.securityDisplayName,
          instrumentId = this.instrumentId
      )
    }

    /**
     * Applies the same validation and construction as build().
     */
    fun buildForTesting(): ProspectusFilingView {
      validate()
      return ProspectusFilingView(
          ticker = this.ticker!!,
          effectiveDate = this.effectiveDate!!,
          htmlLink = this.htmlLink!!,
          securityDisplayName = this.securityDisplayName,
          instrumentId = this.instrumentId
      )
    }
  }
}
