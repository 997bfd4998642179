/*
 * Holds an error body that Jackson serializes under the keys errorType and message, plus a builder
 * that refuses to build without an errorType. copyToBuilder and with(that) seed a builder from an
 * existing instance, so a caller can change one field and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ErrorMessageResponse constructor(
    @JsonProperty("errorType")
    val errorType: String,
    @JsonProperty("message")
    val message: String? = null
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var errorType: String? = null
        private var message: String? = null

        fun errorType(errorType: String?): Builder {
            this.errorType = errorType
            return this
        }

        fun message(message: String?): Builder {
            this.message = message
            return this
        }

        /**
         * Runs before construction, so the !! on errorType in build never throws.
         */
        private fun validate() {
            if (this.errorType == null) {
                throw IllegalArgumentException("ErrorMessageResponse: Required property errorType is null")
            }
        }

        fun build(): ErrorMessageResponse {
            validate()
            return ErrorMessageResponse(
                errorType = this.errorType!!,
                message = this.message
            )
        }

        /**
         * Performs the same validation and produces the same result as build.
         */
        fun buildForTesting(): ErrorMessageResponse {
            validate()
            return ErrorMessageResponse(
                errorType = this.errorType!!,
                message = this.message
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: ErrorMessageResponse?): Builder {
            val builder = Builder()
            builder.errorType(that?.errorType)
            builder.message(that?.message)
            return builder
        }
    }
}
