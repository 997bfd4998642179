/*
 * Holds a required balance amount and a required EthPriceInfo price, read from JSON keys "balance"
 * and "price". Builder collects both as nullable values. build() rejects a missing one through
 * require before calling the constructor. with(that) and copyToBuilder() pre-fill a builder from
 * an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class CryptoAddressEthInfo(
    @JsonProperty("balance")
    public val balance: BigDecimal,
    @JsonProperty("price")
    public val price: EthPriceInfo
) {
    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * A null argument yields an empty builder whose build() throws; a non-null instance
         * supplies both values, so build() succeeds directly.
         */
        @JvmStatic
        public fun with(that: CryptoAddressEthInfo?): Builder =
            with().balance(that?.balance).price(that?.price)
    }

    public fun copyToBuilder(): Builder = Companion.with(this)

    public class Builder {
        private var balance: BigDecimal? = null

        private var price: EthPriceInfo? = null

        public fun balance(balance: BigDecimal?): Builder = apply {
            this.balance = balance
        }

        public fun price(price: EthPriceInfo?): Builder = apply {
            this.price = price
        }

        // Balance is checked first, so when both are missing only balance is named in the
        // IllegalArgumentException message.
        private fun validate() {
            require(balance != null) { "CryptoAddressEthInfo: Required property balance is null" }

            require(price != null) { "CryptoAddressEthInfo: Required property price is null" }
        }

        // Example: with().balance(BigDecimal.ONE).build() throws about price, while adding a price
        // returns a complete instance.
        public fun build(): CryptoAddressEthInfo {
            validate()

            return CryptoAddressEthInfo(
                balance!!,
                price!!
            )
        }

        // Performs exactly the same checks and construction as build().
        public fun buildForTesting(): CryptoAddressEthInfo {
            validate()

            return CryptoAddressEthInfo(
                balance!!,
                price!!
            )
        }
    }
}
