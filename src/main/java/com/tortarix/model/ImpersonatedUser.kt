/*
 * Pairs a user id with a token as an immutable Jackson-mapped value, built through a fluent
 * Builder. The setters accept null, so fields can be copied straight from a possibly null
 * instance. build then rejects any field that is still null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class ImpersonatedUser(
    @JsonProperty("userId") val userId: String,
    @JsonProperty("token") val token: String
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {

        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: ImpersonatedUser?) : Builder {
            // Copies both fields from that, or leaves them null when that is null. The builder
            // holds its own fields, so later setter calls never change that.
            return Builder().userId(that?.userId).token(that?.token)
        }
    }

    class Builder {
        private var userId: String? = null
        private var token: String? = null

        fun userId(userId: String?): Builder {
            this.userId = userId
            return this
        }

        fun token(token: String?): Builder {
            this.token = token
            return this
        }

        private fun validate() {
            require(userId != null) { "ImpersonatedUser: Required property userId is null" }
            require(token != null) { "ImpersonatedUser: Required property token is null" }
        }

        fun build() : ImpersonatedUser {
            validate()
            return ImpersonatedUser(userId!!, token!!)
        }

        /**
         * Runs the same validation as build, so missing fields fail here too.
         */
        fun buildForTesting() : ImpersonatedUser {
            validate()
            return ImpersonatedUser(userId!!, token!!)
        }
    }
}
