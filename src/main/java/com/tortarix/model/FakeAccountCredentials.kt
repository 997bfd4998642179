/*
 * Holds an optional email address and password, each mapped by Jackson to a JSON property of the
 * same name, and pairs them with a fluent Builder. Either field may be null or absent.
 * copyToBuilder and with(that) seed a new Builder from an existing instance, so a caller can
 * change one field and build a fresh immutable value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class FakeAccountCredentials(
    @JsonProperty("emailAddress", required = false)
    val emailAddress: String? = null,
    @JsonProperty("password", required = false)
    val password: String? = null,
) {
    /**
     * Returns an independent builder, so setting fields on it leaves this instance unchanged.
     */
    fun copyToBuilder(): Builder = FakeAccountCredentials.with(this)

    class Builder constructor() {
        private var emailAddress: String? = null

        private var password: String? = null

        fun emailAddress(emailAddress: String?): Builder {
            this.emailAddress = emailAddress
            return this
        }

        fun password(password: String?): Builder {
            this.password = password
            return this
        }

        fun build(): FakeAccountCredentials {
            validate()
            return FakeAccountCredentials(
                emailAddress = emailAddress,
                password = password,
            )
        }

        fun buildForTesting(): FakeAccountCredentials {
            validate()
            return FakeAccountCredentials(
                emailAddress = emailAddress,
                password = password,
            )
        }

        private fun validate() {
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * A null argument yields the same empty builder as with(), because both safe calls pass
         * null.
         */
        @JvmStatic
        fun with(that: FakeAccountCredentials?): Builder = Builder().emailAddress(that?.emailAddress).password(that?.password)
    }
}
