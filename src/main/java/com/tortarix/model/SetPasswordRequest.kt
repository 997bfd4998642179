/*
 * Carries a password change request as current and new password strings under those JSON names,
 * with a Builder for piecewise construction. Both fields are required: the constructor takes
 * non-null strings, and validate() throws IllegalArgumentException naming the missing one,
 * checking currentPassword first. copyToBuilder() and with(existing) prefill a builder from an
 * instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class SetPasswordRequest(
    @JsonProperty("currentPassword")
    public val currentPassword: String,
    @JsonProperty("newPassword")
    public val newPassword: String
) {
    public fun copyToBuilder(): Builder = com.tortarix.model.SetPasswordRequest.with(this)

    public class Builder {
        private var currentPassword: String?

        private var newPassword: String?

        public constructor() {
            this.currentPassword = null
            this.newPassword = null
        }

        public fun currentPassword(currentPassword: String?): com.tortarix.model.SetPasswordRequest.Builder = this.apply {
            this.currentPassword = currentPassword
        }

        public fun newPassword(newPassword: String?): com.tortarix.model.SetPasswordRequest.Builder = this.apply {
            this.newPassword = newPassword
        }

        // Only null is rejected; the content of either string is not inspected.
        private fun validate() {
            if (this.currentPassword == null) {
                throw IllegalArgumentException("SetPasswordRequest: Required property currentPassword is null")
            }

            if (this.newPassword == null) {
                throw IllegalArgumentException("SetPasswordRequest: Required property newPassword is null")
            }
        }

        public fun build(): SetPasswordRequest {
            this.validate()

            // Both !! assertions hold because validate() returned without throwing.
            return SetPasswordRequest(this.currentPassword!!, this.newPassword!!)
        }

        public fun buildForTesting(): SetPasswordRequest {
            this.validate()

            return SetPasswordRequest(this.currentPassword!!, this.newPassword!!)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): com.tortarix.model.SetPasswordRequest.Builder = com.tortarix.model.SetPasswordRequest.Builder()

        @JvmStatic
        public fun with(that: SetPasswordRequest?): com.tortarix.model.SetPasswordRequest.Builder =
                com.tortarix.model.SetPasswordRequest.with().currentPassword(that?.currentPassword).newPassword(that?.newPassword)
    }
}
