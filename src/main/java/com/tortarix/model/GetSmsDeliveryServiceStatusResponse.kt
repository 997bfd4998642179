/*
 * Holds one optional message, mapped to the JSON key message, with a Builder for chained
 * construction and for copying an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class GetSmsDeliveryServiceStatusResponse(
    @JsonProperty("message")
    val message: String? = null
) {
    fun copyToBuilder() = with(this)

    class Builder {
        private var message: String? = null

        fun message(message: String?) = apply {
            this.message = message
        }

        // Empty because the only field may be null, so build() never rejects a Builder; an unset
        // message yields null.
        private fun validate() {
        }

        fun build(): GetSmsDeliveryServiceStatusResponse {
            validate()
            return GetSmsDeliveryServiceStatusResponse(
                message = this.message
            )
        }

        fun buildForTesting() = build()
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: GetSmsDeliveryServiceStatusResponse?) = Builder().message(that?.message)
    }
}
