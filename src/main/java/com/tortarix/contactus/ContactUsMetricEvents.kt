/*
 * Publishes contact-us events through an OpsMetricsPublisher, always with "fast-cash" as the first
 * argument and one key per payload. The object holds no state, so its methods may be called in any
 * order.
 */
package com.tortarix.contactus

import com.tortarix.metrics.OpsMetricsPublisher

object ContactUsMetricEvents {

    fun recordContactMessageMetrics(
        opsMetricsPublisher: OpsMetricsPublisher,
        messageSuccessful: Boolean
    ) {
        opsMetricsPublisher.publishEventWithPayload(
            "fast-cash",
            "contact-us-send-message",
            mapOf("result" to getResultString(messageSuccessful))
        )
    }

    /**
     * This overload shares the Boolean overload's event name but sends the key "topic-selection"
     * instead of "result", so both kinds of payload arrive under one event.
     */
    fun recordContactMessageMetrics(
        opsMetricsPublisher: OpsMetricsPublisher,
        payloadValue: String
    ) {
        opsMetricsPublisher.publishEventWithPayload(
            "fast-cash",
            "contact-us-send-message",
            mapOf("topic-selection" to payloadValue)
        )
    }

    private fun getResultString(successful: Boolean): String {
        return if (successful) SUCCESS_RESULT else ERROR_RESULT
    }

    fun recordContactUsFaqMetrics(
        opsMetricsPublisher: OpsMetricsPublisher,
        payloadValue: String
    ) {
        opsMetricsPublisher.publishEventWithPayload(
            "fast-cash",
            "contact-us-send-press-cta",
            mapOf("link-selection" to payloadValue)
        )
    }

    private const val SUCCESS_RESULT = "success"
    private const val ERROR_RESULT = "error"
}
