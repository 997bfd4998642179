/*
 * Holds one mortgage request as an immutable data class whose fourteen properties are all nullable
 * and default to null, so any subset can be present. A mutable nested Builder collects values
 * through chained setters and produces a new instance with build(). copyToBuilder() and with(that)
 * seed a Builder from an existing request, so a caller can change a few fields and build a
 * modified copy while the source object stays unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

@JsonClassDescription("")
data class MortgageRequest(
    @param:JsonProperty("externalAccountId") val externalAccountId: String? = null,
    @param:JsonProperty("mortgageType") val mortgageType: MortgageType? = null,
    @param:JsonProperty("remainingValue") val remainingValue: BigDecimal? = null,
    @param:JsonProperty("principal") val principal: BigDecimal? = null,
    @param:JsonProperty("interestRate") val interestRate: BigDecimal? = null,
    @param:JsonProperty("margin") val margin: BigDecimal? = null,
    @param:JsonProperty("mortgagePaymentFrequency") val mortgagePaymentFrequency: MortgagePaymentFrequency? = null,
    @param:JsonProperty("payment") val payment: BigDecimal? = null,
    @param:JsonProperty("originationDate") val originationDate: LocalDate? = null,
    @param:JsonProperty("termLength") val termLength: Int? = null,
    @param:JsonProperty("introductoryPeriod") val introductoryPeriod: Boolean? = null,
    @param:JsonProperty("introductoryTermLength") val introductoryTermLength: Int? = null,
    @param:JsonProperty("introductoryInterestRate") val introductoryInterestRate: BigDecimal? = null,
    @param:JsonProperty("mortgageIndex") val mortgageIndex: MortgageIndex? =
        null
) {
    /**
     * Delegates to with(this), so the returned Builder holds this instance's current values; for
     * example, copyToBuilder().payment(x).build() yields a new request equal to this one except
     * for payment.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Mutable and reusable: fields start null, each setter overwrites one field and returns the
     * same Builder for chaining, and every build() call creates a new request from the values held
     * at that moment.
     */
    class Builder {
        private var externalAccountId: String? = null
        private var mortgageType: MortgageType? = null
        private var remainingValue: BigDecimal? = null
        private var principal: BigDecimal? = null
        private var interestRate: BigDecimal? = null
        private var margin: BigDecimal? = null
        private var mortgagePaymentFrequency: MortgagePaymentFrequency? = null
        private var payment: BigDecimal? = null
        private var originationDate: LocalDate? = null
        private var termLength: Int? = null
        private var introductoryPeriod: Boolean? = null
        private var introductoryTermLength: Int? = null
        private var introductoryInterestRate: BigDecimal? = null
        private var mortgageIndex: MortgageIndex? = null

        // Passing null clears a value set earlier, and the last call for a field wins.
        fun externalAccountId(externalAccountId: String?): Builder {
            this.externalAccountId = externalAccountId
            return this
        }

        fun mortgageType(mortgageType: MortgageType?): Builder {
            this.mortgageType = mortgageType
            return this
        }

        fun remainingValue(remainingValue: BigDecimal?): Builder {
            this.remainingValue = remainingValue
            return this
        }

        fun principal(principal: BigDecimal?): Builder {
            this.principal = principal
            return this
        }

        fun interestRate(interestRate: BigDecimal?): Builder {
            this.interestRate = interestRate
            return this
        }

        fun margin(margin: BigDecimal?): Builder {
            this.margin = margin
            return this
        }

        fun mortgagePaymentFrequency(mortgagePaymentFrequency: MortgagePaymentFrequency?): Builder {
            this.mortgagePaymentFrequency = mortgagePaymentFrequency
            return this
        }

        fun payment(payment: BigDecimal?): Builder {
            this.payment = payment
            return this
        }

        fun originationDate(originationDate: LocalDate?): Builder {
            this.originationDate = originationDate
            return this
        }

        fun termLength(termLength: Int?): Builder {
            this.termLength = termLength
            return this
        }

        fun introductoryPeriod(introductoryPeriod: Boolean?): Builder {
            this.introductoryPeriod = introductoryPeriod
            return this
        }

        fun introductoryTermLength(introductoryTermLength: Int?): Builder {
            this.introductoryTermLength = introductoryTermLength
            return this
        }

        fun introductoryInterestRate(introductoryInterestRate: BigDecimal?): Builder {
            this.introductoryInterestRate = introductoryInterestRate
            return this
        }

        fun mortgageIndex(mortgageIndex: MortgageIndex?): Builder {
            this.mortgageIndex = mortgageIndex
            return this
        }

        // Values are passed by position, so this argument list must follow the primary
        // constructor's parameter order. Several neighbouring parameters share a type
        // (remainingValue, principal, interestRate and margin are all BigDecimal), so a mismatch
        // would still compile and would silently swap those fields.
        fun build(): MortgageRequest {
            validate()
            return MortgageRequest(
                externalAccountId, mortgageType, remainingValue, principal, interestRate, margin,
                mortgagePaymentFrequency, payment, originationDate, termLength, introductoryPeriod,
                introductoryTermLength, introductoryInterestRate, mortgageIndex
            )
        }

        // Runs the same validate() step and positional construction as build(), so the
        // argument-order rule above applies here too.
        fun buildForTesting(): MortgageRequest {
            validate()
            return MortgageRequest(
                externalAccountId, mortgageType, remainingValue, principal, interestRate, margin,
                mortgagePaymentFrequency, payment, originationDate, termLength, introductoryPeriod,
                introductoryTermLength, introductoryInterestRate, mortgageIndex
            )
        }

        private fun validate() {}
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Copies all fourteen fields through the setter chain. When that is null, each safe call
         * yields null, so with(null) gives the same empty Builder as with().
         */
        @JvmStatic
        fun with(that: MortgageRequest?): Builder = with().externalAccountId(that?.externalAccountId)
            .mortgageType(that?.mortgageType)
            .remainingValue(that?.remainingValue)
            .principal(that?.principal)
            .interestRate(that?.interestRate)
            .margin(that?.margin)
            .mortgagePaymentFrequency(that?.mortgagePaymentFrequency)
            .payment(that?.payment)
            .originationDate(that?.originationDate)
            .termLength(that?.termLength)
            .introductoryPeriod(that?.introductoryPeriod)
            .introductoryTermLength(that?.introductoryTermLength)
            .introductoryInterestRate(that?.introductoryInterestRate)
            .mortgageIndex(that?.mortgageIndex)
    }
}
