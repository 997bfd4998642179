/*
 * Describes interest rates per tax bracket category, with optional rate bounds, yield and fee-free
 * strings, plus a required Joda LocalDate, as exchanged with Jackson. The Builder mirrors every
 * property. build() requires a non-null rate list and effectiveDate. with(that) and copyToBuilder
 * refill a Builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * interestRates turns a JSON null into an empty list. effectiveDate has no default, so no instance
 * exists without a date. The fee-free values stay plain strings that nothing here parses.
 */
@JsonClassDescription("")
data class BondPortfolioInterestRateResponse(
  @JsonProperty("interestRates") @JsonSetter(nulls = Nulls.AS_EMPTY)
  val interestRates: List<TaxBracketCategoryInterestRate> = listOf(),
  @JsonProperty("recommendedTaxBracketCategoryCode")
  val recommendedTaxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null,
  @JsonProperty("minInterestRate")
  val minInterestRate: BigDecimal? = null,
  @JsonProperty("maxInterestRate")
  val maxInterestRate: BigDecimal? = null,
  @JsonProperty("additionalYield")
  val additionalYield: BigDecimal? = null,
  @JsonProperty("effectiveDate")
  val effectiveDate: LocalDate,
  @JsonProperty("feeFreeStart")
  val feeFreeStart: String? = null,
  @JsonProperty("feeFreeUntil")
  val feeFreeUntil: String? = null
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var interestRates: MutableList<TaxBracketCategoryInterestRate>? = ArrayList()
    private var recommendedTaxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null
    private var minInterestRate: BigDecimal? = null
    private var maxInterestRate: BigDecimal? = null
    private var additionalYield: BigDecimal? = null
    // Unlike the list, effectiveDate starts as null, so with().build() throws
    // IllegalArgumentException until effectiveDate(...) receives a date.
    private var effectiveDate: LocalDate? = null
    private var feeFreeStart: String? = null
    private var feeFreeUntil: String? = null
    // Copies the given list. Passing null clears it, after which addInterestRates adds nothing
    // (safe call) and build() fails.
    fun interestRates(interestRates: List<TaxBracketCategoryInterestRate>?): Builder = apply { this.interestRates = interestRates?.toMutableList() }
    fun addInterestRates(vararg interestRates: TaxBracketCategoryInterestRate): Builder = apply { this.interestRates?.addAll(interestRates) }
    fun recommendedTaxBracketCategoryCode(recommendedTaxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?): Builder = apply { this.recommendedTaxBracketCategoryCode = recommendedTaxBracketCategoryCode }
    fun minInterestRate(minInterestRate: BigDecimal?): Builder = apply { this.minInterestRate = minInterestRate }
    fun maxInterestRate(maxInterestRate: BigDecimal?): Builder = apply { this.maxInterestRate = maxInterestRate }
    fun additionalYield(additionalYield: BigDecimal?): Builder = apply { this.additionalYield = additionalYield }
    fun effectiveDate(effectiveDate: LocalDate?): Builder = apply { this.effectiveDate = effectiveDate }
    fun feeFreeStart(feeFreeStart: String?): Builder = apply { this.feeFreeStart = feeFreeStart }
    fun feeFreeUntil(feeFreeUntil: String?): Builder = apply { this.feeFreeUntil = feeFreeUntil }
    private fun validate() {
      require(interestRates != null) { "BondPortfolioInterestRateResponse: Required property interestRates is null" }
      // Only these two are checked. The rate bounds and the other values go through as given, with
      // no comparison between them.
      require(effectiveDate != null) { "BondPortfolioInterestRateResponse: Required property effectiveDate is null" }
    }
    fun build(): BondPortfolioInterestRateResponse {
      validate()
      // Arguments are positional and follow the constructor's order, so a new property must be
      // added at the same place in both.
      return BondPortfolioInterestRateResponse(interestRates!!, recommendedTaxBracketCategoryCode, minInterestRate, maxInterestRate, additionalYield, effectiveDate!!, feeFreeStart, feeFreeUntil)
    }
    fun buildForTesting(): BondPortfolioInterestRateResponse = build()
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BondPortfolioInterestRateResponse): Builder = Builder().interestRates(that.interestRates).recommendedTaxBracketCategoryCode(that.recommendedTaxBracketCategoryCode).minInterestRate(that.minInterestRate).maxInterestRate(that.maxInterestRate).additionalYield(that.additionalYield).effectiveDate(that.effectiveDate).feeFreeStart(that.feeFreeStart).feeFreeUntil(that.feeFreeUntil)
  }
}
