/*
 * Reports whether a check payment request needs manual review, using two required flags and three
 * optional fields (two Joda LocalDate values and a message), each mapped to a Jackson property
 * name. Instances come from the primary constructor, from Jackson, or from the Builder. The
 * Builder holds every field as nullable, can be seeded from an existing instance by with(that) or
 * copyToBuilder, and checks the two flags only when build runs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import org.joda.time.LocalDate

@JsonClassDescription("")
data class CheckPaymentRequestRequiresManualReviewResponse(
    @JsonProperty("manualReviewRequired") val manualReviewRequired: Boolean,
    @JsonProperty("callBy") val callBy: LocalDate? = null,
    @JsonProperty("newArrivalBy") val newArrivalBy: LocalDate? = null,
    @JsonProperty("isRecurring") val isRecurring: Boolean,
    @JsonProperty("arrivalDateMessage") val arrivalDateMessage: String? = null
) {
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * A null source makes every getter yield null, so the builder starts empty and build fails
         * on manualReviewRequired first. A non-null source fills all five values, so one field can
         * be changed before rebuilding.
         */
        @JvmStatic
        fun with(that: CheckPaymentRequestRequiresManualReviewResponse?): Builder = Builder().manualReviewRequired(that?.manualReviewRequired)
                .callBy(that?.callBy)
                .newArrivalBy(that?.newArrivalBy)
                .isRecurring(that?.isRecurring)
                .arrivalDateMessage(that?.arrivalDateMessage)
    }

    class Builder {
        /**
         * Boxed so that an unset flag can be told apart from false; validate relies on this.
         */
        private var manualReviewRequired: Boolean? = null

        private var callBy: LocalDate? = null

        private var newArrivalBy: LocalDate? = null

        private var isRecurring: Boolean? = null

        private var arrivalDateMessage: String? = null

        fun manualReviewRequired(manualReviewRequired: Boolean?): Builder = apply {
            this.manualReviewRequired = manualReviewRequired
        }

        fun callBy(callBy: LocalDate?): Builder = apply {
            this.callBy = callBy
        }

        fun newArrivalBy(newArrivalBy: LocalDate?): Builder = apply {
            this.newArrivalBy = newArrivalBy
        }

        fun isRecurring(isRecurring: Boolean?): Builder = apply {
            this.isRecurring = isRecurring
        }

        fun arrivalDateMessage(arrivalDateMessage: String?): Builder = apply {
            this.arrivalDateMessage = arrivalDateMessage
        }

        /**
         * The checks run in this order, so when both flags are missing the message names
         * manualReviewRequired. The optional fields are not checked and may stay null.
         */
        private fun validate() {
            require(this.manualReviewRequired != null) { "CheckPaymentRequestRequiresManualReviewResponse: Required property manualReviewRequired is null" }
            require(this.isRecurring != null) { "CheckPaymentRequestRequiresManualReviewResponse: Required property isRecurring is null" }
        }

        fun build(): CheckPaymentRequestRequiresManualReviewResponse {
            validate()
            return CheckPaymentRequestRequiresManualReviewResponse(
                manualReviewRequired =  this.manualReviewRequired!!,
                callBy =  this.callBy,
                newArrivalBy =  this.newArrivalBy,
                isRecurring =  this.isRecurring!!,
                arrivalDateMessage =  this.arrivalDateMessage
            )
        }

        /**
         * Identical to build, including validation.
         */
        fun buildForTesting(): CheckPaymentRequestRequiresManualReviewResponse {
            validate()
            return CheckPaymentRequestRequiresManualReviewResponse(
                manualReviewRequired =  this.manualReviewRequired!!,
                callBy =  this.callBy,
                newArrivalBy =  this.newArrivalBy,
                isRecurring =  this.isRecurring!!,
                arrivalDateMessage =  this.arrivalDateMessage
            )
        }
    }

    /**
     * For any instance x, x.copyToBuilder().build() equals x under data-class equality, because
     * every field is copied and the required ones are already non-null.
     */
    fun copyToBuilder(): Builder = Builder()
            .manualReviewRequired(manualReviewRequired)
            .callBy(callBy)
            .newArrivalBy(newArrivalBy)
            .isRecurring(isRecurring)
            .arrivalDateMessage(arrivalDateMessage)
}
