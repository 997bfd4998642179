/*
 * Request body holding a single required feedback string, built through a Builder whose build
 * checks that feedback was set. copyToBuilder pre-fills a builder from an existing request so it
 * can be altered and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class RecordRiskParityFeedbackRequest(@JsonProperty(value = "feedback") val feedback: String) {
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: RecordRiskParityFeedbackRequest?): Builder = Builder().feedback(that?.feedback)
    }

    class Builder {
        private var feedback: String? = null

        fun feedback(feedback: String?): Builder = apply {
            this.feedback = feedback
        }

        private fun validate() {
            // Only null is rejected; any non-null string, including an empty one, passes.
            require(feedback != null) { "RecordRiskParityFeedbackRequest: Required property feedback is null" }
        }

        fun build(): RecordRiskParityFeedbackRequest {
            validate()
            val feedback = feedback!!
            return RecordRiskParityFeedbackRequest(feedback = feedback)
        }

        fun buildForTesting(): RecordRiskParityFeedbackRequest {
            validate()
            val feedback = feedback!!
            return RecordRiskParityFeedbackRequest(feedback = feedback)
        }
    }
}
