/*
 * Carries a transfer request as a Jackson-mapped value: source and destination ids, a BigDecimal
 * amount and a frequency, all required. Apart from Jackson's use of the annotated constructor,
 * values are assembled through the nested Builder, whose build() rejects any missing field before
 * construction. copyToBuilder() or with(that) start a builder from an existing request.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class CashCategoryTransferRequest(
    @JsonProperty("sourceId")
    val sourceId: String,
    @JsonProperty("destinationId")
    val destinationId: String,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("frequency")
    val frequency: CashCategoryTransferFrequency
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        private var sourceId: String? = null
        private var destinationId: String? = null
        private var amount: BigDecimal? = null
        private var frequency: CashCategoryTransferFrequency? = null

        fun sourceId(sourceId: String?) = apply { this.sourceId = sourceId }

        fun destinationId(destinationId: String?) = apply { this.destinationId = destinationId }

        fun amount(amount: BigDecimal?) = apply { this.amount = amount }

        fun frequency(frequency: CashCategoryTransferFrequency?) = apply { this.frequency = frequency }

        // Checks presence only, in declaration order, so when several fields are missing the
        // message names sourceId. The values themselves, including amount, reach the constructor
        // unchanged.
        private fun validate() {
            requireNotNull(sourceId) { "CashCategoryTransferRequest: Required property sourceId is null" }
            requireNotNull(destinationId) { "CashCategoryTransferRequest: Required property destinationId is null" }
            requireNotNull(amount) { "CashCategoryTransferRequest: Required property amount is null" }
            requireNotNull(frequency) { "CashCategoryTransferRequest: Required property frequency is null" }
        }

        // let on the builder only scopes the block and returns the new request. The !! casts
        // cannot fail once validate() has passed.
        fun build() = let {
            validate()

            CashCategoryTransferRequest(
                sourceId = sourceId!!,
                destinationId = destinationId!!,
                amount = amount!!,
                frequency = frequency!!
            )
        }

        fun buildForTesting() = build()
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CashCategoryTransferRequest?): Builder = that.let { Builder().apply {
            sourceId(that?.sourceId)
            destinationId(that?.destinationId)
            amount(that?.amount)
            frequency(that?.frequency)
        } }
    }
}
