/*
 * Holds a request to move one instrument from one stock portfolio to another as an immutable value
 * mapped to JSON by Jackson. The nested Builder collects the three values through chained setters
 * that each return the same Builder. build() runs validate() before it constructs the value. All
 * three properties are required, so a Builder that still holds any null makes build() throw
 * IllegalArgumentException instead of producing a partial request.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
* request to move stock from one stock portfolio to other */
@JsonClassDescription("""""")
data class MoveStockRequest(
	/**
	* the instrument identifier */
	@JsonProperty("instrumentId") val instrumentId: Long,
	/**
	* source portfolio id */
	@JsonProperty("sourceStockPortfolioId") val sourceStockPortfolioId: String,
	/**
	* destination portfolio id */
	@JsonProperty("destinationStockPortfolioId") val destinationStockPortfolioId: String
) {
	/**
	 * Seeds a new Builder with this request's three values, so a changed copy can be built while
	 * this instance stays as it is.
	 */
	fun copyToBuilder() = with(this)

	companion object {
		@JvmStatic
		fun with() = Builder()

		// Passing null yields a Builder whose fields are all null, so build() throws until each of
		// the three is set again.
		@JvmStatic
		fun with(that: MoveStockRequest?) = with()
			.instrumentId(that?.instrumentId)
			.sourceStockPortfolioId(that?.sourceStockPortfolioId)
			.destinationStockPortfolioId(that?.destinationStockPortfolioId)
	}

	class Builder {
		private var instrumentId: Long? = null
		fun instrumentId(instrumentId: Long?) = apply { this.instrumentId = instrumentId }

		private var sourceStockPortfolioId: String? = null
		fun sourceStockPortfolioId(sourceStockPortfolioId: String?) = apply { this.sourceStockPortfolioId = sourceStockPortfolioId }

		private var destinationStockPortfolioId: String? = null
		fun destinationStockPortfolioId(destinationStockPortfolioId: String?) = apply { this.destinationStockPortfolioId = destinationStockPortfolioId }

		/**
		 * Throws on the first null field, in the order instrumentId, sourceStockPortfolioId,
		 * destinationStockPortfolioId, so the message names only that field.
		 */
		private fun validate() {
			instrumentId ?: throw IllegalArgumentException("""MoveStockRequest: Required property instrumentId is null""")
			sourceStockPortfolioId ?: throw IllegalArgumentException("""MoveStockRequest: Required property sourceStockPortfolioId is null""")
			destinationStockPortfolioId ?: throw IllegalArgumentException("""MoveStockRequest: Required property destinationStockPortfolioId is null""")
		}

		/**
		 * Once validate() has returned, the !! operators below cannot throw.
		 */
		fun build() = apply {
			validate()
		}.run {
			MoveStockRequest(
				instrumentId = instrumentId!!,
				sourceStockPortfolioId = sourceStockPortfolioId!!,
				destinationStockPortfolioId = destinationStockPortfolioId!!,
			)
		}

		fun buildForTesting() = apply {
			validate()
		}.run {
			MoveStockRequest(
				instrumentId = instrumentId!!,
				sourceStockPortfolioId = sourceStockPortfolioId!!,
				destinationStockPortfolioId = destinationStockPortfolioId!!,
			)
		}
	}
}
