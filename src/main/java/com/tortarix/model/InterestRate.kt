/*
 * Wraps the current interest rate as a BigDecimal, read from and written to JSON under
 * "currentRate", with a Builder for step-by-step or copied construction.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

/**
 * Contains the current interest rate.
 */

@JsonClassDescription("")
data class InterestRate(
    @JsonProperty("currentRate")
    val currentRate: BigDecimal
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        // Copies the rate from an existing value. With null the builder stays empty, and build()
        // throws until currentRate is set.
        @JvmStatic
        fun with(that: InterestRate?): Builder = Builder()
            .currentRate(that?.currentRate)

    }

    class Builder {
        private var currentRate: BigDecimal? = null

        fun currentRate(currentRate: BigDecimal?): Builder {
            this.currentRate = currentRate
            return this
        }

        /**
         * requireNotNull raises IllegalArgumentException with this message when the rate is
         * missing.
         */
        private fun validate() {
            requireNotNull(currentRate){"InterestRate: Required property currentRate is null"}
        }

        fun build(): InterestRate {
            validate()
            return InterestRate(
                currentRate!!
            )
        }

        fun buildForTesting(): InterestRate {
            validate()
            return InterestRate(
                currentRate!!
            )
        }
    }
}
