/*
 * Carries the data of a withdrawal review: a list of notices, display strings, delivery and
 * mailing details, an optional total amount and tax withholding information, and a required
 * confirmation flag, all read and written by Jackson under the listed JSON names. The Builder
 * keeps every value in a nullable field and lets notices be replaced or appended. It checks the
 * two required properties only at build time. with and copyToBuilder pre-fill a builder from an
 * existing review, so a modified copy can be produced with the setters and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Because of Nulls.AS_EMPTY, an explicit JSON null for notices becomes an empty list.
 * requiresClientConfirmation has no default, so it must be supplied whenever the class is
 * constructed directly.
 */
@JsonClassDescription
data class WithdrawalReview(
    @JsonProperty("notices")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val notices: List<WithdrawalNotice> = mutableListOf(),

    @JsonProperty("estimatedDeliveryDateRange")
    val estimatedDeliveryDateRange: String? = null,

    @JsonProperty("nameOnCheck")
    val nameOnCheck: String? = null,

    @JsonProperty("mailingAddress")
    val mailingAddress: DomesticAddress? = null,

    @JsonProperty("fromAccountDisplayString")
    val fromAccountDisplayString: String? = null,

    @JsonProperty("toBankDisplayString")
    val toBankDisplayString: String? = null,

    @JsonProperty("reasonDisplayString")
    val reasonDisplayString: String? = null,

    @JsonProperty("requiresClientConfirmation")
    val requiresClientConfirmation: Boolean,

    @JsonProperty("totalAmount")
    val totalAmount: BigDecimal? = null,

    @JsonProperty("iraWithdrawalTaxWithholdingInformation")
    val iraWithdrawalTaxWithholdingInformation: IraWithdrawalTaxWithholdingInformation? = null,
) {
    class Builder {
        /**
         * Starts as an empty list rather than null, so addNotices works without first calling
         * notices, and build succeeds with zero notices.
         */
        private var notices: MutableList<WithdrawalNotice>? = mutableListOf()
        private var estimatedDeliveryDateRange: String? = null
        private var nameOnCheck: String? = null
        private var mailingAddress: DomesticAddress? = null
        private var fromAccountDisplayString: String? = null
        private var toBankDisplayString: String? = null
        private var reasonDisplayString: String? = null
        /**
         * Boxed so that "never set" is distinct from false; validate rejects the unset case.
         */
        private var requiresClientConfirmation: Boolean? = null
        private var totalAmount: BigDecimal? = null
        private var iraWithdrawalTaxWithholdingInformation: IraWithdrawalTaxWithholdingInformation? = null

        /**
         * Stores a new mutable copy of the given list, so later addNotices calls leave the
         * caller's list unchanged. Passing null clears the field and makes build fail.
         */
        fun notices(notices: List<WithdrawalNotice>?): Builder {
            this.notices = notices?.toMutableList()
            return this
        }

        /**
         * Appends in argument order to the current list. If notices(null) was called earlier, the
         * safe call skips the append and the field stays null, so notices(null).addNotices(n)
         * still fails validation.
         */
        fun addNotices(vararg notices: WithdrawalNotice): Builder {
            this.notices?.addAll(notices.toList())
            return this
        }

        fun estimatedDeliveryDateRange(estimatedDeliveryDateRange: String?): Builder {
            this.estimatedDeliveryDateRange = estimatedDeliveryDateRange
            return this
        }

        fun nameOnCheck(nameOnCheck: String?): Builder {
            this.nameOnCheck = nameOnCheck
            return this
        }

        fun mailingAddress(mailingAddress: DomesticAddress?): Builder {
            this.mailingAddress = mailingAddress
            return this
        }

        fun fromAccountDisplayString(fromAccountDisplayString: String?): Builder {
            this.fromAccountDisplayString = fromAccountDisplayString
            return this
        }

        fun toBankDisplayString(toBankDisplayString: String?): Builder {
            this.toBankDisplayString = toBankDisplayString
            return this
        }

        fun reasonDisplayString(reasonDisplayString: String?): Builder {
            this.reasonDisplayString = reasonDisplayString
            return this
        }

        fun requiresClientConfirmation(requiresClientConfirmation: Boolean?): Builder {
            this.requiresClientConfirmation = requiresClientConfirmation
            return this
        }

        fun totalAmount(totalAmount: BigDecimal?): Builder {
            this.totalAmount = totalAmount
            return this
        }

        fun iraWithdrawalTaxWithholdingInformation(iraWithdrawalTaxWithholdingInformation: IraWithdrawalTaxWithholdingInformation?): Builder {
            this.iraWithdrawalTaxWithholdingInformation = iraWithdrawalTaxWithholdingInformation
            return this
        }

        /**
         * Both checks throw IllegalArgumentException via require. A builder from with() with no
         * setters called fails on requiresClientConfirmation, because notices already holds an
         * empty list.
         */
        private fun validate() {
            require(notices != null) { "WithdrawalReview: Required property notices is null" }
            require(requiresClientConfirmation != null) { "WithdrawalReview: Required property requiresClientConfirmation is null" }
        }

        /**
         * The non-null assertions below cannot throw, because validate has already rejected a null
         * notices or requiresClientConfirmation.
         */
        fun build(): WithdrawalReview {
            validate()
            return WithdrawalReview(
                notices = notices!!,
                estimatedDeliveryDateRange = estimatedDeliveryDateRange,
                nameOnCheck = nameOnCheck,
                mailingAddress = mailingAddress,
                fromAccountDisplayString = fromAccountDisplayString,
                toBankDisplayString = toBankDisplayString,
                reasonDisplayString = reasonDisplayString,
                requiresClientConfirmation = requiresClientConfirmation!!,
                totalAmount = totalAmount,
                iraWithdrawalTaxWithholdingInformation = iraWithdrawalTaxWithholdingInformation,
            )
        }

        /**
         * Same validation and construction as build.
         */
        fun buildForTesting(): WithdrawalReview {
            validate()
            return WithdrawalReview(
                notices = notices!!,
                estimatedDeliveryDateRange = estimatedDeliveryDateRange,
                nameOnCheck = nameOnCheck,
                mailingAddress = mailingAddress,
                fromAccountDisplayString = fromAccountDisplayString,
                toBankDisplayString = toBankDisplayString,
                reasonDisplayString = reasonDisplayString,
                requiresClientConfirmation = requiresClientConfirmation!!,
                totalAmount = totalAmount,
                iraWithdrawalTaxWithholdingInformation = iraWithdrawalTaxWithholdingInformation,
            )
        }
    }

    /**
     * Delegates to the companion's with, giving a builder pre-filled with every property of this
     * review.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        // Passing null yields a builder whose notices is null rather than the empty default, so it
        // fails validation until both notices and requiresClientConfirmation are set.
        @JvmStatic
        fun with(that: WithdrawalReview?): Builder {
            return Builder()
                .notices(that?.notices)
                .estimatedDeliveryDateRange(that?.estimatedDeliveryDateRange)
                .nameOnCheck(that?.nameOnCheck)
                .mailingAddress(that?.mailingAddress)
                .fromAccountDisplayString(that?.fromAccountDisplayString)
                .toBankDisplayString(that?.toBankDisplayString)
                .reasonDisplayString(that?.reasonDisplayString)
                .requiresClientConfirmation(that?.requiresClientConfirmation)
                .totalAmount(that?.totalAmount)
                .iraWithdrawalTaxWithholdingInformation(that?.iraWithdrawalTaxWithholdingInformation)
        }
    }
}
