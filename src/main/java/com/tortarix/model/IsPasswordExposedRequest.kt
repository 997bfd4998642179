/*
 * Carries one password to be checked for exposure and serializes it under the JSON key "password".
 * The nested Builder lets Java callers build it fluently, and copyToBuilder and with(that) start a
 * builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class IsPasswordExposedRequest(@JsonProperty("password") val password: String) {
    fun copyToBuilder() : Builder = with(this)

    /**
     * =====================================================
     * ================== Java Builder  ====================
     * =====================================================
     */
    class Builder {
        private var password: String? = null

        fun password(password: String?) : Builder {
            this.password = password
            return this
        }

        // requireNotNull throws IllegalArgumentException with this message, so with(null).build()
        // fails because password was never set.
        private fun validate() {
            requireNotNull(password) { "IsPasswordExposedRequest: Required property password is null" }
        }

        fun build() : IsPasswordExposedRequest {
            validate()
            return IsPasswordExposedRequest(password = password!!)
        }

        fun buildForTesting() : IsPasswordExposedRequest {
            validate()
            return IsPasswordExposedRequest(password = password!!)
        }
    }

    companion object {
        @JvmStatic
        fun with() : Builder = Builder()

        @JvmStatic
        fun with(that: IsPasswordExposedRequest?) : Builder = with().password(that?.password)
    }
}
