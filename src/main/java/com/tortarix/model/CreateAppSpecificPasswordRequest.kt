/*
 * Maps a request body with one JSON field, nickname, and offers a Builder that holds the value as
 * nullable and checks it only when building. copyToBuilder and the with(that) factory seed a new
 * Builder from an existing instance, so a copy can be changed and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CreateAppSpecificPasswordRequest(
    @JsonProperty(value = "nickname") val nickname: String
) {
    class Builder {
        private var nickname: String? = null

        fun nickname(nickname: String?) = apply { this.nickname = nickname }

        /**
         * requireNotNull throws IllegalArgumentException, so build on an empty builder, or on one
         * seeded by with(null), fails here.
         */
        private fun validate() {
            requireNotNull(nickname) { "CreateAppSpecificPasswordRequest: Required property nickname is null" }
        }

        fun build(): CreateAppSpecificPasswordRequest {
            validate()
            return CreateAppSpecificPasswordRequest(nickname!!)
        }

        fun buildForTesting(): CreateAppSpecificPasswordRequest {
            validate()
            return CreateAppSpecificPasswordRequest(nickname!!)
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: CreateAppSpecificPasswordRequest?) = Builder().apply {
            this.nickname(that?.nickname)
        }
    }
}
