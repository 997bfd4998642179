/*
 * Holds one state of an autopilot transfer as an immutable value that Jackson reads and writes
 * under the JSON property names in the annotations. The nested Builder gathers the fields one at a
 * time and turns them into the data class once `code` and `description` are set. The companion
 * `with` functions and `copyToBuilder` are how a builder starts, either empty or pre-filled from
 * an existing value. Callers copy a value, change some fields with the chained setters, then call
 * `build`, which fails unless both required fields are non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AutopilotTransferState(@JsonProperty("code") val code: com.tortarix.model.AutopilotTransferStateCode, @JsonProperty("description") val description: String, @JsonProperty("subtitle") val subtitle: String? = null, @JsonProperty("currentTimelineStepDetails") val currentTimelineStepDetails: String? = null, @JsonProperty("cancelTransferDetails") val cancelTransferDetails: String? = null, @JsonProperty("header") val header: String? = null, @JsonProperty("subHeader") val subHeader: String? = null) {

    /**
     * Returns a new builder filled with this value's fields, so a caller can change a few and
     * build a new value while this one stays unchanged.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        /**
         * All builder fields are nullable, even the required ones, so a half-filled builder can
         * exist; the required fields are checked only in `validate`.
         */
        private var code: com.tortarix.model.AutopilotTransferStateCode? = null
        private var description: String? = null
        private var subtitle: String? = null
        private var currentTimelineStepDetails: String? = null
        private var cancelTransferDetails: String? = null
        private var header: String? = null
        private var subHeader: String? = null

        /**
         * Each setter overwrites the stored field, null included, and returns the same builder so
         * calls can be chained; nothing is checked until a build method runs.
         */
        fun code(code: com.tortarix.model.AutopilotTransferStateCode?): Builder {
            this.code = code
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun subtitle(subtitle: String?): Builder {
            this.subtitle = subtitle
            return this
        }

        fun currentTimelineStepDetails(currentTimelineStepDetails: String?): Builder {
            this.currentTimelineStepDetails = currentTimelineStepDetails
            return this
        }

        fun cancelTransferDetails(cancelTransferDetails: String?): Builder {
            this.cancelTransferDetails = cancelTransferDetails
            return this
        }

        fun header(header: String?): Builder {
            this.header = header
            return this
        }

        fun subHeader(subHeader: String?): Builder {
            this.subHeader = subHeader
            return this
        }

        /**
         * `require` throws IllegalArgumentException with the given message, and `code` is checked
         * first, so a builder missing both fields reports only `code`; the `!!` in the build
         * methods relies on these checks having passed.
         */
        private fun validate() {
            require(this.code != null) {
                "AutopilotTransferState: Required property code is null"
            }
            require(description != null) {
                "AutopilotTransferState: Required property description is null"
            }
        }

        fun build(): AutopilotTransferState {
            validate()
            return AutopilotTransferState(code!!, description!!, subtitle, currentTimelineStepDetails, cancelTransferDetails, header, subHeader)
        }

        /**
         * Runs the same checks and builds the same value as `build`.
         */
        fun buildForTesting(): AutopilotTransferState {
            validate()
            return AutopilotTransferState(code!!, description!!, subtitle, currentTimelineStepDetails, cancelTransferDetails, header, subHeader)
        }
    }

    companion object {
        @JvmStatic()
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic()
        fun with(that: AutopilotTransferState?): Builder {
            return Builder().code(that?.code).description(that?.description).subtitle(that?.subtitle).currentTimelineStepDetails(that?.currentTimelineStepDetails).cancelTransferDetails(that?.cancelTransferDetails).header(that?.header).subHeader(that?.subHeader)
        }
    }
}
