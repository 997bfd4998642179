/*
 * Holds one symbol's migration position as an immutable Jackson-mapped record, pairing share
 * counts and remaining value with a nested MigrationStatus. Instances come from the nested
 * Builder. Its setters fill nullable slots in any order, and build() checks that all five are set
 * before calling the constructor. copyToBuilder and with(that) seed a builder from an existing
 * record, so changing one field means copyToBuilder().field(x).build() rather than mutating.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class MigrationPosition(
    @JsonProperty("symbol") val symbol: String,
    @JsonProperty("sharesSold") val sharesSold: BigDecimal,
    @JsonProperty("sharesRemaining") val sharesRemaining: BigDecimal,
    @JsonProperty("remainingValue") val remainingValue: BigDecimal,
    @JsonProperty("migrationStatus") val migrationStatus: MigrationStatus
) {

    /**
     * Delegates to with(this), so the builder starts with every field of this record, and build()
     * succeeds unless a later setter clears one.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        // The slots stay nullable so a half-filled builder is legal, and non-null is only enforced
        // when build() runs validate().
        private var symbol: String? = null
        private var sharesSold: BigDecimal? = null
        private var sharesRemaining: BigDecimal? = null
        private var remainingValue: BigDecimal? = null
        private var migrationStatus: MigrationStatus? = null

        // Each setter returns this same builder through apply so calls can chain, and passing null
        // clears the slot so that build() fails.
        fun symbol(symbol: String?) = apply { this.symbol = symbol }
        fun sharesSold(sharesSold: BigDecimal?) = apply { this.sharesSold = sharesSold }
        fun sharesRemaining(sharesRemaining: BigDecimal?) = apply { this.sharesRemaining = sharesRemaining }
        fun remainingValue(remainingValue: BigDecimal?) = apply { this.remainingValue = remainingValue }
        fun migrationStatus(migrationStatus: MigrationStatus?) = apply { this.migrationStatus = migrationStatus }

        // Checks run in declaration order, so when several slots are empty the
        // IllegalArgumentException names only the first, such as symbol before sharesSold.
        private fun validate() {
            require(symbol != null) { "MigrationPosition: Required property symbol is null" }
            require(sharesSold != null) { "MigrationPosition: Required property sharesSold is null" }
            require(sharesRemaining != null) { "MigrationPosition: Required property sharesRemaining is null" }
            require(remainingValue != null) { "MigrationPosition: Required property remainingValue is null" }
            require(migrationStatus != null) { "MigrationPosition: Required property migrationStatus is null" }
        }

        fun build(): MigrationPosition {
            validate()
            // The !! operators cannot throw here because validate() has already rejected every
            // null slot.
            return MigrationPosition(
                symbol = symbol!!,
                sharesSold = sharesSold!!,
                sharesRemaining = sharesRemaining!!,
                remainingValue = remainingValue!!,
                migrationStatus = migrationStatus!!
            )
        }

        fun buildForTesting() = build()
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: MigrationPosition?): Builder = Builder().apply {
            symbol(that?.symbol)
            sharesSold(that?.sharesSold)
            sharesRemaining(that?.sharesRemaining)
            remainingValue(that?.remainingValue)
            migrationStatus(that?.migrationStatus)
        }
    }
}
