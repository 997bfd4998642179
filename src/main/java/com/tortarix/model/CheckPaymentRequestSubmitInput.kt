/*
 * Carries the input for submitting a check payment, with Jackson property names for each field.
 * The amount, frequency and payee must be present, while the memo and the arrivesBy and sendOn
 * dates are optional. The Builder stores each field as nullable so callers can set them in any
 * order, or seed them through with(that) or copyToBuilder. Its validate step enforces presence
 * only when build or buildForTesting is called.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import org.joda.time.LocalDate

@JsonClassDescription("")
data class CheckPaymentRequestSubmitInput(
    @JsonProperty("amount") val amount: BigDecimal,
    @JsonProperty("memo") val memo: String? = null,
    @JsonProperty("frequency") val frequency: CheckPaymentFrequency,
    @JsonProperty("payee") val payee: CheckPayee,
    @JsonProperty("arrivesBy") val arrivesBy: LocalDate? = null,
    @JsonProperty("sendOn") val sendOn: LocalDate? = null
) {
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Seeding from null leaves all six fields unset, so build then fails on amount, the first
         * check in validate.
         */
        @JvmStatic
        fun with(that: CheckPaymentRequestSubmitInput?): Builder = Builder().amount(that?.amount)
                .memo(that?.memo)
                .frequency(that?.frequency)
                .payee(that?.payee)
                .arrivesBy(that?.arrivesBy)
                .sendOn(that?.sendOn)
    }

    class Builder {
        /**
         * Only presence is checked; the value, sign and scale pass through unchanged.
         */
        private var amount: BigDecimal? = null

        private var memo: String? = null

        private var frequency: CheckPaymentFrequency? = null

        private var payee: CheckPayee? = null

        /**
         * The two dates are independent: nothing here requires either one or orders sendOn against
         * arrivesBy.
         */
        private var arrivesBy: LocalDate? = null

        private var sendOn: LocalDate? = null

        fun amount(amount: BigDecimal?): Builder = apply {
            this.amount = amount
        }

        fun memo(memo: String?): Builder = apply {
            this.memo = memo
        }

        fun frequency(frequency: CheckPaymentFrequency?): Builder = apply {
            this.frequency = frequency
        }

        fun payee(payee: CheckPayee?): Builder = apply {
            this.payee = payee
        }

        fun arrivesBy(arrivesBy: LocalDate?): Builder = apply {
            this.arrivesBy = arrivesBy
        }

        fun sendOn(sendOn: LocalDate?): Builder = apply {
            this.sendOn = sendOn
        }

        /**
         * The checks run amount, frequency, payee in that order, so the message names the first
         * missing field. For example, a builder with only payee set reports amount.
         */
        private fun validate() {
            require(this.amount != null) { "CheckPaymentRequestSubmitInput: Required property amount is null" }
            require(this.frequency != null) { "CheckPaymentRequestSubmitInput: Required property frequency is null" }
            require(this.payee != null) { "CheckPaymentRequestSubmitInput: Required property payee is null" }
        }

        fun build(): CheckPaymentRequestSubmitInput {
            validate()
            return CheckPaymentRequestSubmitInput(
                amount =  this.amount!!,
                memo =  this.memo,
                frequency =  this.frequency!!,
                payee =  this.payee!!,
                arrivesBy =  this.arrivesBy,
                sendOn =  this.sendOn
            )
        }

        /**
         * Runs the same checks and construction as build.
         */
        fun buildForTesting(): CheckPaymentRequestSubmitInput {
            validate()
            return CheckPaymentRequestSubmitInput(
                amount =  this.amount!!,
                memo =  this.memo,
                frequency =  this.frequency!!,
                payee =  this.payee!!,
                arrivesBy =  this.arrivesBy,
                sendOn =  this.sendOn
            )
        }
    }

    /**
     * Copies all six fields, so changing one through its setter and calling build gives a new
     * instance that differs only in that field.
     */
    fun copyToBuilder(): Builder = Builder()
            .amount(amount)
            .memo(memo)
            .frequency(frequency)
            .payee(payee)
            .arrivesBy(arrivesBy)
            .sendOn(sendOn)
}
