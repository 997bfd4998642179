/*
 * Holds two optional strings, status and additionalStatus, which Jackson maps under those JSON
 * keys. Its Builder mirrors both fields, and with(that) copies them from an existing instance so
 * that one can be changed before rebuilding.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class YodleeAutoRefreshUpdatesEventAutoRefresh(
    @JsonProperty("additionalStatus")
    val additionalStatus: String? = null,
    @JsonProperty("status")
    val status: String? = null
) {
    /**
     * Creates a new builder initialized with the properties of this model.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var additionalStatus: String? = null
        private var status: String? = null

        fun additionalStatus(additionalStatus: String?) = apply { this.additionalStatus = additionalStatus }
        fun status(status: String?) = apply { this.status = status }

        // Left empty because both fields are nullable, so build and buildForTesting never reject
        // input.
        private fun validate() {
        }

        fun build(): YodleeAutoRefreshUpdatesEventAutoRefresh {
            validate()
            return YodleeAutoRefreshUpdatesEventAutoRefresh(additionalStatus,
                    status)
        }

        fun buildForTesting(): YodleeAutoRefreshUpdatesEventAutoRefresh {
            validate()
            return YodleeAutoRefreshUpdatesEventAutoRefresh(additionalStatus,
                    status)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: YodleeAutoRefreshUpdatesEventAutoRefresh?): Builder = Builder()
                .additionalStatus(that?.additionalStatus)
                .status(that?.status)
    }
}
