/*
 * Holds a debit card's display data as a JSON-mapped immutable value in which only status is
 * required; every other property defaults to null when absent. A mutable Builder assembles or
 * alters instances. copyToBuilder and with(that) seed a builder from an existing view, and the
 * setters replace chosen fields. build then checks status before creating a new view.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DebitCardView(
    @JsonProperty("status") val status: DebitCardStatus,
    @JsonProperty("lockStatus") val lockStatus: DebitCardLockStatus? = null,
    @JsonProperty("vendorPaymentInstrumentIdentifier") val vendorPaymentInstrumentIdentifier: String? = null,
    @JsonProperty("k") val k: String? = null,
    @JsonProperty("last4Pan") val last4Pan: String? = null,
    @JsonProperty("estimatedArrivalBody") val estimatedArrivalBody: String? = null,
    @JsonProperty("noticeBody") val noticeBody: String? = null
) {
    /**
     * Seeds a builder with every field of this view. For example,
     * view.copyToBuilder().last4Pan("1234").build() returns a copy that differs only in last4Pan.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    /**
     * Every builder field is nullable, status included, so setters can be called in any order. The
     * rule that status must be non-null is enforced only when building.
     */
    class Builder {
        private var status: DebitCardStatus? = null
        private var lockStatus: DebitCardLockStatus? = null
        private var vendorPaymentInstrumentIdentifier: String? = null
        private var k: String? = null
        private var last4Pan: String? = null
        private var estimatedArrivalBody: String? = null
        private var noticeBody: String? = null
        fun status(status: DebitCardStatus?): Builder {
            this.status = status
            return this
        }
        fun lockStatus(lockStatus: DebitCardLockStatus?): Builder {
            this.lockStatus = lockStatus
            return this
        }
        fun vendorPaymentInstrumentIdentifier(vendorPaymentInstrumentIdentifier: String?): Builder {
            this.vendorPaymentInstrumentIdentifier = vendorPaymentInstrumentIdentifier
            return this
        }
        fun k(k: String?): Builder {
            this.k = k
            return this
        }
        fun last4Pan(last4Pan: String?): Builder {
            this.last4Pan = last4Pan
            return this
        }
        fun estimatedArrivalBody(estimatedArrivalBody: String?): Builder {
            this.estimatedArrivalBody = estimatedArrivalBody
            return this
        }
        fun noticeBody(noticeBody: String?): Builder {
            this.noticeBody = noticeBody
            return this
        }
        /**
         * Throws IllegalArgumentException with this message when status was never set or was set
         * to null.
         */
        private fun validate() {
        require(status != null) { "DebitCardView: Required property status is null" }
        }
        fun build(): DebitCardView {
            validate()
            // The !! cannot fail here, because validate has just rejected a null status.
            val status = this.status!!
            val lockStatus = this.lockStatus
            val vendorPaymentInstrumentIdentifier = this.vendorPaymentInstrumentIdentifier
            val k = this.k
            val last4Pan = this.last4Pan
            val estimatedArrivalBody = this.estimatedArrivalBody
            val noticeBody = this.noticeBody
            return DebitCardView(status, lockStatus, vendorPaymentInstrumentIdentifier, k, last4Pan, 
                estimatedArrivalBody, noticeBody)
        }
        /**
         * Runs the same check and construction as build, so it also rejects a builder without a
         * status.
         */
        fun buildForTesting(): DebitCardView {
            validate()
            val status = this.status!!
            val lockStatus = this.lockStatus
            val vendorPaymentInstrumentIdentifier = this.vendorPaymentInstrumentIdentifier
            val k = this.k
            val last4Pan = this.last4Pan
            val estimatedArrivalBody = this.estimatedArrivalBody
            val noticeBody = this.noticeBody
            return DebitCardView(status, lockStatus, vendorPaymentInstrumentIdentifier, k, last4Pan, 
                estimatedArrivalBody, noticeBody)
        }
    }

    companion object {
        @JvmStatic fun with(): Builder {
            return Builder()
        }

        /**
         * A null argument yields a builder with every field null, and its build then fails on the
         * missing status. Otherwise each field is copied from that.
         */
        @JvmStatic fun with(that: DebitCardView?): Builder {
            return with()
                .status(that?.status)
                .lockStatus(that?.lockStatus)
                .vendorPaymentInstrumentIdentifier(that?.vendorPaymentInstrumentIdentifier)
                .k(that?.k)
                .last4Pan(that?.last4Pan)
                .estimatedArrivalBody(that?.estimatedArrivalBody)
                .noticeBody(that?.noticeBody)
        }
    }
}
