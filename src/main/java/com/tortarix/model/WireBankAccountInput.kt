/*
 * Carries the routing number, account number and destination of a wire bank account as an
 * immutable data class, serialized by Jackson under the property names shown. Instances are built
 * directly or through Builder, whose setters accept nulls so it can hold partial state. build
 * checks all three fields before constructing. copyToBuilder and with(that) seed a builder from an
 * existing value to make modified copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class WireBankAccountInput(
    @JsonProperty("routingNumber") val routingNumber: String,
    @JsonProperty("accountNumber") val accountNumber: String,
    @JsonProperty("destination") val destination: WireDestination
) {
    fun copyToBuilder(): WireBankAccountInput.Builder = WireBankAccountInput.with(this)

    class Builder {
        private var routingNumber: String? = null
        private var accountNumber: String? = null
        private var destination: WireDestination? = null

        fun routingNumber(routingNumber: String?): Builder {
            this.routingNumber = routingNumber
            return this
        }

        fun accountNumber(accountNumber: String?): Builder {
            this.accountNumber = accountNumber
            return this
        }

        fun destination(destination: WireDestination?): Builder {
            this.destination = destination
            return this
        }

        // Throws IllegalArgumentException naming the first null field, checked in the order
        // routing number, account number, destination. Because of this, the !! operators in build
        // and buildForTesting never fail.
        private fun validate() {
            require(routingNumber != null) { "WireBankAccountInput: Required property routingNumber is null" }
            require(accountNumber != null) { "WireBankAccountInput: Required property accountNumber is null" }
            require(destination != null) { "WireBankAccountInput: Required property destination is null" }
        }

        fun build(): WireBankAccountInput {
            validate()
            return WireBankAccountInput(routingNumber!!, accountNumber!!, destination!!)
        }

        fun buildForTesting(): WireBankAccountInput {
            validate()
            return WireBankAccountInput(routingNumber!!, accountNumber!!, destination!!)
        }
    }

    companion object {
        @JvmStatic fun with(): WireBankAccountInput.Builder = WireBankAccountInput.Builder()
        /**
         * A null argument yields an empty builder, since each safe call passes null to its setter.
         */
        @JvmStatic fun with(that: WireBankAccountInput?): WireBankAccountInput.Builder = WireBankAccountInput.Builder()
                .routingNumber(that?.routingNumber)
                .accountNumber(that?.accountNumber)
                .destination(that?.destination)
    }
}
