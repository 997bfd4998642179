/*
 * Describes one closed lot for display: open and close dates, symbol, quantity, cost basis,
 * proceeds and an optional gain or loss, serialized under Jackson property names that match the
 * field names. Instances are immutable. To change one, copyToBuilder copies every field into a
 * Builder, the setters overwrite fields in any order, and build runs validate before calling the
 * constructor. Only gainLoss may be left null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

@JsonClassDescription("")
data class ClosedLotForDisplay(
        @JsonProperty("openDate")
        val openDate: LocalDate,

        @JsonProperty("closedDate")
        val closedDate: LocalDate,

        @JsonProperty("symbol")
        val symbol: String,

        @JsonProperty("quantity")
        val quantity: BigDecimal,

        @JsonProperty("costBasis")
        val costBasis: BigDecimal,

        @JsonProperty("proceeds")
        val proceeds: BigDecimal,

        @JsonProperty("gainLoss")
        val gainLoss: BigDecimal? = null,

) {
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Every field here is nullable so the setters accept null, including values copied from a null
     * source. Non-null values are enforced only when building.
     */
    class Builder {
        private var closedDate: LocalDate? = null
        private var costBasis: BigDecimal? = null
        private var gainLoss: BigDecimal? = null
        private var openDate: LocalDate? = null
        private var proceeds: BigDecimal? = null
        private var quantity: BigDecimal? = null
        private var symbol: String? = null

        fun openDate(openDate: LocalDate?): Builder {
            this.openDate = openDate
            return this
        }

        fun closedDate(closedDate: LocalDate?): Builder {
            this.closedDate = closedDate
            return this
        }

        fun symbol(symbol: String?): Builder {
            this.symbol = symbol
            return this
        }

        fun quantity(quantity: BigDecimal?): Builder {
            this.quantity = quantity
            return this
        }

        fun costBasis(costBasis: BigDecimal?): Builder {
            this.costBasis = costBasis
            return this
        }

        fun proceeds(proceeds: BigDecimal?): Builder {
            this.proceeds = proceeds
            return this
        }

        fun gainLoss(gainLoss: BigDecimal?): Builder {
            this.gainLoss = gainLoss
            return this
        }

        // gainLoss is optional and not validated
        private fun validate() {
            // The checks run in constructor order and stop at the first failure. For example, with
            // symbol and quantity both unset, the IllegalArgumentException names symbol only.
            require(openDate != null) { "ClosedLotForDisplay: Required property openDate is null" }
            require(closedDate != null) { "ClosedLotForDisplay: Required property closedDate is null" }
            require(symbol != null) { "ClosedLotForDisplay: Required property symbol is null" }
            require(quantity != null) { "ClosedLotForDisplay: Required property quantity is null" }
            require(costBasis != null) { "ClosedLotForDisplay: Required property costBasis is null" }
            require(proceeds != null) { "ClosedLotForDisplay: Required property proceeds is null" }
        }

        // gainLoss is passed through as it is, so a lot built without it keeps null, the same as
        // the constructor default.
        fun build(): ClosedLotForDisplay {
            validate()
            return ClosedLotForDisplay(openDate!!, closedDate!!, symbol!!, quantity!!, costBasis!!, proceeds!!, gainLoss)
        }

        // Runs the same validation and construction as build.
        fun buildForTesting(): ClosedLotForDisplay {
            validate()
            return ClosedLotForDisplay(openDate!!, closedDate!!, symbol!!, quantity!!, costBasis!!, proceeds!!, gainLoss)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: ClosedLotForDisplay?): Builder {
            val builder = Builder()
            builder.openDate(that?.openDate)
                    .closedDate(that?.closedDate)
                    .symbol(that?.symbol)
                    .quantity(that?.quantity)
                    .costBasis(that?.costBasis)
                    .proceeds(that?.proceeds)
                    .gainLoss(that?.gainLoss)
            return builder
        }
    }
}
