/*
 * Holds two required BigDecimal figures, assets in billions and client count, and builds them
 * through a mutable Builder. with or copyToBuilder seeds a Builder, the setters replace fields,
 * and build checks both fields before calling the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class ClientGrowthMetrics(
        @JsonProperty("aumInBillions")
        val aumInBillions: BigDecimal,
        @JsonProperty("numClients")
        val numClients: BigDecimal,
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        private var aumInBillions: BigDecimal? = null
        private var numClients: BigDecimal? = null

        fun aumInBillions(aumInBillions: BigDecimal?): Builder {
            this.aumInBillions = aumInBillions
            return this
        }

        fun numClients(numClients: BigDecimal?): Builder {
            this.numClients = numClients
            return this
        }

        // require throws IllegalArgumentException for the first null field, checking aumInBillions
        // before numClients, so the !! in build and buildForTesting cannot fail once it passes.
        private fun validate() {
            require(aumInBillions != null) { "ClientGrowthMetrics: Required property aumInBillions is null" }
            require(numClients != null) { "ClientGrowthMetrics: Required property numClients is null" }
        }

        fun build(): ClientGrowthMetrics {
            validate()
            return ClientGrowthMetrics(aumInBillions!!, numClients!!)
        }

        fun buildForTesting(): ClientGrowthMetrics {
            validate()
            return ClientGrowthMetrics(aumInBillions!!, numClients!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: ClientGrowthMetrics?): Builder {
            val builder = Builder()
            builder.aumInBillions(that?.aumInBillions)
                    .numClients(that?.numClients)
            return builder
        }
    }
}
