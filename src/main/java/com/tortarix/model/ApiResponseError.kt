/*
 * Carries an error's code, key and message, each optional and mapped by Jackson under the same
 * names. The Builder holds the three values until build. with(that) copies them from an existing
 * error, or leaves them null when that is null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ApiResponseError(
    @JsonProperty("code")
    val code: ErrorCode? = null,
    @JsonProperty("key")
    val key: String? = null,
    @JsonProperty("message")
    val message: String? = null
) {
    class Builder {
        private var code: ErrorCode? = null
        private var key: String? = null
        private var message: String? = null


        fun code(code: ErrorCode?): Builder {
            this.code = code
            return this
        }

        fun key(key: String?): Builder {
            this.key = key
            return this
        }

        fun message(message: String?): Builder {
            this.message = message
            return this
        }

        /**
         * Has no checks, so build and buildForTesting never throw and may return an error whose
         * fields are all null.
         */
        private fun validate() {
        }

        fun build(): ApiResponseError {
            validate()
            return ApiResponseError(
                code = code,
                key = key,
                message = message
            )
        }

        fun buildForTesting(): ApiResponseError {
            validate()
            return ApiResponseError(
                code = code,
                key = key,
                message = message
            )
        }
    }


    fun copyToBuilder(): Builder =
        with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        // Each field is read with a safe call, so a null source yields an empty builder instead of
        // a NullPointerException.
        @JvmStatic
        fun with(that: ApiResponseError?): Builder =
            Builder().code(that?.code).key(that?.key).message(that?.message)
    }
}
