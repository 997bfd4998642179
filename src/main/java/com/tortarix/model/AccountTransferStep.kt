/*
 * Models one step of an account transfer as an immutable value that Jackson reads and writes using
 * the property names in the constructor annotations. The state and clientMessage properties are
 * required, and six optional parts default to null. A mutable Builder collects values through
 * chained setters, and build or buildForTesting runs validate before constructing the instance.
 * The companion's with overloads create either an empty builder or one seeded from an existing
 * step, and copyToBuilder uses the seeded form so a caller can change a few fields and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * As a data class, its generated equals, hashCode and copy use all eight constructor properties,
 * including the nested step parts.
 */
@JsonClassDescription("")
data class AccountTransferStep(
    @param:JsonProperty("state") val state: AccountTransferStepState,
    @param:JsonProperty("clientMessage") val clientMessage: String,
    @param:JsonProperty("clientSubMessage") val clientSubMessage: String? = null,
    @param:JsonProperty("requestSubmission") val requestSubmission: AccountTransferStepRequestSubmission? = null,
    @param:JsonProperty("review") val review: AccountTransferStepReview? = null,
    @param:JsonProperty("contraInitiation") val contraInitiation: AccountTransferStepContraInitiation? = null,
    @param:JsonProperty("assetArrival") val assetArrival: AccountTransferStepAssetArrival? = null,
    @param:JsonProperty("contraReportedIssue") val contraReportedIssue: AccountTransferStepContraReportedIssue? = null
) {
    /**
     * This builder allows for initializing a new instance or making a modified copy of an existing instance
     * of [AccountTransferStep].
     */
    class Builder internal constructor() {
        /**
         * Every builder field is nullable, even for required properties, so a partly filled
         * builder can exist; the null checks wait until validate runs at build time.
         */
        private var state: AccountTransferStepState? = null
        private var clientMessage: String? = null
        private var clientSubMessage: String? = null
        private var requestSubmission: AccountTransferStepRequestSubmission? = null
        private var review: AccountTransferStepReview? = null
        private var contraInitiation: AccountTransferStepContraInitiation? = null
        private var assetArrival: AccountTransferStepAssetArrival? = null
        private var contraReportedIssue: AccountTransferStepContraReportedIssue? = null

        /**
         * Each setter accepts null and overwrites any earlier value, which lets with(that) pass
         * null fields straight through; returning this allows chained calls.
         */
        fun state(state: AccountTransferStepState?): Builder {
            this.state = state
            return this
        }

        fun clientMessage(clientMessage: String?): Builder {
            this.clientMessage = clientMessage
            return this
        }

        fun clientSubMessage(clientSubMessage: String?): Builder {
            this.clientSubMessage = clientSubMessage
            return this
        }

        fun requestSubmission(requestSubmission: AccountTransferStepRequestSubmission?): Builder {
            this.requestSubmission = requestSubmission
            return this
        }

        fun review(review: AccountTransferStepReview?): Builder {
            this.review = review
            return this
        }

        fun contraInitiation(contraInitiation: AccountTransferStepContraInitiation?): Builder {
            this.contraInitiation = contraInitiation
            return this
        }

        fun assetArrival(assetArrival: AccountTransferStepAssetArrival?): Builder {
            this.assetArrival = assetArrival
            return this
        }

        fun contraReportedIssue(contraReportedIssue: AccountTransferStepContraReportedIssue?): Builder {
            this.contraReportedIssue = contraReportedIssue
            return this
        }

        /** Builds an instance of [AccountTransferStep] with the given properties. */
        fun build(): AccountTransferStep {
            // validate must run first because it turns a missing state or clientMessage into an
            // IllegalArgumentException naming the property, so the !! on the next line cannot
            // throw a NullPointerException.
            validate()
            return AccountTransferStep(state!!, clientMessage!!, clientSubMessage, requestSubmission, review, contraInitiation, assetArrival, contraReportedIssue)
        }

        /** Test compatibility, equivalent to [build]. */
        fun buildForTesting(): AccountTransferStep {
            // Runs the same validation and constructor call as build, so a builder that fails one
            // fails the other.
            validate()
            return AccountTransferStep(state!!, clientMessage!!, clientSubMessage, requestSubmission, review, contraInitiation, assetArrival, contraReportedIssue)
        }

        /**
         * Only the two non-null constructor parameters are checked. For example,
         * with().state(s).build() fails on clientMessage, while
         * with().state(s).clientMessage("m").build() returns a step whose other six fields are
         * null.
         */
        private fun validate() {
            require(state != null) { "AccountTransferStep: Required property state is null" }
            require(clientMessage != null) { "AccountTransferStep: Required property clientMessage is null" }
        }
    }

    /** Copy constructor, modify a given instance with a pre-initialized builder. */
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Passing null to with(that) gives a builder whose fields are all null, the same as with(),
     * because each that?. expression yields null.
     */
    companion object {
        /** Entry point for Java clients to initialize a [Builder]. */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Initializes a builder with all current property values from an existing instance of [AccountTransferStep]
         */
        @JvmStatic
        fun with(that: AccountTransferStep?): Builder = Builder()
            .state(that?.state)
            .clientMessage(that?.clientMessage)
            .clientSubMessage(that?.clientSubMessage)
            .requestSubmission(that?.requestSubmission)
            .review(that?.review)
            .contraInitiation(that?.contraInitiation)
            .assetArrival(that?.assetArrival)
            .contraReportedIssue(that?.contraReportedIssue)
    }
}
