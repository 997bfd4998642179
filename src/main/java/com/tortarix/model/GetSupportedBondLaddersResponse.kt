/*
 * Holds a list of SupportedBondLadder entries, a required maturity in months for the longest rung,
 * and an optional fee notice and tax bracket, all bound to JSON by Jackson. The nested Builder
 * starts with an empty mutable list, which callers can replace or append to. build() requires the
 * list and the month count. with(existing) and copyToBuilder() seed a Builder from an instance and
 * copy its list, so later additions leave the source untouched.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class GetSupportedBondLaddersResponse(
    @JsonProperty("supportedBondLadders")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val supportedBondLadders: List<SupportedBondLadder> = ArrayList(),
    @JsonProperty("defaultMaturityMonthsForLongestRung")
    val defaultMaturityMonthsForLongestRung: Int,
    @JsonProperty("feeWavierNotice")
    val feeWavierNotice: BondLadderFeeWavierNotice? = null,
    @JsonProperty("taxBracket")
    val taxBracket: SupportedBondLadderTaxBracket? = null
) {
    fun copyToBuilder() = with(this)

    class Builder {
        // This becomes null only through supportedBondLadders(null); init sets an empty list, so a
        // fresh Builder passes the list check in validate().
        private var supportedBondLadders: MutableList<SupportedBondLadder>? = null
        private var defaultMaturityMonthsForLongestRung: Int? = null
        private var feeWavierNotice: BondLadderFeeWavierNotice? = null
        private var taxBracket: SupportedBondLadderTaxBracket? = null

        init {
            supportedBondLadders = emptyList<SupportedBondLadder>().toMutableList()
        }

        fun supportedBondLadders(supportedBondLadders: List<SupportedBondLadder>?) = apply {
            this.supportedBondLadders = supportedBondLadders?.toMutableList()
        }

        // Appends to the current list. After supportedBondLadders(null), the safe call makes this
        // a no-op, and build() then fails validation.
        fun addSupportedBondLadders(vararg supportedBondLadders: SupportedBondLadder) = apply {
            this.supportedBondLadders?.addAll(supportedBondLadders.toList())
        }

        fun defaultMaturityMonthsForLongestRung(defaultMaturityMonthsForLongestRung: Int?) = apply {
            this.defaultMaturityMonthsForLongestRung = defaultMaturityMonthsForLongestRung
        }

        fun feeWavierNotice(feeWavierNotice: BondLadderFeeWavierNotice?) = apply {
            this.feeWavierNotice = feeWavierNotice
        }

        fun taxBracket(taxBracket: SupportedBondLadderTaxBracket?) = apply {
            this.taxBracket = taxBracket
        }

        // Only the list and the month count are checked; the notice and the tax bracket may stay
        // null.
        private fun validate() {
            require(this.supportedBondLadders != null) {
                "GetSupportedBondLaddersResponse: Required property supportedBondLadders is null"
            }
            require(this.defaultMaturityMonthsForLongestRung != null) {
                "GetSupportedBondLaddersResponse: Required property defaultMaturityMonthsForLongestRung is null"
            }
        }

        fun build(): GetSupportedBondLaddersResponse {
            validate()
            return GetSupportedBondLaddersResponse(
                supportedBondLadders = this.supportedBondLadders!!,
                defaultMaturityMonthsForLongestRung = this.defaultMaturityMonthsForLongestRung!!,
                feeWavierNotice = this.feeWavierNotice,
                taxBracket = this.taxBracket
            )
        }

        fun buildForTesting() = build()
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: GetSupportedBondLaddersResponse?) = Builder().supportedBondLadders(that?.supportedBondLadders)
            .defaultMaturityMonthsForLongestRung(that?.defaultMaturityMonthsForLongestRung)
            .feeWavierNotice(that?.feeWavierNotice)
            .taxBracket(that?.taxBracket)
    }
}
