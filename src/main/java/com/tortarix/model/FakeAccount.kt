/*
 * Holds optional credentials under the JSON key credentials and offers the same builder path as
 * the other models. No field is required, so building always succeeds.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class FakeAccount(
    @JsonProperty("credentials") val credentials: FakeAccountCredentials? = null
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var credentials: FakeAccountCredentials? = null

        fun credentials(credentials: FakeAccountCredentials?): Builder {
            this.credentials = credentials
            return this
        }

        fun build(): FakeAccount {
            validate()
            return FakeAccount(
                credentials
            )
        }

        fun buildForTesting(): FakeAccount {
            validate()
            return FakeAccount(
                credentials
            )
        }

        // Left empty because credentials is optional, so with(null).build() yields an account with
        // null credentials.
        private fun validate() {
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: FakeAccount?): Builder = Builder()
            .credentials(that?.credentials)
    }
}
