/*
 * Holds the outcome of polling for a submission: a required timeout flag and an optional success
 * payload, both mapped to JSON by Jackson under the same property names. Instances come either
 * from the constructor or from the nested Builder. The companion's `with` starts an empty builder
 * or one preloaded from an existing instance. The builder's chained setters fill its fields, and
 * `build` checks the flag before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountRequestSubmissionPollingResult(
    @JsonProperty("isPollingTimeOut")
    val isPollingTimeOut: Boolean,
    @JsonProperty("result")
    val result: AccountRequestSubmissionSuccess? = null
) {
    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }
        @JvmStatic
        fun with(that: AccountRequestSubmissionPollingResult?): Builder {
            // Passing null gives a builder with both fields null, so `build` throws until
            // `isPollingTimeOut` is set.
            return Builder().isPollingTimeOut(that?.isPollingTimeOut).result(that?.result)
        }
    }
    
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var isPollingTimeOut: Boolean? = null
        private var result: AccountRequestSubmissionSuccess? = null
        fun isPollingTimeOut(isPollingTimeOut: Boolean?): Builder {
            this.isPollingTimeOut = isPollingTimeOut
            return this
        }
        fun result(result: AccountRequestSubmissionSuccess?): Builder {
            this.result = result
            return this
        }
        
        private fun validate() {
            // Only the flag is checked because the constructor takes a non-null Boolean; `result`
            // may stay null.
            require(isPollingTimeOut != null) {
                "AccountRequestSubmissionPollingResult: Required property isPollingTimeOut is null"
            }
        }
        
        fun build(): AccountRequestSubmissionPollingResult {
            validate()
            // The `!!` cannot throw here, because `validate` has already rejected a null flag.
            val isPollingTimeOut = this.isPollingTimeOut!!
            val result = this.result
            return AccountRequestSubmissionPollingResult(isPollingTimeOut,
                    result)
        }
        
        /**
         * Runs the same check and yields the same object as `build`.
         */
        fun buildForTesting(): AccountRequestSubmissionPollingResult {
            validate()
            val isPollingTimeOut = this.isPollingTimeOut!!
            val result = this.result
            return AccountRequestSubmissionPollingResult(isPollingTimeOut, result)
        }
    }
}
