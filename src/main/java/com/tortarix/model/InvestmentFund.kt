/*
 * Holds one fund position as an immutable record that Jackson maps by the named JSON properties:
 * quantity, market value, display name, vehicle id and primary flag are required, and symbol, cost
 * basis, direct-indexing flag and primary symbol may be null. Changed copies go through the nested
 * Builder. with() or copyToBuilder() seeds it, the chained setters change fields, and build()
 * checks the required fields before calling the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class InvestmentFund(
	@JsonProperty("symbol") val symbol: String? = null,
	@JsonProperty("quantity") val quantity: BigDecimal,
	@JsonProperty("marketValue") val marketValue: BigDecimal,
	@JsonProperty("displayName") val displayName: String,
	@JsonProperty("investmentVehicleId") val investmentVehicleId: Int,
	@JsonProperty("isPrimary") val isPrimary: Boolean,
	@JsonProperty("costBasis") val costBasis: BigDecimal? = null,
	@JsonProperty("isDirectIndexing") val isDirectIndexing: Boolean? = null,
	@JsonProperty("primarySymbol") val primarySymbol: String? = null
) {
	/**
	 * Seeds a builder with every field of this instance, so setting one field and calling build()
	 * gives a modified copy while this object stays unchanged.
	 */
	fun copyToBuilder(): Builder = with(this)

	/**
	 * Every field is nullable so a partial state can exist between setter calls; nothing is
	 * checked until build time.
	 */
	class Builder  {
		private var symbol: String? = null
		private var quantity: BigDecimal? = null
		private var marketValue: BigDecimal? = null
		private var displayName: String? = null
		private var investmentVehicleId: Int? = null
		private var isPrimary: Boolean? = null
		private var costBasis: BigDecimal? = null
		private var isDirectIndexing: Boolean? = null
		private var primarySymbol: String? = null

		// Each setter stores its value and returns this same builder for chaining; passing null
		// clears a field, even a required one.
		fun symbol(symbol: String?) = apply { this.symbol = symbol }
		fun quantity(quantity: BigDecimal?) = apply { this.quantity = quantity }
		fun marketValue(marketValue: BigDecimal?) = apply { this.marketValue = marketValue }
		fun displayName(displayName: String?) = apply { this.displayName = displayName }
		fun investmentVehicleId(investmentVehicleId: Int?) = apply { this.investmentVehicleId = investmentVehicleId }
		fun isPrimary(isPrimary: Boolean?) = apply { this.isPrimary = isPrimary }
		fun costBasis(costBasis: BigDecimal?) = apply { this.costBasis = costBasis }
		fun isDirectIndexing(isDirectIndexing: Boolean?) = apply { this.isDirectIndexing = isDirectIndexing }
		fun primarySymbol(primarySymbol: String?) = apply { this.primarySymbol = primarySymbol }

		// validate() runs first so a missing required field raises IllegalArgumentException naming
		// the property, rather than a NullPointerException from the !! below.
		fun build(): InvestmentFund {
			validate()
			return InvestmentFund(
				symbol = symbol,
				quantity = quantity!!,
				marketValue = marketValue!!,
				displayName = displayName!!,
				investmentVehicleId = investmentVehicleId!!,
				isPrimary = isPrimary!!,
				costBasis = costBasis,
				isDirectIndexing = isDirectIndexing,
				primarySymbol = primarySymbol)
		}

		// Runs the same validation and constructor call as build().
		fun buildForTesting(): InvestmentFund {
			validate()
			return InvestmentFund(
				symbol = symbol,
				quantity = quantity!!,
				marketValue = marketValue!!,
				displayName = displayName!!,
				investmentVehicleId = investmentVehicleId!!,
				isPrimary = isPrimary!!,
				costBasis = costBasis,
				isDirectIndexing = isDirectIndexing,
				primarySymbol = primarySymbol)
		}

		// Only the five non-null constructor parameters are checked, in this order, so when
		// several are missing the message names quantity first.
		private fun validate() {
			require(quantity != null) { "InvestmentFund: Required property quantity is null" }
			require(marketValue != null) { "InvestmentFund: Required property marketValue is null" }
			require(displayName != null) { "InvestmentFund: Required property displayName is null" }
			require(investmentVehicleId != null) { "InvestmentFund: Required property investmentVehicleId is null" }
			require(isPrimary != null) { "InvestmentFund: Required property isPrimary is null" }
		}
	}

	companion object {
		/**
		 * An empty builder, whose build() fails until all five required fields are set.
		 */
		@JvmStatic
		fun with(): Builder = Builder()

		/**
		 * A null argument yields an empty builder, the same as with(); for example,
		 * with(fund).quantity(BigDecimal.TEN).build() copies fund with only the quantity changed.
		 */
		@JvmStatic
		fun with(that: InvestmentFund?): Builder = Builder()
			.symbol(that?.symbol)
			.quantity(that?.quantity)
			.marketValue(that?.marketValue)
			.displayName(that?.displayName)
			.investmentVehicleId(that?.investmentVehicleId)
			.isPrimary(that?.isPrimary)
			.costBasis(that?.costBasis)
			.isDirectIndexing(that?.isDirectIndexing)
			.primarySymbol(that?.primarySymbol)
	}
}
