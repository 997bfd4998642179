/*
 * Models an optional cash balance and a list of positions, mapped to the JSON keys cash and
 * positions, with a builder that can start empty or from an existing instance. Cash may stay null,
 * but positions must be a list. A JSON null for positions is read as an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Tortarix Exchange holdings
 */
@JsonClassDescription("")
public data class TortarixExchangeHoldings(
    @JsonProperty("cash") public val cash: BigDecimal? = null,
    @JsonProperty("positions") @JsonSetter(nulls = Nulls.AS_EMPTY) public val positions: List<TortarixExchangePosition> = ArrayList()
)  {
    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: TortarixExchangeHoldings?): Builder = with()
            .cash(that?.cash)
            .positions(that?.positions)
    }

    public class Builder() {
        private var cash: BigDecimal? = null

        public fun cash(cash: BigDecimal?): Builder = apply {
            this.cash = cash
        }

        /**
         * Starts as an empty list, so with().build() succeeds. positions(null), including through
         * with(null), sets it to null; after that, addPositions does nothing and build throws.
         */
        private var positions: MutableList<TortarixExchangePosition>? = ArrayList()

        public fun positions(positions: List<TortarixExchangePosition>?): Builder = apply {
            // Copying here keeps later edits to the caller's list out of the builder.
            this.positions = positions?.toMutableList()
        }

        public fun addPositions(vararg positions: TortarixExchangePosition): Builder = apply {
            this.positions?.addAll(positions.toList())
        }


        private fun validate(): Unit {
        require(this.positions != null) {"TortarixExchangeHoldings: Required property positions is null"}
        }


        public fun build(): TortarixExchangeHoldings {
            validate()
            // The instance receives the builder's own list, so positions added after build also
            // appear in that instance.
            return TortarixExchangeHoldings(
                    cash = this.cash,
                            positions = this.positions!!)
        }

        public fun buildForTesting(): TortarixExchangeHoldings {
            validate()
            return TortarixExchangeHoldings(
                    cash = this.cash,
                            positions = this.positions!!)
        }
    }

    public fun copyToBuilder(): Builder =
        with(this)

}
