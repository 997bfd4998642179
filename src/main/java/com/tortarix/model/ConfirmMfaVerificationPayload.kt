/*
 * Holds the token, verification context and device id used to confirm an MFA verification, and all
 * three are required. Instances come from the nested Builder: with() starts an empty one, while
 * with(existing) and copyToBuilder start a prefilled one. Setters accept nulls, and only build or
 * buildForTesting check them. Jackson binds the three fields by the names in their JsonProperty
 * annotations.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ConfirmMfaVerificationPayload(

    @JsonProperty(value = "token") val token: String,

    @JsonProperty(value = "context") val context: AbstractMfaVerificationContext,

    @JsonProperty(value = "deviceId") val deviceId: String
) {
    /**
     * Prefills a fresh builder, so changes made through it never alter this instance.
     */
    fun copyToBuilder(): Builder {
        return com.tortarix.model.ConfirmMfaVerificationPayload.with(this)
    }

    class Builder {

        private var token: String? = null
        private var context: AbstractMfaVerificationContext? = null
        private var deviceId: String? = null

        fun token(token: String?): Builder {
            this.token = token
            return this
        }

        fun context(context: AbstractMfaVerificationContext?): Builder {
            this.context = context
            return this
        }

        fun deviceId(deviceId: String?): Builder {
            this.deviceId = deviceId
            return this
        }

        /**
         * Throws IllegalArgumentException naming the first missing property, checked in the order
         * token, context, deviceId.
         */
        private fun validate() {
            require(this.token != null) {
                "ConfirmMfaVerificationPayload: Required property token is null"
            }
            require(this.context != null) {
                "ConfirmMfaVerificationPayload: Required property context is null"
            }
            require(this.deviceId != null) {
                "ConfirmMfaVerificationPayload: Required property deviceId is null"
            }
        }

        fun build(): ConfirmMfaVerificationPayload {
            validate()
            // The !! cannot fail here because validate has already rejected every null.
            return ConfirmMfaVerificationPayload(
                token = this.token!!,
                context = this.context!!,
                deviceId = this.deviceId!!
            )
        }

        fun buildForTesting(): ConfirmMfaVerificationPayload {
            validate()
            return ConfirmMfaVerificationPayload(
                token = this.token!!,
                context = this.context!!,
                deviceId = this.deviceId!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: ConfirmMfaVerificationPayload?): Builder {
            return Builder()
                .token(that?.token)
                .context(that?.context)
                .deviceId(that?.deviceId)
        }
    }
}
