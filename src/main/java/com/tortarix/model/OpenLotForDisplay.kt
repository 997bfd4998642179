/*
 * Carries six required fields describing one open lot (dates, amounts and symbol) as an immutable
 * Jackson-mapped value, with a mutable Builder for creating or copying it. A builder comes from
 * with(), with(existing) or copyToBuilder(). It is filled through chainable setters and finished
 * with build(), which rejects any field left unset. No field has a default, so every property must
 * reach the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

@JsonClassDescription("")
data class OpenLotForDisplay(
    @JsonProperty("openDate")
    val openDate: LocalDate,
    @JsonProperty("symbol")
    val symbol: String,
    @JsonProperty("quantity")
    val quantity: BigDecimal,
    @JsonProperty("costBasis")
    val costBasis: BigDecimal,
    @JsonProperty("unrealizedGainLoss")
    val unrealizedGainLoss: BigDecimal,
    @JsonProperty("currentValue")
    val currentValue: BigDecimal,
) {

    /**
     * Gives a builder prefilled from this instance, so one field can be changed without touching
     * the original. For example, copyToBuilder().quantity(BigDecimal.TEN).build() keeps the other
     * five values.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Each field is nullable here only so the builder can start empty. Setters accept null and
     * leave the check to build().
     */
    class Builder {
        private var openDate: LocalDate? = null

        private var symbol: String? = null

        private var quantity: BigDecimal? = null

        private var costBasis: BigDecimal? = null

        private var unrealizedGainLoss: BigDecimal? = null

        private var currentValue: BigDecimal? = null

        fun openDate(openDate: LocalDate?) = apply { this.openDate = openDate }

        fun symbol(symbol: String?) = apply { this.symbol = symbol }

        fun quantity(quantity: BigDecimal?) = apply { this.quantity = quantity }

        fun costBasis(costBasis: BigDecimal?) = apply { this.costBasis = costBasis }

        fun unrealizedGainLoss(unrealizedGainLoss: BigDecimal?) = apply { this.unrealizedGainLoss = unrealizedGainLoss }

        fun currentValue(currentValue: BigDecimal?) = apply { this.currentValue = currentValue }

        // Checks fields in declaration order and throws IllegalArgumentException for the first
        // null one. If both openDate and symbol are unset, only openDate is named in the message.
        private fun validate() {
            requireNotNull(openDate) { "OpenLotForDisplay: Required property openDate is null" }
            requireNotNull(symbol) { "OpenLotForDisplay: Required property symbol is null" }
            requireNotNull(quantity) { "OpenLotForDisplay: Required property quantity is null" }
            requireNotNull(costBasis) { "OpenLotForDisplay: Required property costBasis is null" }
            requireNotNull(unrealizedGainLoss) { "OpenLotForDisplay: Required property unrealizedGainLoss is null" }
            requireNotNull(currentValue) { "OpenLotForDisplay: Required property currentValue is null" }
        }

        fun build(): OpenLotForDisplay {
            validate()
            // Each non-null assertion is covered by validate() on the line before, so none of them
            // can throw.
            return OpenLotForDisplay(
                openDate = openDate!!,
                symbol = symbol!!,
                quantity = quantity!!,
                costBasis = costBasis!!,
                unrealizedGainLoss = unrealizedGainLoss!!,
                currentValue = currentValue!!,
            )
        }

        // Performs the same checks and construction as build().
        fun buildForTesting(): OpenLotForDisplay {
            validate()
            return OpenLotForDisplay(
                openDate = openDate!!,
                symbol = symbol!!,
                quantity = quantity!!,
                costBasis = costBasis!!,
                unrealizedGainLoss = unrealizedGainLoss!!,
                currentValue = currentValue!!,
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: OpenLotForDisplay?): Builder {
            val builder = Builder()
            builder.openDate(that?.openDate)
            builder.symbol(that?.symbol)
            builder.quantity(that?.quantity)
            builder.costBasis(that?.costBasis)
            builder.unrealizedGainLoss(that?.unrealizedGainLoss)
            builder.currentValue(that?.currentValue)
            return builder
        }
    }
}
