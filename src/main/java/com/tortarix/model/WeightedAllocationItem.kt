/*
 * Pairs one weight with an investment vehicle id, both required. It offers a builder for
 * Java-style and copy-and-modify construction. with(that) seeds a builder from an existing item,
 * or from null, which leaves both fields unset. copyToBuilder is that same call on this. build
 * checks both fields before creating the immutable item.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription
data class WeightedAllocationItem(
    @JsonProperty("weight") val weight: BigDecimal,
    @JsonProperty("investmentVehicleId") val investmentVehicleId: Int
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var weight: BigDecimal? = null
        private var investmentVehicleId: Int? = null

        fun weight(weight: BigDecimal?): Builder {
            this.weight = weight
            return this
        }

        fun investmentVehicleId(investmentVehicleId: Int?): Builder {
            this.investmentVehicleId = investmentVehicleId
            return this
        }

        private fun validate() {
            require(this.weight != null) { "WeightedAllocationItem: Required property weight is null" }
            require(this.investmentVehicleId != null) {
                "WeightedAllocationItem: Required property investmentVehicleId is null"
            }
        }

        fun build(): WeightedAllocationItem {
            validate()
            // validate runs first, so these non-null assertions cannot throw. For example,
            // with(null).build() fails with the weight message, because weight is checked before
            // the id.
            return WeightedAllocationItem(this.weight!!, this.investmentVehicleId!!)
        }

        fun buildForTesting(): WeightedAllocationItem {
            validate()
            // Applies the same checks as build and returns an equal item.
            return WeightedAllocationItem(this.weight!!, this.investmentVehicleId!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: WeightedAllocationItem?): Builder {
            return Builder()
                .weight(that?.weight)
                .investmentVehicleId(that?.investmentVehicleId)
        }
    }
}
