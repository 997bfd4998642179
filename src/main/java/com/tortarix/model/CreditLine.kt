/*
 * Represents a credit line whose four fields are all required and non-null, created by Jackson
 * from JSON or through its Builder. The Builder stores values as nullable so they can be set in
 * any order. validate must pass before the !! conversions in build, so a missing field raises an
 * IllegalArgumentException that names it instead of a NullPointerException.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class CreditLine(
        @JsonProperty("accountId")
        val accountId: String,
        @JsonProperty("displayName")
        val displayName: String,
        @JsonProperty("currentBalanceAmount")
        val currentBalanceAmount: BigDecimal,
        @JsonProperty("state")
        val state: CreditLineState
) {
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CreditLine?): Builder = Builder()
                .accountId(that?.accountId)
                .displayName(that?.displayName)
                .currentBalanceAmount(that?.currentBalanceAmount)
                .state(that?.state)
    }

    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        private var accountId: String? = null
        private var displayName: String? = null
        private var currentBalanceAmount: BigDecimal? = null
        private var state: CreditLineState? = null

        fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
        fun displayName(displayName: String?): Builder = apply { this.displayName = displayName }
        fun currentBalanceAmount(currentBalanceAmount: BigDecimal?): Builder = apply { this.currentBalanceAmount = currentBalanceAmount }
        fun state(state: CreditLineState?): Builder = apply { this.state = state }

        // Checks fields in declaration order with require, so only the first missing one is
        // reported; for a Builder with just accountId set, the error names displayName.
        private fun validate() {
            require(accountId != null) { "CreditLine: Required property accountId is null" }
            require(displayName != null) { "CreditLine: Required property displayName is null" }
            require(currentBalanceAmount != null) { "CreditLine: Required property currentBalanceAmount is null" }
            require(state != null) { "CreditLine: Required property state is null" }
        }
        fun build(): CreditLine {
            validate()
            return CreditLine(
                    accountId = accountId!!,
                    displayName = displayName!!,
                    currentBalanceAmount = currentBalanceAmount!!,
                    state = state!!
            )
        }

        // Runs the same validation and construction as build, so it rejects the same incomplete
        // Builders.
        fun buildForTesting(): CreditLine {
            validate()
            return CreditLine(
                    accountId = accountId!!,
                    displayName = displayName!!,
                    currentBalanceAmount = currentBalanceAmount!!,
                    state = state!!
            )
        }
    }
}
